/*
 * Binds the slide_recycler_item_delete layout, whose LinearLayout root holds three TextView
 * children that are found by ID and kept in final fields. inflate builds the view tree and hands
 * its root to bind, and bind can also be called on a root made elsewhere. Either path returns a
 * binding only when all three children are found, so no public field of a returned binding is
 * null.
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

/**
 * @noinspection ALL
 */
public final class SlideRecyclerItemDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView jianyiZhiding;

  @NonNull
  public final TextView tvItem;

  private SlideRecyclerItemDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDelete, @NonNull TextView jianyiZhiding, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.jianyiZhiding = jianyiZhiding;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideRecyclerItemDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideRecyclerItemDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. A given parent only supplies layout parameters, and the
    // addView below does the attaching, so bind always gets this layout's root rather than the
    // parent. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.slide_recycler_item_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideRecyclerItemDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first miss, leaving id on that resource. For
    // example, if item_delete is found but jianyi_zhiding is not, tv_item is never searched and
    // the message names jianyi_zhiding.
    missingId: {
      id = R.id.item_delete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.jianyi_zhiding;
      TextView jianyiZhiding = ViewBindings.findChildViewById(rootView, id);
      if (jianyiZhiding == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new SlideRecyclerItemDeleteBinding((LinearLayout) rootView, itemDelete, jianyiZhiding,
          tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
