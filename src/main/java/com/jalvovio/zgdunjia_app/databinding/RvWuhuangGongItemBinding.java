/*
 * Wraps rv_wuhuang_gong_item, whose ConstraintLayout root must contain the title and value
 * LinearLayouts and the title and value TextViews. inflate builds the tree from the layout and
 * passes it to bind. bind finds the four children in a fixed order and builds the binding only if
 * all are present. The fields are final, so a binding always points at the views found when bind
 * ran.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

public final class RvWuhuangGongItemBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings here, the root type is ConstraintLayout, and getRoot
   * returns it as such.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGongTitle;

  @NonNull
  public final LinearLayout llGongValue;

  @NonNull
  public final TextView tvGongTitle;

  @NonNull
  public final TextView tvGongValue;

  private RvWuhuangGongItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llGongTitle, @NonNull LinearLayout llGongValue,
      @NonNull TextView tvGongTitle, @NonNull TextView tvGongValue) {
    this.rootView = rootView;
    this.llGongTitle = llGongTitle;
    this.llGongValue = llGongValue;
    this.tvGongTitle = tvGongTitle;
    this.tvGongValue = tvGongValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvWuhuangGongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvWuhuangGongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. The explicit addView below attaches the view, and
    // only when asked to.
    View root = inflater.inflate(R.layout.rv_wuhuang_gong_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvWuhuangGongItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Example: if ll_gong_title and ll_gong_value are found but tv_gong_title is not, id equals
    // R.id.tv_gong_title when the block is left. tv_gong_value is then never looked up, and the
    // exception names tv_gong_title.
    missingId: {
      id = R.id.ll_gong_title;
      LinearLayout llGongTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGongTitle == null) {
        break missingId;
      }

      id = R.id.ll_gong_value;
      LinearLayout llGongValue = ViewBindings.findChildViewById(rootView, id);
      if (llGongValue == null) {
        break missingId;
      }

      id = R.id.tv_gong_title;
      TextView tvGongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGongTitle == null) {
        break missingId;
      }

      id = R.id.tv_gong_value;
      TextView tvGongValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGongValue == null) {
        break missingId;
      }

      // All four lookups succeeded. The root cast assumes the layout's top view is a
      // ConstraintLayout.
      return new RvWuhuangGongItemBinding((ConstraintLayout) rootView, llGongTitle, llGongValue,
          tvGongTitle, tvGongValue);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
