/*
 * Binds the dialog_common_list_select layout, a cancel icon and a ListView under a LinearLayout
 * root, to typed fields. Both inflate overloads finish in bind, which finds icon_cancel and then
 * lv_select. It throws with the first absent id's resource name, so a returned binding always
 * holds both views.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.base.IconFontView;

public final class DialogCommonListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView iconCancel;

  @NonNull
  public final ListView lvSelect;

  private DialogCommonListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontView iconCancel, @NonNull ListView lvSelect) {
    this.rootView = rootView;
    this.iconCancel = iconCancel;
    this.lvSelect = lvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attaching, when asked for, is
    // done with addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.dialog_common_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonListSelectBinding bind(@NonNull View rootView) {
    int id;
    // The break target gathers every failed lookup onto the single throw below, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.icon_cancel;
      IconFontView iconCancel = ViewBindings.findChildViewById(rootView, id);
      if (iconCancel == null) {
        break missingId;
      }

      id = R.id.lv_select;
      ListView lvSelect = ViewBindings.findChildViewById(rootView, id);
      if (lvSelect == null) {
        break missingId;
      }

      // The cast means the layout root must be a LinearLayout.
      return new DialogCommonListSelectBinding((LinearLayout) rootView, iconCancel, lvSelect);
    }
    // If icon_cancel is present but lv_select is not, id here equals R.id.lv_select and that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
