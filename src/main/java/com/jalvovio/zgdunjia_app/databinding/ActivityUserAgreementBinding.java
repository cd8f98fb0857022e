/*
 * Binds the activity_user_agreement layout, which needs only a scrolling content view and a
 * TopbarThird header. inflate hands the new root to bind, and bind fills both fields or throws a
 * NullPointerException naming the first ID it could not find.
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
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityUserAgreementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView myContent;

    @NonNull
    public final TopbarThird topbarUserAgreement;

    private ActivityUserAgreementBinding(@NonNull ConstraintLayout rootView,
            @NonNull NestedScrollView myContent, @NonNull TopbarThird topbarUserAgreement) {
        this.rootView = rootView;
        this.myContent = myContent;
        this.topbarUserAgreement = topbarUserAgreement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
        // Set before each search so the error path can report which view was absent.
        int id;
        // Lookups run in a fixed order, so if both views are missing, only myContent is reported.
        missingId: {
            id = R.id.myContent;
            NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
            if (myContent == null) {
                break missingId;
            }

            id = R.id.topbar_user_agreement;
            TopbarThird topbarUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (topbarUserAgreement == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityUserAgreementBinding((ConstraintLayout) rootView, myContent,
                    topbarUserAgreement);
        }
        // Converts the int ID to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
