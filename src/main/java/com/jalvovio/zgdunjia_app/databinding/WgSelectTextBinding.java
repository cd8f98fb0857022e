/*
 * Wraps the wg_select_text layout, giving typed access to its root LinearLayout, two buttons, an
 * edit field and a text view. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up each child by ID and builds the holder only when all four are found; otherwise it
 * throws, naming the first missing ID.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

public final class WgSelectTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btSelect;

  @NonNull
  public final EditText etFuzhu;

  @NonNull
  public final TextView tvFuzhuNongli;

  private WgSelectTextBinding(@NonNull LinearLayout rootView, @NonNull Button btDelete,
      @NonNull Button btSelect, @NonNull EditText etFuzhu, @NonNull TextView tvFuzhuNongli) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btSelect = btSelect;
    this.etFuzhu = etFuzhu;
    this.tvFuzhuNongli = tvFuzhuNongli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgSelectTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to addView below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wg_select_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgSelectTextBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break names that view in the message below;
    // e.g. with bt_delete found but bt_select absent, id is R.id.bt_select at the break.
    missingId: {
      id = R.id.bt_delete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_select;
      Button btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.et_fuzhu;
      EditText etFuzhu = ViewBindings.findChildViewById(rootView, id);
      if (etFuzhu == null) {
        break missingId;
      }

      id = R.id.tv_fuzhu_nongli;
      TextView tvFuzhuNongli = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzhuNongli == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new WgSelectTextBinding((LinearLayout) rootView, btDelete, btSelect, etFuzhu,
          tvFuzhuNongli);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
