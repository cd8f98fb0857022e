/*
 * Builds a typed holder for the activity_nianpan layout, covering five buttons, a FrameLayout, a
 * RecyclerView, a NestedScrollView and the custom pan widgets and top bar. inflate turns the
 * layout resource into a view tree and passes it to bind, which finds each required view by id
 * beneath the root and only then calls the private constructor. bind can also be used on its own
 * for a tree that already exists. Because every lookup is checked before construction, a returned
 * binding never holds a null field, and all fields are final, so it cannot be re-pointed later.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.jalvovio.zgdunjia_app.widget.qmdj.NianCircle;
import com.jalvovio.zgdunjia_app.widget.qmdj.PanTopLayout;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarQmdj;

/**
 * 年盘
 */
public final class ActivityNianpanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDipan;

  @NonNull
  public final Button btJianian;

  @NonNull
  public final Button btJiannian;

  @NonNull
  public final Button btTianpan;

  @NonNull
  public final Button btXiannian;

  @NonNull
  public final FrameLayout flRv;

  @NonNull
  public final FuShiLayout fuShiLayout;

  @NonNull
  public final NianCircle ncNian;

  @NonNull
  public final RecyclerView rvGongNian;

  @NonNull
  public final PanTopLayout tlPanTop;

  @NonNull
  public final TopbarQmdj topbarPan;

  @NonNull
  public final NestedScrollView zhuanpanContent;

  /**
   * Private, so the only way to get an instance is through bind, which passes each argument only
   * after checking it is non-null; arguments must stay in the same order as the fields they fill.
   */
  private ActivityNianpanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btDipan,
      @NonNull Button btJianian, @NonNull Button btJiannian, @NonNull Button btTianpan,
      @NonNull Button btXiannian, @NonNull FrameLayout flRv, @NonNull FuShiLayout fuShiLayout,
      @NonNull NianCircle ncNian, @NonNull RecyclerView rvGongNian, @NonNull PanTopLayout tlPanTop,
      @NonNull TopbarQmdj topbarPan, @NonNull NestedScrollView zhuanpanContent) {
    this.rootView = rootView;
    this.btDipan = btDipan;
    this.btJianian = btJianian;
    this.btJiannian = btJiannian;
    this.btTianpan = btTianpan;
    this.btXiannian = btXiannian;
    this.flRv = flRv;
    this.fuShiLayout = fuShiLayout;
    this.ncNian = ncNian;
    this.rvGongNian = rvGongNian;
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
  public static ActivityNianpanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the root gets no parent layout params and
    // stays detached until the caller adds it, for example by passing getRoot to the activity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNianpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent, if given, only supplies layout params; the attach step is
    // done separately, which means attachToParent true with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.activity_nianpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout lacking a required id throws
    // here even though the view tree was already built.
    return bind(root);
  }

  @NonNull
  public static ActivityNianpanBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup returns null the break leaves it
    // holding that missing id; lookups run in this fixed order, so if several views are absent
    // only the first checked, such as bt_dipan, is reported.
    missingId: {
      id = R.id.bt_dipan;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // so each id here must belong to a child in the layout.
      Button btDipan = ViewBindings.findChildViewById(rootView, id);
      if (btDipan == null) {
        break missingId;
      }

      id = R.id.bt_jianian;
      Button btJianian = ViewBindings.findChildViewById(rootView, id);
      if (btJianian == null) {
        break missingId;
      }

      id = R.id.bt_jiannian;
      Button btJiannian = ViewBindings.findChildViewById(rootView, id);
      if (btJiannian == null) {
        break missingId;
      }

      id = R.id.bt_tianpan;
      Button btTianpan = ViewBindings.findChildViewById(rootView, id);
      if (btTianpan == null) {
        break missingId;
      }

      id = R.id.bt_xiannian;
      Button btXiannian = ViewBindings.findChildViewById(rootView, id);
      if (btXiannian == null) {
        break missingId;
      }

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

      id = R.id.nc_nian;
      NianCircle ncNian = ViewBindings.findChildViewById(rootView, id);
      if (ncNian == null) {
        break missingId;
      }

      id = R.id.rv_gong_nian;
      RecyclerView rvGongNian = ViewBindings.findChildViewById(rootView, id);
      if (rvGongNian == null) {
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

      // Reached only when all twelve lookups succeeded, so every argument passed here is non-null.
      return new ActivityNianpanBinding((ConstraintLayout) rootView, btDipan, btJianian, btJiannian,
          btTianpan, btXiannian, flRv, fuShiLayout, ncNian, rvGongNian, tlPanTop, topbarPan,
          zhuanpanContent);
    }
    // getResourceName maps the int id back to its full resource name, so a missing RecyclerView
    // gives a message ending in ":id/rv_gong_nian" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
