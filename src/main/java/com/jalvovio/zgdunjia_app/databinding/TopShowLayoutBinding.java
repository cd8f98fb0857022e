/*
 * Wraps the top_show_layout tree so callers reach its twenty-two TextViews through typed fields
 * instead of repeated id lookups. Either inflate overload builds the tree and hands its root to
 * bind. bind resolves every child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. All fields are final and set once in the private
 * constructor, so an instance keeps the exact views found at bind time.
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
 * A view binding for the {@code top_show_layout.xml} layout resource.
 */
public final class TopShowLayoutBinding implements ViewBinding {
    /**
     * Kept as LinearLayout because bind casts the root to that type; getRoot hands back this same
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of four tvGua views; in each numbered group the field suffix matches the id suffix, so
     * tvGua1 holds the view with id tv_gua1.
     */
    @NonNull
    public final TextView tvGua1;

    @NonNull
    public final TextView tvGua2;

    @NonNull
    public final TextView tvGua3;

    @NonNull
    public final TextView tvGua4;

    /**
     * First of six description views, filled from ids tv_gua_des1 through tv_gua_des6.
     */
    @NonNull
    public final TextView tvGuaDes1;

    @NonNull
    public final TextView tvGuaDes2;

    @NonNull
    public final TextView tvGuaDes3;

    @NonNull
    public final TextView tvGuaDes4;

    @NonNull
    public final TextView tvGuaDes5;

    @NonNull
    public final TextView tvGuaDes6;

    /**
     * First of six tvGuaOther views, filled from ids tv_gua_other1 through tv_gua_other6.
     */
    @NonNull
    public final TextView tvGuaOther1;

    @NonNull
    public final TextView tvGuaOther2;

    @NonNull
    public final TextView tvGuaOther3;

    @NonNull
    public final TextView tvGuaOther4;

    @NonNull
    public final TextView tvGuaOther5;

    @NonNull
    public final TextView tvGuaOther6;

    /**
     * First of six tvGuaShow views, filled from ids tv_gua_show1 through tv_gua_show6.
     */
    @NonNull
    public final TextView tvGuaShow1;

    @NonNull
    public final TextView tvGuaShow2;

    @NonNull
    public final TextView tvGuaShow3;

    @NonNull
    public final TextView tvGuaShow4;

    @NonNull
    public final TextView tvGuaShow5;

    @NonNull
    public final TextView tvGuaShow6;

    /**
     * Private, so instances come only from bind, which has already rejected every null. All
     * twenty-two children share one type, so this parameter order must match the argument order in
     * bind's return; a swap would still compile and leave two fields pointing at each other's
     * view.
     */
    private TopShowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGua1,
            @NonNull TextView tvGua2, @NonNull TextView tvGua3, @NonNull TextView tvGua4,
            @NonNull TextView tvGuaDes1, @NonNull TextView tvGuaDes2, @NonNull TextView tvGuaDes3,
            @NonNull TextView tvGuaDes4, @NonNull TextView tvGuaDes5, @NonNull TextView tvGuaDes6,
            @NonNull TextView tvGuaOther1, @NonNull TextView tvGuaOther2,
            @NonNull TextView tvGuaOther3, @NonNull TextView tvGuaOther4,
            @NonNull TextView tvGuaOther5, @NonNull TextView tvGuaOther6,
            @NonNull TextView tvGuaShow1, @NonNull TextView tvGuaShow2,
            @NonNull TextView tvGuaShow3, @NonNull TextView tvGuaShow4,
            @NonNull TextView tvGuaShow5, @NonNull TextView tvGuaShow6) {
        this.rootView = rootView;
        this.tvGua1 = tvGua1;
        this.tvGua2 = tvGua2;
        this.tvGua3 = tvGua3;
        this.tvGua4 = tvGua4;
        this.tvGuaDes1 = tvGuaDes1;
        this.tvGuaDes2 = tvGuaDes2;
        this.tvGuaDes3 = tvGuaDes3;
        this.tvGuaDes4 = tvGuaDes4;
        this.tvGuaDes5 = tvGuaDes5;
        this.tvGuaDes6 = tvGuaDes6;
        this.tvGuaOther1 = tvGuaOther1;
        this.tvGuaOther2 = tvGuaOther2;
        this.tvGuaOther3 = tvGuaOther3;
        this.tvGuaOther4 = tvGuaOther4;
        this.tvGuaOther5 = tvGuaOther5;
        this.tvGuaOther6 = tvGuaOther6;
        this.tvGuaShow1 = tvGuaShow1;
        this.tvGuaShow2 = tvGuaShow2;
        this.tvGuaShow3 = tvGuaShow3;
        this.tvGuaShow4 = tvGuaShow4;
        this.tvGuaShow5 = tvGuaShow5;
        this.tvGuaShow6 = tvGuaShow6;
    }

    /**
     * Returns the LinearLayout that bind received, so adding it to a hierarchy or changing it
     * affects the same views the fields refer to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from a container and is not attached; the
     * caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static TopShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach branch calls
     * parent.addView directly.
     */
    @NonNull
    public static TopShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root rather than the parent,
        // so bind receives the LinearLayout; a non-null parent still supplies the root's layout
        // params.
        View root = inflater.inflate(R.layout.top_show_layout, parent, false);
        if (attachToParent) {
            // Attaching after inflation gives the same hierarchy as inflating with attach set,
            // while root still refers to the new view.
            parent.addView(root);
        }
        // Any required id missing from the inflated tree makes bind throw here, so a layout edit
        // that drops a view fails on first inflation.
        return bind(root);
    }

    @NonNull
    public static TopShowLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is assigned before each lookup so that, after a break, it holds exactly the id that
        // failed. For example, if tv_gua2 and tv_gua_show6 are both missing, the exception names
        // tv_gua2 and never reaches the later check.
        missingId: {
            id = R.id.tv_gua1;
            // The lookup result is assigned to TextView without a type check, so a view with this
            // id but another class fails with ClassCastException instead of the missing-view
            // message.
            TextView tvGua1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGua1 == null) {
                break missingId;
            }

            id = R.id.tv_gua2;
            TextView tvGua2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGua2 == null) {
                break missingId;
            }

            id = R.id.tv_gua3;
            TextView tvGua3 = ViewBindings.findChildViewById(rootView, id);
            if (tvGua3 == null) {
                break missingId;
            }

            id = R.id.tv_gua4;
            TextView tvGua4 = ViewBindings.findChildViewById(rootView, id);
            if (tvGua4 == null) {
                break missingId;
            }

            // The six description views come next; a missing one ends the chain with its own id.
            id = R.id.tv_gua_des1;
            TextView tvGuaDes1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaDes1 == null) {
                break missingId;
            }

            id = R.id.tv_gua_des2;
            TextView tvGuaDes2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaDes2 == null) {
                break missingId;
            }

            id = R.id.tv_gua_des3;
            TextView tvGuaDes3 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaDes3 == null) {
                break missingId;
            }

            id = R.id.tv_gua_des4;
            TextView tvGuaDes4 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaDes4 == null) {
                break missingId;
            }

            id = R.id.tv_gua_des5;
            TextView tvGuaDes5 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaDes5 == null) {
                break missingId;
            }

            id = R.id.tv_gua_des6;
            TextView tvGuaDes6 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaDes6 == null) {
                break missingId;
            }

            // The six tvGuaOther views follow, checked in ascending order.
            id = R.id.tv_gua_other1;
            TextView tvGuaOther1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaOther1 == null) {
                break missingId;
            }

            id = R.id.tv_gua_other2;
            TextView tvGuaOther2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaOther2 == null) {
                break missingId;
            }

            id = R.id.tv_gua_other3;
            TextView tvGuaOther3 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaOther3 == null) {
                break missingId;
            }

            id = R.id.tv_gua_other4;
            TextView tvGuaOther4 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaOther4 == null) {
                break missingId;
            }

            id = R.id.tv_gua_other5;
            TextView tvGuaOther5 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaOther5 == null) {
                break missingId;
            }

            id = R.id.tv_gua_other6;
            TextView tvGuaOther6 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaOther6 == null) {
                break missingId;
            }

            // The six tvGuaShow views are checked last, so they are reported only when every
            // earlier id was found.
            id = R.id.tv_gua_show1;
            TextView tvGuaShow1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaShow1 == null) {
                break missingId;
            }

            id = R.id.tv_gua_show2;
            TextView tvGuaShow2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaShow2 == null) {
                break missingId;
            }

            id = R.id.tv_gua_show3;
            TextView tvGuaShow3 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaShow3 == null) {
                break missingId;
            }

            id = R.id.tv_gua_show4;
            TextView tvGuaShow4 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaShow4 == null) {
                break missingId;
            }

            id = R.id.tv_gua_show5;
            TextView tvGuaShow5 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaShow5 == null) {
                break missingId;
            }

            id = R.id.tv_gua_show6;
            TextView tvGuaShow6 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaShow6 == null) {
                break missingId;
            }

            // The cast runs only after all twenty-two lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view error.
            return new TopShowLayoutBinding((LinearLayout) rootView, tvGua1, tvGua2, tvGua3, tvGua4,
                    tvGuaDes1, tvGuaDes2, tvGuaDes3, tvGuaDes4, tvGuaDes5, tvGuaDes6, tvGuaOther1,
                    tvGuaOther2, tvGuaOther3, tvGuaOther4, tvGuaOther5, tvGuaOther6, tvGuaShow1,
                    tvGuaShow2, tvGuaShow3, tvGuaShow4, tvGuaShow5, tvGuaShow6);
        }
        // getResourceName turns the numeric id into its full name (package, type "id" and entry
        // such as tv_gua_des3), which makes the message readable; an id unknown to these resources
        // would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // This exception also escapes both inflate overloads, since they end by calling bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
