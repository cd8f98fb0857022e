/*
 * Wraps the wg_topbar_third layout: a root LinearLayout holding an IconFontView and four text
 * views. The inflate overloads inflate the layout and hand it to bind, which looks up those five
 * children by ID in the order of the fields. The holder is built only if all five are found;
 * otherwise bind throws with the resource name of the first missing one. llTopbar is the root
 * itself, not a child, so it returns the same view as getRoot().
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

public final class WgTopbarThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView iconfontBack;

  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final TextView textviewLogin;

  @NonNull
  public final TextView textviewSave;

  @NonNull
  public final TextView tvTopbarHome;

  @NonNull
  public final TextView tvTopbarThird;

  private WgTopbarThirdBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontView iconfontBack, @NonNull LinearLayout llTopbar,
      @NonNull TextView textviewLogin, @NonNull TextView textviewSave,
      @NonNull TextView tvTopbarHome, @NonNull TextView tvTopbarThird) {
    this.rootView = rootView;
    this.iconfontBack = iconfontBack;
    this.llTopbar = llTopbar;
    this.textviewLogin = textviewLogin;
    this.textviewSave = textviewSave;
    this.tvTopbarHome = tvTopbarHome;
    this.tvTopbarThird = tvTopbarThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgTopbarThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgTopbarThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached by the inflater; attaching happens only
    // through addView when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.wg_topbar_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgTopbarThirdBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves the failing ID in it; e.g. if
    // iconfont_back and textview_login are found but textview_save is not, the message names
    // textview_save and the remaining lookups are skipped.
    missingId: {
      id = R.id.iconfont_back;
      IconFontView iconfontBack = ViewBindings.findChildViewById(rootView, id);
      if (iconfontBack == null) {
        break missingId;
      }

      // Reusing the root means llTopbar needs no lookup; the cast throws ClassCastException for a
      // root of another type.
      LinearLayout llTopbar = (LinearLayout) rootView;

      id = R.id.textview_login;
      TextView textviewLogin = ViewBindings.findChildViewById(rootView, id);
      if (textviewLogin == null) {
        break missingId;
      }

      id = R.id.textview_save;
      TextView textviewSave = ViewBindings.findChildViewById(rootView, id);
      if (textviewSave == null) {
        break missingId;
      }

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

      // The root is cast again here; it is the same object already held as llTopbar.
      return new WgTopbarThirdBinding((LinearLayout) rootView, iconfontBack, llTopbar, textviewLogin,
          textviewSave, tvTopbarHome, tvTopbarThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
