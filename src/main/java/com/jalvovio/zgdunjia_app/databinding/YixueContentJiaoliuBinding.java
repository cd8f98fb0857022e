/*
 * Wraps the yixue_content_jiaoliu layout, whose root is a LinearLayout, and holds typed references
 * to its pager, horizontal scroll view and menu container. Both inflate overloads end in bind,
 * which looks up each child by ID once and fails fast if any is absent, so a returned binding
 * always has all three fields set.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.viewpager.MyViewPager;

public final class YixueContentJiaoliuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyViewPager contentPager;

  @NonNull
  public final HorizontalScrollView hsvSecMenus;

  @NonNull
  public final LinearLayout llMenusContainer;

  private YixueContentJiaoliuBinding(@NonNull LinearLayout rootView,
      @NonNull MyViewPager contentPager, @NonNull HorizontalScrollView hsvSecMenus,
      @NonNull LinearLayout llMenusContainer) {
    this.rootView = rootView;
    this.contentPager = contentPager;
    this.hsvSecMenus = hsvSecMenus;
    this.llMenusContainer = llMenusContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YixueContentJiaoliuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YixueContentJiaoliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so that inflate returns the layout's
    // own root, which bind needs, rather than the parent. Attaching is then done by hand, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.yixue_content_jiaoliu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YixueContentJiaoliuBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // Lookups run in field order, and the first missing child breaks out to the error path. For
    // example, if content_pager is found but hsv_sec_menus is absent, id is left at
    // R.id.hsv_sec_menus and only that name is reported.
    missingId: {
      id = R.id.content_pager;
      MyViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.hsv_sec_menus;
      HorizontalScrollView hsvSecMenus = ViewBindings.findChildViewById(rootView, id);
      if (hsvSecMenus == null) {
        break missingId;
      }

      id = R.id.ll_menus_container;
      LinearLayout llMenusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMenusContainer == null) {
        break missingId;
      }

      // The root view must be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new YixueContentJiaoliuBinding((LinearLayout) rootView, contentPager, hsvSecMenus,
          llMenusContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
