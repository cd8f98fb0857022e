/*
 * Wraps select_year_dialog, a LinearLayout root with cancel and confirm buttons and a framework
 * NumberPicker. inflate builds the tree and delegates to bind. bind finds the three children in
 * order and builds the binding only if all are present.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

public final class SelectYearDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  /**
   * This is the framework android.widget.NumberPicker. The binding sets no range or value on it,
   * so whatever it shows comes from the layout or the caller.
   */
  @NonNull
  public final NumberPicker npYear;

  /**
   * The constructor only stores references. The non-null guarantee comes entirely from bind.
   */
  private SelectYearDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSure, @NonNull NumberPicker npYear) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.npYear = npYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectYearDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectYearDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build LayoutParams. Attachment happens below and requires a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.select_year_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectYearDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Example: if np_year is missing, both buttons are found, and id is R.id.np_year when the
    // block is left.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.np_year;
      NumberPicker npYear = ViewBindings.findChildViewById(rootView, id);
      if (npYear == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast assumes a LinearLayout.
      return new SelectYearDialogBinding((LinearLayout) rootView, btCancel, btSure, npYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
