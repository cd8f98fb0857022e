/*
 * Wraps the wg_topbar_qmdj layout: a root LinearLayout with two IconFontViews and two text views
 * beneath it. The inflate overloads inflate the layout and pass it to bind, which looks up the
 * four children in field order and builds the holder only when every one is found. If any is
 * absent, bind throws naming the first missing resource. llTopbar is the root itself rather than a
 * looked-up child, so it shares its view with getRoot().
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
import com.jalvovio.zgdunjia_app.widget.base.IconFontView;

public final class WgTopbarQmdjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView iconfontBack;

  @NonNull
  public final IconFontView iconfontMore;

  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final TextView tvTopbarHome;

  @NonNull
  public final TextView tvTopbarThird;

  private WgTopbarQmdjBinding(@NonNull LinearLayout rootView, @NonNull IconFontView iconfontBack,
      @NonNull IconFontView iconfontMore, @NonNull LinearLayout llTopbar,
      @NonNull TextView tvTopbarHome, @NonNull TextView tvTopbarThird) {
    this.rootView = rootView;
    this.iconfontBack = iconfontBack;
    this.iconfontMore = iconfontMore;
    this.llTopbar = llTopbar;
    this.tvTopbarHome = tvTopbarHome;
    this.tvTopbarThird = tvTopbarThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgTopbarQmdjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgTopbarQmdjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below attaches only on request and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.wg_topbar_qmdj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgTopbarQmdjBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the first failed lookup leaves its own ID for the
    // message; e.g. with both icons found but tv_topbar_home absent, the exception names
    // tv_topbar_home.
    missingId: {
      id = R.id.iconfont_back;
      IconFontView iconfontBack = ViewBindings.findChildViewById(rootView, id);
      if (iconfontBack == null) {
        break missingId;
      }

      id = R.id.iconfont_more;
      IconFontView iconfontMore = ViewBindings.findChildViewById(rootView, id);
      if (iconfontMore == null) {
        break missingId;
      }

      // The root is reused here, so llTopbar has no ID check; a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout llTopbar = (LinearLayout) rootView;

      id = R.id.tv_topbar_home;
      TextView tvTopbarHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarHome == null) {
        break missingId;
      }

      id = R.id.tv_topbar_third;
      TextView tvTopbarThird = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarThird == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null.
      return new WgTopbarQmdjBinding((LinearLayout) rootView, iconfontBack, iconfontMore, llTopbar,
          tvTopbarHome, tvTopbarThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
