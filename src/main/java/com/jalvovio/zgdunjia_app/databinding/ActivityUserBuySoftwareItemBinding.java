/*
 * Binds the activity_user_buy_software_item layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. inflate builds the tree and calls bind. bind finds the four required child
 * views by ID and constructs the binding, or throws a NullPointerException with the name of the
 * first missing one.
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

public final class ActivityUserBuySoftwareItemBinding implements ViewBinding {
    /**
     * getRoot returns this field typed as LinearLayout, matching the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llPrice1;

    @NonNull
    public final TextView tvDescr;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    private ActivityUserBuySoftwareItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llPrice1, @NonNull TextView tvDescr, @NonNull TextView tvName,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.llPrice1 = llPrice1;
        this.tvDescr = tvDescr;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserBuySoftwareItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the longer overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserBuySoftwareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is returned unattached, so bind receives the LinearLayout itself and not the
        // parent.
        View root = inflater.inflate(R.layout.activity_user_buy_software_item, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserBuySoftwareItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups begin with ll_price1; a break at any step carries its id to the error path.
            id = R.id.ll_price1;
            LinearLayout llPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (llPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_descr;
            TextView tvDescr = ViewBindings.findChildViewById(rootView, id);
            if (tvDescr == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityUserBuySoftwareItemBinding((LinearLayout) rootView, llPrice1,
                    tvDescr, tvName, tvPrice);
        }
        // Reports only the first missing view, named in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
