/*
 * Wraps the yixue_mingshi_content layout and exposes its single list child. The inflate overloads
 * and bind share one path: the layout is inflated, optionally added to a parent, and then bind
 * looks up the list by ID and throws if it is absent.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.common.MyListView;

public final class YixueMingshiContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView lvMingshi;

  private YixueMingshiContentBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView lvMingshi) {
    this.rootView = rootView;
    this.lvMingshi = lvMingshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YixueMingshiContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YixueMingshiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root passed to bind. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.yixue_mingshi_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YixueMingshiContentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // With only one required child, id is always R.id.lv_mingshi when the error path runs.
    missingId: {
      id = R.id.lv_mingshi;
      MyListView lvMingshi = ViewBindings.findChildViewById(rootView, id);
      if (lvMingshi == null) {
        break missingId;
      }

      return new YixueMingshiContentBinding((LinearLayout) rootView, lvMingshi);
    }
    // getResourceName turns the numeric ID into a package:type/entry name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
