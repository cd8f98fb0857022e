/*
 * Binds the luntan_fragment_layout layout: a FrameLayout root holding an ImageButton and a
 * TextView. inflate passes the new root to bind. bind finds ib_add and then tv_luntan, and throws
 * a NullPointerException naming the first one it cannot find.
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

public final class LuntanFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final TextView tvLuntan;

  /**
   * Private; only bind constructs it, after both lookups succeed.
   */
  private LuntanFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ibAdd, @NonNull TextView tvLuntan) {
    this.rootView = rootView;
    this.ibAdd = ibAdd;
    this.tvLuntan = tvLuntan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuntanFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuntanFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent through addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.luntan_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuntanFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ib_add is missing, the message names ib_add and tv_luntan is not searched.
      id = R.id.ib_add;
      ImageButton ibAdd = ViewBindings.findChildViewById(rootView, id);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.tv_luntan;
      TextView tvLuntan = ViewBindings.findChildViewById(rootView, id);
      if (tvLuntan == null) {
        break missingId;
      }

      // Requires a FrameLayout root element, or the cast throws ClassCastException.
      return new LuntanFragmentLayoutBinding((FrameLayout) rootView, ibAdd, tvLuntan);
    }
    // Turns the id of the failed lookup into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
