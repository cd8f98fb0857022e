/*
 * Turns wg_qmdj_bt_bottom_layout into a binding object holding its LinearLayout root and seven
 * Buttons in final fields. Both inflate overloads inflate the layout without attaching, optionally
 * add it to the parent, and pass the root to bind. bind looks up each button by id in turn and
 * returns a binding only when all seven are present; the first missing one ends the search and is
 * reported by resource name in a NullPointerException.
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

/**
 * Binding for wg_qmdj_bt_bottom_layout, the bottom button bar of the qi pan screens: a
 * LinearLayout root holding seven Buttons. The screens include it and reach it through bind.
 */
public final class WgQmdjBtBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDipan;

  @NonNull
  public final Button btJianri;

  @NonNull
  public final Button btJianshi;

  @NonNull
  public final Button btJiari;

  @NonNull
  public final Button btJiashi;

  @NonNull
  public final Button btTianpan;

  @NonNull
  public final Button btXianshi;

  /**
   * Private: bind is the only caller, so each field is non-null once construction completes.
   */
  private WgQmdjBtBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btDipan,
      @NonNull Button btJianri, @NonNull Button btJianshi, @NonNull Button btJiari,
      @NonNull Button btJiashi, @NonNull Button btTianpan, @NonNull Button btXianshi) {
    this.rootView = rootView;
    this.btDipan = btDipan;
    this.btJianri = btJianri;
    this.btJianshi = btJianshi;
    this.btJiari = btJiari;
    this.btJiashi = btJiashi;
    this.btTianpan = btTianpan;
    this.btXianshi = btXianshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgQmdjBtBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgQmdjBtBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the view is attached by addView below; a true flag
    // with a null parent fails on that call.
    View root = inflater.inflate(R.layout.wg_qmdj_bt_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgQmdjBtBottomLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bt_dipan;
      Button btDipan = ViewBindings.findChildViewById(rootView, id);
      if (btDipan == null) {
        break missingId;
      }

      id = R.id.bt_jianri;
      Button btJianri = ViewBindings.findChildViewById(rootView, id);
      if (btJianri == null) {
        break missingId;
      }

      id = R.id.bt_jianshi;
      Button btJianshi = ViewBindings.findChildViewById(rootView, id);
      if (btJianshi == null) {
        break missingId;
      }

      id = R.id.bt_jiari;
      Button btJiari = ViewBindings.findChildViewById(rootView, id);
      if (btJiari == null) {
        break missingId;
      }

      id = R.id.bt_jiashi;
      Button btJiashi = ViewBindings.findChildViewById(rootView, id);
      if (btJiashi == null) {
        break missingId;
      }

      id = R.id.bt_tianpan;
      Button btTianpan = ViewBindings.findChildViewById(rootView, id);
      if (btTianpan == null) {
        break missingId;
      }

      id = R.id.bt_xianshi;
      Button btXianshi = ViewBindings.findChildViewById(rootView, id);
      if (btXianshi == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WgQmdjBtBottomLayoutBinding((LinearLayout) rootView, btDipan, btJianri,
          btJianshi, btJiari, btJiashi, btTianpan, btXianshi);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
