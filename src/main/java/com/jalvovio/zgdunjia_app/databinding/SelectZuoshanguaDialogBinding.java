/*
 * Wraps select_zuoshangua_dialog, a LinearLayout root with cancel and confirm buttons and three
 * WheelViews: wvGua, wvXiangshan and wvZuoshan. inflate builds the tree and passes it to bind,
 * which finds the five children in order and builds the binding only when all exist. Several IDs
 * (bt_cancel, bt_sure, wv_xiangshan, wv_zuoshan) also appear in SelectWxpkediDialogBinding. Each
 * bind searches only below its own root, so the shared IDs do not clash.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

import kankan.wheel.widget.WheelView;

public final class SelectZuoshanguaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  /**
   * The three wheels share the WheelView type, so which field a caller fills depends only on the
   * layout IDs.
   */
  @NonNull
  public final WheelView wvGua;

  @NonNull
  public final WheelView wvXiangshan;

  @NonNull
  public final WheelView wvZuoshan;

  private SelectZuoshanguaDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSure, @NonNull WheelView wvGua, @NonNull WheelView wvXiangshan,
      @NonNull WheelView wvZuoshan) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.wvGua = wvGua;
    this.wvXiangshan = wvXiangshan;
    this.wvZuoshan = wvZuoshan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectZuoshanguaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectZuoshanguaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. The explicit addView below attaches the view, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_zuoshangua_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectZuoshanguaDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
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

      // Example: if wv_gua is absent, both buttons are found, id is R.id.wv_gua at the break, and
      // wv_xiangshan and wv_zuoshan are never searched.
      id = R.id.wv_gua;
      WheelView wvGua = ViewBindings.findChildViewById(rootView, id);
      if (wvGua == null) {
        break missingId;
      }

      id = R.id.wv_xiangshan;
      WheelView wvXiangshan = ViewBindings.findChildViewById(rootView, id);
      if (wvXiangshan == null) {
        break missingId;
      }

      id = R.id.wv_zuoshan;
      WheelView wvZuoshan = ViewBindings.findChildViewById(rootView, id);
      if (wvZuoshan == null) {
        break missingId;
      }

      // All five children were found. The root is cast to LinearLayout with no check.
      return new SelectZuoshanguaDialogBinding((LinearLayout) rootView, btCancel, btSure, wvGua,
          wvXiangshan, wvZuoshan);
    }
    // getResourceName gives the readable name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
