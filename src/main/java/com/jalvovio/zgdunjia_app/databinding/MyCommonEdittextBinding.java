/*
 * Binds the my_common_edittext layout into a container that the caller supplies, exposing its
 * TextInputLayout and TextInputEditText. Unlike the other bindings here, inflate always attaches
 * the content to parent and then binds parent itself, so getRoot returns that container and not a
 * new root. Both views must be found under the bound view, or bind throws.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvovio.zgdunjia_app.R;

/**
 * My 通用 输入框
 *
 * <p>转换成 ViewBinding 对象， 需要新增 后缀 MyCommonEdittextBinding binding 接住布局对象，
 * <p>布局文件命名规则：布局文件名 + Binding
 */
public final class MyCommonEdittextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText etCommonInput;

  @NonNull
  public final TextInputLayout inputLayout;

  private MyCommonEdittextBinding(@NonNull View rootView,
      @NonNull TextInputEditText etCommonInput, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.etCommonInput = etCommonInput;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCommonEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop a null at runtime, so this check fails early with the
    // message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the content, so the views are
    // already inside parent when bind runs.
    inflater.inflate(R.layout.my_common_edittext, parent);
    // Because parent is bound, the lookups search the whole container, and getRoot later returns
    // parent.
    return bind(parent);
  }

  @NonNull
  public static MyCommonEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_common_input;
      TextInputEditText etCommonInput = ViewBindings.findChildViewById(rootView, id);
      if (etCommonInput == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so bind accepts any view type that contains
      // both IDs.
      return new MyCommonEdittextBinding(rootView, etCommonInput, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
