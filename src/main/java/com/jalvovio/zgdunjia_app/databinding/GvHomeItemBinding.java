/*
 * Binds the gv_home_item layout: a LinearLayout root holding an IconFontView and a TextView.
 * inflate passes the new root to bind, which looks up both children by id. bind throws if either
 * is absent, so a returned binding always carries both views.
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

public final class GvHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView iconfont;

  @NonNull
  public final TextView tvTitle;

  private GvHomeItemBinding(@NonNull LinearLayout rootView, @NonNull IconFontView iconfont,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconfont = iconfont;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; false returns the root unattached.
    View root = inflater.inflate(R.layout.gv_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvHomeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iconfont is searched first. If it is missing, the exception names iconfont and tv_title is
      // not searched. If only tv_title is missing, id has moved on and the message names tv_title.
      id = R.id.iconfont;
      IconFontView iconfont = ViewBindings.findChildViewById(rootView, id);
      if (iconfont == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new GvHomeItemBinding((LinearLayout) rootView, iconfont, tvTitle);
    }
    // id still holds the lookup that failed, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
