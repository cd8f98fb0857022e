/*
 * Binds the eleven required child views of activity_liuai to final fields under a ConstraintLayout
 * root: an editable title field, three ImageViews, two LinearLayouts, a scroll container, a top
 * bar and three TextViews. inflate builds the tree and hands it to bind. bind checks the ids in
 * field order and returns only when all are found. Otherwise it throws a NullPointerException with
 * the resource name of the first absent id.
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

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.base.MyClearEditText;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityLiuaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MyClearEditText, so the generic lookup result is assigned to that type. A view of
   * another class under et_title would fail with ClassCastException at that assignment.
   */
  @NonNull
  public final MyClearEditText etTitle;

  /**
   * The three ImageView fields are filled in number order, iv_tongqian1 first.
   */
  @NonNull
  public final ImageView ivTongqian1;

  @NonNull
  public final ImageView ivTongqian2;

  @NonNull
  public final ImageView ivTongqian3;

  @NonNull
  public final LinearLayout llDateSelect;

  @NonNull
  public final LinearLayout llShakeGua;

  @NonNull
  public final NestedScrollView myContent;

  @NonNull
  public final TopbarThird topbarLiuai;

  @NonNull
  public final TextView tvNongli;

  @NonNull
  public final TextView tvXinli;

  @NonNull
  public final TextView tvYaoGuaTips;

  /**
   * Private; bind passes the views in the same order as the field declarations.
   */
  private ActivityLiuaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyClearEditText etTitle, @NonNull ImageView ivTongqian1,
      @NonNull ImageView ivTongqian2, @NonNull ImageView ivTongqian3,
      @NonNull LinearLayout llDateSelect, @NonNull LinearLayout llShakeGua,
      @NonNull NestedScrollView myContent, @NonNull TopbarThird topbarLiuai,
      @NonNull TextView tvNongli, @NonNull TextView tvXinli, @NonNull TextView tvYaoGuaTips) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivTongqian1 = ivTongqian1;
    this.ivTongqian2 = ivTongqian2;
    this.ivTongqian3 = ivTongqian3;
    this.llDateSelect = llDateSelect;
    this.llShakeGua = llShakeGua;
    this.myContent = myContent;
    this.topbarLiuai = topbarLiuai;
    this.tvNongli = tvNongli;
    this.tvXinli = tvXinli;
    this.tvYaoGuaTips = tvYaoGuaTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiuaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiuaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; when attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.activity_liuai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiuaiBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // et_title is the first lookup. For example, with et_title present but iv_tongqian2 and
      // tv_xinli absent, the break happens at iv_tongqian2 and tv_xinli is never looked up.
      id = R.id.et_title;
      MyClearEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_tongqian1;
      ImageView ivTongqian1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTongqian1 == null) {
        break missingId;
      }

      id = R.id.iv_tongqian2;
      ImageView ivTongqian2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTongqian2 == null) {
        break missingId;
      }

      id = R.id.iv_tongqian3;
      ImageView ivTongqian3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTongqian3 == null) {
        break missingId;
      }

      id = R.id.ll_date_select;
      LinearLayout llDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (llDateSelect == null) {
        break missingId;
      }

      id = R.id.ll_shake_gua;
      LinearLayout llShakeGua = ViewBindings.findChildViewById(rootView, id);
      if (llShakeGua == null) {
        break missingId;
      }

      id = R.id.myContent;
      NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.topbar_liuai;
      TopbarThird topbarLiuai = ViewBindings.findChildViewById(rootView, id);
      if (topbarLiuai == null) {
        break missingId;
      }

      id = R.id.tv_nongli;
      TextView tvNongli = ViewBindings.findChildViewById(rootView, id);
      if (tvNongli == null) {
        break missingId;
      }

      id = R.id.tv_xinli;
      TextView tvXinli = ViewBindings.findChildViewById(rootView, id);
      if (tvXinli == null) {
        break missingId;
      }

      id = R.id.tv_yao_gua_tips;
      TextView tvYaoGuaTips = ViewBindings.findChildViewById(rootView, id);
      if (tvYaoGuaTips == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast is the last step that can
      // fail.
      return new ActivityLiuaiBinding((ConstraintLayout) rootView, etTitle, ivTongqian1,
          ivTongqian2, ivTongqian3, llDateSelect, llShakeGua, myContent, topbarLiuai, tvNongli,
          tvXinli, tvYaoGuaTips);
    }
    // The message is the literal prefix followed by the resource name, for example "Missing
    // required view with ID: com.jalvovio.zgdunjia_app:id/tv_nongli".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
