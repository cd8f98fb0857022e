/*
 * Wraps the hour item layout, whose ConstraintLayout root also serves as llItemHour, together with
 * six TextViews. inflate inflates the layout and hands the result to bind. bind casts the root
 * first, then finds each TextView by id, and either builds the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

public final class WgOldYellowItemHourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind takes it from the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout llItemHour;

  @NonNull
  public final TextView tvEarthly;

  @NonNull
  public final TextView tvHeavenly;

  @NonNull
  public final TextView tvLuck;

  @NonNull
  public final TextView tvQi;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvYun;

  private WgOldYellowItemHourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llItemHour, @NonNull TextView tvEarthly,
      @NonNull TextView tvHeavenly, @NonNull TextView tvLuck, @NonNull TextView tvQi,
      @NonNull TextView tvSp, @NonNull TextView tvYun) {
    this.rootView = rootView;
    this.llItemHour = llItemHour;
    this.tvEarthly = tvEarthly;
    this.tvHeavenly = tvHeavenly;
    this.tvLuck = tvLuck;
    this.tvQi = tvQi;
    this.tvSp = tvSp;
    this.tvYun = tvYun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgOldYellowItemHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgOldYellowItemHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the item view itself. If the flag is true
    // and parent is null, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.wg_old_yellow_item_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout before any lookup. A root of another type therefore
   * throws a ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public static WgOldYellowItemHourBinding bind(@NonNull View rootView) {
    // The root view itself is the hour item layout.
    ConstraintLayout llItemHour = (ConstraintLayout) rootView;

    int id;
    // Lookups run in the order earthly, heavenly, luck, qi, sp, yun. When several views are
    // absent, only the first one in that order is reported.
    missingId: {
      id = R.id.tv_earthly;
      TextView tvEarthly = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthly == null) {
        break missingId;
      }

      id = R.id.tv_heavenly;
      TextView tvHeavenly = ViewBindings.findChildViewById(rootView, id);
      if (tvHeavenly == null) {
        break missingId;
      }

      id = R.id.tv_luck;
      TextView tvLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvLuck == null) {
        break missingId;
      }

      id = R.id.tv_qi;
      TextView tvQi = ViewBindings.findChildViewById(rootView, id);
      if (tvQi == null) {
        break missingId;
      }

      id = R.id.tv_sp;
      TextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tv_yun;
      TextView tvYun = ViewBindings.findChildViewById(rootView, id);
      if (tvYun == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as llItemHour.
      return new WgOldYellowItemHourBinding((ConstraintLayout) rootView, llItemHour, tvEarthly,
          tvHeavenly, tvLuck, tvQi, tvSp, tvYun);
    }
    // The id of the failed lookup is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
