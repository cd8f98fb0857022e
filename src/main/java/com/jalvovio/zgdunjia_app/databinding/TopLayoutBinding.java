/*
 * Binds the top_layout layout: a LinearLayout root with three custom layout children and
 * twenty-two TextViews, all found by ID. inflate creates the tree and hands its root to bind. bind
 * looks up all 25 children in alphabetical ID order and builds the binding only when every one is
 * present, so each public field is non-null on a returned binding. A single missing ID aborts the
 * whole bind with a NullPointerException naming that ID, even if a caller needs only one of the
 * views.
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
import com.jalvovio.zgdunjia_app.widget.qmdj.LiuShenLayout;
import com.jalvovio.zgdunjia_app.widget.qmdj.TopShow2Layout;
import com.jalvovio.zgdunjia_app.widget.qmdj.TopShowLayout;

/**
 * @noinspection ALL
 */
public final class TopLayoutBinding implements ViewBinding {
  /**
   * The root is private and is handed out by getRoot typed as LinearLayout, so callers get the
   * concrete root without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiuShenLayout ls;

  @NonNull
  public final TopShowLayout ts1;

  @NonNull
  public final TopShow2Layout ts2;

  /**
   * The TextView fields follow a naming pattern. The prefixes tvYear, tvMonth, tvDay and tvTime
   * each take the suffixes Gua, Gz, Qi and Yun. tvZuo stands alone and also takes Gua, Qi and Yun,
   * but not Gz. tvNongli and tvXinli belong to no group.
   */
  @NonNull
  public final TextView tvDayGua;

  @NonNull
  public final TextView tvDayGz;

  @NonNull
  public final TextView tvDayQi;

  @NonNull
  public final TextView tvDayYun;

  @NonNull
  public final TextView tvMonthGua;

  @NonNull
  public final TextView tvMonthGz;

  @NonNull
  public final TextView tvMonthQi;

  @NonNull
  public final TextView tvMonthYun;

  @NonNull
  public final TextView tvNongli;

  @NonNull
  public final TextView tvTimeGua;

  @NonNull
  public final TextView tvTimeGz;

  @NonNull
  public final TextView tvTimeQi;

  @NonNull
  public final TextView tvTimeYun;

  @NonNull
  public final TextView tvXinli;

  @NonNull
  public final TextView tvYearGua;

  @NonNull
  public final TextView tvYearGz;

  @NonNull
  public final TextView tvYearQi;

  @NonNull
  public final TextView tvYearYun;

  @NonNull
  public final TextView tvZuo;

  @NonNull
  public final TextView tvZuoGua;

  @NonNull
  public final TextView tvZuoQi;

  @NonNull
  public final TextView tvZuoYun;

  /**
   * The 25 child parameters follow the alphabetical order of their IDs, the same order bind looks
   * them up. Twenty-two of them share the TextView type, so two passed in swapped order would
   * compile and silently bind the wrong views.
   */
  private TopLayoutBinding(@NonNull LinearLayout rootView, @NonNull LiuShenLayout ls,
      @NonNull TopShowLayout ts1, @NonNull TopShow2Layout ts2, @NonNull TextView tvDayGua,
      @NonNull TextView tvDayGz, @NonNull TextView tvDayQi, @NonNull TextView tvDayYun,
      @NonNull TextView tvMonthGua, @NonNull TextView tvMonthGz, @NonNull TextView tvMonthQi,
      @NonNull TextView tvMonthYun, @NonNull TextView tvNongli, @NonNull TextView tvTimeGua,
      @NonNull TextView tvTimeGz, @NonNull TextView tvTimeQi, @NonNull TextView tvTimeYun,
      @NonNull TextView tvXinli, @NonNull TextView tvYearGua, @NonNull TextView tvYearGz,
      @NonNull TextView tvYearQi, @NonNull TextView tvYearYun, @NonNull TextView tvZuo,
      @NonNull TextView tvZuoGua, @NonNull TextView tvZuoQi, @NonNull TextView tvZuoYun) {
    this.rootView = rootView;
    this.ls = ls;
    this.ts1 = ts1;
    this.ts2 = ts2;
    this.tvDayGua = tvDayGua;
    this.tvDayGz = tvDayGz;
    this.tvDayQi = tvDayQi;
    this.tvDayYun = tvDayYun;
    this.tvMonthGua = tvMonthGua;
    this.tvMonthGz = tvMonthGz;
    this.tvMonthQi = tvMonthQi;
    this.tvMonthYun = tvMonthYun;
    this.tvNongli = tvNongli;
    this.tvTimeGua = tvTimeGua;
    this.tvTimeGz = tvTimeGz;
    this.tvTimeQi = tvTimeQi;
    this.tvTimeYun = tvTimeYun;
    this.tvXinli = tvXinli;
    this.tvYearGua = tvYearGua;
    this.tvYearGz = tvYearGz;
    this.tvYearQi = tvYearQi;
    this.tvYearYun = tvYearYun;
    this.tvZuo = tvZuo;
    this.tvZuoGua = tvZuoGua;
    this.tvZuoQi = tvZuoQi;
    this.tvZuoYun = tvZuoYun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not turned into layout params.
   * Callers that know the target container should use the three-argument form.
   */
  @NonNull
  public static TopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than the parent, and a
    // given parent only shapes layout params. Attaching is done by the addView below, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. When all views are present, id ends on tv_zuo_yun and is
    // never read. If tv_nongli were missing, the eleven earlier lookups would succeed, the
    // thirteen after it would never run, and id would hold tv_nongli.
    missingId: {
      id = R.id.ls;
      // The first three lookups assign to custom layout types. The view at each ID must be of that
      // type, or the assignment throws ClassCastException, which escapes bind instead of the
      // missing-ID message.
      LiuShenLayout ls = ViewBindings.findChildViewById(rootView, id);
      if (ls == null) {
        break missingId;
      }

      id = R.id.ts1;
      TopShowLayout ts1 = ViewBindings.findChildViewById(rootView, id);
      if (ts1 == null) {
        break missingId;
      }

      id = R.id.ts2;
      TopShow2Layout ts2 = ViewBindings.findChildViewById(rootView, id);
      if (ts2 == null) {
        break missingId;
      }

      id = R.id.tv_day_gua;
      TextView tvDayGua = ViewBindings.findChildViewById(rootView, id);
      if (tvDayGua == null) {
        break missingId;
      }

      id = R.id.tv_day_gz;
      TextView tvDayGz = ViewBindings.findChildViewById(rootView, id);
      if (tvDayGz == null) {
        break missingId;
      }

      id = R.id.tv_day_qi;
      TextView tvDayQi = ViewBindings.findChildViewById(rootView, id);
      if (tvDayQi == null) {
        break missingId;
      }

      id = R.id.tv_day_yun;
      TextView tvDayYun = ViewBindings.findChildViewById(rootView, id);
      if (tvDayYun == null) {
        break missingId;
      }

      id = R.id.tv_month_gua;
      TextView tvMonthGua = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthGua == null) {
        break missingId;
      }

      id = R.id.tv_month_gz;
      TextView tvMonthGz = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthGz == null) {
        break missingId;
      }

      id = R.id.tv_month_qi;
      TextView tvMonthQi = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthQi == null) {
        break missingId;
      }

      id = R.id.tv_month_yun;
      TextView tvMonthYun = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYun == null) {
        break missingId;
      }

      id = R.id.tv_nongli;
      TextView tvNongli = ViewBindings.findChildViewById(rootView, id);
      if (tvNongli == null) {
        break missingId;
      }

      id = R.id.tv_time_gua;
      TextView tvTimeGua = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeGua == null) {
        break missingId;
      }

      id = R.id.tv_time_gz;
      TextView tvTimeGz = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeGz == null) {
        break missingId;
      }

      id = R.id.tv_time_qi;
      TextView tvTimeQi = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeQi == null) {
        break missingId;
      }

      id = R.id.tv_time_yun;
      TextView tvTimeYun = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeYun == null) {
        break missingId;
      }

      id = R.id.tv_xinli;
      TextView tvXinli = ViewBindings.findChildViewById(rootView, id);
      if (tvXinli == null) {
        break missingId;
      }

      id = R.id.tv_year_gua;
      TextView tvYearGua = ViewBindings.findChildViewById(rootView, id);
      if (tvYearGua == null) {
        break missingId;
      }

      id = R.id.tv_year_gz;
      TextView tvYearGz = ViewBindings.findChildViewById(rootView, id);
      if (tvYearGz == null) {
        break missingId;
      }

      id = R.id.tv_year_qi;
      TextView tvYearQi = ViewBindings.findChildViewById(rootView, id);
      if (tvYearQi == null) {
        break missingId;
      }

      id = R.id.tv_year_yun;
      TextView tvYearYun = ViewBindings.findChildViewById(rootView, id);
      if (tvYearYun == null) {
        break missingId;
      }

      id = R.id.tv_zuo;
      TextView tvZuo = ViewBindings.findChildViewById(rootView, id);
      if (tvZuo == null) {
        break missingId;
      }

      id = R.id.tv_zuo_gua;
      TextView tvZuoGua = ViewBindings.findChildViewById(rootView, id);
      if (tvZuoGua == null) {
        break missingId;
      }

      id = R.id.tv_zuo_qi;
      TextView tvZuoQi = ViewBindings.findChildViewById(rootView, id);
      if (tvZuoQi == null) {
        break missingId;
      }

      id = R.id.tv_zuo_yun;
      TextView tvZuoYun = ViewBindings.findChildViewById(rootView, id);
      if (tvZuoYun == null) {
        break missingId;
      }

      // This line is reached only after all 25 lookups succeed, and the cast then requires the
      // root itself to be a LinearLayout.
      return new TopLayoutBinding((LinearLayout) rootView, ls, ts1, ts2, tvDayGua, tvDayGz, tvDayQi,
          tvDayYun, tvMonthGua, tvMonthGz, tvMonthQi, tvMonthYun, tvNongli, tvTimeGua, tvTimeGz,
          tvTimeQi, tvTimeYun, tvXinli, tvYearGua, tvYearGz, tvYearQi, tvYearYun, tvZuo, tvZuoGua,
          tvZuoQi, tvZuoYun);
    }
    // id holds the lookup that failed. getResourceName turns it into the package:type/name form,
    // so the message shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
