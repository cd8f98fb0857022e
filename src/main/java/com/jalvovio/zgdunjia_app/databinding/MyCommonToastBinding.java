/*
 * Binds the my_common_toast layout, exposing its LinearLayout root and the TextView that shows the
 * message. inflate creates the tree, attaches it only when asked, and passes the root to bind.
 * bind uses the root directly as toastContainer, then looks up toast_text, and throws naming the
 * ID if toast_text is absent.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

/**
 * 通用 toast 提示布局
 *
 * <p>转换成 ViewBinding 对象， 需要新增 后缀 MyCommonToastBinding binding 接住布局对象，
 * <p>布局文件命名规则：布局文件名 + Binding
 */
public final class MyCommonToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toastContainer;

  @NonNull
  public final TextView toastText;

  private MyCommonToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toastContainer, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastContainer = toastContainer;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCommonToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so attaching happens only through the explicit addView, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.my_common_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCommonToastBinding bind(@NonNull View rootView) {
    // The root view itself is the toast container.
    LinearLayout toastContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // Both LinearLayout arguments are the same object, so getRoot() and toastContainer always
      // return the same view.
      return new MyCommonToastBinding((LinearLayout) rootView, toastContainer, toastText);
    }
    // This line is reached only through the break above, so id is always R.id.toast_text at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
