/*
 * Gives typed access to the wg_forum_category_select layout: a close button, a ListView and a
 * title text view under a LinearLayout root. The inflate overloads inflate the layout, optionally
 * add it to a parent, and call bind. bind resolves the three views in a fixed order and aborts
 * with the resource name of the first one missing. Callers reach the list and button through the
 * public final fields and reach the whole tree through getRoot.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

public final class WgForumCategorySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, so every argument is a view already found under the root.
   */
  private WgForumCategorySelectBinding(@NonNull LinearLayout rootView, @NonNull Button closeBtn,
      @NonNull ListView listview, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.listview = listview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgForumCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgForumCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by hand below, so the returned
    // view is the layout root and not parent.
    View root = inflater.inflate(R.layout.wg_forum_category_select, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgForumCategorySelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Order matters for the message only: if close_btn is missing, listview and title are never
    // looked up.
    missingId: {
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException results if the root given to bind is not a LinearLayout.
      return new WgForumCategorySelectBinding((LinearLayout) rootView, closeBtn, listview, title);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
