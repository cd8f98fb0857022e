/*
 * Wraps the wg_topbar_frame layout, whose only bound view is its root FrameLayout. The inflate
 * overloads inflate the layout and pass it to bind, which looks up no children and simply casts
 * the root. flTopbar and getRoot() therefore return the same view.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvovio.zgdunjia_app.R;

public final class WgTopbarFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTopbar;

  private WgTopbarFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTopbar) {
    this.rootView = rootView;
    this.flTopbar = flTopbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgTopbarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgTopbarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wg_topbar_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgTopbarFrameBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout flTopbar = (FrameLayout) rootView;

    return new WgTopbarFrameBinding((FrameLayout) rootView, flTopbar);
  }
}
