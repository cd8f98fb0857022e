/*
 * Wraps the at_item_layout layout, a LinearLayout root with one required TextView, in a typed
 * binding. Either inflate overload ends in bind, which looks up tv_at_item and throws with that
 * id's resource name when it is absent.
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

public final class AtItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAtItem;

  private AtItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAtItem) {
    this.rootView = rootView;
    this.tvAtItem = tvAtItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the item root itself; any attaching
    // happens afterwards through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.at_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup; if it fails, id is still R.id.tv_at_item, and that is the name reported.
    missingId: {
      id = R.id.tv_at_item;
      TextView tvAtItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAtItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new AtItemLayoutBinding((LinearLayout) rootView, tvAtItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
