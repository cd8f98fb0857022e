/*
 * Binds the dialog_showpan layout, whose root is a LinearLayout holding a RecyclerView and two
 * TextViews. inflate hands the new root to bind. bind takes the root itself as llDialogPan and
 * looks up the other three views by id, in the order rv_dialog_gong, tv_zhifu, tv_zhishi. It stops
 * at the first one missing.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

public final class DialogShowpanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so llDialogPan and getRoot always return one view.
   */
  @NonNull
  public final LinearLayout llDialogPan;

  @NonNull
  public final RecyclerView rvDialogGong;

  @NonNull
  public final TextView tvZhifu;

  @NonNull
  public final TextView tvZhishi;

  private DialogShowpanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDialogPan,
      @NonNull RecyclerView rvDialogGong, @NonNull TextView tvZhifu, @NonNull TextView tvZhishi) {
    this.rootView = rootView;
    this.llDialogPan = llDialogPan;
    this.rvDialogGong = rvDialogGong;
    this.tvZhifu = tvZhifu;
    this.tvZhishi = tvZhishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the explicit addView below, and only when attachToParent is
    // true; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_showpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowpanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched for. A root that is not a LinearLayout fails here with
      // ClassCastException before any child lookup runs.
      LinearLayout llDialogPan = (LinearLayout) rootView;

      id = R.id.rv_dialog_gong;
      RecyclerView rvDialogGong = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogGong == null) {
        break missingId;
      }

      id = R.id.tv_zhifu;
      TextView tvZhifu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhifu == null) {
        break missingId;
      }

      id = R.id.tv_zhishi;
      TextView tvZhishi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhishi == null) {
        break missingId;
      }

      return new DialogShowpanBinding((LinearLayout) rootView, llDialogPan, rvDialogGong, tvZhifu,
          tvZhishi);
    }
    // Reached only by a break, with id still holding the failed lookup. If tv_zhifu is absent, the
    // message carries the full resource name of tv_zhifu, and tv_zhishi is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
