/*
 * Binds the activity_user_info layout: four clickable function rows, six table rows, a scroll
 * container and a top bar, held as final typed fields. inflate builds the layout and then
 * delegates to bind, and bind can also be called directly on an existing tree. bind checks the ids
 * one by one and constructs the binding only when all twelve are found. If any is absent it throws
 * a NullPointerException naming the resource, so holders of a binding can use every field without
 * null checks.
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
import com.jalvovio.zgdunjia_app.widget.common.MyFunctionRowView;
import com.jalvovio.zgdunjia_app.widget.common.MyTableRowView;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * frBindWx and trBindWx are distinct views with distinct ids (fr_bind_wx and tr_bind_wx), one a
   * MyFunctionRowView and the other a MyTableRowView; bind requires both.
   */
  @NonNull
  public final MyFunctionRowView frBindWx;

  @NonNull
  public final MyFunctionRowView frCancelUser;

  @NonNull
  public final MyFunctionRowView frEditInfo;

  @NonNull
  public final MyFunctionRowView frModPassword;

  @NonNull
  public final NestedScrollView myContent;

  @NonNull
  public final TopbarThird topbarEditInfo;

  @NonNull
  public final MyTableRowView trBindWx;

  @NonNull
  public final MyTableRowView trDeviceId;

  @NonNull
  public final MyTableRowView trNickName;

  @NonNull
  public final MyTableRowView trPhone;

  @NonNull
  public final MyTableRowView trProService;

  @NonNull
  public final MyTableRowView trUserName;

  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyFunctionRowView frBindWx, @NonNull MyFunctionRowView frCancelUser,
      @NonNull MyFunctionRowView frEditInfo, @NonNull MyFunctionRowView frModPassword,
      @NonNull NestedScrollView myContent, @NonNull TopbarThird topbarEditInfo,
      @NonNull MyTableRowView trBindWx, @NonNull MyTableRowView trDeviceId,
      @NonNull MyTableRowView trNickName, @NonNull MyTableRowView trPhone,
      @NonNull MyTableRowView trProService, @NonNull MyTableRowView trUserName) {
    this.rootView = rootView;
    this.frBindWx = frBindWx;
    this.frCancelUser = frCancelUser;
    this.frEditInfo = frEditInfo;
    this.frModPassword = frModPassword;
    this.myContent = myContent;
    this.topbarEditInfo = topbarEditInfo;
    this.trBindWx = trBindWx;
    this.trDeviceId = trDeviceId;
    this.trNickName = trNickName;
    this.trPhone = trPhone;
    this.trProService = trProService;
    this.trUserName = trUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, giving a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; the optional addView
    // below then attaches it, and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before every lookup lets the failure branch know which id was missing without a
    // separate variable per view.
    missingId: {
      id = R.id.fr_bind_wx;
      MyFunctionRowView frBindWx = ViewBindings.findChildViewById(rootView, id);
      if (frBindWx == null) {
        break missingId;
      }

      // This id is camelCase, frCancelUser, unlike its snake_case neighbours; the constant must
      // match the layout's id exactly or the lookup finds nothing.
      id = R.id.frCancelUser;
      MyFunctionRowView frCancelUser = ViewBindings.findChildViewById(rootView, id);
      if (frCancelUser == null) {
        break missingId;
      }

      id = R.id.fr_edit_info;
      MyFunctionRowView frEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (frEditInfo == null) {
        break missingId;
      }

      id = R.id.fr_mod_password;
      MyFunctionRowView frModPassword = ViewBindings.findChildViewById(rootView, id);
      if (frModPassword == null) {
        break missingId;
      }

      id = R.id.myContent;
      NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      // R.id.topbar_edit_info and R.id.myContent are the same constants used by the edit-info
      // binding, because resource ids are app-wide; the lookup only searches under this rootView,
      // so the two layouts do not collide.
      id = R.id.topbar_edit_info;
      TopbarThird topbarEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (topbarEditInfo == null) {
        break missingId;
      }

      id = R.id.tr_bind_wx;
      MyTableRowView trBindWx = ViewBindings.findChildViewById(rootView, id);
      if (trBindWx == null) {
        break missingId;
      }

      id = R.id.tr_device_id;
      MyTableRowView trDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (trDeviceId == null) {
        break missingId;
      }

      id = R.id.tr_nick_name;
      MyTableRowView trNickName = ViewBindings.findChildViewById(rootView, id);
      if (trNickName == null) {
        break missingId;
      }

      id = R.id.tr_phone;
      MyTableRowView trPhone = ViewBindings.findChildViewById(rootView, id);
      if (trPhone == null) {
        break missingId;
      }

      id = R.id.tr_pro_service;
      MyTableRowView trProService = ViewBindings.findChildViewById(rootView, id);
      if (trProService == null) {
        break missingId;
      }

      id = R.id.tr_user_name;
      MyTableRowView trUserName = ViewBindings.findChildViewById(rootView, id);
      if (trUserName == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout requires the layout's root element to be that type;
      // otherwise ClassCastException is thrown even though every child was found.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, frBindWx, frCancelUser,
          frEditInfo, frModPassword, myContent, topbarEditInfo, trBindWx, trDeviceId, trNickName,
          trPhone, trProService, trUserName);
    }
    // Converts the last assigned id into a readable resource name, for example of the form
    // package:id/tr_phone, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
