/*
 * Binds the activity_forum_topic_add layout to eight typed child views under a ConstraintLayout
 * root. These are a submit Button, a plain EditText, a MyClearEditText, a LinearLayout, a
 * NestedScrollView, a MyGridView, a TopbarThird and a TextView. Callers reach an instance only
 * through bind, either directly or after one of the inflate overloads. bind refuses to build one
 * unless all eight views are present with the declared types.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.base.MyClearEditText;
import com.jalvovio.zgdunjia_app.views.calendar.MyGridView;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityForumTopicAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContenet;

  /**
   * Declared as MyClearEditText rather than EditText, so the view under et_title must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final MyClearEditText etTitle;

  @NonNull
  public final LinearLayout llCategoryName;

  @NonNull
  public final NestedScrollView myContent;

  @NonNull
  public final MyGridView photoWall;

  @NonNull
  public final TopbarThird topbarAddFormTopic;

  @NonNull
  public final TextView tvCategoryName;

  private ActivityForumTopicAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etContenet, @NonNull MyClearEditText etTitle,
      @NonNull LinearLayout llCategoryName, @NonNull NestedScrollView myContent,
      @NonNull MyGridView photoWall, @NonNull TopbarThird topbarAddFormTopic,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContenet = etContenet;
    this.etTitle = etTitle;
    this.llCategoryName = llCategoryName;
    this.myContent = myContent;
    this.photoWall = photoWall;
    this.topbarAddFormTopic = topbarAddFormTopic;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumTopicAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumTopicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the inflater only borrows parent for layout params.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forum_topic_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumTopicAddBinding bind(@NonNull View rootView) {
    int id;
    // Each check below ends the block at the first absent view and leaves its id in id. The ids
    // are checked in the same order the constructor takes them.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_contenet;
      EditText etContenet = ViewBindings.findChildViewById(rootView, id);
      if (etContenet == null) {
        break missingId;
      }

      id = R.id.et_title;
      MyClearEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_category_name;
      LinearLayout llCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryName == null) {
        break missingId;
      }

      id = R.id.myContent;
      NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.photo_wall;
      // As with every lookup here, a view of another type under photo_wall throws
      // ClassCastException at this assignment rather than breaking out of the block.
      MyGridView photoWall = ViewBindings.findChildViewById(rootView, id);
      if (photoWall == null) {
        break missingId;
      }

      id = R.id.topbar_add_form_topic;
      TopbarThird topbarAddFormTopic = ViewBindings.findChildViewById(rootView, id);
      if (topbarAddFormTopic == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; a root that is not a ConstraintLayout makes the
      // cast throw.
      return new ActivityForumTopicAddBinding((ConstraintLayout) rootView, btnSubmit, etContenet,
          etTitle, llCategoryName, myContent, photoWall, topbarAddFormTopic, tvCategoryName);
    }
    // getResourceName turns the failed id into a name such as
    // com.jalvovio.zgdunjia_app:id/btn_submit. The thrown NullPointerException carries that name
    // after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
