/*
 * Wraps the wg_topbar layout: a root LinearLayout holding an IconFontView and a title text view.
 * The inflate overloads inflate the layout and pass it to bind, which finds the two children by ID
 * and throws with the first missing resource name if either is absent. llTopbar is not a separate
 * child but the root itself, so it and getRoot() return the same view.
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

public final class WgTopbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView iconfontTopbarLogin;

  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final TextView tvTopbarTitle;

  private WgTopbarBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontView iconfontTopbarLogin, @NonNull LinearLayout llTopbar,
      @NonNull TextView tvTopbarTitle) {
    this.rootView = rootView;
    this.iconfontTopbarLogin = iconfontTopbarLogin;
    this.llTopbar = llTopbar;
    this.tvTopbarTitle = tvTopbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.wg_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgTopbarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that breaking out of this block reports the right view.
    missingId: {
      id = R.id.iconfont_topbar_login;
      IconFontView iconfontTopbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (iconfontTopbarLogin == null) {
        break missingId;
      }

      // No ID lookup or null check applies here; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout llTopbar = (LinearLayout) rootView;

      id = R.id.tv_topbar_title;
      TextView tvTopbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      return new WgTopbarBinding((LinearLayout) rootView, iconfontTopbarLogin, llTopbar,
          tvTopbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
