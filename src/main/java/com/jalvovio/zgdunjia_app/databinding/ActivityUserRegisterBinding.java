/*
 * Holds typed references to ten views of the activity_user_register layout: three MyCommonEdittext
 * fields, a MaterialButton, a MaterialCheckBox, a NestedScrollView, a TopbarThird and three
 * TextViews. inflate creates the view tree and passes its root to bind. bind finds each view by ID
 * in a fixed order and builds the instance through the private constructor only when all ten are
 * present. Otherwise it throws a NullPointerException naming the first absent ID.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.common.MyCommonEdittext;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityUserRegisterBinding implements ViewBinding {
  /**
   * The root comes directly from bind's argument and is not one of the ten ID lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCommonEdittext etPaswd;

  @NonNull
  public final MyCommonEdittext etPaswdConfirm;

  @NonNull
  public final MyCommonEdittext etUserName;

  @NonNull
  public final MaterialButton mbtnRegister;

  @NonNull
  public final MaterialCheckBox mcbPrivacyPolicy;

  @NonNull
  public final NestedScrollView myContent;

  @NonNull
  public final TopbarThird topbarUserRegister;

  @NonNull
  public final TextView tvForgotPassowrd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegisterPrivacyPolicy;

  /**
   * All references are final and set once here. The binding never queries the tree again, so a
   * view that is later replaced in the hierarchy is not reflected in these fields.
   */
  private ActivityUserRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCommonEdittext etPaswd, @NonNull MyCommonEdittext etPaswdConfirm,
      @NonNull MyCommonEdittext etUserName, @NonNull MaterialButton mbtnRegister,
      @NonNull MaterialCheckBox mcbPrivacyPolicy, @NonNull NestedScrollView myContent,
      @NonNull TopbarThird topbarUserRegister, @NonNull TextView tvForgotPassowrd,
      @NonNull TextView tvLogin, @NonNull TextView tvRegisterPrivacyPolicy) {
    this.rootView = rootView;
    this.etPaswd = etPaswd;
    this.etPaswdConfirm = etPaswdConfirm;
    this.etUserName = etUserName;
    this.mbtnRegister = mbtnRegister;
    this.mcbPrivacyPolicy = mcbPrivacyPolicy;
    this.myContent = myContent;
    this.topbarUserRegister = topbarUserRegister;
    this.tvForgotPassowrd = tvForgotPassowrd;
    this.tvLogin = tvLogin;
    this.tvRegisterPrivacyPolicy = tvRegisterPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. The flag is honoured by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_user_register, parent, false);
    // If attachToParent is true and the parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // Each lookup returns a generic View that is cast to the declared type on assignment. A view
    // of the wrong class under one of these IDs throws ClassCastException rather than taking the
    // missing-ID path.
    missingId: {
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

      id = R.id.et_user_name;
      MyCommonEdittext etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.mbtn_register;
      MaterialButton mbtnRegister = ViewBindings.findChildViewById(rootView, id);
      if (mbtnRegister == null) {
        break missingId;
      }

      // mcb_privacy_policy is checked after mbtn_register, so when both are absent the error names
      // mbtn_register.
      id = R.id.mcb_privacy_policy;
      MaterialCheckBox mcbPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (mcbPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.myContent;
      NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.topbar_user_register;
      TopbarThird topbarUserRegister = ViewBindings.findChildViewById(rootView, id);
      if (topbarUserRegister == null) {
        break missingId;
      }

      id = R.id.tv_forgot_passowrd;
      TextView tvForgotPassowrd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassowrd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register_privacy_policy;
      TextView tvRegisterPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only when all ten locals are non-null, which keeps the @NonNull contract on every
      // field.
      return new ActivityUserRegisterBinding((ConstraintLayout) rootView, etPaswd, etPaswdConfirm,
          etUserName, mbtnRegister, mcbPrivacyPolicy, myContent, topbarUserRegister,
          tvForgotPassowrd, tvLogin, tvRegisterPrivacyPolicy);
    }
    // Runs only after a break, when id still holds the absent view's resource ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name, such as one ending in id/tv_login, is appended to the fixed prefix
    // and thrown as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
