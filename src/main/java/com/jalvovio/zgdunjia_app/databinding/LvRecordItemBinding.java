/*
 * Binds a record row from lv_record_item, whose root is a SwipeListLayout, to typed fields: an
 * ImageView, a RelativeLayout, four TextViews and the root again as slRecord. Callers go through
 * inflate, which inflates the layout and hands the result to bind, or call bind on a row they
 * already hold. bind looks up the six children in a fixed order and stops at the first absent one
 * with a NullPointerException naming it. A returned binding therefore always has all seven public
 * fields non-null.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.qmdj.SwipeListLayout;

public final class LvRecordItemBinding implements ViewBinding {
  @NonNull
  private final SwipeListLayout rootView;

  @NonNull
  public final ImageView ivBaguaRecord;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final SwipeListLayout slRecord;

  @NonNull
  public final TextView tvRecordCategory;

  @NonNull
  public final TextView tvRecordDelete;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvRecordUpdate;

  private LvRecordItemBinding(@NonNull SwipeListLayout rootView,
      @NonNull ImageView ivBaguaRecord, @NonNull RelativeLayout rlRecord,
      @NonNull SwipeListLayout slRecord, @NonNull TextView tvRecordCategory,
      @NonNull TextView tvRecordDelete, @NonNull TextView tvRecordName,
      @NonNull TextView tvRecordUpdate) {
    this.rootView = rootView;
    this.ivBaguaRecord = ivBaguaRecord;
    this.rlRecord = rlRecord;
    this.slRecord = slRecord;
    this.tvRecordCategory = tvRecordCategory;
    this.tvRecordDelete = tvRecordDelete;
    this.tvRecordName = tvRecordName;
    this.tvRecordUpdate = tvRecordUpdate;
  }

  @Override
  @NonNull
  public SwipeListLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only so that its layout params resolve; the row joins
    // parent through addView only when attachToParent is true, and that call requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.lv_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup and the block is left at the first null result, so the
    // id read after the block is always the one that failed.
    missingId: {
      id = R.id.iv_bagua_record;
      ImageView ivBaguaRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivBaguaRecord == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      // slRecord is not searched for: it is the root itself cast to SwipeListLayout, so id keeps
      // the previous value and this step cannot send control to the error path.
      SwipeListLayout slRecord = (SwipeListLayout) rootView;

      id = R.id.tv_record_category;
      TextView tvRecordCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCategory == null) {
        break missingId;
      }

      id = R.id.tv_record_delete;
      TextView tvRecordDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDelete == null) {
        break missingId;
      }

      id = R.id.tv_record_name;
      TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      // tv_record_update is the last lookup; once it succeeds, every required child has been
      // found.
      id = R.id.tv_record_update;
      TextView tvRecordUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordUpdate == null) {
        break missingId;
      }

      // The root is cast to SwipeListLayout a second time, for the private rootView field that
      // getRoot returns; it is the same object as slRecord.
      return new LvRecordItemBinding((SwipeListLayout) rootView, ivBaguaRecord, rlRecord, slRecord,
          tvRecordCategory, tvRecordDelete, tvRecordName, tvRecordUpdate);
    }
    // If only tv_record_name were absent, id would hold R.id.tv_record_name here and the message
    // would end in com.jalvovio.zgdunjia_app:id/tv_record_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
