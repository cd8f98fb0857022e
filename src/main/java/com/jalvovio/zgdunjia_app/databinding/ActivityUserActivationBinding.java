/*
 * Binds the activity_user_activation layout: inflate creates the tree, and bind looks up each
 * required child and fills the final fields in one go. A lookup that comes back empty stops the
 * process with a NullPointerException that carries the resource name of that ID, so a layout edit
 * that drops or renames a view fails at bind time rather than later.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.base.MyClearEditText;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityUserActivationBinding implements ViewBinding {
    /**
     * The layout root, typed as ConstraintLayout; bind casts to this type, so the layout's top
     * element must stay a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btJihuo;

    @NonNull
    public final MyClearEditText etActiveNumber;

    @NonNull
    public final LinearLayout llMainDes;

    @NonNull
    public final NestedScrollView myContent;

    @NonNull
    public final TopbarThird topbarUserActivation;

    private ActivityUserActivationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btJihuo, @NonNull MyClearEditText etActiveNumber,
            @NonNull LinearLayout llMainDes, @NonNull NestedScrollView myContent,
            @NonNull TopbarThird topbarUserActivation) {
        this.rootView = rootView;
        this.btJihuo = btJihuo;
        this.etActiveNumber = etActiveNumber;
        this.llMainDes = llMainDes;
        this.myContent = myContent;
        this.topbarUserActivation = topbarUserActivation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserActivationBinding inflate(@NonNull LayoutInflater inflater) {
        // A shorthand for the three-argument form with no parent, which leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserActivationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the returned View is the layout root itself; attaching
        // is done by hand below when requested.
        View root = inflater.inflate(R.layout.activity_user_activation, parent, false);
        // A true flag with a null parent throws at addView, so callers that attach must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserActivationBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: any break skips construction and falls through to the error path with id
        // still set to the view that was not found.
        missingId: {
            id = R.id.bt_jihuo;
            Button btJihuo = ViewBindings.findChildViewById(rootView, id);
            if (btJihuo == null) {
                break missingId;
            }

            id = R.id.et_active_number;
            MyClearEditText etActiveNumber = ViewBindings.findChildViewById(rootView, id);
            if (etActiveNumber == null) {
                break missingId;
            }

            id = R.id.ll_main_des;
            LinearLayout llMainDes = ViewBindings.findChildViewById(rootView, id);
            if (llMainDes == null) {
                break missingId;
            }

            id = R.id.myContent;
            NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
            if (myContent == null) {
                break missingId;
            }

            id = R.id.topbar_user_activation;
            TopbarThird topbarUserActivation = ViewBindings.findChildViewById(rootView, id);
            if (topbarUserActivation == null) {
                break missingId;
            }

            // Only reached after all five lookups returned non-null views.
            return new ActivityUserActivationBinding((ConstraintLayout) rootView, btJihuo,
                    etActiveNumber, llMainDes, myContent, topbarUserActivation);
        }
        // The message names the ID in package:id/name form, for example ending in
        // id/et_active_number if that field is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
