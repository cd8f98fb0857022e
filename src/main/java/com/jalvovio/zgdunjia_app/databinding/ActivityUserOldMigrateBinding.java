/*
 * Holds typed references to fourteen views of the activity_user_old_migrate layout: two chips and
 * a chip group, four MyCommonEdittext fields, two MaterialButtons, a NestedScrollView, a
 * TopbarThird and three MyTableRowView rows. Callers either inflate the layout, which runs bind on
 * the new root, or call bind on a root they already hold. bind looks up every view in a fixed
 * order and only then calls the private constructor, so an instance exists only when all fourteen
 * were found. The first absent ID ends the lookup with a NullPointerException.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.common.MyCommonEdittext;
import com.jalvovio.zgdunjia_app.widget.common.MyTableRowView;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityUserOldMigrateBinding implements ViewBinding {
  /**
   * The layout root is taken straight from bind's argument rather than looked up by ID, and it is
   * private, so callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip ccMan;

  @NonNull
  public final Chip ccWoman;

  @NonNull
  public final ChipGroup chipGroupGender;

  @NonNull
  public final MyCommonEdittext etNickname;

  @NonNull
  public final MyCommonEdittext etPaswd;

  @NonNull
  public final MyCommonEdittext etPaswdConfirm;

  @NonNull
  public final MyCommonEdittext etPhone;

  @NonNull
  public final MaterialButton mbtnGoLogin;

  @NonNull
  public final MaterialButton mbtnSave;

  @NonNull
  public final NestedScrollView myContent;

  @NonNull
  public final TopbarThird topbarUserMigrate;

  @NonNull
  public final MyTableRowView trAcode;

  @NonNull
  public final MyTableRowView trValidDate;

  @NonNull
  public final MyTableRowView trValidDays;

  /**
   * Private, so bind is the only way to build an instance. Each field is final and set once here,
   * and the argument order must match the call at the end of bind.
   */
  private ActivityUserOldMigrateBinding(@NonNull ConstraintLayout rootView, @NonNull Chip ccMan,
      @NonNull Chip ccWoman, @NonNull ChipGroup chipGroupGender,
      @NonNull MyCommonEdittext etNickname, @NonNull MyCommonEdittext etPaswd,
      @NonNull MyCommonEdittext etPaswdConfirm, @NonNull MyCommonEdittext etPhone,
      @NonNull MaterialButton mbtnGoLogin, @NonNull MaterialButton mbtnSave,
      @NonNull NestedScrollView myContent, @NonNull TopbarThird topbarUserMigrate,
      @NonNull MyTableRowView trAcode, @NonNull MyTableRowView trValidDate,
      @NonNull MyTableRowView trValidDays) {
    this.rootView = rootView;
    this.ccMan = ccMan;
    this.ccWoman = ccWoman;
    this.chipGroupGender = chipGroupGender;
    this.etNickname = etNickname;
    this.etPaswd = etPaswd;
    this.etPaswdConfirm = etPaswdConfirm;
    this.etPhone = etPhone;
    this.mbtnGoLogin = mbtnGoLogin;
    this.mbtnSave = mbtnSave;
    this.myContent = myContent;
    this.topbarUserMigrate = topbarUserMigrate;
    this.trAcode = trAcode;
    this.trValidDate = trValidDate;
    this.trValidDays = trValidDays;
  }

  /**
   * Returns the same ConstraintLayout reference that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserOldMigrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, the same as passing null and false to the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserOldMigrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it.
    // attachToRoot stays false, so any attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_user_old_migrate, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserOldMigrateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // id is set before each lookup, so after a break it holds the ID of the view whose lookup
    // failed.
    missingId: {
      // Lookups run in this order and stop at the first miss. If both cc_man and cc_woman are
      // absent, only cc_man is reported.
      id = R.id.cc_man;
      Chip ccMan = ViewBindings.findChildViewById(rootView, id);
      if (ccMan == null) {
        break missingId;
      }

      id = R.id.cc_woman;
      Chip ccWoman = ViewBindings.findChildViewById(rootView, id);
      if (ccWoman == null) {
        break missingId;
      }

      id = R.id.chipGroupGender;
      ChipGroup chipGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupGender == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      MyCommonEdittext etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_paswd;
      MyCommonEdittext etPaswd = ViewBindings.findChildViewById(rootView, id);
      if (etPaswd == null) {
        break missingId;
      }

      id = R.id.et_paswd_confirm;
      MyCommonEdittext etPaswdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPaswdConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone;
      MyCommonEdittext etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.mbtn_go_login;
      MaterialButton mbtnGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (mbtnGoLogin == null) {
        break missingId;
      }

      id = R.id.mbtn_save;
      MaterialButton mbtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mbtnSave == null) {
        break missingId;
      }

      id = R.id.myContent;
      NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.topbar_user_migrate;
      TopbarThird topbarUserMigrate = ViewBindings.findChildViewById(rootView, id);
      if (topbarUserMigrate == null) {
        break missingId;
      }

      id = R.id.tr_acode;
      MyTableRowView trAcode = ViewBindings.findChildViewById(rootView, id);
      if (trAcode == null) {
        break missingId;
      }

      id = R.id.tr_valid_date;
      MyTableRowView trValidDate = ViewBindings.findChildViewById(rootView, id);
      if (trValidDate == null) {
        break missingId;
      }

      id = R.id.tr_valid_days;
      MyTableRowView trValidDays = ViewBindings.findChildViewById(rootView, id);
      if (trValidDays == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of another class fails with ClassCastException only
      // after all fourteen lookups succeed.
      return new ActivityUserOldMigrateBinding((ConstraintLayout) rootView, ccMan, ccWoman,
          chipGroupGender, etNickname, etPaswd, etPaswdConfirm, etPhone, mbtnGoLogin, mbtnSave,
          myContent, topbarUserMigrate, trAcode, trValidDate, trValidDays);
    }
    // getResourceName returns the full name in package:type/entry form, so an absent et_phone is
    // reported as a name ending in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
