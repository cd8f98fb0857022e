/*
 * Binds the activity_article_list layout, a ConstraintLayout root with a MyListView, a
 * NestedScrollView, a PageBottomTips widget and a TopbarThird, to four typed fields. Both inflate
 * overloads inflate the layout and delegate to bind. bind resolves each id in a fixed order and
 * throws on the first one that is absent.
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

public final class ActivityArticleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyListView lvArticleList;

  @NonNull
  public final NestedScrollView myContent;

  @NonNull
  public final PageBottomTips pageBottomTips;

  @NonNull
  public final TopbarThird topbarArticleList;

  /**
   * Only bind calls this constructor, after each argument has been checked for null.
   */
  private ActivityArticleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyListView lvArticleList, @NonNull NestedScrollView myContent,
      @NonNull PageBottomTips pageBottomTips, @NonNull TopbarThird topbarArticleList) {
    this.rootView = rootView;
    this.lvArticleList = lvArticleList;
    this.myContent = myContent;
    this.pageBottomTips = pageBottomTips;
    this.topbarArticleList = topbarArticleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below does the attaching. Passing
    // true for attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleListBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed; leaving the block this way means the
    // layout lacks that view.
    missingId: {
      id = R.id.lv_article_list;
      MyListView lvArticleList = ViewBindings.findChildViewById(rootView, id);
      if (lvArticleList == null) {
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

      id = R.id.topbar_article_list;
      TopbarThird topbarArticleList = ViewBindings.findChildViewById(rootView, id);
      if (topbarArticleList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityArticleListBinding((ConstraintLayout) rootView, lvArticleList, myContent,
          pageBottomTips, topbarArticleList);
    }
    // For example, a missing pageBottomTips produces the fixed prefix followed by its resource
    // name, such as com.jalvovio.zgdunjia_app:id/pageBottomTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
