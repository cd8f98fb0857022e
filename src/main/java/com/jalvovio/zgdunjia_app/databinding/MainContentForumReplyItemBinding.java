/*
 * Binds a forum-reply row from main_content_forum_reply_item, whose root is a LinearLayout, to its
 * content and user-info TextViews. Both inflate overloads inflate that layout and pass it to bind,
 * which checks that the two children exist before building the holder.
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

public final class MainContentForumReplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserInfo;

  private MainContentForumReplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentForumReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentForumReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only shapes layout params; addView attaches the row
    // only when attachToParent is true, so parent must be non-null then.
    View root = inflater.inflate(R.layout.main_content_forum_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentForumReplyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both lookups share one error path: a null result breaks out of the block while id still
    // names the child that is missing.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Only after both children are found is the root cast to LinearLayout; another root type
      // would throw ClassCastException here.
      return new MainContentForumReplyItemBinding((LinearLayout) rootView, tvContent, tvUserInfo);
    }
    // A row without tv_user_info, for example, produces a message ending in
    // com.jalvovio.zgdunjia_app:id/tv_user_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
