/*
 * Wraps the wg_comm_notifydialog layout so callers get its close button and its two text views as
 * typed fields instead of looking each one up by id. Both inflate overloads build the view tree
 * and pass it to bind. bind finds the three children, stops with the resource name of the first
 * absent id, and otherwise builds the holder. getRoot returns the top LinearLayout, and the final
 * fields keep one holder tied to the same views for its whole life.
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

public final class WgCommNotifydialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already found and checked
   * for null.
   */
  private WgCommNotifydialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgCommNotifydialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that need parent layout params are not applied
    // and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgCommNotifydialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root rather than parent; a non-null
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.wg_comm_notifydialog, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgCommNotifydialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in order, so the first absent id is the one reported: with tv_message and
    // tv_title both missing, the error names tv_message.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new WgCommNotifydialogBinding((LinearLayout) rootView, btnClose, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
