/*
 * Binds the rv_gong_item2 layout to an object holding its LinearLayout root and four named
 * children: one LinearLayout and three TextViews. The inflate methods build the tree and pass its
 * root to bind. bind looks up each child by id in a fixed order, then either constructs the
 * binding or throws, naming the first id that was not found.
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

public final class RvGongItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llZhuanCenter;

  @NonNull
  public final TextView tvGongShi;

  @NonNull
  public final TextView tvGongXun;

  @NonNull
  public final TextView tvGongYinyang;

  private RvGongItem2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llZhuanCenter,
      @NonNull TextView tvGongShi, @NonNull TextView tvGongXun, @NonNull TextView tvGongYinyang) {
    this.rootView = rootView;
    this.llZhuanCenter = llZhuanCenter;
    this.tvGongShi = tvGongShi;
    this.tvGongXun = tvGongXun;
    this.tvGongYinyang = tvGongYinyang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvGongItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvGongItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the item root itself. When
    // attachToParent is true, the root is added to parent afterwards, and parent then must not be
    // null.
    View root = inflater.inflate(R.layout.rv_gong_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvGongItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llZhuanCenter is a separate child found by id, not the root, so it can be missing and send
      // bind to the error path.
      id = R.id.ll_zhuan_center;
      LinearLayout llZhuanCenter = ViewBindings.findChildViewById(rootView, id);
      if (llZhuanCenter == null) {
        break missingId;
      }

      id = R.id.tv_gong_shi;
      TextView tvGongShi = ViewBindings.findChildViewById(rootView, id);
      if (tvGongShi == null) {
        break missingId;
      }

      id = R.id.tv_gong_xun;
      TextView tvGongXun = ViewBindings.findChildViewById(rootView, id);
      if (tvGongXun == null) {
        break missingId;
      }

      id = R.id.tv_gong_yinyang;
      TextView tvGongYinyang = ViewBindings.findChildViewById(rootView, id);
      if (tvGongYinyang == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root that is not a LinearLayout
      // fails with ClassCastException only when every child was found.
      return new RvGongItem2Binding((LinearLayout) rootView, llZhuanCenter, tvGongShi, tvGongXun,
          tvGongYinyang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
