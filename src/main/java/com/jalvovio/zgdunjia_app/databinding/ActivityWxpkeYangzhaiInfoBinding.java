/*
 * Binds the views of the activity_wxpke_yangzhai_info layout to typed fields so callers can reach
 * each one without looking it up by ID. There are two ways in. The inflate overloads build the
 * view tree from the layout resource and then hand its root to bind. The bind method can also be
 * called directly on a tree that has already been inflated. Binding checks every required ID in a
 * fixed order and fails fast, with the resource name of the first one missing, so a returned
 * instance never holds a null view.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.qmdj.GongWuhuangRecycler;
import com.jalvovio.zgdunjia_app.widget.qmdj.wxpke.FuzhuFeXiLayout;
import com.jalvovio.zgdunjia_app.widget.qmdj.wxpke.ShizhuFeXiLayout;
import com.jalvovio.zgdunjia_app.widget.qmdj.wxpke.ShizhuLayout;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

/**
 * Instances are immutable once built, and every field refers to a view inside the single tree
 * whose root is rootView, so one binding belongs to exactly one inflated layout.
 */
public final class ActivityWxpkeYangzhaiInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four GongWuhuangRecycler fields are separate custom views looked up by the ids
   * gong_wuhuang_day, _hour, _month and _year; this class only stores them and never sets their
   * content.
   */
  @NonNull
  public final GongWuhuangRecycler gongWuhuangDay;

  @NonNull
  public final GongWuhuangRecycler gongWuhuangHour;

  @NonNull
  public final GongWuhuangRecycler gongWuhuangMonth;

  @NonNull
  public final GongWuhuangRecycler gongWuhuangYear;

  /**
   * The five LinearLayout containers llFuzhu1 to llFuzhu5 match the ids ll_fuzhu1 to ll_fuzhu5,
   * with no underscore before the digit, unlike the ll_fuzhu_fenxi_N ids below.
   */
  @NonNull
  public final LinearLayout llFuzhu1;

  @NonNull
  public final LinearLayout llFuzhu2;

  @NonNull
  public final LinearLayout llFuzhu3;

  @NonNull
  public final LinearLayout llFuzhu4;

  @NonNull
  public final LinearLayout llFuzhu5;

  /**
   * The five FuzhuFeXiLayout fields come from ids written as ll_fuzhu_fenxi_1 to ll_fuzhu_fenxi_5,
   * so renaming either pattern in the XML changes which field name the generator produces.
   */
  @NonNull
  public final FuzhuFeXiLayout llFuzhuFenxi1;

  @NonNull
  public final FuzhuFeXiLayout llFuzhuFenxi2;

  @NonNull
  public final FuzhuFeXiLayout llFuzhuFenxi3;

  @NonNull
  public final FuzhuFeXiLayout llFuzhuFenxi4;

  @NonNull
  public final FuzhuFeXiLayout llFuzhuFenxi5;

  /**
   * Single ShizhuLayout and its ShizhuFeXiLayout companion, bound from ll_shizhu and
   * ll_shizhu_fenxi.
   */
  @NonNull
  public final ShizhuLayout llShizhu;

  @NonNull
  public final ShizhuFeXiLayout llShizhuFenxi;

  /**
   * Scroll container bound from pan_condition_content; it is looked up like any other child, so it
   * must sit below the root rather than be the root itself.
   */
  @NonNull
  public final NestedScrollView panConditionContent;

  /**
   * Custom top bar bound from topbar_condition; as with every field here, its type must match the
   * XML element or the lookup fails with a cast error.
   */
  @NonNull
  public final TopbarThird topbarCondition;

  /**
   * The twenty TextView fields follow; names with mixed case such as tvSolarLunarRelation come
   * from ids like tv_solarLunar_relation, whose camel-case parts are kept as written.
   */
  @NonNull
  public final TextView tvDayHelpers;

  @NonNull
  public final TextView tvDi;

  @NonNull
  public final TextView tvFuzhu1;

  @NonNull
  public final TextView tvFuzhu1Shizhu;

  @NonNull
  public final TextView tvFuzhu2;

  @NonNull
  public final TextView tvFuzhu2Shizhu;

  @NonNull
  public final TextView tvFuzhu3;

  @NonNull
  public final TextView tvFuzhu3Shizhu;

  @NonNull
  public final TextView tvFuzhu4;

  @NonNull
  public final TextView tvFuzhu4Shizhu;

  @NonNull
  public final TextView tvFuzhu5;

  @NonNull
  public final TextView tvFuzhu5Shizhu;

  @NonNull
  public final TextView tvGua;

  @NonNull
  public final TextView tvMountainsEarthlyBranchesRelations;

  @NonNull
  public final TextView tvMountainsFourColumnsRelations;

  @NonNull
  public final TextView tvMountainsHelpers;

  @NonNull
  public final TextView tvSolarLunarRelation;

  @NonNull
  public final TextView tvStars;

  @NonNull
  public final TextView tvTian;

  @NonNull
  public final TextView tvTianPingyu;

  /**
   * Private so that bind is the only way to create an instance, which guarantees each argument has
   * already passed its null check.
   */
  private ActivityWxpkeYangzhaiInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GongWuhuangRecycler gongWuhuangDay, @NonNull GongWuhuangRecycler gongWuhuangHour,
      @NonNull GongWuhuangRecycler gongWuhuangMonth, @NonNull GongWuhuangRecycler gongWuhuangYear,
      @NonNull LinearLayout llFuzhu1, @NonNull LinearLayout llFuzhu2,
      @NonNull LinearLayout llFuzhu3, @NonNull LinearLayout llFuzhu4,
      @NonNull LinearLayout llFuzhu5, @NonNull FuzhuFeXiLayout llFuzhuFenxi1,
      @NonNull FuzhuFeXiLayout llFuzhuFenxi2, @NonNull FuzhuFeXiLayout llFuzhuFenxi3,
      @NonNull FuzhuFeXiLayout llFuzhuFenxi4, @NonNull FuzhuFeXiLayout llFuzhuFenxi5,
      @NonNull ShizhuLayout llShizhu, @NonNull ShizhuFeXiLayout llShizhuFenxi,
      @NonNull NestedScrollView panConditionContent, @NonNull TopbarThird topbarCondition,
      @NonNull TextView tvDayHelpers, @NonNull TextView tvDi, @NonNull TextView tvFuzhu1,
      @NonNull TextView tvFuzhu1Shizhu, @NonNull TextView tvFuzhu2,
      @NonNull TextView tvFuzhu2Shizhu, @NonNull TextView tvFuzhu3,
      @NonNull TextView tvFuzhu3Shizhu, @NonNull TextView tvFuzhu4,
      @NonNull TextView tvFuzhu4Shizhu, @NonNull TextView tvFuzhu5,
      @NonNull TextView tvFuzhu5Shizhu, @NonNull TextView tvGua,
      @NonNull TextView tvMountainsEarthlyBranchesRelations,
      @NonNull TextView tvMountainsFourColumnsRelations, @NonNull TextView tvMountainsHelpers,
      @NonNull TextView tvSolarLunarRelation, @NonNull TextView tvStars, @NonNull TextView tvTian,
      @NonNull TextView tvTianPingyu) {
    // Plain field assignments in declaration order; no view is touched or configured here.
    this.rootView = rootView;
    this.gongWuhuangDay = gongWuhuangDay;
    this.gongWuhuangHour = gongWuhuangHour;
    this.gongWuhuangMonth = gongWuhuangMonth;
    this.gongWuhuangYear = gongWuhuangYear;
    this.llFuzhu1 = llFuzhu1;
    this.llFuzhu2 = llFuzhu2;
    this.llFuzhu3 = llFuzhu3;
    this.llFuzhu4 = llFuzhu4;
    this.llFuzhu5 = llFuzhu5;
    this.llFuzhuFenxi1 = llFuzhuFenxi1;
    this.llFuzhuFenxi2 = llFuzhuFenxi2;
    this.llFuzhuFenxi3 = llFuzhuFenxi3;
    this.llFuzhuFenxi4 = llFuzhuFenxi4;
    this.llFuzhuFenxi5 = llFuzhuFenxi5;
    this.llShizhu = llShizhu;
    this.llShizhuFenxi = llShizhuFenxi;
    this.panConditionContent = panConditionContent;
    this.topbarCondition = topbarCondition;
    this.tvDayHelpers = tvDayHelpers;
    this.tvDi = tvDi;
    this.tvFuzhu1 = tvFuzhu1;
    this.tvFuzhu1Shizhu = tvFuzhu1Shizhu;
    this.tvFuzhu2 = tvFuzhu2;
    this.tvFuzhu2Shizhu = tvFuzhu2Shizhu;
    this.tvFuzhu3 = tvFuzhu3;
    this.tvFuzhu3Shizhu = tvFuzhu3Shizhu;
    this.tvFuzhu4 = tvFuzhu4;
    this.tvFuzhu4Shizhu = tvFuzhu4Shizhu;
    this.tvFuzhu5 = tvFuzhu5;
    this.tvFuzhu5Shizhu = tvFuzhu5Shizhu;
    this.tvGua = tvGua;
    this.tvMountainsEarthlyBranchesRelations = tvMountainsEarthlyBranchesRelations;
    this.tvMountainsFourColumnsRelations = tvMountainsFourColumnsRelations;
    this.tvMountainsHelpers = tvMountainsHelpers;
    this.tvSolarLunarRelation = tvSolarLunarRelation;
    this.tvStars = tvStars;
    this.tvTian = tvTian;
    this.tvTianPingyu = tvTianPingyu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxpkeYangzhaiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters from the XML root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxpkeYangzhaiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so the returned root
    // is the inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.activity_wxpke_yangzhai_info, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      // Adds the view using the layout parameters the inflater produced when a parent was given;
      // it runs before bind, so a missing ID still throws after the view has been added.
      parent.addView(root);
    }
    // Binding runs after attachment, but the lookups only search under root, so attaching does not
    // change which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityWxpkeYangzhaiInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the error message can name
    // exactly the view that was not found.
    int id;
    // Labeled block used as a single exit for failure: any break jumps past the return to the
    // throw, with id still set to the failed lookup.
    missingId: {
      // Lookups run in the order the fields are declared, so when several views are missing the
      // error reports only the first in this order.
      id = R.id.gong_wuhuang_day;
      // ViewBindings.findChildViewById searches the root's children and their descendants and
      // returns null when no view has the ID; the result is cast to the declared type, so a view
      // of the wrong class throws ClassCastException rather than breaking to the error path.
      GongWuhuangRecycler gongWuhuangDay = ViewBindings.findChildViewById(rootView, id);
      if (gongWuhuangDay == null) {
        break missingId;
      }

      id = R.id.gong_wuhuang_hour;
      GongWuhuangRecycler gongWuhuangHour = ViewBindings.findChildViewById(rootView, id);
      if (gongWuhuangHour == null) {
        break missingId;
      }

      id = R.id.gong_wuhuang_month;
      GongWuhuangRecycler gongWuhuangMonth = ViewBindings.findChildViewById(rootView, id);
      if (gongWuhuangMonth == null) {
        break missingId;
      }

      id = R.id.gong_wuhuang_year;
      GongWuhuangRecycler gongWuhuangYear = ViewBindings.findChildViewById(rootView, id);
      if (gongWuhuangYear == null) {
        break missingId;
      }

      // If ll_fuzhu3 were absent, the first four recyclers and the first two containers would
      // still be found, then id would hold R.id.ll_fuzhu3 when the break fires, and the message
      // would end in id/ll_fuzhu3.
      id = R.id.ll_fuzhu1;
      LinearLayout llFuzhu1 = ViewBindings.findChildViewById(rootView, id);
      if (llFuzhu1 == null) {
        break missingId;
      }

      id = R.id.ll_fuzhu2;
      LinearLayout llFuzhu2 = ViewBindings.findChildViewById(rootView, id);
      if (llFuzhu2 == null) {
        break missingId;
      }

      id = R.id.ll_fuzhu3;
      LinearLayout llFuzhu3 = ViewBindings.findChildViewById(rootView, id);
      if (llFuzhu3 == null) {
        break missingId;
      }

      id = R.id.ll_fuzhu4;
      LinearLayout llFuzhu4 = ViewBindings.findChildViewById(rootView, id);
      if (llFuzhu4 == null) {
        break missingId;
      }

      id = R.id.ll_fuzhu5;
      LinearLayout llFuzhu5 = ViewBindings.findChildViewById(rootView, id);
      if (llFuzhu5 == null) {
        break missingId;
      }

      id = R.id.ll_fuzhu_fenxi_1;
      FuzhuFeXiLayout llFuzhuFenxi1 = ViewBindings.findChildViewById(rootView, id);
      if (llFuzhuFenxi1 == null) {
        break missingId;
      }

      id = R.id.ll_fuzhu_fenxi_2;
      FuzhuFeXiLayout llFuzhuFenxi2 = ViewBindings.findChildViewById(rootView, id);
      if (llFuzhuFenxi2 == null) {
        break missingId;
      }

      id = R.id.ll_fuzhu_fenxi_3;
      FuzhuFeXiLayout llFuzhuFenxi3 = ViewBindings.findChildViewById(rootView, id);
      if (llFuzhuFenxi3 == null) {
        break missingId;
      }

      id = R.id.ll_fuzhu_fenxi_4;
      FuzhuFeXiLayout llFuzhuFenxi4 = ViewBindings.findChildViewById(rootView, id);
      if (llFuzhuFenxi4 == null) {
        break missingId;
      }

      id = R.id.ll_fuzhu_fenxi_5;
      FuzhuFeXiLayout llFuzhuFenxi5 = ViewBindings.findChildViewById(rootView, id);
      if (llFuzhuFenxi5 == null) {
        break missingId;
      }

      // Even views that may be hidden at runtime are required here; a layout variant that omits
      // one of these IDs cannot be bound by this class.
      id = R.id.ll_shizhu;
      ShizhuLayout llShizhu = ViewBindings.findChildViewById(rootView, id);
      if (llShizhu == null) {
        break missingId;
      }

      id = R.id.ll_shizhu_fenxi;
      ShizhuFeXiLayout llShizhuFenxi = ViewBindings.findChildViewById(rootView, id);
      if (llShizhuFenxi == null) {
        break missingId;
      }

      id = R.id.pan_condition_content;
      NestedScrollView panConditionContent = ViewBindings.findChildViewById(rootView, id);
      if (panConditionContent == null) {
        break missingId;
      }

      id = R.id.topbar_condition;
      TopbarThird topbarCondition = ViewBindings.findChildViewById(rootView, id);
      if (topbarCondition == null) {
        break missingId;
      }

      id = R.id.tv_day_helpers;
      TextView tvDayHelpers = ViewBindings.findChildViewById(rootView, id);
      if (tvDayHelpers == null) {
        break missingId;
      }

      id = R.id.tv_di;
      TextView tvDi = ViewBindings.findChildViewById(rootView, id);
      if (tvDi == null) {
        break missingId;
      }

      // The fuzhu text views alternate between the plain view and its _shizhu partner, checked
      // pair by pair from 1 to 5.
      id = R.id.tv_fuzhu1;
      TextView tvFuzhu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzhu1 == null) {
        break missingId;
      }

      id = R.id.tv_fuzhu1_shizhu;
      TextView tvFuzhu1Shizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzhu1Shizhu == null) {
        break missingId;
      }

      id = R.id.tv_fuzhu2;
      TextView tvFuzhu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzhu2 == null) {
        break missingId;
      }

      id = R.id.tv_fuzhu2_shizhu;
      TextView tvFuzhu2Shizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzhu2Shizhu == null) {
        break missingId;
      }

      id = R.id.tv_fuzhu3;
      TextView tvFuzhu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzhu3 == null) {
        break missingId;
      }

      id = R.id.tv_fuzhu3_shizhu;
      TextView tvFuzhu3Shizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzhu3Shizhu == null) {
        break missingId;
      }

      id = R.id.tv_fuzhu4;
      TextView tvFuzhu4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzhu4 == null) {
        break missingId;
      }

      id = R.id.tv_fuzhu4_shizhu;
      TextView tvFuzhu4Shizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzhu4Shizhu == null) {
        break missingId;
      }

      id = R.id.tv_fuzhu5;
      TextView tvFuzhu5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzhu5 == null) {
        break missingId;
      }

      id = R.id.tv_fuzhu5_shizhu;
      TextView tvFuzhu5Shizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzhu5Shizhu == null) {
        break missingId;
      }

      id = R.id.tv_gua;
      TextView tvGua = ViewBindings.findChildViewById(rootView, id);
      if (tvGua == null) {
        break missingId;
      }

      // These three mountains views are all required; a typo in any of their IDs, including the
      // mixed-case fourColumns, stops binding at that point.
      id = R.id.tv_mountains_earthly_branches_relations;
      TextView tvMountainsEarthlyBranchesRelations = ViewBindings.findChildViewById(rootView, id);
      if (tvMountainsEarthlyBranchesRelations == null) {
        break missingId;
      }

      id = R.id.tv_mountains_fourColumns_relations;
      TextView tvMountainsFourColumnsRelations = ViewBindings.findChildViewById(rootView, id);
      if (tvMountainsFourColumnsRelations == null) {
        break missingId;
      }

      id = R.id.tv_mountains_helpers;
      TextView tvMountainsHelpers = ViewBindings.findChildViewById(rootView, id);
      if (tvMountainsHelpers == null) {
        break missingId;
      }

      id = R.id.tv_solarLunar_relation;
      TextView tvSolarLunarRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarLunarRelation == null) {
        break missingId;
      }

      id = R.id.tv_stars;
      TextView tvStars = ViewBindings.findChildViewById(rootView, id);
      if (tvStars == null) {
        break missingId;
      }

      id = R.id.tv_tian;
      TextView tvTian = ViewBindings.findChildViewById(rootView, id);
      if (tvTian == null) {
        break missingId;
      }

      id = R.id.tv_tian_pingyu;
      TextView tvTianPingyu = ViewBindings.findChildViewById(rootView, id);
      if (tvTianPingyu == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned non-null views; the root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityWxpkeYangzhaiInfoBinding((ConstraintLayout) rootView, gongWuhuangDay,
          gongWuhuangHour, gongWuhuangMonth, gongWuhuangYear, llFuzhu1, llFuzhu2, llFuzhu3,
          llFuzhu4, llFuzhu5, llFuzhuFenxi1, llFuzhuFenxi2, llFuzhuFenxi3, llFuzhuFenxi4,
          llFuzhuFenxi5, llShizhu, llShizhuFenxi, panConditionContent, topbarCondition, tvDayHelpers,
          tvDi, tvFuzhu1, tvFuzhu1Shizhu, tvFuzhu2, tvFuzhu2Shizhu, tvFuzhu3, tvFuzhu3Shizhu,
          tvFuzhu4, tvFuzhu4Shizhu, tvFuzhu5, tvFuzhu5Shizhu, tvGua,
          tvMountainsEarthlyBranchesRelations, tvMountainsFourColumnsRelations, tvMountainsHelpers,
          tvSolarLunarRelation, tvStars, tvTian, tvTianPingyu);
    }
    // getResourceName returns the full package:type/entry name for the ID, so a missing tv_gua is
    // reported with a name ending in id/tv_gua rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get either a fully
    // populated binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
