/*
 * Binds the wg_yixue_viewpager layout, a ConstraintLayout root holding one RecyclerView. Inflation
 * delegates to bind, which finds the list by id and either returns a binding or throws, naming
 * rv_text.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

public final class WgYixueViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvText;

  private WgYixueViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvText) {
    this.rootView = rootView;
    this.rvText = rvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgYixueViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgYixueViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that root is the layout's own root; when attachToParent is true
    // the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.wg_yixue_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgYixueViewpagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_text;
      RecyclerView rvText = ViewBindings.findChildViewById(rootView, id);
      if (rvText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; a root of another type throws
      // ClassCastException instead of the NullPointerException below.
      return new WgYixueViewpagerBinding((ConstraintLayout) rootView, rvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
