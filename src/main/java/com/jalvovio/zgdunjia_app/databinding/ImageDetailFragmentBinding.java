/*
 * Binds the image_detail_fragment layout. Its root is a FrameLayout holding an ImageView and a
 * ProgressBar. inflate passes the new root to bind, which finds both children by id. bind throws
 * on the first one missing, so a returned binding never has a null field.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

public final class ImageDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar loading;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private ImageDetailFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.image = image;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through addView below, when attachToParent is true; a null parent
    // in that case throws.
    View root = inflater.inflate(R.layout.image_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is looked up before loading. If image is missing, the message names image and
      // loading is not checked.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted layouts, this cast expects a FrameLayout root and throws
      // ClassCastException otherwise.
      return new ImageDetailFragmentBinding((FrameLayout) rootView, image, loading);
    }
    // Builds the message from the full resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
