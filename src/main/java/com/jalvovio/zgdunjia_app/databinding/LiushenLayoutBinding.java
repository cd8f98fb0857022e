/*
 * Binds the liushen_layout layout, a LinearLayout root holding six TextViews numbered 1 to 6.
 * inflate passes the new root to bind. bind searches for tv_liushen1 through tv_liushen6 in
 * ascending order. It returns a binding only when all six are present and otherwise throws at the
 * first gap.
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

public final class LiushenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six fields map one to one onto ids tv_liushen1 to tv_liushen6, in the same numbering.
   */
  @NonNull
  public final TextView tvLiushen1;

  @NonNull
  public final TextView tvLiushen2;

  @NonNull
  public final TextView tvLiushen3;

  @NonNull
  public final TextView tvLiushen4;

  @NonNull
  public final TextView tvLiushen5;

  @NonNull
  public final TextView tvLiushen6;

  /**
   * Private and reached only from bind, after all six lookups succeed; arguments arrive in number
   * order.
   */
  private LiushenLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLiushen1,
      @NonNull TextView tvLiushen2, @NonNull TextView tvLiushen3, @NonNull TextView tvLiushen4,
      @NonNull TextView tvLiushen5, @NonNull TextView tvLiushen6) {
    this.rootView = rootView;
    this.tvLiushen1 = tvLiushen1;
    this.tvLiushen2 = tvLiushen2;
    this.tvLiushen3 = tvLiushen3;
    this.tvLiushen4 = tvLiushen4;
    this.tvLiushen5 = tvLiushen5;
    this.tvLiushen6 = tvLiushen6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiushenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiushenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root joins parent only through addView below. With attachToParent true, a null parent
    // throws there.
    View root = inflater.inflate(R.layout.liushen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiushenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each search first stores its id, so a break leaves the first missing one in id. For example,
    // if tv_liushen4 is absent, the message names tv_liushen4, and tv_liushen5 and tv_liushen6 are
    // never searched.
    missingId: {
      id = R.id.tv_liushen1;
      TextView tvLiushen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiushen1 == null) {
        break missingId;
      }

      id = R.id.tv_liushen2;
      TextView tvLiushen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiushen2 == null) {
        break missingId;
      }

      id = R.id.tv_liushen3;
      TextView tvLiushen3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiushen3 == null) {
        break missingId;
      }

      id = R.id.tv_liushen4;
      TextView tvLiushen4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiushen4 == null) {
        break missingId;
      }

      id = R.id.tv_liushen5;
      TextView tvLiushen5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiushen5 == null) {
        break missingId;
      }

      id = R.id.tv_liushen6;
      TextView tvLiushen6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiushen6 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root element is not a LinearLayout.
      return new LiushenLayoutBinding((LinearLayout) rootView, tvLiushen1, tvLiushen2, tvLiushen3,
          tvLiushen4, tvLiushen5, tvLiushen6);
    }
    // id is whichever lookup returned null, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
