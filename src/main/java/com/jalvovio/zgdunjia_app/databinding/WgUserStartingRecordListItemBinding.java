/*
 * Wraps the wg_user_starting_record_list_item layout, holding its root LinearLayout and two text
 * views found by ID. Both inflate overloads inflate the layout and end in bind, which can also
 * take an already inflated row. bind returns a holder only when both views are present and
 * otherwise throws naming the first missing ID.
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

public final class WgUserStartingRecordListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCatagory;

  @NonNull
  public final TextView tvName;

  private WgUserStartingRecordListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCatagory, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvCatagory = tvCatagory;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgUserStartingRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgUserStartingRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the row is added through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.wg_user_starting_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgUserStartingRecordListItemBinding bind(@NonNull View rootView) {
    int id;
    // The tv_catagory lookup runs first, so if both views are absent the exception names
    // tv_catagory.
    missingId: {
      id = R.id.tv_catagory;
      TextView tvCatagory = ViewBindings.findChildViewById(rootView, id);
      if (tvCatagory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though both
      // lookups passed.
      return new WgUserStartingRecordListItemBinding((LinearLayout) rootView, tvCatagory, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
