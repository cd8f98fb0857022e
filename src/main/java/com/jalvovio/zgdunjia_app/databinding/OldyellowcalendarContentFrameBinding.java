/*
 * Binds the oldyellowcalendar_content_frame layout, whose LinearLayout root holds a single
 * ViewPager2 exposed as viewPagerDaily. inflate builds the tree, attaches it only when
 * attachToParent is true, and passes the new root to bind. bind finds the pager by ID and either
 * returns the binding or throws, naming the missing resource.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jalvovio.zgdunjia_app.R;

/**
 * oldyellowcalendar界面内容
 *
 * <p>转换成 ViewBinding 对象， 需要新增 后缀 OldyellowcalendarContentFrameBinding binding 接住布局对象，
 * <p>布局文件命名规则：布局文件名 + Binding
 */
public final class OldyellowcalendarContentFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPagerDaily;

  private OldyellowcalendarContentFrameBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 viewPagerDaily) {
    this.rootView = rootView;
    this.viewPagerDaily = viewPagerDaily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldyellowcalendarContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned on its own and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldyellowcalendarContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and the following addView does the attaching. That call throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.oldyellowcalendar_content_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldyellowcalendarContentFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // viewPager_daily is the only required child, so it is the only ID the error path can ever
      // report.
      id = R.id.viewPager_daily;
      ViewPager2 viewPagerDaily = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDaily == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when the pager
      // was found.
      return new OldyellowcalendarContentFrameBinding((LinearLayout) rootView, viewPagerDaily);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
