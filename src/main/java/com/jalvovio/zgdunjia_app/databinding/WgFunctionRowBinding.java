/*
 * Binds the wg_function_row layout, whose LinearLayout root holds an icon, a RelativeLayout item
 * container and a title. Inflation and binding are split: the inflate overloads build the tree and
 * bind pulls out the three children by id. If any child is absent, bind throws
 * NullPointerException carrying that id's resource name; otherwise it returns a holder whose final
 * fields point at those views.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

public final class WgFunctionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id anywhere under the root, not only among its direct children.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as RelativeLayout although the root is a LinearLayout; changing the element type in the
   * layout needs a matching change here and in bind.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvTitle;

  private WgFunctionRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout llItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgFunctionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgFunctionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the row itself; attachment, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.wg_function_row, parent, false);
    // Requires a non-null parent when true; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgFunctionRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The first missing view in the order iv_icon, ll_item, tv_title is the one named in the
    // error.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_item;
      RelativeLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException for a root of another type.
      return new WgFunctionRowBinding((LinearLayout) rootView, ivIcon, llItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
