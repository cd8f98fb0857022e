/*
 * Binds wg_bottom_logout_menu, exposing two LinearLayout rows and one TextView from beneath a
 * LinearLayout root. The single-argument inflate creates a detached tree, and the three-argument
 * one can also attach it to a parent. Both pass the new root to bind, which checks ll_cancel,
 * ll_close and tv_cancel in that order and throws naming the first id absent.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

/**
 * A view binding for the {@code wg_bottom_logout_menu.xml} layout resource.
 */
public final class WgBottomLogoutMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id beneath the root, so it is a different object from getRoot() even though both
     * are LinearLayouts.
     */
    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final LinearLayout llClose;

    @NonNull
    public final TextView tvCancel;

    /**
     * llCancel and llClose share a type, so their argument order must match bind's return; a swap
     * would compile and make each field point at the other's view.
     */
    private WgBottomLogoutMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCancel,
            @NonNull LinearLayout llClose, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.llCancel = llCancel;
        this.llClose = llClose;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root unattached and without container layout params; the caller must place
     * getRoot() in a hierarchy.
     */
    @NonNull
    public static WgBottomLogoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WgBottomLogoutMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the menu root itself, so bind gets the LinearLayout, not
        // the parent.
        View root = inflater.inflate(R.layout.wg_bottom_logout_menu, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WgBottomLogoutMenuBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // With ll_close and tv_cancel both missing, the exception names ll_close because it is
        // checked first.
        missingId: {
            id = R.id.ll_cancel;
            LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
            if (llCancel == null) {
                break missingId;
            }

            id = R.id.ll_close;
            LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
            if (llClose == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a non-LinearLayout root
            // raises ClassCastException rather than the missing-view error.
            return new WgBottomLogoutMenuBinding((LinearLayout) rootView, llCancel, llClose,
                    tvCancel);
        }
        // Resolves the failing id to its resource name for the message, and this also escapes both
        // inflate overloads.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
