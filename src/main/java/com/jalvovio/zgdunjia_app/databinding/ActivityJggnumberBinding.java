/*
 * Wraps the activity_jggnumber layout, whose only required children are the NestedScrollView
 * myContent and the TopbarThird topbarJggnumber under a ConstraintLayout root. inflate builds the
 * tree and passes it to bind. bind either returns a binding holding both views or throws a
 * NullPointerException naming the missing id.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityJggnumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView myContent;

  @NonNull
  public final TopbarThird topbarJggnumber;

  private ActivityJggnumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView myContent, @NonNull TopbarThird topbarJggnumber) {
    this.rootView = rootView;
    this.myContent = myContent;
    this.topbarJggnumber = topbarJggnumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJggnumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJggnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-specific layout params while keeping
    // the returned view the layout root.
    View root = inflater.inflate(R.layout.activity_jggnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJggnumberBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups are scoped to the given rootView's descendants. The id myContent, which other
      // layouts in this package also use, therefore resolves within this tree only.
      id = R.id.myContent;
      NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.topbar_jggnumber;
      TopbarThird topbarJggnumber = ViewBindings.findChildViewById(rootView, id);
      if (topbarJggnumber == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The cast fixes getRoot's return type as
      // ConstraintLayout.
      return new ActivityJggnumberBinding((ConstraintLayout) rootView, myContent,
          topbarJggnumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
