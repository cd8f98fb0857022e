/*
 * Binds the slide_recycler_item_foot layout, whose RelativeLayout root carries one ImageView and
 * one TextView found by ID. inflate creates the tree under an optional parent and passes its root
 * to bind. bind either returns a binding with both children set or throws, so a returned instance
 * never holds a null field.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

/**
 * @noinspection ALL
 */
public final class SlideRecyclerItemFootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFoot;

  @NonNull
  public final TextView tvFoot;

  private SlideRecyclerItemFootBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFoot,
      @NonNull TextView tvFoot) {
    this.rootView = rootView;
    this.ivFoot = ivFoot;
    this.tvFoot = tvFoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideRecyclerItemFootBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params.
    // Use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideRecyclerItemFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's own root. The parent only shapes
    // layout params, and the explicit addView does any attaching.
    View root = inflater.inflate(R.layout.slide_recycler_item_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideRecyclerItemFootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_foot is looked up before tv_foot. When both are absent, the error names only iv_foot,
    // because id still holds it when the block is left.
    missingId: {
      id = R.id.iv_foot;
      ImageView ivFoot = ViewBindings.findChildViewById(rootView, id);
      if (ivFoot == null) {
        break missingId;
      }

      id = R.id.tv_foot;
      TextView tvFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFoot == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new SlideRecyclerItemFootBinding((RelativeLayout) rootView, ivFoot, tvFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
