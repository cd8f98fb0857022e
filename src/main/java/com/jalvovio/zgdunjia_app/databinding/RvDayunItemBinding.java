/*
 * Binds the rv_dayun_item layout: inflate builds the view tree, and bind turns it into an object
 * holding the root and three TextView children. Unlike the other fields, llDayun is not looked up
 * by id; it is the root view itself, so llDayun and getRoot return the same LinearLayout.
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

public final class RvDayunItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDayun;

  @NonNull
  public final TextView tvDayunGz;

  @NonNull
  public final TextView tvDayunNian;

  @NonNull
  public final TextView tvDayunSui;

  private RvDayunItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDayun,
      @NonNull TextView tvDayunGz, @NonNull TextView tvDayunNian, @NonNull TextView tvDayunSui) {
    this.rootView = rootView;
    this.llDayun = llDayun;
    this.tvDayunGz = tvDayunGz;
    this.tvDayunNian = tvDayunNian;
    this.tvDayunSui = tvDayunSui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDayunItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then attaches by hand, so bind always receives the item
   * root. Passing attachToParent as true needs a non-null parent.
   */
  @NonNull
  public static RvDayunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_dayun_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDayunItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here rather than reaching the missing-view error.
      LinearLayout llDayun = (LinearLayout) rootView;

      id = R.id.tv_dayun_gz;
      TextView tvDayunGz = ViewBindings.findChildViewById(rootView, id);
      if (tvDayunGz == null) {
        break missingId;
      }

      id = R.id.tv_dayun_nian;
      TextView tvDayunNian = ViewBindings.findChildViewById(rootView, id);
      if (tvDayunNian == null) {
        break missingId;
      }

      id = R.id.tv_dayun_sui;
      TextView tvDayunSui = ViewBindings.findChildViewById(rootView, id);
      if (tvDayunSui == null) {
        break missingId;
      }

      return new RvDayunItemBinding((LinearLayout) rootView, llDayun, tvDayunGz, tvDayunNian,
          tvDayunSui);
    }
    // Reached only after a failed lookup, when id names that TextView. For example, it holds
    // R.id.tv_dayun_nian when the first lookup succeeded and the second returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
