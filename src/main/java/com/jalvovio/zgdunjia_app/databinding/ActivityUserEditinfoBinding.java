/*
 * Holds typed references to the views of the activity_user_editinfo layout: two gender chips and
 * their group, nickname and phone fields, a save button, a scroll container and a top bar. Callers
 * get an instance in one of two ways: through inflate, which builds the layout and passes its root
 * to bind, or by calling bind on a view tree that is already inflated. bind resolves every
 * required id before the private constructor runs, so a returned binding never holds a null view.
 * A missing id fails at once with an exception that names it.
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
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityUserEditinfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ccMan, ccWoman and chipGroupGender are each looked up by their own id, so bind needs all three
   * ids somewhere under the root, not just the group.
   */
  @NonNull
  public final Chip ccMan;

  @NonNull
  public final Chip ccWoman;

  @NonNull
  public final ChipGroup chipGroupGender;

  @NonNull
  public final MyCommonEdittext etNickname;

  @NonNull
  public final MyCommonEdittext etPhone;

  @NonNull
  public final MaterialButton mbtnSave;

  @NonNull
  public final NestedScrollView myContent;

  @NonNull
  public final TopbarThird topbarEditInfo;

  private ActivityUserEditinfoBinding(@NonNull ConstraintLayout rootView, @NonNull Chip ccMan,
      @NonNull Chip ccWoman, @NonNull ChipGroup chipGroupGender,
      @NonNull MyCommonEdittext etNickname, @NonNull MyCommonEdittext etPhone,
      @NonNull MaterialButton mbtnSave, @NonNull NestedScrollView myContent,
      @NonNull TopbarThird topbarEditInfo) {
    this.rootView = rootView;
    this.ccMan = ccMan;
    this.ccWoman = ccWoman;
    this.chipGroupGender = chipGroupGender;
    this.etNickname = etNickname;
    this.etPhone = etPhone;
    this.mbtnSave = mbtnSave;
    this.myContent = myContent;
    this.topbarEditInfo = topbarEditInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserEditinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEditinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root itself; a
    // non-null parent still supplies layout params. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_editinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEditinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding exactly the id
    // that was not found. When several are missing, the first one in this order is reported.
    missingId: {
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

      id = R.id.et_phone;
      MyCommonEdittext etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.topbar_edit_info;
      TopbarThird topbarEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (topbarEditInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ActivityUserEditinfoBinding((ConstraintLayout) rootView, ccMan, ccWoman,
          chipGroupGender, etNickname, etPhone, mbtnSave, myContent, topbarEditInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
