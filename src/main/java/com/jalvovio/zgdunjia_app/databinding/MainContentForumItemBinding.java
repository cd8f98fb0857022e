/*
 * Binds a forum-post row from main_content_forum_item, whose root is a LinearLayout, to an image
 * container LinearLayout and four TextViews: category name, content, title and views. The layout
 * is inflated through either inflate overload, and both hand it to bind, which resolves the five
 * children in order. The first missing child raises a NullPointerException with its resource name,
 * so a binding that is returned always has every reference set.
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

public final class MainContentForumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imgContainer;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  private MainContentForumItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imgContainer, @NonNull TextView tvCategoryName,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.tvCategoryName = tvCategoryName;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentForumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentForumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, since attachToRoot is false; the row is
    // attached through addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_content_forum_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentForumItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // img_container is looked up first, so if several children are missing, this one is the id
      // reported.
      id = R.id.img_container;
      LinearLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Reaching this line means all five lookups returned views; the cast still demands that the
      // root be a LinearLayout.
      return new MainContentForumItemBinding((LinearLayout) rootView, imgContainer, tvCategoryName,
          tvContent, tvTitle, tvViews);
    }
    // The failing id is turned into its full resource name, for example
    // com.jalvovio.zgdunjia_app:id/tv_category_name when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
