/*
 * Wraps the wg_wx_shizhu_fenxi_layout layout: a root LinearLayout holding four ShizhuMxLayout
 * views and one text view. The inflate overloads inflate the layout and pass it to bind, which
 * looks up the five children by ID in the order day, hour, month, year, then the text view. A
 * holder is returned only when all five are found; otherwise bind throws naming the first missing
 * resource. The found views are typed by the field declarations, so a child of another class under
 * one of these IDs fails at assignment.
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
import com.jalvovio.zgdunjia_app.widget.qmdj.wxpke.ShizhuMxLayout;

public final class WgWxShizhuFenxiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShizhuMxLayout llShizhuDay;

  @NonNull
  public final ShizhuMxLayout llShizhuHour;

  @NonNull
  public final ShizhuMxLayout llShizhuMonth;

  @NonNull
  public final ShizhuMxLayout llShizhuYear;

  @NonNull
  public final TextView tvShizhuFenxi;

  private WgWxShizhuFenxiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShizhuMxLayout llShizhuDay, @NonNull ShizhuMxLayout llShizhuHour,
      @NonNull ShizhuMxLayout llShizhuMonth, @NonNull ShizhuMxLayout llShizhuYear,
      @NonNull TextView tvShizhuFenxi) {
    this.rootView = rootView;
    this.llShizhuDay = llShizhuDay;
    this.llShizhuHour = llShizhuHour;
    this.llShizhuMonth = llShizhuMonth;
    this.llShizhuYear = llShizhuYear;
    this.tvShizhuFenxi = tvShizhuFenxi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgWxShizhuFenxiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgWxShizhuFenxiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches only on request and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.wg_wx_shizhu_fenxi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgWxShizhuFenxiLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves the failing ID in it; e.g. if ll_shizhu_day
    // and ll_shizhu_hour are found but ll_shizhu_month is not, the message names ll_shizhu_month
    // and neither ll_shizhu_year nor tv_shizhu_fenxi is searched.
    missingId: {
      id = R.id.ll_shizhu_day;
      ShizhuMxLayout llShizhuDay = ViewBindings.findChildViewById(rootView, id);
      if (llShizhuDay == null) {
        break missingId;
      }

      id = R.id.ll_shizhu_hour;
      ShizhuMxLayout llShizhuHour = ViewBindings.findChildViewById(rootView, id);
      if (llShizhuHour == null) {
        break missingId;
      }

      id = R.id.ll_shizhu_month;
      ShizhuMxLayout llShizhuMonth = ViewBindings.findChildViewById(rootView, id);
      if (llShizhuMonth == null) {
        break missingId;
      }

      id = R.id.ll_shizhu_year;
      ShizhuMxLayout llShizhuYear = ViewBindings.findChildViewById(rootView, id);
      if (llShizhuYear == null) {
        break missingId;
      }

      id = R.id.tv_shizhu_fenxi;
      TextView tvShizhuFenxi = ViewBindings.findChildViewById(rootView, id);
      if (tvShizhuFenxi == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new WgWxShizhuFenxiLayoutBinding((LinearLayout) rootView, llShizhuDay, llShizhuHour,
          llShizhuMonth, llShizhuYear, tvShizhuFenxi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
