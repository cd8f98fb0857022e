/*
 * Wraps select_date_dialog, a LinearLayout root. It holds cancel and confirm buttons, a
 * GregorianLunarCalendarView, a MyDatePicker, a RadioGroup with two RadioButtons, and five
 * TextViews for year, month, day, hour and minute. inflate builds the tree and delegates to bind,
 * which resolves all twelve children in order and builds the binding only when every one is
 * present. Callers reach the widgets through the public final fields, and the binding itself never
 * reads or changes their state.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.qmdj.MyDatePicker;
import com.jalvovio.zgdunjia_app.widget.view.GregorianLunarCalendarView;

public final class SelectDateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  /**
   * The type comes from the app's own widget package. The generic lookup casts to the declared
   * type, so a view with this ID but another class fails with ClassCastException on assignment.
   */
  @NonNull
  public final GregorianLunarCalendarView calendarView;

  @NonNull
  public final MyDatePicker dpSelect;

  /**
   * rbNongli and rbYangli are found by their own IDs, independently of rgYinyang. A caller can
   * therefore use them directly or through the group.
   */
  @NonNull
  public final RadioButton rbNongli;

  @NonNull
  public final RadioButton rbYangli;

  @NonNull
  public final RadioGroup rgYinyang;

  /**
   * The five text fields are separate views, so each must be set on its own. The binding does not
   * keep them in step with the pickers.
   */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  private SelectDateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSure, @NonNull GregorianLunarCalendarView calendarView,
      @NonNull MyDatePicker dpSelect, @NonNull RadioButton rbNongli, @NonNull RadioButton rbYangli,
      @NonNull RadioGroup rgYinyang, @NonNull TextView tvDay, @NonNull TextView tvHour,
      @NonNull TextView tvMinute, @NonNull TextView tvMonth, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.calendarView = calendarView;
    this.dpSelect = dpSelect;
    this.rbNongli = rbNongli;
    this.rbYangli = rbYangli;
    this.rgYinyang = rgYinyang;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams. Attaching happens below, and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.select_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Example: if tv_hour is absent, the first eight lookups (bt_cancel through tv_day) succeed
    // and id is R.id.tv_hour at the break. tv_minute, tv_month and tv_year are never searched, and
    // the exception names tv_hour.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      GregorianLunarCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dp_select;
      // MyDatePicker, like the calendar view, is an app-defined class. The assignment casts the
      // found view to it.
      MyDatePicker dpSelect = ViewBindings.findChildViewById(rootView, id);
      if (dpSelect == null) {
        break missingId;
      }

      id = R.id.rb_nongli;
      RadioButton rbNongli = ViewBindings.findChildViewById(rootView, id);
      if (rbNongli == null) {
        break missingId;
      }

      id = R.id.rb_yangli;
      RadioButton rbYangli = ViewBindings.findChildViewById(rootView, id);
      if (rbYangli == null) {
        break missingId;
      }

      id = R.id.rg_yinyang;
      RadioGroup rgYinyang = ViewBindings.findChildViewById(rootView, id);
      if (rgYinyang == null) {
        break missingId;
      }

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

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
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

      // Reached only after all twelve lookups return non-null. The root is cast to LinearLayout
      // without a check.
      return new SelectDateDialogBinding((LinearLayout) rootView, btCancel, btSure, calendarView,
          dpSelect, rbNongli, rbYangli, rgYinyang, tvDay, tvHour, tvMinute, tvMonth, tvYear);
    }
    // The id variable still holds the failing lookup's ID. getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
