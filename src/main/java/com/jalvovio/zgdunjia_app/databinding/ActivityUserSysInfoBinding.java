/*
 * Holds typed references to five views of the activity_user_sys_info layout: a NestedScrollView, a
 * TopbarThird and three TextViews. inflate builds the tree and hands its root to bind. bind
 * resolves the five IDs in a fixed order and constructs the binding only when each one is found;
 * the first absent one ends binding with a NullPointerException.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityUserSysInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView myContent;

  @NonNull
  public final TopbarThird topbarSysinfo;

  /**
   * The three TextViews are plain references, and nothing in this class sets their text.
   */
  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private; bind is its only caller and passes the views in field order.
   */
  private ActivityUserSysInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView myContent, @NonNull TopbarThird topbarSysinfo,
      @NonNull TextView tvHost, @NonNull TextView tvVersionCode, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.myContent = myContent;
    this.topbarSysinfo = topbarSysinfo;
    this.tvHost = tvHost;
    this.tvVersionCode = tvVersionCode;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSysInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSysInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create the root's layout parameters without attaching
    // it.
    View root = inflater.inflate(R.layout.activity_user_sys_info, parent, false);
    // A true flag requires a non-null parent. addView happens before bind, so a failed bind leaves
    // the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSysInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // id is updated before each lookup. If tv_host and tv_version_code are both absent, tv_host is
    // reported.
    missingId: {
      id = R.id.myContent;
      NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.topbar_sysinfo;
      TopbarThird topbarSysinfo = ViewBindings.findChildViewById(rootView, id);
      if (topbarSysinfo == null) {
        break missingId;
      }

      id = R.id.tv_host;
      TextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups have succeeded.
      return new ActivityUserSysInfoBinding((ConstraintLayout) rootView, myContent, topbarSysinfo,
          tvHost, tvVersionCode, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
