/*
 * Holds the views of the dialog_replace_equipment layout: two buttons and two clearable text
 * fields under a LinearLayout root. Both inflate overloads pass the inflated root to bind. bind
 * looks the views up in the order bt_cancel, bt_replace_equipment, et_active_number, et_phone. It
 * throws on the first one it cannot find, so callers never see a binding with a missing field.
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
import com.jalvovio.zgdunjia_app.widget.base.MyClearEditText;

public final class DialogReplaceEquipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btReplaceEquipment;

  @NonNull
  public final MyClearEditText etActiveNumber;

  @NonNull
  public final MyClearEditText etPhone;

  private DialogReplaceEquipmentBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btReplaceEquipment, @NonNull MyClearEditText etActiveNumber,
      @NonNull MyClearEditText etPhone) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btReplaceEquipment = btReplaceEquipment;
    this.etActiveNumber = etActiveNumber;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplaceEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplaceEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the dialog root itself, which bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_replace_equipment, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, and then parent must be non-null, because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplaceEquipmentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block; id keeps the value of the lookup that failed
    // so the message can name it.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_replace_equipment;
      Button btReplaceEquipment = ViewBindings.findChildViewById(rootView, id);
      if (btReplaceEquipment == null) {
        break missingId;
      }

      id = R.id.et_active_number;
      MyClearEditText etActiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (etActiveNumber == null) {
        break missingId;
      }

      // The last lookup; reaching it means both buttons and the active-number field were already
      // found.
      id = R.id.et_phone;
      MyClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Built only after all four views are found; the cast requires a LinearLayout root.
      return new DialogReplaceEquipmentBinding((LinearLayout) rootView, btCancel,
          btReplaceEquipment, etActiveNumber, etPhone);
    }
    // For example, if bt_replace_equipment is absent, id equals R.id.bt_replace_equipment, and its
    // package:id/name form ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
