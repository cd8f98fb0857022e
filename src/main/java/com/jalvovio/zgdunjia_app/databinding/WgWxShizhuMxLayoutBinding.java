/*
 * Gives typed access to the six TextViews inside the wg_wx_shizhu_mx_layout layout, whose root is
 * a LinearLayout. Both inflate overloads hand their root to bind. bind resolves the text views one
 * by one and throws, naming the first absent id, so a constructed binding has no null field.
 * Nothing is cached or shared between instances: each inflate call builds a new view tree and a
 * new binding.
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

public final class WgWxShizhuMxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvDizhiShisheng;

  @NonNull
  public final TextView tvTiangan;

  @NonNull
  public final TextView tvTianganShisheng;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhanggan;

  private WgWxShizhuMxLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDizhi,
      @NonNull TextView tvDizhiShisheng, @NonNull TextView tvTiangan,
      @NonNull TextView tvTianganShisheng, @NonNull TextView tvTitle,
      @NonNull TextView tvZhanggan) {
    this.rootView = rootView;
    this.tvDizhi = tvDizhi;
    this.tvDizhiShisheng = tvDizhiShisheng;
    this.tvTiangan = tvTiangan;
    this.tvTianganShisheng = tvTianganShisheng;
    this.tvTitle = tvTitle;
    this.tvZhanggan = tvZhanggan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgWxShizhuMxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root has no LayoutParams until
    // someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgWxShizhuMxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own root, which bind needs for its
    // lookups. When attachToParent is true, the root is added to parent by hand afterwards, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.wg_wx_shizhu_mx_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgWxShizhuMxLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order below decides which id is reported when several are missing: tv_dizhi is
    // checked first and tv_zhanggan last.
    missingId: {
      id = R.id.tv_dizhi;
      TextView tvDizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhi == null) {
        break missingId;
      }

      id = R.id.tv_dizhi_shisheng;
      TextView tvDizhiShisheng = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhiShisheng == null) {
        break missingId;
      }

      id = R.id.tv_tiangan;
      TextView tvTiangan = ViewBindings.findChildViewById(rootView, id);
      if (tvTiangan == null) {
        break missingId;
      }

      id = R.id.tv_tiangan_shisheng;
      TextView tvTianganShisheng = ViewBindings.findChildViewById(rootView, id);
      if (tvTianganShisheng == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhanggan;
      TextView tvZhanggan = ViewBindings.findChildViewById(rootView, id);
      if (tvZhanggan == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new WgWxShizhuMxLayoutBinding((LinearLayout) rootView, tvDizhi, tvDizhiShisheng,
          tvTiangan, tvTianganShisheng, tvTitle, tvZhanggan);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
