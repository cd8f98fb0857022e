/*
 * Declares the typed holder for the wg_old_yellow_calendar layout on the data-binding runtime
 * rather than on plain view binding. The class is abstract, and neither inflate nor bind
 * constructs it directly. They call ViewDataBinding.inflateInternal or ViewDataBinding's bind with
 * this layout id, and the library builds the instance and passes every view into the protected
 * constructor. Each overload without a component argument forwards to its deprecated twin using
 * DataBindingUtil.getDefaultComponent(), so both paths end in the same library calls. Every view
 * field is public, final and set once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.almanac.MyOldYellowItemFourColumnsView;

/**
 * Abstract, so an instance can only come from the library's inflate or bind calls for this layout,
 * never from new.
 */
public abstract class WgOldYellowCalendarBinding extends ViewDataBinding {
  /**
   * One of only two ConstraintLayout fields; the rest of the containers are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout clPager;

  /**
   * ll1 through ll5 are separate numbered containers; their names carry no other meaning to rely
   * on, so check the layout before changing which one is used.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llAvoids;

  @NonNull
  public final LinearLayout llBadGods;

  /**
   * Declared as ConstraintLayout despite its ll prefix, so LinearLayout-only methods such as
   * setOrientation are not available on it.
   */
  @NonNull
  public final ConstraintLayout llDay;

  @NonNull
  public final LinearLayout llDayFiveElement;

  @NonNull
  public final LinearLayout llDuty;

  @NonNull
  public final LinearLayout llEcliptic;

  @NonNull
  public final LinearLayout llFetus;

  @NonNull
  public final LinearLayout llFourColumns;

  @NonNull
  public final LinearLayout llGoodGods;

  @NonNull
  public final LinearLayout llHourList;

  @NonNull
  public final LinearLayout llNineStar;

  @NonNull
  public final LinearLayout llOpposite;

  @NonNull
  public final LinearLayout llPengZu;

  @NonNull
  public final LinearLayout llPke;

  @NonNull
  public final LinearLayout llRecommends;

  @NonNull
  public final LinearLayout llSevenEvil;

  @NonNull
  public final LinearLayout llSixStar;

  @NonNull
  public final LinearLayout llThreeEvil;

  @NonNull
  public final LinearLayout llTwentyEightStar;

  @NonNull
  public final LinearLayout llYearMonthEvil;

  /**
   * Distinct from llYearMonthEvil; the two differ in case and suffix, and mixing them up still
   * compiles.
   */
  @NonNull
  public final LinearLayout llYearmonth;

  /**
   * myColumnsQi, myColumnsYun, myEarthlyBranches and myHeavenlyStems share the
   * MyOldYellowItemFourColumnsView type, so passing one where another is meant raises no type
   * error.
   */
  @NonNull
  public final MyOldYellowItemFourColumnsView myColumnsQi;

  @NonNull
  public final MyOldYellowItemFourColumnsView myColumnsYun;

  @NonNull
  public final MyOldYellowItemFourColumnsView myEarthlyBranches;

  @NonNull
  public final MyOldYellowItemFourColumnsView myHeavenlyStems;

  @NonNull
  public final TextView tvAvoids;

  @NonNull
  public final TextView tvBadGods;

  @NonNull
  public final TextView tvDayFiveElement;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvEcliptic;

  @NonNull
  public final TextView tvFetus;

  @NonNull
  public final TextView tvGoodGods;

  /**
   * A separate view from tvGoodGods, so updating one leaves the other's text unchanged.
   */
  @NonNull
  public final TextView tvGoodGodsTitle;

  @NonNull
  public final TextView tvJoyDirection;

  @NonNull
  public final TextView tvLunarDay;

  @NonNull
  public final TextView tvLunarMonth;

  @NonNull
  public final TextView tvLunarYear;

  @NonNull
  public final TextView tvMascotDirection;

  @NonNull
  public final TextView tvMonthEvil;

  @NonNull
  public final TextView tvNineStar;

  @NonNull
  public final TextView tvOpposite;

  @NonNull
  public final TextView tvPengZu;

  @NonNull
  public final TextView tvRecommends;

  @NonNull
  public final TextView tvSevenEvil;

  @NonNull
  public final TextView tvSixStar;

  @NonNull
  public final TextView tvSolarDay;

  @NonNull
  public final TextView tvSolarMonth;

  @NonNull
  public final TextView tvSolarWeek;

  @NonNull
  public final TextView tvSolarYear;

  @NonNull
  public final TextView tvThreeEvil;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTwentyEightStar;

  @NonNull
  public final TextView tvWealthDirection;

  @NonNull
  public final TextView tvYangDirection;

  @NonNull
  public final TextView tvYearEvil;

  /**
   * The library supplies the arguments in this parameter order. Adding, removing or retyping a
   * view in the layout changes the signature, and every field assignment below must follow.
   */
  protected WgOldYellowCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPager, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3,
      LinearLayout ll4, LinearLayout ll5, LinearLayout llAvoids, LinearLayout llBadGods,
      ConstraintLayout llDay, LinearLayout llDayFiveElement, LinearLayout llDuty,
      LinearLayout llEcliptic, LinearLayout llFetus, LinearLayout llFourColumns,
      LinearLayout llGoodGods, LinearLayout llHourList, LinearLayout llNineStar,
      LinearLayout llOpposite, LinearLayout llPengZu, LinearLayout llPke, LinearLayout llRecommends,
      LinearLayout llSevenEvil, LinearLayout llSixStar, LinearLayout llThreeEvil,
      LinearLayout llTwentyEightStar, LinearLayout llYearMonthEvil, LinearLayout llYearmonth,
      MyOldYellowItemFourColumnsView myColumnsQi, MyOldYellowItemFourColumnsView myColumnsYun,
      MyOldYellowItemFourColumnsView myEarthlyBranches,
      MyOldYellowItemFourColumnsView myHeavenlyStems, TextView tvAvoids, TextView tvBadGods,
      TextView tvDayFiveElement, TextView tvDuty, TextView tvEcliptic, TextView tvFetus,
      TextView tvGoodGods, TextView tvGoodGodsTitle, TextView tvJoyDirection, TextView tvLunarDay,
      TextView tvLunarMonth, TextView tvLunarYear, TextView tvMascotDirection, TextView tvMonthEvil,
      TextView tvNineStar, TextView tvOpposite, TextView tvPengZu, TextView tvRecommends,
      TextView tvSevenEvil, TextView tvSixStar, TextView tvSolarDay, TextView tvSolarMonth,
      TextView tvSolarWeek, TextView tvSolarYear, TextView tvThreeEvil, TextView tvToday,
      TextView tvTwentyEightStar, TextView tvWealthDirection, TextView tvYangDirection,
      TextView tvYearEvil) {
    // super must come first in Java; it receives the component, the root view and the local field
    // count untouched, and only the view arguments are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPager = clPager;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llAvoids = llAvoids;
    this.llBadGods = llBadGods;
    this.llDay = llDay;
    this.llDayFiveElement = llDayFiveElement;
    this.llDuty = llDuty;
    this.llEcliptic = llEcliptic;
    this.llFetus = llFetus;
    this.llFourColumns = llFourColumns;
    this.llGoodGods = llGoodGods;
    this.llHourList = llHourList;
    this.llNineStar = llNineStar;
    this.llOpposite = llOpposite;
    this.llPengZu = llPengZu;
    this.llPke = llPke;
    this.llRecommends = llRecommends;
    this.llSevenEvil = llSevenEvil;
    this.llSixStar = llSixStar;
    this.llThreeEvil = llThreeEvil;
    this.llTwentyEightStar = llTwentyEightStar;
    this.llYearMonthEvil = llYearMonthEvil;
    this.llYearmonth = llYearmonth;
    this.myColumnsQi = myColumnsQi;
    this.myColumnsYun = myColumnsYun;
    this.myEarthlyBranches = myEarthlyBranches;
    this.myHeavenlyStems = myHeavenlyStems;
    this.tvAvoids = tvAvoids;
    this.tvBadGods = tvBadGods;
    this.tvDayFiveElement = tvDayFiveElement;
    this.tvDuty = tvDuty;
    this.tvEcliptic = tvEcliptic;
    this.tvFetus = tvFetus;
    this.tvGoodGods = tvGoodGods;
    this.tvGoodGodsTitle = tvGoodGodsTitle;
    this.tvJoyDirection = tvJoyDirection;
    this.tvLunarDay = tvLunarDay;
    this.tvLunarMonth = tvLunarMonth;
    this.tvLunarYear = tvLunarYear;
    this.tvMascotDirection = tvMascotDirection;
    this.tvMonthEvil = tvMonthEvil;
    this.tvNineStar = tvNineStar;
    this.tvOpposite = tvOpposite;
    this.tvPengZu = tvPengZu;
    this.tvRecommends = tvRecommends;
    this.tvSevenEvil = tvSevenEvil;
    this.tvSixStar = tvSixStar;
    this.tvSolarDay = tvSolarDay;
    this.tvSolarMonth = tvSolarMonth;
    this.tvSolarWeek = tvSolarWeek;
    this.tvSolarYear = tvSolarYear;
    this.tvThreeEvil = tvThreeEvil;
    this.tvToday = tvToday;
    this.tvTwentyEightStar = tvTwentyEightStar;
    this.tvWealthDirection = tvWealthDirection;
    this.tvYangDirection = tvYangDirection;
    this.tvYearEvil = tvYearEvil;
  }

  @NonNull
  public static WgOldYellowCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this call behaves the same as the deprecated
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgOldYellowCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot with a null root does not attach anything; the inflater then returns the layout
    // root on its own.
    return ViewDataBinding.<WgOldYellowCalendarBinding>inflateInternal(inflater, R.layout.wg_old_yellow_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static WgOldYellowCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgOldYellowCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent layout params and no attachment, matching the single-argument
    // inflate.
    return ViewDataBinding.<WgOldYellowCalendarBinding>inflateInternal(inflater, R.layout.wg_old_yellow_calendar, null, false, component);
  }

  public static WgOldYellowCalendarBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component, so the view must be the root of
    // a wg_old_yellow_calendar inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgOldYellowCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library creates for this layout id is of this type; the
    // layout id passed here must stay in step with the one used in inflate.
    return (WgOldYellowCalendarBinding)bind(component, view, R.layout.wg_old_yellow_calendar);
  }
}
