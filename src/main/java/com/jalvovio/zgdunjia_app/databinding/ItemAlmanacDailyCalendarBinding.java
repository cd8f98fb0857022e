/*
 * Binds the item_almanac_daily_calendar layout, a LinearLayout root holding six TextViews. inflate
 * builds the tree and passes it to bind. bind finds each TextView by id in alphabetical id order
 * and builds the binding only if all six exist. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

/**
 * The six public fields are final and set once by the private constructor, so they keep pointing
 * at the same views for the binding's life.
 */
public final class ItemAlmanacDailyCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChongsha;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJishen;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvYi;

  /**
   * Private; bind is its only caller, and all six views have been found by then.
   */
  private ItemAlmanacDailyCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChongsha, @NonNull TextView tvDate, @NonNull TextView tvJi,
      @NonNull TextView tvJishen, @NonNull TextView tvLunar, @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.tvChongsha = tvChongsha;
    this.tvDate = tvDate;
    this.tvJi = tvJi;
    this.tvJishen = tvJishen;
    this.tvLunar = tvLunar;
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlmanacDailyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlmanacDailyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the root is added to it only by the addView
    // below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_almanac_daily_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlmanacDailyCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Order is tv_chongsha, tv_date, tv_ji, tv_jishen, tv_lunar, tv_yi, and id is set before each
    // search. For example, if tv_ji is missing, the message names tv_ji and tv_jishen, tv_lunar
    // and tv_yi are never searched.
    missingId: {
      id = R.id.tv_chongsha;
      TextView tvChongsha = ViewBindings.findChildViewById(rootView, id);
      if (tvChongsha == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_jishen;
      TextView tvJishen = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root element; any other root type throws ClassCastException
      // here.
      return new ItemAlmanacDailyCalendarBinding((LinearLayout) rootView, tvChongsha, tvDate, tvJi,
          tvJishen, tvLunar, tvYi);
    }
    // Only reachable by a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
