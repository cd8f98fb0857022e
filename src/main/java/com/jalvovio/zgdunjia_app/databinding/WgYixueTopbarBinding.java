/*
 * Binds the wg_yixue_topbar layout: a LinearLayout root, exposed both through getRoot and as
 * llTopbar, that holds three title TextViews. The inflate overloads delegate to bind. bind looks
 * up the three titles in a fixed order and throws on the first absent one, so callers can use
 * every field without null checks.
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

public final class WgYixueTopbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot; a change made through one reference is a change
   * to the other.
   */
  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final TextView tvYixueJiaoliuTitle;

  @NonNull
  public final TextView tvYixueMingshitangTitle;

  @NonNull
  public final TextView tvYixueTitle;

  private WgYixueTopbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTopbar,
      @NonNull TextView tvYixueJiaoliuTitle, @NonNull TextView tvYixueMingshitangTitle,
      @NonNull TextView tvYixueTitle) {
    this.rootView = rootView;
    this.llTopbar = llTopbar;
    this.tvYixueJiaoliuTitle = tvYixueJiaoliuTitle;
    this.tvYixueMingshitangTitle = tvYixueMingshitangTitle;
    this.tvYixueTitle = tvYixueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgYixueTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller puts getRoot() into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgYixueTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the argument, so the root of this layout, not parent, reaches
    // bind; attaching then happens through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wg_yixue_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgYixueTopbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Assigned before id has any value. That is allowed because no break can occur until the
      // first lookup below sets id, so the throw always has an id to name.
      LinearLayout llTopbar = (LinearLayout) rootView;

      id = R.id.tv_yixue_jiaoliu_title;
      TextView tvYixueJiaoliuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYixueJiaoliuTitle == null) {
        break missingId;
      }

      id = R.id.tv_yixue_mingshitang_title;
      TextView tvYixueMingshitangTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYixueMingshitangTitle == null) {
        break missingId;
      }

      id = R.id.tv_yixue_title;
      TextView tvYixueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYixueTitle == null) {
        break missingId;
      }

      return new WgYixueTopbarBinding((LinearLayout) rootView, llTopbar, tvYixueJiaoliuTitle,
          tvYixueMingshitangTitle, tvYixueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so code that catches that type also catches a
    // layout that lacks one of the title ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
