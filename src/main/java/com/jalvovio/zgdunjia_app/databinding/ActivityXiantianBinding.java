/*
 * Binds the views in the activity_xiantian layout that are looked up by ID into final fields,
 * including a nested binding for an included bottom layout. inflate inflates the layout and passes
 * its root to bind. bind looks up each ID in order and throws on the first missing one, naming it,
 * so every field is non-null once an instance exists.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.qmdj.FuShiLayout;
import com.jalvovio.zgdunjia_app.widget.qmdj.MyCircle;
import com.jalvovio.zgdunjia_app.widget.qmdj.PanTopLayout;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarQmdj;

public final class ActivityXiantianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRv;

  @NonNull
  public final FuShiLayout fuShiLayout;

  /**
   * Typed as the included layout's own binding rather than a View, so the views inside the include
   * are reached through that object's fields.
   */
  @NonNull
  public final WgQmdjBtBottomLayoutBinding ltQimdjBtBottom;

  @NonNull
  public final MyCircle mcGua;

  @NonNull
  public final NestedScrollView panContent;

  @NonNull
  public final RecyclerView rvGongSmall;

  @NonNull
  public final PanTopLayout tlPanTop;

  @NonNull
  public final TopbarQmdj topbarPan;

  private ActivityXiantianBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flRv,
      @NonNull FuShiLayout fuShiLayout, @NonNull WgQmdjBtBottomLayoutBinding ltQimdjBtBottom,
      @NonNull MyCircle mcGua, @NonNull NestedScrollView panContent,
      @NonNull RecyclerView rvGongSmall, @NonNull PanTopLayout tlPanTop,
      @NonNull TopbarQmdj topbarPan) {
    this.rootView = rootView;
    this.flRv = flRv;
    this.fuShiLayout = fuShiLayout;
    this.ltQimdjBtBottom = ltQimdjBtBottom;
    this.mcGua = mcGua;
    this.panContent = panContent;
    this.rvGongSmall = rvGongSmall;
    this.tlPanTop = tlPanTop;
    this.topbarPan = topbarPan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXiantianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiantianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterwards so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_xiantian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiantianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_rv;
      FrameLayout flRv = ViewBindings.findChildViewById(rootView, id);
      if (flRv == null) {
        break missingId;
      }

      id = R.id.fuShi_layout;
      FuShiLayout fuShiLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuShiLayout == null) {
        break missingId;
      }

      id = R.id.lt_qimdj_bt_bottom;
      // The include's ID is looked up as a plain View and then handed to
      // WgQmdjBtBottomLayoutBinding.bind, which resolves the included layout's own views. Any
      // exception from that call passes straight through this method instead of through the
      // missingId exit.
      View ltQimdjBtBottom = ViewBindings.findChildViewById(rootView, id);
      if (ltQimdjBtBottom == null) {
        break missingId;
      }
      WgQmdjBtBottomLayoutBinding binding_ltQimdjBtBottom = WgQmdjBtBottomLayoutBinding.bind(ltQimdjBtBottom);

      id = R.id.mc_gua;
      MyCircle mcGua = ViewBindings.findChildViewById(rootView, id);
      if (mcGua == null) {
        break missingId;
      }

      id = R.id.pan_content;
      NestedScrollView panContent = ViewBindings.findChildViewById(rootView, id);
      if (panContent == null) {
        break missingId;
      }

      id = R.id.rv_gong_small;
      RecyclerView rvGongSmall = ViewBindings.findChildViewById(rootView, id);
      if (rvGongSmall == null) {
        break missingId;
      }

      id = R.id.tl_panTop;
      PanTopLayout tlPanTop = ViewBindings.findChildViewById(rootView, id);
      if (tlPanTop == null) {
        break missingId;
      }

      id = R.id.topbar_pan;
      TopbarQmdj topbarPan = ViewBindings.findChildViewById(rootView, id);
      if (topbarPan == null) {
        break missingId;
      }

      // The cast assumes the activity_xiantian root is a ConstraintLayout; all nine arguments are
      // non-null at this point.
      return new ActivityXiantianBinding((ConstraintLayout) rootView, flRv, fuShiLayout,
          binding_ltQimdjBtBottom, mcGua, panContent, rvGongSmall, tlPanTop, topbarPan);
    }
    // id still holds the last ID tried, so the message names the first missing view in lookup
    // order, for example fl_rv if that frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
