/*
 * Maps the dialog_active layout, with a submit button, a text field and a cancel image button
 * under a LinearLayout root, onto typed fields. Callers inflate it through either overload or bind
 * an existing root. bind looks the views up in the order bt_submit, et_active, ib_cancel and
 * throws naming the first missing one.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

public final class DialogActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etActive;

  @NonNull
  public final ImageButton ibCancel;

  private DialogActiveBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etActive, @NonNull ImageButton ibCancel) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etActive = etActive;
    this.ibCancel = ibCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the dialog root that bind expects; parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_active, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks here with id still set to that lookup's id.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_active;
      EditText etActive = ViewBindings.findChildViewById(rootView, id);
      if (etActive == null) {
        break missingId;
      }

      id = R.id.ib_cancel;
      ImageButton ibCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibCancel == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast needs a LinearLayout root.
      return new DialogActiveBinding((LinearLayout) rootView, btSubmit, etActive, ibCancel);
    }
    // For example, if et_active is absent, id is R.id.et_active and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
