/*
 * Binds the wg_gong_wuhuang_recycler_view layout straight into a caller-supplied parent, exposing
 * its RecyclerView and text view. inflate adds the layout's views to parent and then binds parent
 * itself, so getRoot returns that parent rather than a separate layout root. bind looks up both
 * children under the view it is given and throws with the resource name of the first one missing.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

public final class WgGongWuhuangRecyclerViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvGongWuhuang;

  @NonNull
  public final TextView textView;

  private WgGongWuhuangRecyclerViewBinding(@NonNull View rootView,
      @NonNull RecyclerView rvGongWuhuang, @NonNull TextView textView) {
    this.rootView = rootView;
    this.rvGongWuhuang = rvGongWuhuang;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload; there is no variant without a parent.
   */
  @NonNull
  public static WgGongWuhuangRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, since @NonNull is only an annotation and does not stop a null at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the layout's
    // views end up inside it.
    inflater.inflate(R.layout.wg_gong_wuhuang_recycler_view, parent);
    // Binding parent means lookups search everything under it, including views it held before this
    // call.
    return bind(parent);
  }

  @NonNull
  public static WgGongWuhuangRecyclerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rv_gong_wuhuang;
      RecyclerView rvGongWuhuang = ViewBindings.findChildViewById(rootView, id);
      if (rvGongWuhuang == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // No cast is made, so any View root is accepted.
      return new WgGongWuhuangRecyclerViewBinding(rootView, rvGongWuhuang, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
