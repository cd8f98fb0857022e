/*
 * Binds the time_select_dialog layout, exposing its LinearLayout root and eight children: two
 * Buttons, a DateAndTimeView, two RadioButtons, a RadioGroup and two TextViews. inflate builds the
 * tree and passes its root to bind. bind finds each child by ID in a fixed order and returns a
 * binding only when all eight exist; otherwise it throws, naming the first missing ID.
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
import com.jalvovio.zgdunjia_app.widget.view.DateAndTimeView;

/**
 * @noinspection ALL
 */
public final class TimeSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final DateAndTimeView calendarView;

  /**
   * Both radio buttons are looked up independently of rgBazi, and the binding does not check that
   * they sit inside that group.
   */
  @NonNull
  public final RadioButton rbBaziNongli;

  @NonNull
  public final RadioButton rbBaziYangli;

  @NonNull
  public final RadioGroup rgBazi;

  @NonNull
  public final TextView tvHourTitle;

  @NonNull
  public final TextView tvSecondTitle;

  /**
   * The parameters come in the alphabetical order of their IDs, the same order bind looks them up.
   * Several share a type, so passing two of them in swapped order would compile but bind the wrong
   * views.
   */
  private TimeSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSubmit, @NonNull DateAndTimeView calendarView,
      @NonNull RadioButton rbBaziNongli, @NonNull RadioButton rbBaziYangli,
      @NonNull RadioGroup rgBazi, @NonNull TextView tvHourTitle, @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSubmit = btSubmit;
    this.calendarView = calendarView;
    this.rbBaziNongli = rbBaziNongli;
    this.rbBaziYangli = rbBaziYangli;
    this.rgBazi = rgBazi;
    this.tvHourTitle = tvHourTitle;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only provides layout params. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.time_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSelectDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks out on a null. If both tv_hour_title and
    // tv_second_title are missing, id holds tv_hour_title when the block is left, so only that one
    // is reported.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // findChildViewById is generic, so a view at calendar_view that is not a DateAndTimeView
      // throws ClassCastException here rather than the missing-ID error.
      DateAndTimeView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.rb_bazi_nongli;
      RadioButton rbBaziNongli = ViewBindings.findChildViewById(rootView, id);
      if (rbBaziNongli == null) {
        break missingId;
      }

      id = R.id.rb_bazi_yangli;
      RadioButton rbBaziYangli = ViewBindings.findChildViewById(rootView, id);
      if (rbBaziYangli == null) {
        break missingId;
      }

      id = R.id.rg_bazi;
      RadioGroup rgBazi = ViewBindings.findChildViewById(rootView, id);
      if (rgBazi == null) {
        break missingId;
      }

      id = R.id.tv_hour_title;
      TextView tvHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed, and the cast then requires the
      // root itself to be a LinearLayout.
      return new TimeSelectDialogBinding((LinearLayout) rootView, btCancel, btSubmit, calendarView,
          rbBaziNongli, rbBaziYangli, rgBazi, tvHourTitle, tvSecondTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
