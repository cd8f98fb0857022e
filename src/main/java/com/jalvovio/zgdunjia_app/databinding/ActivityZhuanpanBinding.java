/*
 * Binds the activity_zhuanpan layout to typed fields, one of which is itself a binding for an
 * included layout rather than a plain view. Both inflate overloads end in bind, which resolves
 * each required child by id in order and throws naming the first id that is absent. On success,
 * every field is non-null.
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

public final class ActivityZhuanpanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FuShiLayout fuShiLayout;

  /**
   * A binding object for the included layout, built in bind from the view found under
   * lt_qimdj_bt_bottom, rather than the view itself.
   */
  @NonNull
  public final WgQmdjBtBottomLayoutBinding ltQimdjBtBottom;

  @NonNull
  public final RecyclerView rvGong;

  @NonNull
  public final PanTopLayout tlPanTop;

  @NonNull
  public final TopbarQmdj topbarPan;

  @NonNull
  public final NestedScrollView zhuanpanContent;

  private ActivityZhuanpanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FuShiLayout fuShiLayout, @NonNull WgQmdjBtBottomLayoutBinding ltQimdjBtBottom,
      @NonNull RecyclerView rvGong, @NonNull PanTopLayout tlPanTop, @NonNull TopbarQmdj topbarPan,
      @NonNull NestedScrollView zhuanpanContent) {
    this.rootView = rootView;
    this.fuShiLayout = fuShiLayout;
    this.ltQimdjBtBottom = ltQimdjBtBottom;
    this.rvGong = rvGong;
    this.tlPanTop = tlPanTop;
    this.topbarPan = topbarPan;
    this.zhuanpanContent = zhuanpanContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuanpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuanpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root instead of the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_zhuanpan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuanpanBinding bind(@NonNull View rootView) {
    int id;
    // A failed check jumps past the block with id left at the failing id, which the throw below
    // reports.
    missingId: {
      id = R.id.fuShi_layout;
      FuShiLayout fuShiLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuShiLayout == null) {
        break missingId;
      }

      id = R.id.lt_qimdj_bt_bottom;
      // Fetched as a plain View because the field that keeps it holds a binding, not a view
      // subclass.
      View ltQimdjBtBottom = ViewBindings.findChildViewById(rootView, id);
      if (ltQimdjBtBottom == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a found view. It runs
      // before the rv_gong and later lookups.
      WgQmdjBtBottomLayoutBinding binding_ltQimdjBtBottom = WgQmdjBtBottomLayoutBinding.bind(ltQimdjBtBottom);

      id = R.id.rv_gong;
      RecyclerView rvGong = ViewBindings.findChildViewById(rootView, id);
      if (rvGong == null) {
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

      id = R.id.zhuanpan_content;
      NestedScrollView zhuanpanContent = ViewBindings.findChildViewById(rootView, id);
      if (zhuanpanContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityZhuanpanBinding((ConstraintLayout) rootView, fuShiLayout,
          binding_ltQimdjBtBottom, rvGong, tlPanTop, topbarPan, zhuanpanContent);
    }
    // Converts the failing id into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
