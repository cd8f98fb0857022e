/*
 * Binds the main_content_frame layout, whose root is a LinearLayout, to a Banner from the
 * com.youth.banner library and a MyGridView. inflate creates the view and delegates to bind, which
 * finds the two children by id. bind throws a NullPointerException naming the first one that is
 * absent, so a returned binding always holds both.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.views.calendar.MyGridView;

public final class MainContentFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MyGridView gvJiaoliu;

  private MainContentFrameBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull MyGridView gvJiaoliu) {
    this.rootView = rootView;
    this.banner = banner;
    this.gvJiaoliu = gvJiaoliu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachToRoot is false; the frame is added
    // through addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_content_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentFrameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The banner is looked up before gv_jiaoliu, so when both are missing, the error names
      // banner.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gv_jiaoliu;
      MyGridView gvJiaoliu = ViewBindings.findChildViewById(rootView, id);
      if (gvJiaoliu == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a missing child never reaches
      // this line, because each null lookup breaks out of the block first.
      return new MainContentFrameBinding((LinearLayout) rootView, banner, gvJiaoliu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
