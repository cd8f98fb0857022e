/*
 * Binds the views of activity_houtian under a ConstraintLayout root, including one nested binding.
 * inflate creates the tree and passes it to bind, which looks up eight ids in order. Seven of them
 * become typed view fields; lt_qimdj_bt_bottom is wrapped in a WgQmdjBtBottomLayoutBinding built
 * from that subtree. Any absent id stops the lookups with a NullPointerException carrying that
 * id's resource name, so no partly filled binding is ever returned.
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

public final class ActivityHoutianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRv;

  @NonNull
  public final FuShiLayout fuShiLayout;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; the included layout's
   * own views are reached through it.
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
  public final TopbarQmdj topbarHoutian;

  private ActivityHoutianBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flRv,
      @NonNull FuShiLayout fuShiLayout, @NonNull WgQmdjBtBottomLayoutBinding ltQimdjBtBottom,
      @NonNull MyCircle mcGua, @NonNull NestedScrollView panContent,
      @NonNull RecyclerView rvGongSmall, @NonNull PanTopLayout tlPanTop,
      @NonNull TopbarQmdj topbarHoutian) {
    this.rootView = rootView;
    this.flRv = flRv;
    this.fuShiLayout = fuShiLayout;
    this.ltQimdjBtBottom = ltQimdjBtBottom;
    this.mcGua = mcGua;
    this.panContent = panContent;
    this.rvGongSmall = rvGongSmall;
    this.tlPanTop = tlPanTop;
    this.topbarHoutian = topbarHoutian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoutianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoutianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only supplies layout params,
    // and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_houtian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoutianBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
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
      // Looked up as a plain View and handed to WgQmdjBtBottomLayoutBinding.bind on the next line.
      // The null check has to come first so that bind is never called with null.
      View ltQimdjBtBottom = ViewBindings.findChildViewById(rootView, id);
      if (ltQimdjBtBottom == null) {
        break missingId;
      }
      // The nested bind runs before mc_gua and the later ids are checked. It therefore happens
      // even when a later lookup fails and the nested binding is discarded.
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

      id = R.id.topbar_houtian;
      TopbarQmdj topbarHoutian = ViewBindings.findChildViewById(rootView, id);
      if (topbarHoutian == null) {
        break missingId;
      }

      // The nested binding fills the constructor's fourth slot, matching the ltQimdjBtBottom
      // field.
      return new ActivityHoutianBinding((ConstraintLayout) rootView, flRv, fuShiLayout,
          binding_ltQimdjBtBottom, mcGua, panContent, rvGongSmall, tlPanTop, topbarHoutian);
    }
    // For example, with mc_gua missing, the message ends in ":id/mc_gua", because the loop stopped
    // with id holding that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
