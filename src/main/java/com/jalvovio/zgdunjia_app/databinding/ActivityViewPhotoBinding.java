/*
 * Holds typed references to two views of the activity_view_photo layout, a TextView and a
 * ViewPager. inflate creates the tree and calls bind. bind finds both views by ID and returns the
 * binding, or throws a NullPointerException naming the first one that is absent.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvovio.zgdunjia_app.R;

public final class ActivityViewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPhotoOrder;

  @NonNull
  public final ViewPager vpPhoto;

  private ActivityViewPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPhotoOrder, @NonNull ViewPager vpPhoto) {
    this.rootView = rootView;
    this.tvPhotoOrder = tvPhotoOrder;
    this.vpPhoto = vpPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_photo, parent, false);
    // When true, the parent must be non-null, and the root is attached before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // tv_photo_order is checked before vp_photo, so when both are absent only tv_photo_order is
    // reported.
    missingId: {
      id = R.id.tv_photo_order;
      TextView tvPhotoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoOrder == null) {
        break missingId;
      }

      id = R.id.vp_photo;
      ViewPager vpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpPhoto == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ActivityViewPhotoBinding((ConstraintLayout) rootView, tvPhotoOrder, vpPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
