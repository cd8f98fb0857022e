/*
 * Binds the wg_yixue_menu_item layout. Its LinearLayout root also serves as the llYixueTopbar
 * field, next to a child strip layout and a title TextView. Inflation always ends in bind, which
 * either returns a binding with all three views present or throws, naming the missing id.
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

public final class WgYixueMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMenuStrip;

  /**
   * Refers to the same object as rootView, not to a child.
   */
  @NonNull
  public final LinearLayout llYixueTopbar;

  @NonNull
  public final TextView tvMenuTitle;

  private WgYixueMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMenuStrip, @NonNull LinearLayout llYixueTopbar,
      @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.llMenuStrip = llMenuStrip;
    this.llYixueTopbar = llYixueTopbar;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgYixueMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgYixueMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wg_yixue_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgYixueMenuItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_menu_strip;
      LinearLayout llMenuStrip = ViewBindings.findChildViewById(rootView, id);
      if (llMenuStrip == null) {
        break missingId;
      }

      // The root is reused here rather than looked up, because findChildViewById only searches
      // below rootView. id is left unchanged because this step cannot fail, but the cast throws
      // ClassCastException for a root that is not a LinearLayout.
      LinearLayout llYixueTopbar = (LinearLayout) rootView;

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      return new WgYixueMenuItemBinding((LinearLayout) rootView, llMenuStrip, llYixueTopbar,
          tvMenuTitle);
    }
    // Only ll_menu_strip or tv_menu_title can be named here, whichever is found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
