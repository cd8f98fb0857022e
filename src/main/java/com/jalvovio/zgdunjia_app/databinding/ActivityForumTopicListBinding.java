/*
 * Binds the four required child views of the activity_forum_topic_list layout to typed fields of
 * one object whose root is a ConstraintLayout. inflate creates the view tree and passes it to
 * bind. bind finds lv_forum_topic_list, myContent, pageBottomTips and topbar_forum_topic_list in
 * that order, then either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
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
import com.jalvovio.zgdunjia_app.widget.common.MyListView;
import com.jalvovio.zgdunjia_app.widget.common.PageBottomTips;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

/**
 * Instances only expose the views; nothing here changes their state or content.
 */
public final class ActivityForumTopicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyListView lvForumTopicList;

  @NonNull
  public final NestedScrollView myContent;

  @NonNull
  public final PageBottomTips pageBottomTips;

  @NonNull
  public final TopbarThird topbarForumTopicList;

  private ActivityForumTopicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyListView lvForumTopicList, @NonNull NestedScrollView myContent,
      @NonNull PageBottomTips pageBottomTips, @NonNull TopbarThird topbarForumTopicList) {
    this.rootView = rootView;
    this.lvForumTopicList = lvForumTopicList;
    this.myContent = myContent;
    this.pageBottomTips = pageBottomTips;
    this.topbarForumTopicList = topbarForumTopicList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is left to the addView call
    // below, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_forum_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumTopicListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // If both lv_forum_topic_list and pageBottomTips are missing, the break happens here and the
      // message names only lv_forum_topic_list.
      id = R.id.lv_forum_topic_list;
      MyListView lvForumTopicList = ViewBindings.findChildViewById(rootView, id);
      if (lvForumTopicList == null) {
        break missingId;
      }

      id = R.id.myContent;
      NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.pageBottomTips;
      PageBottomTips pageBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (pageBottomTips == null) {
        break missingId;
      }

      id = R.id.topbar_forum_topic_list;
      TopbarThird topbarForumTopicList = ViewBindings.findChildViewById(rootView, id);
      if (topbarForumTopicList == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all four lookups, so a missing child is always
      // reported ahead of a wrong root type.
      return new ActivityForumTopicListBinding((ConstraintLayout) rootView, lvForumTopicList,
          myContent, pageBottomTips, topbarForumTopicList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
