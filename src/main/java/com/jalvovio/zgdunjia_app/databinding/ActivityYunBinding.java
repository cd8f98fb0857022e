/*
 * Holds typed references to the views of the activity_yun layout, so callers reach them without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * resolves each required child by id in a fixed order and throws on the first one that is absent.
 * As a result, a returned instance always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.qmdj.PeopleLayout;
import com.jalvovio.zgdunjia_app.widget.qmdj.ShishenLayout;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

/**
 * Instances can come only from bind, because the only constructor is private, and their fields
 * never change after construction.
 */
public final class ActivityYunBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the root to ConstraintLayout, so
   * a layout whose root is another view type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView myContent;

  @NonNull
  public final PeopleLayout plYun;

  @NonNull
  public final RecyclerView rvDayun;

  @NonNull
  public final RecyclerView rvLiunian;

  @NonNull
  public final ShishenLayout slYun;

  @NonNull
  public final TopbarThird topbarYun;

  @NonNull
  public final TextView tvJiaoyun;

  @NonNull
  public final TextView tvQiyun;

  private ActivityYunBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView myContent,
      @NonNull PeopleLayout plYun, @NonNull RecyclerView rvDayun, @NonNull RecyclerView rvLiunian,
      @NonNull ShishenLayout slYun, @NonNull TopbarThird topbarYun, @NonNull TextView tvJiaoyun,
      @NonNull TextView tvQiyun) {
    this.rootView = rootView;
    this.myContent = myContent;
    this.plYun = plYun;
    this.rvDayun = rvDayun;
    this.rvLiunian = rvLiunian;
    this.slYun = slYun;
    this.topbarYun = topbarYun;
    this.tvJiaoyun = tvJiaoyun;
    this.tvQiyun = tvQiyun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYunBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root rather than the parent, and bind
    // needs that root. The parent is still used to build the root's layout params, and attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.activity_yun, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYunBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    // For example, if rv_dayun is absent, the myContent and pl_yun checks have already passed and
    // id equals R.id.rv_dayun when control reaches the throw.
    missingId: {
      id = R.id.myContent;
      NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.pl_yun;
      PeopleLayout plYun = ViewBindings.findChildViewById(rootView, id);
      if (plYun == null) {
        break missingId;
      }

      id = R.id.rv_dayun;
      RecyclerView rvDayun = ViewBindings.findChildViewById(rootView, id);
      if (rvDayun == null) {
        break missingId;
      }

      id = R.id.rv_liunian;
      RecyclerView rvLiunian = ViewBindings.findChildViewById(rootView, id);
      if (rvLiunian == null) {
        break missingId;
      }

      id = R.id.sl_yun;
      ShishenLayout slYun = ViewBindings.findChildViewById(rootView, id);
      if (slYun == null) {
        break missingId;
      }

      id = R.id.topbar_yun;
      TopbarThird topbarYun = ViewBindings.findChildViewById(rootView, id);
      if (topbarYun == null) {
        break missingId;
      }

      id = R.id.tv_jiaoyun;
      TextView tvJiaoyun = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaoyun == null) {
        break missingId;
      }

      id = R.id.tv_qiyun;
      TextView tvQiyun = ViewBindings.findChildViewById(rootView, id);
      if (tvQiyun == null) {
        break missingId;
      }

      // Reached only after all eight lookups have found their views.
      return new ActivityYunBinding((ConstraintLayout) rootView, myContent, plYun, rvDayun,
          rvLiunian, slYun, topbarYun, tvJiaoyun, tvQiyun);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
