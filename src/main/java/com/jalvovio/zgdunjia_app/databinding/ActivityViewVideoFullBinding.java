/*
 * Gives typed access to the views of the activity_view_video_full layout. inflate builds the tree
 * from that layout and hands its root to bind. bind finds the NestedScrollView, the TopbarThird
 * bar and the CustomVideoView below that root and keeps them with the root in one immutable
 * holder. bind also works alone on a tree inflated elsewhere, and throws a NullPointerException
 * naming the first child it cannot find.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.common.CustomVideoView;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityViewVideoFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView myContent;

  @NonNull
  public final TopbarThird topbarArticleInfo;

  @NonNull
  public final CustomVideoView videoView;

  private ActivityViewVideoFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView myContent, @NonNull TopbarThird topbarArticleInfo,
      @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.myContent = myContent;
    this.topbarArticleInfo = topbarArticleInfo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of
    // parent, which is what bind needs; a non-null parent still supplies matching layout params.
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_view_video_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewVideoFullBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.myContent;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself; a view with this id but of another type fails the assignment with
      // ClassCastException.
      NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.topbar_articleInfo;
      TopbarThird topbarArticleInfo = ViewBindings.findChildViewById(rootView, id);
      if (topbarArticleInfo == null) {
        break missingId;
      }

      id = R.id.videoView;
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new ActivityViewVideoFullBinding((ConstraintLayout) rootView, myContent,
          topbarArticleInfo, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
