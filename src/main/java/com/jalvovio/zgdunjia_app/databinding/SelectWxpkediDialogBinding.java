/*
 * Wraps select_wxpkedi_dialog, a LinearLayout root with cancel and confirm buttons and six
 * WheelViews: wvFenjin, wvGuaqi, wvJiang, wvXiangshan, wvXinxiu and wvZuoshan. inflate builds the
 * tree from the layout and passes it to bind. bind resolves the eight children one by one and
 * builds the binding only when all eight exist. The binding only stores references; filling the
 * wheels and reacting to the buttons happens in the callers.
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

public final class SelectWxpkediDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  /**
   * The six wheel fields share one type and differ only in their layout IDs. Swapping two IDs in
   * the layout would silently swap which field a caller fills.
   */
  @NonNull
  public final WheelView wvFenjin;

  @NonNull
  public final WheelView wvGuaqi;

  @NonNull
  public final WheelView wvJiang;

  @NonNull
  public final WheelView wvXiangshan;

  @NonNull
  public final WheelView wvXinxiu;

  @NonNull
  public final WheelView wvZuoshan;

  /**
   * The argument order here must match the order bind passes them in. Because all six wheels share
   * a type, a mismatch would still compile.
   */
  private SelectWxpkediDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSure, @NonNull WheelView wvFenjin, @NonNull WheelView wvGuaqi,
      @NonNull WheelView wvJiang, @NonNull WheelView wvXiangshan, @NonNull WheelView wvXinxiu,
      @NonNull WheelView wvZuoshan) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.wvFenjin = wvFenjin;
    this.wvGuaqi = wvGuaqi;
    this.wvJiang = wvJiang;
    this.wvXiangshan = wvXiangshan;
    this.wvXinxiu = wvXinxiu;
    this.wvZuoshan = wvZuoshan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectWxpkediDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectWxpkediDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of LayoutParams. The actual attach below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.select_wxpkedi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectWxpkediDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Example: if wv_jiang is absent, bt_cancel, bt_sure, wv_fenjin and wv_guaqi are found, and id
    // is R.id.wv_jiang at the break. The last three wheels are never searched, and the exception
    // names wv_jiang.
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

      id = R.id.wv_fenjin;
      WheelView wvFenjin = ViewBindings.findChildViewById(rootView, id);
      if (wvFenjin == null) {
        break missingId;
      }

      id = R.id.wv_guaqi;
      WheelView wvGuaqi = ViewBindings.findChildViewById(rootView, id);
      if (wvGuaqi == null) {
        break missingId;
      }

      id = R.id.wv_jiang;
      WheelView wvJiang = ViewBindings.findChildViewById(rootView, id);
      if (wvJiang == null) {
        break missingId;
      }

      id = R.id.wv_xiangshan;
      WheelView wvXiangshan = ViewBindings.findChildViewById(rootView, id);
      if (wvXiangshan == null) {
        break missingId;
      }

      id = R.id.wv_xinxiu;
      WheelView wvXinxiu = ViewBindings.findChildViewById(rootView, id);
      if (wvXinxiu == null) {
        break missingId;
      }

      id = R.id.wv_zuoshan;
      WheelView wvZuoshan = ViewBindings.findChildViewById(rootView, id);
      if (wvZuoshan == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root is cast to LinearLayout with no check.
      return new SelectWxpkediDialogBinding((LinearLayout) rootView, btCancel, btSure, wvFenjin,
          wvGuaqi, wvJiang, wvXiangshan, wvXinxiu, wvZuoshan);
    }
    // id still holds the ID of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
