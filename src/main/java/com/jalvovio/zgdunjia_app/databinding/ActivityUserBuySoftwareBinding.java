/*
 * Binds the activity_user_buy_software layout to typed fields, including a MyListView and an
 * EditText. Creating the binding goes through inflate, which builds the views and calls bind, or
 * through bind directly on an existing root. bind searches for the six required children in turn
 * and throws a NullPointerException naming the first absent ID, so the returned object never holds
 * a null view.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.common.MyListView;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityUserBuySoftwareBinding implements ViewBinding {
    /**
     * Private root; getRoot returns it with the narrower ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btJihuo;

    @NonNull
    public final EditText etNickname;

    @NonNull
    public final LinearLayout llActivation;

    @NonNull
    public final MyListView lvPriceList;

    @NonNull
    public final NestedScrollView myContent;

    @NonNull
    public final TopbarThird topbarBuySoftware;

    private ActivityUserBuySoftwareBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btJihuo, @NonNull EditText etNickname,
            @NonNull LinearLayout llActivation, @NonNull MyListView lvPriceList,
            @NonNull NestedScrollView myContent, @NonNull TopbarThird topbarBuySoftware) {
        this.rootView = rootView;
        this.btJihuo = btJihuo;
        this.etNickname = etNickname;
        this.llActivation = llActivation;
        this.lvPriceList = lvPriceList;
        this.myContent = myContent;
        this.topbarBuySoftware = topbarBuySoftware;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserBuySoftwareBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserBuySoftwareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the root pick up the parent's layout params,
        // yet still returns the root itself for bind.
        View root = inflater.inflate(R.layout.activity_user_buy_software, parent, false);
        // addView needs a non-null parent when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserBuySoftwareBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so breaking out leaves id on the view that was missing.
        missingId: {
            id = R.id.bt_jihuo;
            Button btJihuo = ViewBindings.findChildViewById(rootView, id);
            if (btJihuo == null) {
                break missingId;
            }

            id = R.id.et_nickname;
            EditText etNickname = ViewBindings.findChildViewById(rootView, id);
            if (etNickname == null) {
                break missingId;
            }

            id = R.id.ll_activation;
            LinearLayout llActivation = ViewBindings.findChildViewById(rootView, id);
            if (llActivation == null) {
                break missingId;
            }

            id = R.id.lv_price_list;
            MyListView lvPriceList = ViewBindings.findChildViewById(rootView, id);
            if (lvPriceList == null) {
                break missingId;
            }

            id = R.id.myContent;
            NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
            if (myContent == null) {
                break missingId;
            }

            id = R.id.topbar_buy_software;
            TopbarThird topbarBuySoftware = ViewBindings.findChildViewById(rootView, id);
            if (topbarBuySoftware == null) {
                break missingId;
            }

            // Every lookup has passed, so all fields are non-null from here on.
            return new ActivityUserBuySoftwareBinding((ConstraintLayout) rootView, btJihuo,
                    etNickname, llActivation, lvPriceList, myContent, topbarBuySoftware);
        }
        // getResourceName gives a package:id/name string. A missing lv_price_list view, for
        // example, yields a message ending in id/lv_price_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
