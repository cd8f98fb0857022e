/*
 * Holds typed references to the wg_me_item_function layout: a RelativeLayout root with an icon, a
 * child typed only as View, and a title. The inflate overloads build the tree and hand its root to
 * bind. bind finds the three children in order, throws with the resource name of the first missing
 * one, and otherwise returns a holder whose final fields stay fixed to those views.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

public final class WgMeItemFunctionBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, unlike the LinearLayout roots of the similar row bindings,
   * and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Only View methods are available on this field; using a subclass feature requires a cast, which
   * fails if the layout's element is of a different type.
   */
  @NonNull
  public final View nullBackX;

  @NonNull
  public final TextView tvTitle;

  private WgMeItemFunctionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View nullBackX, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.nullBackX = nullBackX;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgMeItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached item with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgMeItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that root is this item's RelativeLayout, not parent.
    View root = inflater.inflate(R.layout.wg_me_item_function, parent, false);
    // A null parent with a true flag makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgMeItemFunctionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Reports the first absent id in the order iv_icon, null_back_x, tv_title.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.null_back_x;
      View nullBackX = ViewBindings.findChildViewById(rootView, id);
      if (nullBackX == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new WgMeItemFunctionBinding((RelativeLayout) rootView, ivIcon, nullBackX, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
