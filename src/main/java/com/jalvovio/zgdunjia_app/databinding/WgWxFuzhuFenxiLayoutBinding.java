/*
 * Wraps the wg_wx_fuzhu_fenxi_layout layout: a root LinearLayout with four text views beneath it.
 * The inflate overloads inflate the layout and pass it to bind, which looks up each text view by
 * ID in field order. Only when all four are found is a holder returned; otherwise bind throws with
 * the resource name of the first missing view. The holder keeps the root and the four views in
 * final fields, so they stay fixed for its lifetime.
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

public final class WgWxFuzhuFenxiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDayGodRelationList;

  @NonNull
  public final TextView tvFuzhuName;

  @NonNull
  public final TextView tvMasterMountainsRelationList;

  @NonNull
  public final TextView tvThreeEvilResult;

  private WgWxFuzhuFenxiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDayGodRelationList, @NonNull TextView tvFuzhuName,
      @NonNull TextView tvMasterMountainsRelationList, @NonNull TextView tvThreeEvilResult) {
    this.rootView = rootView;
    this.tvDayGodRelationList = tvDayGodRelationList;
    this.tvFuzhuName = tvFuzhuName;
    this.tvMasterMountainsRelationList = tvMasterMountainsRelationList;
    this.tvThreeEvilResult = tvThreeEvilResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgWxFuzhuFenxiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgWxFuzhuFenxiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.wg_wx_fuzhu_fenxi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgWxFuzhuFenxiLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID currently being searched, so a break reports that view; e.g. with
    // tv_day_God_relationList and tv_fuzhu_name found but tv_master_mountains_relation_list
    // absent, the message names the latter and tv_three_evil_result is never looked up.
    missingId: {
      id = R.id.tv_day_God_relationList;
      TextView tvDayGodRelationList = ViewBindings.findChildViewById(rootView, id);
      if (tvDayGodRelationList == null) {
        break missingId;
      }

      id = R.id.tv_fuzhu_name;
      TextView tvFuzhuName = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzhuName == null) {
        break missingId;
      }

      id = R.id.tv_master_mountains_relation_list;
      TextView tvMasterMountainsRelationList = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterMountainsRelationList == null) {
        break missingId;
      }

      id = R.id.tv_three_evil_result;
      TextView tvThreeEvilResult = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeEvilResult == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new WgWxFuzhuFenxiLayoutBinding((LinearLayout) rootView, tvDayGodRelationList,
          tvFuzhuName, tvMasterMountainsRelationList, tvThreeEvilResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
