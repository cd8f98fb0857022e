/*
 * Wraps the wg_privacy_alertdialog layout. inflate turns the layout into a view tree, then bind
 * looks up the two buttons and two text views by id and keeps them in final fields beside the
 * LinearLayout root. Both inflate paths end in bind, so a binding exists only when all four views
 * were found; otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

/**
 * A view binding for the {@code wg_privacy_alertdialog.xml} layout resource.
 */
public final class WgPrivacyAlertdialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnDisagree;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after every view has been checked non-null.
     */
    private WgPrivacyAlertdialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
            @NonNull Button btnDisagree, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WgPrivacyAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WgPrivacyAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asks to attach, so the parent
        // only supplies layout params here and the view is added below; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.wg_privacy_alertdialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WgPrivacyAlertdialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in the order btn_agree, btn_disagree, tv_content, tv_title, so a layout
        // lacking several of them reports only the earliest in this order.
        missingId: {
            id = R.id.btn_agree;
            Button btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_disagree;
            Button btnDisagree = ViewBindings.findChildViewById(rootView, id);
            if (btnDisagree == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other root view type throws
            // ClassCastException here.
            return new WgPrivacyAlertdialogBinding((LinearLayout) rootView, btnAgree, btnDisagree,
                    tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
