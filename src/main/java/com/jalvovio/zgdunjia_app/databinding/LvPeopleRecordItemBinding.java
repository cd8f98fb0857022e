/*
 * Binds a people-record row from lv_people_record_item, whose root is a SwipeListLayout, and
 * exposes the inner LinearLayout, three TextViews and the root again as slPeople. inflate builds
 * the view and delegates to bind. bind resolves each child by id in a fixed order and throws on
 * the first one that is missing, so a returned binding never holds a null field.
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
import com.jalvovio.zgdunjia_app.widget.qmdj.SwipeListLayout;

public final class LvPeopleRecordItemBinding implements ViewBinding {
  @NonNull
  private final SwipeListLayout rootView;

  @NonNull
  public final LinearLayout llPeopleRecord;

  @NonNull
  public final SwipeListLayout slPeople;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvPeopleDelete;

  @NonNull
  public final TextView tvPeopleName;

  private LvPeopleRecordItemBinding(@NonNull SwipeListLayout rootView,
      @NonNull LinearLayout llPeopleRecord, @NonNull SwipeListLayout slPeople,
      @NonNull TextView tvBirthday, @NonNull TextView tvPeopleDelete,
      @NonNull TextView tvPeopleName) {
    this.rootView = rootView;
    this.llPeopleRecord = llPeopleRecord;
    this.slPeople = slPeople;
    this.tvBirthday = tvBirthday;
    this.tvPeopleDelete = tvPeopleDelete;
    this.tvPeopleName = tvPeopleName;
  }

  @Override
  @NonNull
  public SwipeListLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvPeopleRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvPeopleRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent's layout params apply without
    // adding the row; addView then attaches it only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.lv_people_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvPeopleRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block sends every failed lookup to one error path; because id is reassigned
    // before each lookup, the error names the first child that is absent.
    missingId: {
      id = R.id.ll_people_record;
      LinearLayout llPeopleRecord = ViewBindings.findChildViewById(rootView, id);
      if (llPeopleRecord == null) {
        break missingId;
      }

      // slPeople is the root cast to SwipeListLayout rather than a looked-up child, so it can
      // never be the missing view and does not change id; a root of another type throws
      // ClassCastException here.
      SwipeListLayout slPeople = (SwipeListLayout) rootView;

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_people_delete;
      TextView tvPeopleDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleDelete == null) {
        break missingId;
      }

      id = R.id.tv_people_name;
      TextView tvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleName == null) {
        break missingId;
      }

      return new LvPeopleRecordItemBinding((SwipeListLayout) rootView, llPeopleRecord, slPeople,
          tvBirthday, tvPeopleDelete, tvPeopleName);
    }
    // With tv_birthday absent, for example, this yields com.jalvovio.zgdunjia_app:id/tv_birthday,
    // and that full name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
