/*
 * Inflates the dialog_save_starting_record layout and exposes typed references to its two buttons
 * and one text field. Both inflate overloads pass the inflated root to bind. bind finds each child
 * by id and builds the holder, so a caller only ever gets an instance whose three fields all point
 * at views.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

public final class DialogSaveStartingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSaveCancel;

  @NonNull
  public final Button btSaveSubmit;

  @NonNull
  public final EditText etSave;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null.
   */
  private DialogSaveStartingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSaveCancel, @NonNull Button btSaveSubmit, @NonNull EditText etSave) {
    this.rootView = rootView;
    this.btSaveCancel = btSaveCancel;
    this.btSaveSubmit = btSaveSubmit;
    this.etSave = etSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveStartingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveStartingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that fit it, but it is attached only
    // by the addView below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_save_starting_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveStartingRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if bt_save_cancel is found but bt_save_submit is not, the exception
    // names bt_save_submit and et_save is never searched.
    missingId: {
      id = R.id.bt_save_cancel;
      Button btSaveCancel = ViewBindings.findChildViewById(rootView, id);
      if (btSaveCancel == null) {
        break missingId;
      }

      id = R.id.bt_save_submit;
      Button btSaveSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSaveSubmit == null) {
        break missingId;
      }

      id = R.id.et_save;
      EditText etSave = ViewBindings.findChildViewById(rootView, id);
      if (etSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a LinearLayout.
      return new DialogSaveStartingRecordBinding((LinearLayout) rootView, btSaveCancel,
          btSaveSubmit, etSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
