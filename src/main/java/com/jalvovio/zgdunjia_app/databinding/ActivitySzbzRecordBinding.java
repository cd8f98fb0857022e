/*
 * Gives typed access to three views of the activity_szbz_record layout: a MyListView, a
 * NestedScrollView and a TopbarThird, under a ConstraintLayout root. Inflate builds the tree and
 * hands its root to bind. Bind finds each id in turn and either returns a filled binding or
 * throws, naming the first missing id.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.common.MyListView;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivitySzbzRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyListView lvBaziRecord;

    @NonNull
    public final NestedScrollView myContent;

    @NonNull
    public final TopbarThird topbarInst;

    /**
     * Private, and called only from bind once all three lookups have succeeded.
     */
    private ActivitySzbzRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyListView lvBaziRecord, @NonNull NestedScrollView myContent,
            @NonNull TopbarThird topbarInst) {
        this.rootView = rootView;
        this.lvBaziRecord = lvBaziRecord;
        this.myContent = myContent;
        this.topbarInst = topbarInst;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySzbzRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySzbzRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout's own root is returned. Attachment is done by
        // hand below when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_szbz_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySzbzRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in field-name order, so lv_bazi_record is reported first if several ids are
        // absent.
        missingId: {
            id = R.id.lv_bazi_record;
            MyListView lvBaziRecord = ViewBindings.findChildViewById(rootView, id);
            if (lvBaziRecord == null) {
                break missingId;
            }

            id = R.id.myContent;
            NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
            if (myContent == null) {
                break missingId;
            }

            id = R.id.topbar_inst;
            TopbarThird topbarInst = ViewBindings.findChildViewById(rootView, id);
            if (topbarInst == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, otherwise
            // ClassCastException is thrown here.
            return new ActivitySzbzRecordBinding((ConstraintLayout) rootView, lvBaziRecord,
                    myContent, topbarInst);
        }
        // Converts the id left by the break into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
