/*
 * Holds typed references to three views of the activity_user_starting_record layout: a ListView, a
 * RecordSwipeRefreshLayout and a TopbarThird. inflate creates the tree and passes the root to
 * bind. bind finds all three by ID and builds the binding, or throws a NullPointerException naming
 * the first ID it could not find.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.qmdj.RecordSwipeRefreshLayout;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityUserStartingRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvPanRecord;

  @NonNull
  public final RecordSwipeRefreshLayout srlRecord;

  @NonNull
  public final TopbarThird topbarStartingRecord;

  /**
   * Private, and reached only from bind once all three views are non-null.
   */
  private ActivityUserStartingRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lvPanRecord, @NonNull RecordSwipeRefreshLayout srlRecord,
      @NonNull TopbarThird topbarStartingRecord) {
    this.rootView = rootView;
    this.lvPanRecord = lvPanRecord;
    this.srlRecord = srlRecord;
    this.topbarStartingRecord = topbarStartingRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserStartingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserStartingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_starting_record, parent, false);
    // addView runs before bind, so a missing child throws even after the root has joined the
    // parent. A true flag also needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserStartingRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // IDs are checked in the order lv_pan_record, srl_record, topbar_starting_record. If the first
    // two are absent, the error names lv_pan_record.
    missingId: {
      id = R.id.lv_pan_record;
      ListView lvPanRecord = ViewBindings.findChildViewById(rootView, id);
      if (lvPanRecord == null) {
        break missingId;
      }

      id = R.id.srl_record;
      RecordSwipeRefreshLayout srlRecord = ViewBindings.findChildViewById(rootView, id);
      if (srlRecord == null) {
        break missingId;
      }

      id = R.id.topbar_starting_record;
      TopbarThird topbarStartingRecord = ViewBindings.findChildViewById(rootView, id);
      if (topbarStartingRecord == null) {
        break missingId;
      }

      return new ActivityUserStartingRecordBinding((ConstraintLayout) rootView, lvPanRecord,
          srlRecord, topbarStartingRecord);
    }
    // Reached only through a break, with id set to the failing lookup's resource ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
