/*
 * Binds the activity_feipan layout, rooted at a ConstraintLayout, to typed references for a
 * FuShiLayout, a RecyclerView, a PanTopLayout, a TopbarQmdj, a NestedScrollView and an included
 * bottom layout. The included layout is exposed as its own WgQmdjBtBottomLayoutBinding rather than
 * a plain view. That binding is built inside bind from the view found under lt_qimdj_bt_bottom.
 * Both inflate methods end in bind, which checks every id in order and throws on the first one
 * that is missing.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.qmdj.FuShiLayout;
import com.jalvovio.zgdunjia_app.widget.qmdj.PanTopLayout;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarQmdj;

public final class ActivityFeipanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FuShiLayout fuShiLayout;

  /**
   * A nested binding object, not a View; it wraps the view found under lt_qimdj_bt_bottom.
   */
  @NonNull
  public final WgQmdjBtBottomLayoutBinding ltQimdjBtBottom;

  @NonNull
  public final RecyclerView rvGongFei;

  @NonNull
  public final PanTopLayout tlPanTop;

  @NonNull
  public final TopbarQmdj topbarZhuanpan;

  @NonNull
  public final NestedScrollView zhuanpanContent;

  private ActivityFeipanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FuShiLayout fuShiLayout, @NonNull WgQmdjBtBottomLayoutBinding ltQimdjBtBottom,
      @NonNull RecyclerView rvGongFei, @NonNull PanTopLayout tlPanTop,
      @NonNull TopbarQmdj topbarZhuanpan, @NonNull NestedScrollView zhuanpanContent) {
    this.rootView = rootView;
    this.fuShiLayout = fuShiLayout;
    this.ltQimdjBtBottom = ltQimdjBtBottom;
    this.rvGongFei = rvGongFei;
    this.tlPanTop = tlPanTop;
    this.topbarZhuanpan = topbarZhuanpan;
    this.zhuanpanContent = zhuanpanContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeipanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeipanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feipan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeipanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fuShi_layout;
      FuShiLayout fuShiLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuShiLayout == null) {
        break missingId;
      }

      id = R.id.lt_qimdj_bt_bottom;
      // Looked up as a plain View, because it is handed to WgQmdjBtBottomLayoutBinding.bind once
      // the null check passes.
      View ltQimdjBtBottom = ViewBindings.findChildViewById(rootView, id);
      if (ltQimdjBtBottom == null) {
        break missingId;
      }
      // The nested bind runs before rv_gong_fei and the later ids are checked. Any exception it
      // raises therefore comes ahead of a missing-id error for those views.
      WgQmdjBtBottomLayoutBinding binding_ltQimdjBtBottom = WgQmdjBtBottomLayoutBinding.bind(ltQimdjBtBottom);

      id = R.id.rv_gong_fei;
      RecyclerView rvGongFei = ViewBindings.findChildViewById(rootView, id);
      if (rvGongFei == null) {
        break missingId;
      }

      id = R.id.tl_panTop;
      PanTopLayout tlPanTop = ViewBindings.findChildViewById(rootView, id);
      if (tlPanTop == null) {
        break missingId;
      }

      id = R.id.topbar_zhuanpan;
      TopbarQmdj topbarZhuanpan = ViewBindings.findChildViewById(rootView, id);
      if (topbarZhuanpan == null) {
        break missingId;
      }

      id = R.id.zhuanpan_content;
      NestedScrollView zhuanpanContent = ViewBindings.findChildViewById(rootView, id);
      if (zhuanpanContent == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new ActivityFeipanBinding((ConstraintLayout) rootView, fuShiLayout,
          binding_ltQimdjBtBottom, rvGongFei, tlPanTop, topbarZhuanpan, zhuanpanContent);
    }
    // Example: if only topbar_zhuanpan is absent, the first four checks pass and id is left at
    // R.id.topbar_zhuanpan. The message then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
