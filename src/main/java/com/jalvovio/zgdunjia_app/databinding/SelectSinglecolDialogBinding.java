/*
 * Wraps select_singlecol_dialog, a LinearLayout root with cancel and confirm buttons, a title
 * TextView and one WheelView from the kankan.wheel library. inflate builds the tree and hands it
 * to bind. bind looks up the four children in order and builds the binding only if all of them are
 * present. Any contents of the wheel and the title text are left to the caller.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

import kankan.wheel.widget.WheelView;

public final class SelectSinglecolDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * WheelView comes from the kankan.wheel library rather than the Android framework. The binding
   * only holds the reference and sets no adapter or items.
   */
  @NonNull
  public final WheelView wvSingecolumn;

  private SelectSinglecolDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSure, @NonNull TextView tvTitle, @NonNull WheelView wvSingecolumn) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.tvTitle = tvTitle;
    this.wvSingecolumn = wvSingecolumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSinglecolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root has no parent-derived
    // LayoutParams until it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSinglecolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the LayoutParams. The manual addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.select_singlecol_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSinglecolDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Example: if tv_title is missing, both buttons are found first, id is R.id.tv_title at the
    // break, and wv_singecolumn is never looked up.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_singecolumn;
      WheelView wvSingecolumn = ViewBindings.findChildViewById(rootView, id);
      if (wvSingecolumn == null) {
        break missingId;
      }

      // Reached only once all four children are found. The root cast assumes a LinearLayout at the
      // top of the layout.
      return new SelectSinglecolDialogBinding((LinearLayout) rootView, btCancel, btSure, tvTitle,
          wvSingecolumn);
    }
    // The message uses the resource name of the ID that failed, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
