/*
 * Binds the yixue_article_content layout: a LinearLayout root with a Banner and a MyGridView. It
 * has the same shape as the yangsheng content binding without the FrameLayout. bind resolves the
 * banner and then the grid and throws, naming the first missing id, so instances hold both views.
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

public final class YixueArticleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerArticle;

  @NonNull
  public final MyGridView gvArticle;

  private YixueArticleContentBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerArticle, @NonNull MyGridView gvArticle) {
    this.rootView = rootView;
    this.bannerArticle = bannerArticle;
    this.gvArticle = gvArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YixueArticleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate; the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YixueArticleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root, not parent, reaches bind; a true
    // attachToParent then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.yixue_article_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YixueArticleContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.banner_article;
      Banner bannerArticle = ViewBindings.findChildViewById(rootView, id);
      if (bannerArticle == null) {
        break missingId;
      }

      id = R.id.gv_article;
      MyGridView gvArticle = ViewBindings.findChildViewById(rootView, id);
      if (gvArticle == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new YixueArticleContentBinding((LinearLayout) rootView, bannerArticle, gvArticle);
    }
    // id holds gv_article only if the banner was found first; otherwise it still holds
    // banner_article.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
