/*
 * Wraps the wg_topbar_second layout: a root LinearLayout, exposed both as getRoot() and as
 * llTopbar, with one title text view inside. The inflate overloads inflate the layout and pass it
 * to bind. With a single child to find, bind checks it directly and throws naming its ID if it is
 * absent.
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

public final class WgTopbarSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final TextView tvSecondTopbarTitle;

  private WgTopbarSecondBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTopbar,
      @NonNull TextView tvSecondTopbarTitle) {
    this.rootView = rootView;
    this.llTopbar = llTopbar;
    this.tvSecondTopbarTitle = tvSecondTopbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgTopbarSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgTopbarSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.wg_topbar_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgTopbarSecondBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the missing-ID check can run.
    LinearLayout llTopbar = (LinearLayout) rootView;

    int id = R.id.tv_second_topbar_title;
    TextView tvSecondTopbarTitle = ViewBindings.findChildViewById(rootView, id);
    // The resource name is resolved from the root's resources only to build the exception message.
    if (tvSecondTopbarTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WgTopbarSecondBinding((LinearLayout) rootView, llTopbar, tvSecondTopbarTitle);
  }
}
