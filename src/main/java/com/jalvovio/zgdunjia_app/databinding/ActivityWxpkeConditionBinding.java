/*
 * Gives typed access to the 28 child views of the activity_wxpke_condition layout: three buttons,
 * five MySelectText fields, four LinearLayout groups, a NestedScrollView, a TopbarThird bar and
 * fourteen TextViews. inflate builds the tree from that layout and passes its root to bind. bind
 * looks each view up under that root in a fixed order and calls the private constructor only after
 * all of them are found, so once a binding exists every public field is set and non-null. If a
 * lookup fails, bind stops there and throws a NullPointerException naming that id; views after it
 * are not checked.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.base.MySelectText;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityWxpkeConditionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view an activity or parent shows for this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from bind's lookups, so it keeps pointing at the view
   * found at bind time even if the tree is changed later.
   */
  @NonNull
  public final Button btJiaquPke;

  @NonNull
  public final Button btYangzhaiPke;

  @NonNull
  public final Button btYinzhaiPke;

  /**
   * The five MySelectText fields share one type, so only their ids in bind decide which view lands
   * in which field.
   */
  @NonNull
  public final MySelectText etFuzhu1;

  @NonNull
  public final MySelectText etFuzhu2;

  @NonNull
  public final MySelectText etFuzhu3;

  @NonNull
  public final MySelectText etFuzhu4;

  @NonNull
  public final MySelectText etFuzhu5;

  /**
   * These four LinearLayouts are kept as containers; callers reach their children through them,
   * since bind looks up no views inside them.
   */
  @NonNull
  public final LinearLayout llDiParam;

  @NonNull
  public final LinearLayout llRenParam;

  @NonNull
  public final LinearLayout llTianParam;

  @NonNull
  public final LinearLayout llXianmingParam;

  @NonNull
  public final NestedScrollView panConditionContent;

  @NonNull
  public final TopbarThird topbarCondition;

  /**
   * The fourteen TextViews below all share one type; a mix-up between their ids and fields would
   * compile and only show at run time.
   */
  @NonNull
  public final TextView tvFenjin;

  @NonNull
  public final TextView tvGuaqi;

  @NonNull
  public final TextView tvJiang;

  @NonNull
  public final TextView tvJiaqu;

  @NonNull
  public final TextView tvKunzaoDate;

  @NonNull
  public final TextView tvNiangengYear;

  @NonNull
  public final TextView tvNongliTitle;

  @NonNull
  public final TextView tvQianzaoDate;

  @NonNull
  public final TextView tvTianNongli;

  @NonNull
  public final TextView tvXiangshan;

  @NonNull
  public final TextView tvXinxiu;

  @NonNull
  public final TextView tvYangzhai;

  @NonNull
  public final TextView tvYinzhai;

  @NonNull
  public final TextView tvZuoshan;

  /**
   * Private, so a binding can only come from bind. The parameter order must match the argument
   * order in bind's return statement; many parameters share a type, so swapping two of them would
   * still compile and silently bind the wrong views.
   */
  private ActivityWxpkeConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btJiaquPke, @NonNull Button btYangzhaiPke, @NonNull Button btYinzhaiPke,
      @NonNull MySelectText etFuzhu1, @NonNull MySelectText etFuzhu2,
      @NonNull MySelectText etFuzhu3, @NonNull MySelectText etFuzhu4,
      @NonNull MySelectText etFuzhu5, @NonNull LinearLayout llDiParam,
      @NonNull LinearLayout llRenParam, @NonNull LinearLayout llTianParam,
      @NonNull LinearLayout llXianmingParam, @NonNull NestedScrollView panConditionContent,
      @NonNull TopbarThird topbarCondition, @NonNull TextView tvFenjin, @NonNull TextView tvGuaqi,
      @NonNull TextView tvJiang, @NonNull TextView tvJiaqu, @NonNull TextView tvKunzaoDate,
      @NonNull TextView tvNiangengYear, @NonNull TextView tvNongliTitle,
      @NonNull TextView tvQianzaoDate, @NonNull TextView tvTianNongli,
      @NonNull TextView tvXiangshan, @NonNull TextView tvXinxiu, @NonNull TextView tvYangzhai,
      @NonNull TextView tvYinzhai, @NonNull TextView tvZuoshan) {
    this.rootView = rootView;
    this.btJiaquPke = btJiaquPke;
    this.btYangzhaiPke = btYangzhaiPke;
    this.btYinzhaiPke = btYinzhaiPke;
    this.etFuzhu1 = etFuzhu1;
    this.etFuzhu2 = etFuzhu2;
    this.etFuzhu3 = etFuzhu3;
    this.etFuzhu4 = etFuzhu4;
    this.etFuzhu5 = etFuzhu5;
    this.llDiParam = llDiParam;
    this.llRenParam = llRenParam;
    this.llTianParam = llTianParam;
    this.llXianmingParam = llXianmingParam;
    this.panConditionContent = panConditionContent;
    this.topbarCondition = topbarCondition;
    this.tvFenjin = tvFenjin;
    this.tvGuaqi = tvGuaqi;
    this.tvJiang = tvJiang;
    this.tvJiaqu = tvJiaqu;
    this.tvKunzaoDate = tvKunzaoDate;
    this.tvNiangengYear = tvNiangengYear;
    this.tvNongliTitle = tvNongliTitle;
    this.tvQianzaoDate = tvQianzaoDate;
    this.tvTianNongli = tvTianNongli;
    this.tvXiangshan = tvXiangshan;
    this.tvXinxiu = tvXinxiu;
    this.tvYangzhai = tvYangzhai;
    this.tvYinzhai = tvYinzhai;
    this.tvZuoshan = tvZuoshan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxpkeConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxpkeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; parent,
    // when given, only supplies layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wxpke_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxpkeConditionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // Lookups run in this fixed order and leave the block at the first null. For example, if
      // both et_fuzhu3 and tv_jiang are absent, id is left at R.id.et_fuzhu3 and only that name is
      // reported.
      id = R.id.bt_jiaqu_pke;
      // findChildViewById searches only below rootView; a view with this id but of another class
      // makes this assignment throw ClassCastException instead of breaking out.
      Button btJiaquPke = ViewBindings.findChildViewById(rootView, id);
      if (btJiaquPke == null) {
        break missingId;
      }

      id = R.id.bt_yangzhai_pke;
      Button btYangzhaiPke = ViewBindings.findChildViewById(rootView, id);
      if (btYangzhaiPke == null) {
        break missingId;
      }

      id = R.id.bt_yinzhai_pke;
      Button btYinzhaiPke = ViewBindings.findChildViewById(rootView, id);
      if (btYinzhaiPke == null) {
        break missingId;
      }

      id = R.id.et_fuzhu1;
      MySelectText etFuzhu1 = ViewBindings.findChildViewById(rootView, id);
      if (etFuzhu1 == null) {
        break missingId;
      }

      id = R.id.et_fuzhu2;
      MySelectText etFuzhu2 = ViewBindings.findChildViewById(rootView, id);
      if (etFuzhu2 == null) {
        break missingId;
      }

      id = R.id.et_fuzhu3;
      MySelectText etFuzhu3 = ViewBindings.findChildViewById(rootView, id);
      if (etFuzhu3 == null) {
        break missingId;
      }

      id = R.id.et_fuzhu4;
      MySelectText etFuzhu4 = ViewBindings.findChildViewById(rootView, id);
      if (etFuzhu4 == null) {
        break missingId;
      }

      id = R.id.et_fuzhu5;
      MySelectText etFuzhu5 = ViewBindings.findChildViewById(rootView, id);
      if (etFuzhu5 == null) {
        break missingId;
      }

      id = R.id.ll_di_param;
      LinearLayout llDiParam = ViewBindings.findChildViewById(rootView, id);
      if (llDiParam == null) {
        break missingId;
      }

      id = R.id.ll_ren_param;
      LinearLayout llRenParam = ViewBindings.findChildViewById(rootView, id);
      if (llRenParam == null) {
        break missingId;
      }

      id = R.id.ll_tian_param;
      LinearLayout llTianParam = ViewBindings.findChildViewById(rootView, id);
      if (llTianParam == null) {
        break missingId;
      }

      id = R.id.ll_xianming_param;
      LinearLayout llXianmingParam = ViewBindings.findChildViewById(rootView, id);
      if (llXianmingParam == null) {
        break missingId;
      }

      // The scroll container is looked up like any other child; if the LinearLayouts above sit
      // inside it, they are still found, because the search covers all descendants.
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

      id = R.id.tv_fenjin;
      TextView tvFenjin = ViewBindings.findChildViewById(rootView, id);
      if (tvFenjin == null) {
        break missingId;
      }

      id = R.id.tv_guaqi;
      TextView tvGuaqi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaqi == null) {
        break missingId;
      }

      id = R.id.tv_jiang;
      TextView tvJiang = ViewBindings.findChildViewById(rootView, id);
      if (tvJiang == null) {
        break missingId;
      }

      id = R.id.tv_jiaqu;
      TextView tvJiaqu = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaqu == null) {
        break missingId;
      }

      id = R.id.tv_kunzao_date;
      TextView tvKunzaoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvKunzaoDate == null) {
        break missingId;
      }

      id = R.id.tv_niangeng_year;
      TextView tvNiangengYear = ViewBindings.findChildViewById(rootView, id);
      if (tvNiangengYear == null) {
        break missingId;
      }

      id = R.id.tv_nongli_title;
      TextView tvNongliTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNongliTitle == null) {
        break missingId;
      }

      id = R.id.tv_qianzao_date;
      TextView tvQianzaoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQianzaoDate == null) {
        break missingId;
      }

      id = R.id.tv_tian_nongli;
      TextView tvTianNongli = ViewBindings.findChildViewById(rootView, id);
      if (tvTianNongli == null) {
        break missingId;
      }

      id = R.id.tv_xiangshan;
      TextView tvXiangshan = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangshan == null) {
        break missingId;
      }

      id = R.id.tv_xinxiu;
      TextView tvXinxiu = ViewBindings.findChildViewById(rootView, id);
      if (tvXinxiu == null) {
        break missingId;
      }

      id = R.id.tv_yangzhai;
      TextView tvYangzhai = ViewBindings.findChildViewById(rootView, id);
      if (tvYangzhai == null) {
        break missingId;
      }

      id = R.id.tv_yinzhai;
      TextView tvYinzhai = ViewBindings.findChildViewById(rootView, id);
      if (tvYinzhai == null) {
        break missingId;
      }

      id = R.id.tv_zuoshan;
      TextView tvZuoshan = ViewBindings.findChildViewById(rootView, id);
      if (tvZuoshan == null) {
        break missingId;
      }

      // Reached only after all 28 lookups are non-null. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new ActivityWxpkeConditionBinding((ConstraintLayout) rootView, btJiaquPke,
          btYangzhaiPke, btYinzhaiPke, etFuzhu1, etFuzhu2, etFuzhu3, etFuzhu4, etFuzhu5,
          llDiParam, llRenParam, llTianParam, llXianmingParam, panConditionContent, topbarCondition,
          tvFenjin, tvGuaqi, tvJiang, tvJiaqu, tvKunzaoDate, tvNiangengYear, tvNongliTitle,
          tvQianzaoDate, tvTianNongli, tvXiangshan, tvXinxiu, tvYangzhai, tvYinzhai, tvZuoshan);
    }
    // getResourceName turns the int id into its full resource name, so the message shows the
    // missing view's declared id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
