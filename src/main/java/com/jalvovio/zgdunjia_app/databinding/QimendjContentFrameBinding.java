/*
 * Holds typed references to the views of the qimendj_content_frame layout, so callers can reach
 * them without their own id lookups. A caller gets an instance in one of two ways: through an
 * inflate method, which inflates the layout and hands the new root to bind, or by calling bind
 * directly on a view tree that is already inflated. bind looks up every required child by id in a
 * fixed order. It builds the instance through the private constructor only when all of them are
 * found; otherwise it throws, naming the first id it could not find. Once built, the object does
 * not change, because every field is final and is set exactly once.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.necer.calendar.EmuiCalendar;
import com.jalvovio.zgdunjia_app.R;

public final class QimendjContentFrameBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object that was passed to bind, cast to LinearLayout,
   * and it is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below refers to one view found under the root by its matching R.id. None of
   * them can be null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final RadioButton btChen;

  @NonNull
  public final RadioButton btChou;

  @NonNull
  public final Button btFei;

  @NonNull
  public final RadioButton btHai;

  @NonNull
  public final Button btHoutian;

  @NonNull
  public final RadioButton btMao;

  @NonNull
  public final Button btNianpan;

  @NonNull
  public final Button btSelectDate;

  @NonNull
  public final RadioButton btShen;

  @NonNull
  public final RadioButton btSi;

  /**
   * Declared and looked up as a TextView rather than a Button or RadioButton, so only TextView
   * members are available on it.
   */
  @NonNull
  public final TextView btToday;

  @NonNull
  public final RadioButton btWei;

  @NonNull
  public final RadioButton btWu;

  @NonNull
  public final Button btXiantian;

  @NonNull
  public final RadioButton btXu;

  @NonNull
  public final RadioButton btYin;

  @NonNull
  public final RadioButton btYou;

  @NonNull
  public final Button btZhuan;

  @NonNull
  public final RadioButton btZi;

  @NonNull
  public final TextView dayDz;

  @NonNull
  public final TextView dayTg;

  /**
   * This class only stores the reference. It sets no listener or state on the calendar or on any
   * other view.
   */
  @NonNull
  public final EmuiCalendar emuiCalendar;

  @NonNull
  public final RelativeLayout fraRlSelectDate;

  @NonNull
  public final TextView jieqiTime;

  @NonNull
  public final LinearLayout llDivide;

  @NonNull
  public final LinearLayout llPanBtn;

  @NonNull
  public final LinearLayout llTgdz;

  /**
   * Bound as a RelativeLayout, unlike most of the layout fields around it.
   */
  @NonNull
  public final RelativeLayout llToday;

  @NonNull
  public final LinearLayout llToyear;

  @NonNull
  public final LinearLayout llZuoxiangGuaSelect;

  @NonNull
  public final TextView lunarDate;

  @NonNull
  public final TextView lunarYear;

  @NonNull
  public final TextView monthDz;

  @NonNull
  public final TextView monthTg;

  /**
   * Held as a RadioGroup reference alongside the separate RadioButton fields. The binding records
   * no link between the group and those buttons.
   */
  @NonNull
  public final RadioGroup rgDz;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final TextView timeDz;

  @NonNull
  public final TextView timeTg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGua;

  @NonNull
  public final TextView tvJieqi;

  @NonNull
  public final TextView tvShan;

  @NonNull
  public final TextView tvShenxiao;

  @NonNull
  public final TextView tvXiang;

  @NonNull
  public final TextView yearDz;

  @NonNull
  public final TextView yearTg;

  /**
   * Private, so bind is the only way to create an instance. It receives each view already found
   * and checked non-null, in the same order as the field declarations. Many parameters share a
   * type, so swapping two arguments of the same type would still compile; keep the call in bind in
   * exactly this order.
   */
  private QimendjContentFrameBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btChen,
      @NonNull RadioButton btChou, @NonNull Button btFei, @NonNull RadioButton btHai,
      @NonNull Button btHoutian, @NonNull RadioButton btMao, @NonNull Button btNianpan,
      @NonNull Button btSelectDate, @NonNull RadioButton btShen, @NonNull RadioButton btSi,
      @NonNull TextView btToday, @NonNull RadioButton btWei, @NonNull RadioButton btWu,
      @NonNull Button btXiantian, @NonNull RadioButton btXu, @NonNull RadioButton btYin,
      @NonNull RadioButton btYou, @NonNull Button btZhuan, @NonNull RadioButton btZi,
      @NonNull TextView dayDz, @NonNull TextView dayTg, @NonNull EmuiCalendar emuiCalendar,
      @NonNull RelativeLayout fraRlSelectDate, @NonNull TextView jieqiTime,
      @NonNull LinearLayout llDivide, @NonNull LinearLayout llPanBtn, @NonNull LinearLayout llTgdz,
      @NonNull RelativeLayout llToday, @NonNull LinearLayout llToyear,
      @NonNull LinearLayout llZuoxiangGuaSelect, @NonNull TextView lunarDate,
      @NonNull TextView lunarYear, @NonNull TextView monthDz, @NonNull TextView monthTg,
      @NonNull RadioGroup rgDz, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull TextView timeDz, @NonNull TextView timeTg, @NonNull TextView tvDate,
      @NonNull TextView tvGua, @NonNull TextView tvJieqi, @NonNull TextView tvShan,
      @NonNull TextView tvShenxiao, @NonNull TextView tvXiang, @NonNull TextView yearDz,
      @NonNull TextView yearTg) {
    // Plain field assignment with no copying or validation, because the checks already happened in
    // bind.
    this.rootView = rootView;
    this.btChen = btChen;
    this.btChou = btChou;
    this.btFei = btFei;
    this.btHai = btHai;
    this.btHoutian = btHoutian;
    this.btMao = btMao;
    this.btNianpan = btNianpan;
    this.btSelectDate = btSelectDate;
    this.btShen = btShen;
    this.btSi = btSi;
    this.btToday = btToday;
    this.btWei = btWei;
    this.btWu = btWu;
    this.btXiantian = btXiantian;
    this.btXu = btXu;
    this.btYin = btYin;
    this.btYou = btYou;
    this.btZhuan = btZhuan;
    this.btZi = btZi;
    this.dayDz = dayDz;
    this.dayTg = dayTg;
    this.emuiCalendar = emuiCalendar;
    this.fraRlSelectDate = fraRlSelectDate;
    this.jieqiTime = jieqiTime;
    this.llDivide = llDivide;
    this.llPanBtn = llPanBtn;
    this.llTgdz = llTgdz;
    this.llToday = llToday;
    this.llToyear = llToyear;
    this.llZuoxiangGuaSelect = llZuoxiangGuaSelect;
    this.lunarDate = lunarDate;
    this.lunarYear = lunarYear;
    this.monthDz = monthDz;
    this.monthTg = monthTg;
    this.rgDz = rgDz;
    this.row1 = row1;
    this.row2 = row2;
    this.timeDz = timeDz;
    this.timeTg = timeTg;
    this.tvDate = tvDate;
    this.tvGua = tvGua;
    this.tvJieqi = tvJieqi;
    this.tvShan = tvShan;
    this.tvShenxiao = tvShenxiao;
    this.tvXiang = tvXiang;
    this.yearDz = yearDz;
    this.yearTg = yearTg;
  }

  /**
   * Returns the LinearLayout root, narrowing the View return type declared by the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The layout is inflated without parent layout parameters and
   * is not attached, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static QimendjContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   * When it is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static QimendjContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the result is the inflated root itself rather than
    // the parent, which is what bind needs. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.qimendj_content_frame, parent, false);
    // Attaching is done by hand after inflation, so the same root view goes both into the parent
    // and into bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in turn and fails on the first missing one. rootView must be a
   * LinearLayout, because otherwise the cast at the end throws ClassCastException after all
   * lookups succeed. Each lookup result is also cast to the declared local type, so a view of a
   * different class under a listed id fails with ClassCastException at that step.
   */
  @NonNull
  public static QimendjContentFrameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path,
    // with id still holding the id that was just tried.
    missingId: {
      // id is reassigned before each lookup, and this is what lets the error path report exactly
      // which view was missing. For example, if bt_chen and bt_chou exist but bt_fei does not, id
      // holds R.id.bt_fei at the break.
      id = R.id.bt_chen;
      // findChildViewById searches below rootView and returns null when no matching view is found;
      // null is the only failure case tested here.
      RadioButton btChen = ViewBindings.findChildViewById(rootView, id);
      if (btChen == null) {
        break missingId;
      }

      id = R.id.bt_chou;
      RadioButton btChou = ViewBindings.findChildViewById(rootView, id);
      if (btChou == null) {
        break missingId;
      }

      id = R.id.bt_fei;
      Button btFei = ViewBindings.findChildViewById(rootView, id);
      if (btFei == null) {
        break missingId;
      }

      id = R.id.bt_hai;
      RadioButton btHai = ViewBindings.findChildViewById(rootView, id);
      if (btHai == null) {
        break missingId;
      }

      id = R.id.bt_houtian;
      Button btHoutian = ViewBindings.findChildViewById(rootView, id);
      if (btHoutian == null) {
        break missingId;
      }

      id = R.id.bt_mao;
      RadioButton btMao = ViewBindings.findChildViewById(rootView, id);
      if (btMao == null) {
        break missingId;
      }

      id = R.id.bt_nianpan;
      Button btNianpan = ViewBindings.findChildViewById(rootView, id);
      if (btNianpan == null) {
        break missingId;
      }

      id = R.id.bt_select_date;
      Button btSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btSelectDate == null) {
        break missingId;
      }

      id = R.id.bt_shen;
      RadioButton btShen = ViewBindings.findChildViewById(rootView, id);
      if (btShen == null) {
        break missingId;
      }

      id = R.id.bt_si;
      RadioButton btSi = ViewBindings.findChildViewById(rootView, id);
      if (btSi == null) {
        break missingId;
      }

      id = R.id.bt_today;
      TextView btToday = ViewBindings.findChildViewById(rootView, id);
      if (btToday == null) {
        break missingId;
      }

      id = R.id.bt_wei;
      RadioButton btWei = ViewBindings.findChildViewById(rootView, id);
      if (btWei == null) {
        break missingId;
      }

      id = R.id.bt_wu;
      RadioButton btWu = ViewBindings.findChildViewById(rootView, id);
      if (btWu == null) {
        break missingId;
      }

      id = R.id.bt_xiantian;
      Button btXiantian = ViewBindings.findChildViewById(rootView, id);
      if (btXiantian == null) {
        break missingId;
      }

      id = R.id.bt_xu;
      RadioButton btXu = ViewBindings.findChildViewById(rootView, id);
      if (btXu == null) {
        break missingId;
      }

      id = R.id.bt_yin;
      RadioButton btYin = ViewBindings.findChildViewById(rootView, id);
      if (btYin == null) {
        break missingId;
      }

      id = R.id.bt_you;
      RadioButton btYou = ViewBindings.findChildViewById(rootView, id);
      if (btYou == null) {
        break missingId;
      }

      id = R.id.bt_zhuan;
      Button btZhuan = ViewBindings.findChildViewById(rootView, id);
      if (btZhuan == null) {
        break missingId;
      }

      id = R.id.bt_zi;
      RadioButton btZi = ViewBindings.findChildViewById(rootView, id);
      if (btZi == null) {
        break missingId;
      }

      id = R.id.day_dz;
      TextView dayDz = ViewBindings.findChildViewById(rootView, id);
      if (dayDz == null) {
        break missingId;
      }

      id = R.id.day_tg;
      TextView dayTg = ViewBindings.findChildViewById(rootView, id);
      if (dayTg == null) {
        break missingId;
      }

      // The calendar lookup follows the same pattern. The order of lookups matters only for which
      // id is reported when several views are missing.
      id = R.id.emuiCalendar;
      EmuiCalendar emuiCalendar = ViewBindings.findChildViewById(rootView, id);
      if (emuiCalendar == null) {
        break missingId;
      }

      id = R.id.fraRl_select_date;
      RelativeLayout fraRlSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (fraRlSelectDate == null) {
        break missingId;
      }

      id = R.id.jieqi_time;
      TextView jieqiTime = ViewBindings.findChildViewById(rootView, id);
      if (jieqiTime == null) {
        break missingId;
      }

      id = R.id.ll_divide;
      LinearLayout llDivide = ViewBindings.findChildViewById(rootView, id);
      if (llDivide == null) {
        break missingId;
      }

      id = R.id.ll_pan_btn;
      LinearLayout llPanBtn = ViewBindings.findChildViewById(rootView, id);
      if (llPanBtn == null) {
        break missingId;
      }

      id = R.id.ll_tgdz;
      LinearLayout llTgdz = ViewBindings.findChildViewById(rootView, id);
      if (llTgdz == null) {
        break missingId;
      }

      id = R.id.ll_today;
      RelativeLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.ll_toyear;
      LinearLayout llToyear = ViewBindings.findChildViewById(rootView, id);
      if (llToyear == null) {
        break missingId;
      }

      id = R.id.ll_zuoxiang_gua_select;
      LinearLayout llZuoxiangGuaSelect = ViewBindings.findChildViewById(rootView, id);
      if (llZuoxiangGuaSelect == null) {
        break missingId;
      }

      id = R.id.lunar_date;
      TextView lunarDate = ViewBindings.findChildViewById(rootView, id);
      if (lunarDate == null) {
        break missingId;
      }

      id = R.id.lunar_year;
      TextView lunarYear = ViewBindings.findChildViewById(rootView, id);
      if (lunarYear == null) {
        break missingId;
      }

      id = R.id.month_dz;
      TextView monthDz = ViewBindings.findChildViewById(rootView, id);
      if (monthDz == null) {
        break missingId;
      }

      id = R.id.month_tg;
      TextView monthTg = ViewBindings.findChildViewById(rootView, id);
      if (monthTg == null) {
        break missingId;
      }

      id = R.id.rg_dz;
      RadioGroup rgDz = ViewBindings.findChildViewById(rootView, id);
      if (rgDz == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.time_dz;
      TextView timeDz = ViewBindings.findChildViewById(rootView, id);
      if (timeDz == null) {
        break missingId;
      }

      id = R.id.time_tg;
      TextView timeTg = ViewBindings.findChildViewById(rootView, id);
      if (timeTg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gua;
      TextView tvGua = ViewBindings.findChildViewById(rootView, id);
      if (tvGua == null) {
        break missingId;
      }

      id = R.id.tv_jieqi;
      TextView tvJieqi = ViewBindings.findChildViewById(rootView, id);
      if (tvJieqi == null) {
        break missingId;
      }

      id = R.id.tv_shan;
      TextView tvShan = ViewBindings.findChildViewById(rootView, id);
      if (tvShan == null) {
        break missingId;
      }

      id = R.id.tv_shenxiao;
      TextView tvShenxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvShenxiao == null) {
        break missingId;
      }

      id = R.id.tv_xiang;
      TextView tvXiang = ViewBindings.findChildViewById(rootView, id);
      if (tvXiang == null) {
        break missingId;
      }

      id = R.id.year_dz;
      TextView yearDz = ViewBindings.findChildViewById(rootView, id);
      if (yearDz == null) {
        break missingId;
      }

      id = R.id.year_tg;
      TextView yearTg = ViewBindings.findChildViewById(rootView, id);
      if (yearTg == null) {
        break missingId;
      }

      // Reached only when all 47 lookups returned non-null. The root is cast here, after every
      // lookup.
      return new QimendjContentFrameBinding((LinearLayout) rootView, btChen, btChou, btFei, btHai,
          btHoutian, btMao, btNianpan, btSelectDate, btShen, btSi, btToday, btWei, btWu, btXiantian,
          btXu, btYin, btYou, btZhuan, btZi, dayDz, dayTg, emuiCalendar, fraRlSelectDate,
          jieqiTime, llDivide, llPanBtn, llTgdz, llToday, llToyear, llZuoxiangGuaSelect, lunarDate,
          lunarYear, monthDz, monthTg, rgDz, row1, row2, timeDz, timeTg, tvDate, tvGua, tvJieqi,
          tvShan, tvShenxiao, tvXiang, yearDz, yearTg);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a bare integer; for a missing bt_fei it ends in id/bt_fei.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block. It also propagates out of inflate
    // when bind is called from there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
