/*
 * Binds an article row from main_content_article_item, whose root is a LinearLayout, to a
 * thumbnail ImageView and six TextViews: content, keyword, release time, title, views and a views
 * description. inflate creates the view and passes it to bind, which looks up each child by id in
 * field order. The first child that is absent ends the lookup with a NullPointerException carrying
 * that child's resource name. Otherwise the private constructor stores all seven references and
 * the root together, and none of them change afterwards.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

public final class MainContentArticleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvReleaseAt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView tvViewsDes;

  private MainContentArticleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivThumbnail, @NonNull TextView tvContent, @NonNull TextView tvKeyword,
      @NonNull TextView tvReleaseAt, @NonNull TextView tvTitle, @NonNull TextView tvViews,
      @NonNull TextView tvViewsDes) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvContent = tvContent;
    this.tvKeyword = tvKeyword;
    this.tvReleaseAt = tvReleaseAt;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.tvViewsDes = tvViewsDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent contributes only layout params; when attachToParent
    // is true the row is added by addView instead, which means parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.main_content_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentArticleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks out on a null result, so the code after the block
    // always sees the id of the child that is missing.
    missingId: {
      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      // The id is used exactly as named, tv_releaseAt, with its mixed case; the lookup depends on
      // that resource name matching the layout.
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

      // tv_views_des is checked last, so a row that lacks it alone fails here only after the six
      // earlier children have been found.
      id = R.id.tv_views_des;
      TextView tvViewsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsDes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new MainContentArticleItemBinding((LinearLayout) rootView, ivThumbnail, tvContent,
          tvKeyword, tvReleaseAt, tvTitle, tvViews, tvViewsDes);
    }
    // For a row with no tv_keyword, id is R.id.tv_keyword and the thrown message ends with
    // com.jalvovio.zgdunjia_app:id/tv_keyword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
