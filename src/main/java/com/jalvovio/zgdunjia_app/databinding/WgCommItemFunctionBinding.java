/*
 * Binds wg_comm_item_function, whose RelativeLayout root holds a TextView and a child typed only
 * as View. The inflate overloads build the tree and pass its root to bind. bind resolves
 * null_back_x then tv_title, casts the root to RelativeLayout and throws naming the first id it
 * cannot find.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

/**
 * A view binding for the {@code wg_comm_item_function.xml} layout resource.
 */
public final class WgCommItemFunctionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup; only its
     * absence fails.
     */
    @NonNull
    public final View nullBackX;

    @NonNull
    public final TextView tvTitle;

    /**
     * The root is RelativeLayout here, unlike the LinearLayout roots elsewhere, matching the cast
     * in bind.
     */
    private WgCommItemFunctionBinding(@NonNull RelativeLayout rootView, @NonNull View nullBackX,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.nullBackX = nullBackX;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WgCommItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without container layout params; the caller adds getRoot()
        // to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WgCommItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the RelativeLayout itself instead of the parent, so bind can cast it.
        View root = inflater.inflate(R.layout.wg_comm_item_function, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, since parent is dereferenced
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WgCommItemFunctionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.null_back_x;
            // Because the target type is View, this lookup cannot fail with a ClassCastException;
            // only a null result breaks out.
            View nullBackX = ViewBindings.findChildViewById(rootView, id);
            if (nullBackX == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after both
            // children were found.
            return new WgCommItemFunctionBinding((RelativeLayout) rootView, nullBackX, tvTitle);
        }
        // Reports null_back_x or tv_title by resource name, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
