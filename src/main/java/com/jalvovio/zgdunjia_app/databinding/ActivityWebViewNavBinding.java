/*
 * Holds typed references to the TopbarThird bar and the MyWebView of the activity_web_view_nav
 * layout, together with its root. inflate builds the layout and passes the root to bind, which
 * looks both views up and builds the holder only when both are found. If either is missing, bind
 * throws a NullPointerException naming that id instead of returning a partial binding.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.common.MyWebView;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityWebViewNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopbarThird topbarNavWebView;

  @NonNull
  public final MyWebView webview;

  private ActivityWebViewNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopbarThird topbarNavWebView, @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.topbarNavWebView = topbarNavWebView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, goes on to bind; parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_web_view_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewNavBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if both views are
      // absent, id is still R.id.topbar_nav_web_view when the block is left, so only that name
      // appears in the error.
      id = R.id.topbar_nav_web_view;
      TopbarThird topbarNavWebView = ViewBindings.findChildViewById(rootView, id);
      if (topbarNavWebView == null) {
        break missingId;
      }

      id = R.id.webview;
      MyWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast needs a ConstraintLayout root.
      return new ActivityWebViewNavBinding((ConstraintLayout) rootView, topbarNavWebView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
