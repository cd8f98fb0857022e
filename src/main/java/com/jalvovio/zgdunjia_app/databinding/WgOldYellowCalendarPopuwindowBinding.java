/*
 * Holds typed references to the views of the old yellow calendar popup layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the result to bind. bind looks
 * up twelve required child views by id, then either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id it could not find. Once built,
 * the binding only hands out these views and keeps no other state.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.almanac.MyOldYellowItemPopuFourColumnsView;

public final class WgOldYellowCalendarPopuwindowBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; every public field is a view found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPopupClose;

  @NonNull
  public final LinearLayout llFourColumns;

  /**
   * Like the other three MyOldYellowItemPopuFourColumnsView fields, this is found by id like any
   * other view; bind does nothing further with its contents.
   */
  @NonNull
  public final MyOldYellowItemPopuFourColumnsView myColumnsQi;

  @NonNull
  public final MyOldYellowItemPopuFourColumnsView myColumnsYun;

  @NonNull
  public final MyOldYellowItemPopuFourColumnsView myEarthlyBranches;

  @NonNull
  public final MyOldYellowItemPopuFourColumnsView myHeavenlyStems;

  @NonNull
  public final TextView tvJoyDirection;

  @NonNull
  public final TextView tvMascotDirection;

  @NonNull
  public final TextView tvPopupContent;

  @NonNull
  public final TextView tvPopupTitle;

  @NonNull
  public final TextView tvWealthDirection;

  @NonNull
  public final TextView tvYangDirection;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private WgOldYellowCalendarPopuwindowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPopupClose, @NonNull LinearLayout llFourColumns,
      @NonNull MyOldYellowItemPopuFourColumnsView myColumnsQi,
      @NonNull MyOldYellowItemPopuFourColumnsView myColumnsYun,
      @NonNull MyOldYellowItemPopuFourColumnsView myEarthlyBranches,
      @NonNull MyOldYellowItemPopuFourColumnsView myHeavenlyStems, @NonNull TextView tvJoyDirection,
      @NonNull TextView tvMascotDirection, @NonNull TextView tvPopupContent,
      @NonNull TextView tvPopupTitle, @NonNull TextView tvWealthDirection,
      @NonNull TextView tvYangDirection) {
    this.rootView = rootView;
    this.btnPopupClose = btnPopupClose;
    this.llFourColumns = llFourColumns;
    this.myColumnsQi = myColumnsQi;
    this.myColumnsYun = myColumnsYun;
    this.myEarthlyBranches = myEarthlyBranches;
    this.myHeavenlyStems = myHeavenlyStems;
    this.tvJoyDirection = tvJoyDirection;
    this.tvMascotDirection = tvMascotDirection;
    this.tvPopupContent = tvPopupContent;
    this.tvPopupTitle = tvPopupTitle;
    this.tvWealthDirection = tvWealthDirection;
    this.tvYangDirection = tvYangDirection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgOldYellowCalendarPopuwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgOldYellowCalendarPopuwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done explicitly below, which keeps root as the inflated view rather than the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.wg_old_yellow_calendar_popuwindow, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgOldYellowCalendarPopuwindowBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    // Each lookup either succeeds or breaks out of this labelled block, so reaching the return
    // means all twelve views exist. The checks run in a fixed order, so when two views are missing
    // only the earlier one is reported.
    missingId: {
      id = R.id.btn_popup_close;
      Button btnPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupClose == null) {
        break missingId;
      }

      id = R.id.ll_fourColumns;
      LinearLayout llFourColumns = ViewBindings.findChildViewById(rootView, id);
      if (llFourColumns == null) {
        break missingId;
      }

      id = R.id.my_columns_qi;
      MyOldYellowItemPopuFourColumnsView myColumnsQi = ViewBindings.findChildViewById(rootView, id);
      if (myColumnsQi == null) {
        break missingId;
      }

      id = R.id.my_columns_yun;
      MyOldYellowItemPopuFourColumnsView myColumnsYun = ViewBindings.findChildViewById(rootView, id);
      if (myColumnsYun == null) {
        break missingId;
      }

      id = R.id.my_earthly_branches;
      MyOldYellowItemPopuFourColumnsView myEarthlyBranches = ViewBindings.findChildViewById(rootView, id);
      if (myEarthlyBranches == null) {
        break missingId;
      }

      id = R.id.my_heavenly_stems;
      MyOldYellowItemPopuFourColumnsView myHeavenlyStems = ViewBindings.findChildViewById(rootView, id);
      if (myHeavenlyStems == null) {
        break missingId;
      }

      id = R.id.tv_joyDirection;
      TextView tvJoyDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvJoyDirection == null) {
        break missingId;
      }

      id = R.id.tv_mascotDirection;
      TextView tvMascotDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvMascotDirection == null) {
        break missingId;
      }

      id = R.id.tv_popup_content;
      TextView tvPopupContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupContent == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.tv_wealthDirection;
      TextView tvWealthDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthDirection == null) {
        break missingId;
      }

      id = R.id.tv_yangDirection;
      TextView tvYangDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvYangDirection == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws a
      // ClassCastException here.
      return new WgOldYellowCalendarPopuwindowBinding((LinearLayout) rootView, btnPopupClose,
          llFourColumns, myColumnsQi, myColumnsYun, myEarthlyBranches, myHeavenlyStems,
          tvJoyDirection, tvMascotDirection, tvPopupContent, tvPopupTitle, tvWealthDirection,
          tvYangDirection);
    }
    // getResourceName turns the numeric id of the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
