/*
 * Binds the slide_recycler_item_rv layout: a RelativeLayout root with two TextView children. They
 * are found by the same IDs, item_delete and tv_item, that the delete-item binding uses, although
 * that binding expects a LinearLayout root. bind returns only when both children exist, so both
 * fields are set on every returned binding.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class SlideRecyclerItemRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView tvItem;

  private SlideRecyclerItemRvBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDelete, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideRecyclerItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideRecyclerItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params, and attachment happens below. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.slide_recycler_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideRecyclerItemRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks out of the block with id still on the failing resource, and that resource's
    // name then goes into the NullPointerException message. If only tv_item is missing,
    // item_delete has already been found and the message names tv_item.
    missingId: {
      id = R.id.item_delete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout.
      return new SlideRecyclerItemRvBinding((RelativeLayout) rootView, itemDelete, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
