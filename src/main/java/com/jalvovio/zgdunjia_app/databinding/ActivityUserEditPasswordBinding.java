/*
 * Binds the activity_user_edit_password layout: three MyCommonEdittext fields, a MaterialButton, a
 * scrolling container and a TopbarThird header. inflate creates the views and defers to bind. bind
 * checks each required ID in turn and either returns a fully populated binding or throws a
 * NullPointerException naming the first ID it could not find, so no field is ever left null.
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

import com.google.android.material.button.MaterialButton;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.common.MyCommonEdittext;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityUserEditPasswordBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so getRoot can return it without a cast by the caller.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyCommonEdittext etOldPaswd;

    @NonNull
    public final MyCommonEdittext etPaswd;

    @NonNull
    public final MyCommonEdittext etPaswdConfirm;

    @NonNull
    public final MaterialButton mbtnSave;

    @NonNull
    public final NestedScrollView myContent;

    @NonNull
    public final TopbarThird topbarUserEditPsd;

    private ActivityUserEditPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyCommonEdittext etOldPaswd, @NonNull MyCommonEdittext etPaswd,
            @NonNull MyCommonEdittext etPaswdConfirm, @NonNull MaterialButton mbtnSave,
            @NonNull NestedScrollView myContent, @NonNull TopbarThird topbarUserEditPsd) {
        this.rootView = rootView;
        this.etOldPaswd = etOldPaswd;
        this.etPaswd = etPaswd;
        this.etPaswdConfirm = etPaswdConfirm;
        this.mbtnSave = mbtnSave;
        this.myContent = myContent;
        this.topbarUserEditPsd = topbarUserEditPsd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; attaching to a window or container is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the inflater returns the layout root; bind relies on this to cast it
        // to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_user_edit_password, parent, false);
        // When true, parent must be non-null, since addView is invoked on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserEditPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Falling out of this block by break means a lookup failed; id then holds the ID of that
        // view.
        missingId: {
            id = R.id.et_old_paswd;
            MyCommonEdittext etOldPaswd = ViewBindings.findChildViewById(rootView, id);
            if (etOldPaswd == null) {
                break missingId;
            }

            id = R.id.et_paswd;
            MyCommonEdittext etPaswd = ViewBindings.findChildViewById(rootView, id);
            if (etPaswd == null) {
                break missingId;
            }

            id = R.id.et_paswd_confirm;
            MyCommonEdittext etPaswdConfirm = ViewBindings.findChildViewById(rootView, id);
            if (etPaswdConfirm == null) {
                break missingId;
            }

            id = R.id.mbtn_save;
            MaterialButton mbtnSave = ViewBindings.findChildViewById(rootView, id);
            if (mbtnSave == null) {
                break missingId;
            }

            id = R.id.myContent;
            NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
            if (myContent == null) {
                break missingId;
            }

            id = R.id.topbar_user_edit_psd;
            TopbarThird topbarUserEditPsd = ViewBindings.findChildViewById(rootView, id);
            if (topbarUserEditPsd == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views; the root cast fails if the layout
            // root is not a ConstraintLayout.
            return new ActivityUserEditPasswordBinding((ConstraintLayout) rootView, etOldPaswd,
                    etPaswd, etPaswdConfirm, mbtnSave, myContent, topbarUserEditPsd);
        }
        // For example, if et_paswd_confirm is missing, the message ends in id/et_paswd_confirm.
        // Later views are not checked once one is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
