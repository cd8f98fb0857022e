/*
 * Binds the activity_user_instructions layout: a scroll container, a top bar and a WebView,
 * exposed as final fields. inflate creates the view tree and passes it to bind, which resolves the
 * three ids in order. It returns a binding only when all three are present, and otherwise throws
 * with the missing id's name.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityUserInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView myContent;

  @NonNull
  public final TopbarThird topbarInst;

  /**
   * A plain android.webkit.WebView. This binding only locates it and configures nothing, so
   * settings and loading are up to the caller.
   */
  @NonNull
  public final WebView wvUseInst;

  private ActivityUserInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView myContent, @NonNull TopbarThird topbarInst,
      @NonNull WebView wvUseInst) {
    this.rootView = rootView;
    this.myContent = myContent;
    this.topbarInst = topbarInst;
    this.wvUseInst = wvUseInst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching, when requested, happens explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_user_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInstructionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned just before its lookup, so the failure path reports the first missing
    // view in this order.
    missingId: {
      id = R.id.myContent;
      NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.topbar_inst;
      TopbarThird topbarInst = ViewBindings.findChildViewById(rootView, id);
      if (topbarInst == null) {
        break missingId;
      }

      id = R.id.wv_use_inst;
      WebView wvUseInst = ViewBindings.findChildViewById(rootView, id);
      if (wvUseInst == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityUserInstructionsBinding((ConstraintLayout) rootView, myContent, topbarInst,
          wvUseInst);
    }
    // Only reached through a break; the name comes from getResourceName rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
