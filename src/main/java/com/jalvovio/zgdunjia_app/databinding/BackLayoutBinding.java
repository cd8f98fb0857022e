/*
 * Gives typed access to the back_layout views: two image buttons and two text views under a
 * FrameLayout root. Inflation goes through bind, which checks the four ids in the order ib_back,
 * ib_save, tv_add, tv_back. It stops with an exception at the first one it cannot find, so no
 * partly filled instance is ever returned.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

public final class BackLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibSave;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBack;

  private BackLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibSave, @NonNull TextView tvAdd, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ibSave = ibSave;
    this.tvAdd = tvAdd;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root; the parent argument only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.back_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would fail here, so callers pass a parent
      // whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one throw path; id always names the lookup
    // that broke out.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_save;
      ImageButton ibSave = ViewBindings.findChildViewById(rootView, id);
      if (ibSave == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top-level element must be a FrameLayout
      // or a subclass of it.
      return new BackLayoutBinding((FrameLayout) rootView, ibBack, ibSave, tvAdd, tvBack);
    }
    // For example, if tv_add is absent while both buttons exist, id equals R.id.tv_add here and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
