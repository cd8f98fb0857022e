/*
 * Gives typed access to the views of the rv_liunian_item layout. inflate builds the view tree and
 * hands it to bind. bind checks that the tv_liunian child exists and then wraps the tree. The root
 * LinearLayout is exposed twice, through getRoot() and through llLiunian, because bind stores the
 * same root object in both fields.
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

public final class RvLiunianItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child
   * with an ID.
   */
  @NonNull
  public final LinearLayout llLiunian;

  @NonNull
  public final TextView tvLiunian;

  private RvLiunianItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLiunian,
      @NonNull TextView tvLiunian) {
    this.rootView = rootView;
    this.llLiunian = llLiunian;
    this.tvLiunian = tvLiunian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvLiunianItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvLiunianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from the root's layout attributes
    // without attaching it. Attaching is done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_liunian_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvLiunianItemBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
    LinearLayout llLiunian = (LinearLayout) rootView;
    int id = R.id.tv_liunian;
    TextView tvLiunian = ViewBindings.findChildViewById(rootView, id);
    // A missing child fails here with the resource name of tv_liunian instead of leaving a null in
    // a @NonNull field.
    if (tvLiunian == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RvLiunianItemBinding((LinearLayout) rootView, llLiunian, tvLiunian);
  }
}
