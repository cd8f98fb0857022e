/*
 * Wraps the dialog_phone layout, an auto-complete text field and a button under a LinearLayout
 * root, in a typed binding. Either inflate path ends in bind. bind finds at_phone and then
 * bt_phone and throws naming the first one that is absent.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

public final class DialogPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView atPhone;

  @NonNull
  public final Button btPhone;

  private DialogPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatAutoCompleteTextView atPhone, @NonNull Button btPhone) {
    this.rootView = rootView;
    this.atPhone = atPhone;
    this.btPhone = btPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that the returned view is the dialog root; the parent only
    // decides its layout params.
    View root = inflater.inflate(R.layout.dialog_phone, parent, false);
    if (attachToParent) {
      // addView is called on parent here, so attachToParent true must come with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps to the throw with id still naming it; at_phone is checked first, so it
    // is reported when both are absent.
    missingId: {
      id = R.id.at_phone;
      AppCompatAutoCompleteTextView atPhone = ViewBindings.findChildViewById(rootView, id);
      if (atPhone == null) {
        break missingId;
      }

      id = R.id.bt_phone;
      Button btPhone = ViewBindings.findChildViewById(rootView, id);
      if (btPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new DialogPhoneBinding((LinearLayout) rootView, atPhone, btPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
