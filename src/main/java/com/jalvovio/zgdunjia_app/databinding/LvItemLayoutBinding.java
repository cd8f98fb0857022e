/*
 * Wraps the lv_item_layout layout, whose root is itself a single TextView, so the binding holds
 * that one view twice: once as the root and once as tgSelect.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvovio.zgdunjia_app.R;

public final class LvItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tgSelect;

  private LvItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView tgSelect) {
    this.rootView = rootView;
    this.tgSelect = tgSelect;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent is passed only for layout params, and addView runs only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lv_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemLayoutBinding bind(@NonNull View rootView) {
    // The null check runs before the cast, so a null row fails with the message rootView; a root
    // that is not a TextView fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made, so getRoot and tgSelect return the same TextView.
    TextView tgSelect = (TextView) rootView;

    return new LvItemLayoutBinding((TextView) rootView, tgSelect);
  }
}
