/*
 * Wraps the circle_dialog_layout layout, a LinearLayout root with a single TextView, in a typed
 * binding. Both inflate overloads hand the new root to bind, which throws with the resource name
 * of tv_circle if that view is not found.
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

public final class CircleDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCircle;

  private CircleDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCircle) {
    this.rootView = rootView;
    this.tvCircle = tvCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the dialog root rather than the parent; attaching, if
    // requested, follows by hand.
    View root = inflater.inflate(R.layout.circle_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so any failure here always reports tv_circle.
      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout because of this cast.
      return new CircleDialogLayoutBinding((LinearLayout) rootView, tvCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
