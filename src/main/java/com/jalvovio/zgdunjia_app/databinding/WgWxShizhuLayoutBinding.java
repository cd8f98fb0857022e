/*
 * Holds direct references to the views of the wg_wx_shizhu_layout layout: a LinearLayout root and
 * seven ShizhuMxLayout children. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass a view of this layout that already exists straight to
 * bind. bind looks up each child by resource id, stops at the first one it cannot find and throws,
 * so a returned instance has every field set. The fields are final and set once in the private
 * constructor, so the binding keeps the views that were present when bind ran.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.qmdj.wxpke.ShizhuMxLayout;

public final class WgWxShizhuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShizhuMxLayout llFenjing;

  @NonNull
  public final ShizhuMxLayout llShizhu;

  @NonNull
  public final ShizhuMxLayout llShizhuDay;

  @NonNull
  public final ShizhuMxLayout llShizhuHour;

  @NonNull
  public final ShizhuMxLayout llShizhuMonth;

  @NonNull
  public final ShizhuMxLayout llShizhuYear;

  @NonNull
  public final ShizhuMxLayout llZuoshang;

  private WgWxShizhuLayoutBinding(@NonNull LinearLayout rootView, @NonNull ShizhuMxLayout llFenjing,
      @NonNull ShizhuMxLayout llShizhu, @NonNull ShizhuMxLayout llShizhuDay,
      @NonNull ShizhuMxLayout llShizhuHour, @NonNull ShizhuMxLayout llShizhuMonth,
      @NonNull ShizhuMxLayout llShizhuYear, @NonNull ShizhuMxLayout llZuoshang) {
    this.rootView = rootView;
    this.llFenjing = llFenjing;
    this.llShizhu = llShizhu;
    this.llShizhuDay = llShizhuDay;
    this.llShizhuHour = llShizhuHour;
    this.llShizhuMonth = llShizhuMonth;
    this.llShizhuYear = llShizhuYear;
    this.llZuoshang = llZuoshang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgWxShizhuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no LayoutParams from a
    // container and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgWxShizhuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for that container. Attach is
    // always false because with true the inflater would return parent instead of the layout root,
    // and bind would then search the wrong view. Attaching is done by hand below, which calls
    // addView on parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wg_wx_shizhu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgWxShizhuLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the block ends in a return,
    // so control reaches the throw only through a break.
    missingId: {
      id = R.id.ll_fenjing;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // view carries the id.
      ShizhuMxLayout llFenjing = ViewBindings.findChildViewById(rootView, id);
      if (llFenjing == null) {
        break missingId;
      }

      id = R.id.ll_shizhu;
      ShizhuMxLayout llShizhu = ViewBindings.findChildViewById(rootView, id);
      if (llShizhu == null) {
        break missingId;
      }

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

      id = R.id.ll_zuoshang;
      ShizhuMxLayout llZuoshang = ViewBindings.findChildViewById(rootView, id);
      if (llZuoshang == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new WgWxShizhuLayoutBinding((LinearLayout) rootView, llFenjing, llShizhu, llShizhuDay,
          llShizhuHour, llShizhuMonth, llShizhuYear, llZuoshang);
    }
    // Example: if ll_shizhu_day is absent, id was last set at that lookup, so the message names
    // that resource; the views after it are never looked up, so only the first missing id in this
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
