/*
 * Binds the people_layout layout, a LinearLayout root with six TextViews: tvYunGongli, tvYunJieqi,
 * tvYunName, tvYunNameTitle, tvYunNongli and tvYunSex. inflate creates the tree, attaches it only
 * when attachToParent is true, and passes the root to bind. bind resolves the six IDs one after
 * another inside a labeled block and constructs the binding only when all of them are found. The
 * first ID that is missing ends the search and is reported in a NullPointerException, so callers
 * never hold a partly filled binding.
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

public final class PeopleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvYunGongli;

  @NonNull
  public final TextView tvYunJieqi;

  @NonNull
  public final TextView tvYunName;

  @NonNull
  public final TextView tvYunNameTitle;

  @NonNull
  public final TextView tvYunNongli;

  @NonNull
  public final TextView tvYunSex;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and it passes
   * only values that were checked non-null.
   */
  private PeopleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYunGongli,
      @NonNull TextView tvYunJieqi, @NonNull TextView tvYunName,
      @NonNull TextView tvYunNameTitle, @NonNull TextView tvYunNongli, @NonNull TextView tvYunSex) {
    this.rootView = rootView;
    this.tvYunGongli = tvYunGongli;
    this.tvYunJieqi = tvYunJieqi;
    this.tvYunName = tvYunName;
    this.tvYunNameTitle = tvYunNameTitle;
    this.tvYunNongli = tvYunNongli;
    this.tvYunSex = tvYunSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and no attaching, returning a detached root that the caller
    // places later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and the explicit addView below does the attaching
    // instead. With attachToParent true and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.people_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups follow a fixed order. For example, if tv_yun_name and tv_yun_sex are both
      // absent, the two earlier lookups succeed, the search stops at tv_yun_name, and only
      // tv_yun_name is reported.
      id = R.id.tv_yun_gongli;
      TextView tvYunGongli = ViewBindings.findChildViewById(rootView, id);
      if (tvYunGongli == null) {
        break missingId;
      }

      id = R.id.tv_yun_jieqi;
      TextView tvYunJieqi = ViewBindings.findChildViewById(rootView, id);
      if (tvYunJieqi == null) {
        break missingId;
      }

      id = R.id.tv_yun_name;
      TextView tvYunName = ViewBindings.findChildViewById(rootView, id);
      if (tvYunName == null) {
        break missingId;
      }

      id = R.id.tv_yun_name_title;
      TextView tvYunNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYunNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_yun_nongli;
      TextView tvYunNongli = ViewBindings.findChildViewById(rootView, id);
      if (tvYunNongli == null) {
        break missingId;
      }

      id = R.id.tv_yun_sex;
      TextView tvYunSex = ViewBindings.findChildViewById(rootView, id);
      if (tvYunSex == null) {
        break missingId;
      }

      // This line is reached after all six lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new PeopleLayoutBinding((LinearLayout) rootView, tvYunGongli, tvYunJieqi, tvYunName,
          tvYunNameTitle, tvYunNongli, tvYunSex);
    }
    // getResourceName gives the readable name of whichever ID broke the block, so the message
    // points to one specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
