/*
 * Binds viewpager_item, a LinearLayout root holding one ImageView and one TextView. Both inflate
 * paths end in bind, which resolves the two children by id and reuses the root itself as the vp
 * field. Only the image and text lookups can therefore report a missing view.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

/**
 * A view binding for the {@code viewpager_item.xml} layout resource.
 */
public final class ViewpagerItemBinding implements ViewBinding {
    /**
     * Same object as vp; both fields refer to the root LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    /**
     * Not looked up by id: bind fills it with the root, so vp and getRoot() are always the same
     * object.
     */
    @NonNull
    public final LinearLayout vp;

    private ViewpagerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull TextView text, @NonNull LinearLayout vp) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the item root rather than the parent, while a non-null
        // parent still supplies its layout params.
        View root = inflater.inflate(R.layout.viewpager_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since parent is
            // dereferenced directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewpagerItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // image is checked before text, so if both are missing the exception names image.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root is reused as vp instead of being looked up, so a root that is not a
            // LinearLayout throws ClassCastException here, after both child lookups have passed.
            LinearLayout vp = (LinearLayout) rootView;

            return new ViewpagerItemBinding((LinearLayout) rootView, image, text, vp);
        }
        // On this path id can only be R.id.image or R.id.text, whichever lookup returned null
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
