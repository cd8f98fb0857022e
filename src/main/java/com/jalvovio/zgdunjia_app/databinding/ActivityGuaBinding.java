/*
 * Exposes the two required children of activity_gua, the ListView lvGua and the TopbarThird
 * topbarZhuanpan, under a ConstraintLayout root. inflate builds the tree and delegates to bind.
 * bind looks up both ids and throws a NullPointerException naming the first one that is absent.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityGuaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvGua;

  @NonNull
  public final TopbarThird topbarZhuanpan;

  private ActivityGuaBinding(@NonNull ConstraintLayout rootView, @NonNull ListView lvGua,
      @NonNull TopbarThird topbarZhuanpan) {
    this.rootView = rootView;
    this.lvGua = lvGua;
    this.topbarZhuanpan = topbarZhuanpan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's layout params. addView below attaches only when asked,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_gua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuaBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // lv_gua is checked first, so with both views gone the message names lv_gua.
      id = R.id.lv_gua;
      ListView lvGua = ViewBindings.findChildViewById(rootView, id);
      if (lvGua == null) {
        break missingId;
      }

      id = R.id.topbar_zhuanpan;
      TopbarThird topbarZhuanpan = ViewBindings.findChildViewById(rootView, id);
      if (topbarZhuanpan == null) {
        break missingId;
      }

      // getRoot later returns this cast root unchanged.
      return new ActivityGuaBinding((ConstraintLayout) rootView, lvGua, topbarZhuanpan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
