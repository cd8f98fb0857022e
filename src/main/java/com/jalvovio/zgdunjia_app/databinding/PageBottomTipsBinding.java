/*
 * Binds the page_bottom_tips layout, a LinearLayout holding two TextViews: tvPageEmptyRecord and
 * tvPageRecordBottomLine. inflate builds the tree, attaches it to parent only on request, and
 * hands the root to bind. bind checks the two IDs in a fixed order and stops at the first one that
 * is missing, so the exception names exactly one view. Callers then use the final fields directly.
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

/**
 * 页面底部 提示
 *
 * <p>转换成 ViewBinding 对象， 需要新增 后缀 PageBottomTipsBinding binding 接住布局对象，
 * <p>布局文件命名规则：布局文件名 + Binding
 */
public final class PageBottomTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPageEmptyRecord;

  @NonNull
  public final TextView tvPageRecordBottomLine;

  private PageBottomTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPageEmptyRecord, @NonNull TextView tvPageRecordBottomLine) {
    this.rootView = rootView;
    this.tvPageEmptyRecord = tvPageEmptyRecord;
    this.tvPageRecordBottomLine = tvPageRecordBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageBottomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so no container supplies its layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageBottomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflating: attach is always false here, and addView runs
    // only when attachToParent is true. That call throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.page_bottom_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageBottomTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing, only tv_page_empty_record is
      // reported, because the first break skips the second lookup.
      id = R.id.tv_page_empty_record;
      TextView tvPageEmptyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPageEmptyRecord == null) {
        break missingId;
      }

      id = R.id.tv_page_record_bottom_line;
      TextView tvPageRecordBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPageRecordBottomLine == null) {
        break missingId;
      }

      // This line is reached only when both TextViews exist. The cast requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new PageBottomTipsBinding((LinearLayout) rootView, tvPageEmptyRecord,
          tvPageRecordBottomLine);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
