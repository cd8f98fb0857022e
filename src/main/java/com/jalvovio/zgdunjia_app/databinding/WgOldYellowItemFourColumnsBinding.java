/*
 * Wraps the four-columns item layout: a LinearLayout root holding four TextViews for day, hour,
 * month and year. The inflate overloads produce the view and pass it to bind. bind finds each
 * TextView by id in the order day, hour, month, year, and throws a NullPointerException naming the
 * first id that is missing.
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

public final class WgOldYellowItemFourColumnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  private WgOldYellowItemFourColumnsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDay, @NonNull TextView tvHour, @NonNull TextView tvMonth,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgOldYellowItemFourColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgOldYellowItemFourColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching happens below when requested, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.wg_old_yellow_item_four_columns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgOldYellowItemFourColumnsBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that fails breaks out with id still set to that view's id, so the message
    // below names it.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new WgOldYellowItemFourColumnsBinding((LinearLayout) rootView, tvDay, tvHour, tvMonth,
          tvYear);
    }
    // Turns the numeric id into its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
