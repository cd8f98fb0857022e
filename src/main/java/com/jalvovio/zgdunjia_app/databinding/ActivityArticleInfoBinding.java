/*
 * Holds typed references to the twelve child views of the activity_article_info layout, plus its
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate methods
 * or pass an existing root to bind. Both paths end in bind, which looks up each required id in
 * turn and builds an instance only when every view is found. The fields are final and set once in
 * the private constructor, so the references cannot be swapped after construction.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityArticleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView htmlArticleInfo;

  @NonNull
  public final NestedScrollView myContent;

  @NonNull
  public final TopbarThird topbarArticleInfo;

  @NonNull
  public final TextView tvCheckVideoTip;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvKeywordDes;

  @NonNull
  public final TextView tvReleaseAt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView tvViewsDes;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already found by id.
   */
  private ActivityArticleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView htmlArticleInfo, @NonNull NestedScrollView myContent,
      @NonNull TopbarThird topbarArticleInfo, @NonNull TextView tvCheckVideoTip,
      @NonNull TextView tvKeyword, @NonNull TextView tvKeywordDes, @NonNull TextView tvReleaseAt,
      @NonNull TextView tvTitle, @NonNull TextView tvViews, @NonNull TextView tvViewsDes,
      @NonNull ImageView videoCover, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.htmlArticleInfo = htmlArticleInfo;
    this.myContent = myContent;
    this.topbarArticleInfo = topbarArticleInfo;
    this.tvCheckVideoTip = tvCheckVideoTip;
    this.tvKeyword = tvKeyword;
    this.tvKeywordDes = tvKeywordDes;
    this.tvReleaseAt = tvReleaseAt;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.tvViewsDes = tvViewsDes;
    this.videoCover = videoCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so parent only supplies layout params here. Attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_article_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the exception message.
    int id;
    missingId: {
      id = R.id.html_article_info;
      // findChildViewById searches below rootView. If the view with this id has another type, this
      // assignment throws ClassCastException instead of breaking out of the block.
      WebView htmlArticleInfo = ViewBindings.findChildViewById(rootView, id);
      if (htmlArticleInfo == null) {
        break missingId;
      }

      id = R.id.myContent;
      NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.topbar_articleInfo;
      TopbarThird topbarArticleInfo = ViewBindings.findChildViewById(rootView, id);
      if (topbarArticleInfo == null) {
        break missingId;
      }

      id = R.id.tv_check_video_tip;
      TextView tvCheckVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVideoTip == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_keyword_des;
      TextView tvKeywordDes = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordDes == null) {
        break missingId;
      }

      id = R.id.tv_releaseAt;
      TextView tvReleaseAt = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseAt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.tv_views_des;
      TextView tvViewsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsDes == null) {
        break missingId;
      }

      id = R.id.videoCover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityArticleInfoBinding((ConstraintLayout) rootView, htmlArticleInfo, myContent,
          topbarArticleInfo, tvCheckVideoTip, tvKeyword, tvKeywordDes, tvReleaseAt, tvTitle,
          tvViews, tvViewsDes, videoCover, videoView);
    }
    // Only the first missing id in lookup order is reported. If both tv_keyword and videoView were
    // absent, the checks stop at tv_keyword and the message ends with a name such as
    // com.jalvovio.zgdunjia_app:id/tv_keyword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
