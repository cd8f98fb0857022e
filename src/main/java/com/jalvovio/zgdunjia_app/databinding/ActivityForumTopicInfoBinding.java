/*
 * Holds typed references to the views of the activity_forum_topic_info layout so callers can reach
 * them without their own id lookups. An instance comes either from inflate, which builds the view
 * tree and hands its root to bind, or straight from bind when a tree already exists. Within the
 * class, only bind looks up children and calls the private constructor. All eleven child views are
 * required: if any one is absent, no instance is made and a NullPointerException names the first
 * missing id.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.views.calendar.MyGridView;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;
import com.jalvovio.zgdunjia_app.widget.viewpager.MyReplyListView;

/**
 * Every field is final and is set once by the constructor, so an instance never holds a null view.
 * Implementing ViewBinding lets generic code reach the layout through getRoot.
 */
public final class ActivityForumTopicInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to ConstraintLayout only after
   * every child lookup has succeeded, so a root of another type fails with ClassCastException at
   * that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReplyTips;

  @NonNull
  public final Button btnSubmitReply;

  @NonNull
  public final EditText etReplyContenet;

  @NonNull
  public final MyReplyListView lvReplyForum;

  @NonNull
  public final NestedScrollView myContent;

  @NonNull
  public final MyGridView photoWall;

  @NonNull
  public final TopbarThird topbarFormTopicInfo;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityForumTopicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReplyTips, @NonNull Button btnSubmitReply,
      @NonNull EditText etReplyContenet, @NonNull MyReplyListView lvReplyForum,
      @NonNull NestedScrollView myContent, @NonNull MyGridView photoWall,
      @NonNull TopbarThird topbarFormTopicInfo, @NonNull TextView tvCategoryName,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.btnReplyTips = btnReplyTips;
    this.btnSubmitReply = btnSubmitReply;
    this.etReplyContenet = etReplyContenet;
    this.lvReplyForum = lvReplyForum;
    this.myContent = myContent;
    this.photoWall = photoWall;
    this.topbarFormTopicInfo = topbarFormTopicInfo;
    this.tvCategoryName = tvCategoryName;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumTopicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumTopicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still passed so that the
    // root gets layout params built for that parent. Attaching is done by hand below, so the value
    // handed to bind is the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_forum_topic_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumTopicInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first in this
      // sequence is reported. For example, with both tv_content and tv_title gone, the exception
      // names tv_content and tv_title is never searched for.
      id = R.id.btn_reply_tips;
      Button btnReplyTips = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyTips == null) {
        break missingId;
      }

      id = R.id.btn_submit_reply;
      Button btnSubmitReply = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReply == null) {
        break missingId;
      }

      id = R.id.et_reply_contenet;
      EditText etReplyContenet = ViewBindings.findChildViewById(rootView, id);
      if (etReplyContenet == null) {
        break missingId;
      }

      id = R.id.lv_reply_forum;
      MyReplyListView lvReplyForum = ViewBindings.findChildViewById(rootView, id);
      if (lvReplyForum == null) {
        break missingId;
      }

      id = R.id.myContent;
      NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.photo_wall;
      MyGridView photoWall = ViewBindings.findChildViewById(rootView, id);
      if (photoWall == null) {
        break missingId;
      }

      id = R.id.topbar_form_topic_info;
      TopbarThird topbarFormTopicInfo = ViewBindings.findChildViewById(rootView, id);
      if (topbarFormTopicInfo == null) {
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

      // Reached only when all eleven lookups returned a view; the root cast happens here, after
      // the children are known to exist.
      return new ActivityForumTopicInfoBinding((ConstraintLayout) rootView, btnReplyTips,
          btnSubmitReply, etReplyContenet, lvReplyForum, myContent, photoWall, topbarFormTopicInfo,
          tvCategoryName, tvContent, tvTitle, tvViews);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a failed first lookup yields "com.jalvovio.zgdunjia_app:id/btn_reply_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
