/*
 * Holds typed references to eight views of the activity_user_setting layout: a NestedScrollView,
 * four RadioButtons, two RadioGroups and a TopbarThird. inflate produces the tree and bind
 * resolves each view by ID. The binding is constructed only if all eight exist; otherwise the
 * first absent ID is thrown as a NullPointerException.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityUserSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView myContent;

  /**
   * The four radio buttons and the two groups are separate fields, and nothing in this class links
   * a button to a group.
   */
  @NonNull
  public final RadioButton rbGuaqiHidden;

  @NonNull
  public final RadioButton rbGuaqiShow;

  @NonNull
  public final RadioButton rbJguiCon;

  @NonNull
  public final RadioButton rbJguiTra;

  @NonNull
  public final RadioGroup rgGuaqiUi;

  @NonNull
  public final RadioGroup rgJiugongUi;

  @NonNull
  public final TopbarThird topbarInst;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityUserSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView myContent, @NonNull RadioButton rbGuaqiHidden,
      @NonNull RadioButton rbGuaqiShow, @NonNull RadioButton rbJguiCon,
      @NonNull RadioButton rbJguiTra, @NonNull RadioGroup rgGuaqiUi,
      @NonNull RadioGroup rgJiugongUi, @NonNull TopbarThird topbarInst) {
    this.rootView = rootView;
    this.myContent = myContent;
    this.rbGuaqiHidden = rbGuaqiHidden;
    this.rbGuaqiShow = rbGuaqiShow;
    this.rbJguiCon = rbJguiCon;
    this.rbJguiTra = rbJguiTra;
    this.rgGuaqiUi = rgGuaqiUi;
    this.rgJiugongUi = rgJiugongUi;
    this.topbarInst = topbarInst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent only supplies layout parameters, and the addView
    // call below does any attaching.
    View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // The lookup order is myContent, then the radio buttons, the groups and the top bar. When
    // several IDs are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.myContent;
      NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.rb_guaqi_hidden;
      RadioButton rbGuaqiHidden = ViewBindings.findChildViewById(rootView, id);
      if (rbGuaqiHidden == null) {
        break missingId;
      }

      id = R.id.rb_guaqi_show;
      RadioButton rbGuaqiShow = ViewBindings.findChildViewById(rootView, id);
      if (rbGuaqiShow == null) {
        break missingId;
      }

      id = R.id.rb_jgui_con;
      RadioButton rbJguiCon = ViewBindings.findChildViewById(rootView, id);
      if (rbJguiCon == null) {
        break missingId;
      }

      id = R.id.rb_jgui_tra;
      RadioButton rbJguiTra = ViewBindings.findChildViewById(rootView, id);
      if (rbJguiTra == null) {
        break missingId;
      }

      id = R.id.rg_guaqi_ui;
      RadioGroup rgGuaqiUi = ViewBindings.findChildViewById(rootView, id);
      if (rgGuaqiUi == null) {
        break missingId;
      }

      id = R.id.rg_jiugong_ui;
      RadioGroup rgJiugongUi = ViewBindings.findChildViewById(rootView, id);
      if (rgJiugongUi == null) {
        break missingId;
      }

      id = R.id.topbar_inst;
      TopbarThird topbarInst = ViewBindings.findChildViewById(rootView, id);
      if (topbarInst == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails this cast with
      // ClassCastException.
      return new ActivityUserSettingBinding((ConstraintLayout) rootView, myContent, rbGuaqiHidden,
          rbGuaqiShow, rbJguiCon, rbJguiTra, rgGuaqiUi, rgJiugongUi, topbarInst);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name, for example a name ending in
    // id/rg_guaqi_ui.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
