/*
 * Wraps shishen_layout, a LinearLayout root that must contain one RecyclerView with the ID
 * rv_shishen. inflate builds the tree and hands it to bind. bind checks for the RecyclerView and
 * builds the binding only if it is found.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

public final class ShishenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held. No adapter or layout manager is set here, so the list stays empty
   * until a caller provides them.
   */
  @NonNull
  public final RecyclerView rvShishen;

  private ShishenLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvShishen) {
    this.rootView = rootView;
    this.rvShishen = rvShishen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShishenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShishenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams. The manual addView below attaches the view, and
    // needs a non-null parent when asked to.
    View root = inflater.inflate(R.layout.shishen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShishenLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // If rv_shishen is missing, id already equals R.id.rv_shishen at the break, so the exception
    // below names it.
    missingId: {
      id = R.id.rv_shishen;
      RecyclerView rvShishen = ViewBindings.findChildViewById(rootView, id);
      if (rvShishen == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found. The root is cast unchecked to LinearLayout.
      return new ShishenLayoutBinding((LinearLayout) rootView, rvShishen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
