/*
 * Binds the placeholder_layout layout, a LinearLayout root containing a ProgressBar and a message
 * TextView. inflate builds the tree, attaches it to parent only on request, and passes the root to
 * bind. bind looks up the progress bar first and then the message, and throws, naming the first ID
 * it cannot find. The resulting fields let callers change the progress and the text without
 * further lookups.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

/**
 * 占位布局
 *
 * <p>转换成 ViewBinding 对象， 需要新增 后缀 PlaceholderLayoutBinding binding 接住布局对象，
 * <p>布局文件命名规则：布局文件名 + Binding
 */
public final class PlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPlaceholderMessage;

  private PlaceholderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvPlaceholderMessage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvPlaceholderMessage = tvPlaceholderMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attaching, so the returned root is detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and attaching happens only in the addView below. That call
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // progressBar is checked before tv_placeholder_message, so when both are missing the
      // exception names progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_message;
      TextView tvPlaceholderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderMessage == null) {
        break missingId;
      }

      // This line is reached only when both views exist. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PlaceholderLayoutBinding((LinearLayout) rootView, progressBar,
          tvPlaceholderMessage);
    }
    // The message is built from the full resource name of the ID that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
