/*
 * Binds the activity_article_mingshi_info layout to seven typed child views under a
 * ConstraintLayout root. It uses the same ids for the web view, scroll container, top bar, release
 * time, title and view count as the article-info binding, but requires no keyword, video or cover
 * views. Inflation and direct binding both converge on bind, which either returns a fully
 * populated binding or throws on the first absent id.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityArticleMingshiInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView htmlArticleInfo;

  @NonNull
  public final NestedScrollView myContent;

  @NonNull
  public final TopbarThird topbarArticleInfo;

  @NonNull
  public final TextView tvReleaseAt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView tvViewsDes;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityArticleMingshiInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView htmlArticleInfo, @NonNull NestedScrollView myContent,
      @NonNull TopbarThird topbarArticleInfo, @NonNull TextView tvReleaseAt,
      @NonNull TextView tvTitle, @NonNull TextView tvViews, @NonNull TextView tvViewsDes) {
    this.rootView = rootView;
    this.htmlArticleInfo = htmlArticleInfo;
    this.myContent = myContent;
    this.topbarArticleInfo = topbarArticleInfo;
    this.tvReleaseAt = tvReleaseAt;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.tvViewsDes = tvViewsDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleMingshiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleMingshiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; addView below attaches the root, so a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_mingshi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleMingshiInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ActivityArticleInfoBinding.bind requires these same seven ids with the same types. An
      // activity_article_info root that binds there would therefore also pass every check in this
      // block.
      id = R.id.html_article_info;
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

      // Reached only when none of the seven lookups broke out of the block. The cast throws if the
      // root is not a ConstraintLayout.
      return new ActivityArticleMingshiInfoBinding((ConstraintLayout) rootView, htmlArticleInfo,
          myContent, topbarArticleInfo, tvReleaseAt, tvTitle, tvViews, tvViewsDes);
    }
    // id still holds the failed lookup, turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
