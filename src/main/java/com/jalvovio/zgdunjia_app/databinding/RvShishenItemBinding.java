/*
 * Wraps the rv_shishen_item layout, whose LinearLayout root must contain one TextView with the ID
 * tv_shishen_item. Callers either inflate, which builds the tree and then runs bind, or call bind
 * on a tree they already have. In both cases bind does all the checking, and the private
 * constructor only stores what it is given.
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

public final class RvShishenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShishenItem;

  private RvShishenItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShishenItem) {
    this.rootView = rootView;
    this.tvShishenItem = tvShishenItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvShishenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until some container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvShishenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done separately below, so
    // attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.rv_shishen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvShishenItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and lands on the shared throw, with id
    // still holding the ID that was last tried.
    missingId: {
      id = R.id.tv_shishen_item;
      TextView tvShishenItem = ViewBindings.findChildViewById(rootView, id);
      if (tvShishenItem == null) {
        break missingId;
      }

      // This line is reached only when the child was found. The root is cast unchecked, so a
      // non-LinearLayout root throws ClassCastException.
      return new RvShishenItemBinding((LinearLayout) rootView, tvShishenItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
