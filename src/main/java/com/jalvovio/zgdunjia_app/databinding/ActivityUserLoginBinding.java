/*
 * Gives typed access to every view of the activity_user_login layout that carries an id: the user
 * name and password fields, the login button, a privacy checkbox, several text links, the weixin
 * row with its icon and label, an inner layout, a scroll container and a top bar. A caller either
 * inflates the layout through inflate, which ends in bind, or calls bind on an existing tree. bind
 * looks up thirteen ids in a fixed order and builds the binding only when all resolve. The first
 * one missing aborts with a NullPointerException carrying that id's resource name.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityUserLoginBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCommonEdittext etPaswd;

  @NonNull
  public final MyCommonEdittext etUserName;

  @NonNull
  public final ImageView ivLoginWeixin;

  /**
   * llLoginWeixin, ivLoginWeixin and tvLoginWeixin are three separate lookups, so all three ids
   * must exist even if they are nested inside one another.
   */
  @NonNull
  public final LinearLayout llLoginWeixin;

  /**
   * Despite its id, ll_root is a LinearLayout found as a descendant; the binding's actual root is
   * the ConstraintLayout in rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MaterialButton mbtnLogin;

  @NonNull
  public final MaterialCheckBox mcbPrivacyPolicy;

  @NonNull
  public final NestedScrollView myContent;

  @NonNull
  public final TopbarThird topbarUserLogin;

  /**
   * The field name follows the id spelling tv_forgot_passowrd; changing the id in the layout means
   * changing this constant too, or bind throws.
   */
  @NonNull
  public final TextView tvForgotPassowrd;

  @NonNull
  public final TextView tvLoginWeixin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterPrivacyPolicy;

  private ActivityUserLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCommonEdittext etPaswd, @NonNull MyCommonEdittext etUserName,
      @NonNull ImageView ivLoginWeixin, @NonNull LinearLayout llLoginWeixin,
      @NonNull LinearLayout llRoot, @NonNull MaterialButton mbtnLogin,
      @NonNull MaterialCheckBox mcbPrivacyPolicy, @NonNull NestedScrollView myContent,
      @NonNull TopbarThird topbarUserLogin, @NonNull TextView tvForgotPassowrd,
      @NonNull TextView tvLoginWeixin, @NonNull TextView tvRegister,
      @NonNull TextView tvRegisterPrivacyPolicy) {
    this.rootView = rootView;
    this.etPaswd = etPaswd;
    this.etUserName = etUserName;
    this.ivLoginWeixin = ivLoginWeixin;
    this.llLoginWeixin = llLoginWeixin;
    this.llRoot = llRoot;
    this.mbtnLogin = mbtnLogin;
    this.mcbPrivacyPolicy = mcbPrivacyPolicy;
    this.myContent = myContent;
    this.topbarUserLogin = topbarUserLogin;
    this.tvForgotPassowrd = tvForgotPassowrd;
    this.tvLoginWeixin = tvLoginWeixin;
    this.tvRegister = tvRegister;
    this.tvRegisterPrivacyPolicy = tvRegisterPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the layout root itself; a non-null parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    // Attaching is manual, so passing attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces thirteen separate throw sites. Each step sets id first, so
    // breaking out leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.et_paswd;
      MyCommonEdittext etPaswd = ViewBindings.findChildViewById(rootView, id);
      if (etPaswd == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      MyCommonEdittext etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_login_weixin;
      ImageView ivLoginWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWeixin == null) {
        break missingId;
      }

      id = R.id.ll_login_weixin;
      LinearLayout llLoginWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llLoginWeixin == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.mbtn_login;
      MaterialButton mbtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (mbtnLogin == null) {
        break missingId;
      }

      // The checkbox is only located here; its checked state is not read or set by this binding.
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

      id = R.id.topbar_user_login;
      TopbarThird topbarUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (topbarUserLogin == null) {
        break missingId;
      }

      id = R.id.tv_forgot_passowrd;
      TextView tvForgotPassowrd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassowrd == null) {
        break missingId;
      }

      id = R.id.tv_login_weixin;
      TextView tvLoginWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWeixin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_privacy_policy;
      TextView tvRegisterPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPrivacyPolicy == null) {
        break missingId;
      }

      // The cast to ConstraintLayout holds only if the layout's top element is that class;
      // otherwise ClassCastException is thrown after all lookups succeed.
      return new ActivityUserLoginBinding((ConstraintLayout) rootView, etPaswd, etUserName,
          ivLoginWeixin, llLoginWeixin, llRoot, mbtnLogin, mcbPrivacyPolicy, myContent,
          topbarUserLogin, tvForgotPassowrd, tvLoginWeixin, tvRegister, tvRegisterPrivacyPolicy);
    }
    // Turns the failing id into its package:type/name string for the message; reached only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
