/*
 * Wraps the yixue_jiaoliu_content layout, whose root is a LinearLayout, and exposes its Banner and
 * MyGridView children. Both inflate overloads inflate the layout and hand the root to bind, which
 * finds both children by ID or throws, so a returned binding never holds a null view.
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

import com.youth.banner.Banner;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.views.calendar.MyGridView;

public final class YixueJiaoliuContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerJiaoliu;

  @NonNull
  public final MyGridView gvJiaoliu;

  private YixueJiaoliuContentBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerJiaoliu, @NonNull MyGridView gvJiaoliu) {
    this.rootView = rootView;
    this.bannerJiaoliu = bannerJiaoliu;
    this.gvJiaoliu = gvJiaoliu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YixueJiaoliuContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YixueJiaoliuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root rather than parent. The
    // manual addView afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yixue_jiaoliu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YixueJiaoliuContentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // The banner is checked first. If both children are missing, only banner_jiaoliu is named in
    // the exception, because the block exits at the first failure.
    missingId: {
      id = R.id.banner_jiaoliu;
      Banner bannerJiaoliu = ViewBindings.findChildViewById(rootView, id);
      if (bannerJiaoliu == null) {
        break missingId;
      }

      id = R.id.gv_jiaoliu;
      MyGridView gvJiaoliu = ViewBindings.findChildViewById(rootView, id);
      if (gvJiaoliu == null) {
        break missingId;
      }

      // Casting the root requires the layout to have a LinearLayout at its top.
      return new YixueJiaoliuContentBinding((LinearLayout) rootView, bannerJiaoliu, gvJiaoliu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
