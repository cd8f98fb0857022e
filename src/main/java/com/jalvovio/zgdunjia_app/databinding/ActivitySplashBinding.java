/*
 * Builds a typed holder for the activity_splash layout: inflate turns the layout resource into a
 * view tree and passes it to bind, which finds the ImageView, the LinearLayout and the two
 * TextViews beneath the root before calling the private constructor. bind can also be used on a
 * tree that already exists. Once a binding is returned every field is final and non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

/**
 * 启动页面
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it receives to
   * ConstraintLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvJumpNum;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStart,
      @NonNull LinearLayout llJump, @NonNull TextView tvJump, @NonNull TextView tvJumpNum) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.llJump = llJump;
    this.tvJump = tvJump;
    this.tvJumpNum = tvJumpNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no parent layout params and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so any parent only supplies layout params; attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that returned null; only
    // the first missing id in this order is reported.
    missingId: {
      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_jump;
      LinearLayout llJump = ViewBindings.findChildViewById(rootView, id);
      if (llJump == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_jump_num;
      TextView tvJumpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpNum == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, ivStart, llJump, tvJump,
          tvJumpNum);
    }
    // getResourceName turns the int id into its full resource name, so a missing countdown text
    // gives a message ending in ":id/tv_jump_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
