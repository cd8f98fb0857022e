/*
 * Binds the dialog_upload_version layout. It holds seven typed references: three TextViews, two
 * Buttons, a LinearLayout and a ProgressBar, all found below a LinearLayout root. inflate builds
 * the view tree and passes it to bind. bind searches for the seven ids in a fixed order and throws
 * on the first one it cannot find. A returned binding therefore has no null field.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

public final class DialogUploadVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersionName;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  /**
   * A child container found by id like the other views; it is not the root.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAppDesrc;

  @NonNull
  public final TextView tvTips;

  /**
   * Private and reached only from bind, after all seven lookups have succeeded.
   */
  private DialogUploadVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appVersionName, @NonNull Button btCancel, @NonNull Button btConfirm,
      @NonNull LinearLayout llBtn, @NonNull ProgressBar progressBar, @NonNull TextView tvAppDesrc,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.appVersionName = appVersionName;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.llBtn = llBtn;
    this.progressBar = progressBar;
    this.tvAppDesrc = tvAppDesrc;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the addView below is the single place the root joins parent.
    // It runs only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_upload_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadVersionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run app_version_name, bt_cancel, bt_confirm, ll_btn, progressBar, tv_app_desrc,
    // tv_tips. For example, if progressBar is missing, id stays at R.id.progressBar, the exception
    // names it, and tv_app_desrc and tv_tips are never searched.
    missingId: {
      id = R.id.app_version_name;
      TextView appVersionName = ViewBindings.findChildViewById(rootView, id);
      if (appVersionName == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_app_desrc;
      TextView tvAppDesrc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDesrc == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root raises
      // ClassCastException.
      return new DialogUploadVersionBinding((LinearLayout) rootView, appVersionName, btCancel,
          btConfirm, llBtn, progressBar, tvAppDesrc, tvTips);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
