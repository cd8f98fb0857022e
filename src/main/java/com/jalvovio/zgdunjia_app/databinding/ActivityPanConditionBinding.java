/*
 * Builds a typed holder for the activity_pan_condition layout, which declares twelve RadioButton
 * fields, one RadioGroup, one plain Button, many TextViews, three LinearLayouts, a
 * NestedScrollView and a custom top bar. inflate turns the layout resource into a view tree and
 * hands it to bind; bind looks up every required view by id beneath the root, and only when all
 * are found does it call the private constructor. bind can also be called directly on an existing
 * tree. A returned binding therefore always has every field set to a non-null view, and since all
 * fields are final the references cannot change afterwards; what the views display is left to the
 * code that uses the binding.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

/**
 * 干支条件
 */
public final class ActivityPanConditionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it receives to
   * ConstraintLayout, so any other root type fails with a ClassCastException before a binding
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btChen;

  @NonNull
  public final RadioButton btChou;

  @NonNull
  public final RadioButton btHai;

  @NonNull
  public final RadioButton btMao;

  /**
   * Unlike the twelve RadioButton fields around it, this one is typed as a plain Button, so code
   * relying on checked state or on membership in radioGroupDz cannot treat it like them.
   */
  @NonNull
  public final Button btQipan;

  @NonNull
  public final RadioButton btShen;

  @NonNull
  public final RadioButton btSi;

  @NonNull
  public final RadioButton btWei;

  @NonNull
  public final RadioButton btWu;

  @NonNull
  public final RadioButton btXu;

  @NonNull
  public final RadioButton btYin;

  @NonNull
  public final RadioButton btYou;

  @NonNull
  public final RadioButton btZi;

  @NonNull
  public final TextView dayDz;

  @NonNull
  public final TextView dayTg;

  @NonNull
  public final LinearLayout llDateSelect;

  @NonNull
  public final LinearLayout llGuaSelect;

  @NonNull
  public final LinearLayout llZuoxiangSelect;

  @NonNull
  public final TextView monthDz;

  @NonNull
  public final TextView monthTg;

  @NonNull
  public final NestedScrollView panConditionContent;

  /**
   * Typed as a RadioGroup, so callers can read or listen for its checked child here; which of the
   * RadioButton fields sit inside it is set by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup radioGroupDz;

  @NonNull
  public final TextView timeDz;

  @NonNull
  public final TextView timeTg;

  @NonNull
  public final TopbarThird topbarCondition;

  @NonNull
  public final TextView tvGua;

  @NonNull
  public final TextView tvNongli;

  @NonNull
  public final TextView tvShan;

  @NonNull
  public final TextView tvXiang;

  @NonNull
  public final TextView tvXinli;

  @NonNull
  public final TextView yearDz;

  @NonNull
  public final TextView yearTg;

  /**
   * Private, so instances come only from bind, which supplies each argument after checking it
   * against null; the parameter list must stay in the same order as the assignments below, because
   * several neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityPanConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btChen, @NonNull RadioButton btChou, @NonNull RadioButton btHai,
      @NonNull RadioButton btMao, @NonNull Button btQipan, @NonNull RadioButton btShen,
      @NonNull RadioButton btSi, @NonNull RadioButton btWei, @NonNull RadioButton btWu,
      @NonNull RadioButton btXu, @NonNull RadioButton btYin, @NonNull RadioButton btYou,
      @NonNull RadioButton btZi, @NonNull TextView dayDz, @NonNull TextView dayTg,
      @NonNull LinearLayout llDateSelect, @NonNull LinearLayout llGuaSelect,
      @NonNull LinearLayout llZuoxiangSelect, @NonNull TextView monthDz, @NonNull TextView monthTg,
      @NonNull NestedScrollView panConditionContent, @NonNull RadioGroup radioGroupDz,
      @NonNull TextView timeDz, @NonNull TextView timeTg,
      @NonNull TopbarThird topbarCondition, @NonNull TextView tvGua, @NonNull TextView tvNongli,
      @NonNull TextView tvShan, @NonNull TextView tvXiang, @NonNull TextView tvXinli,
      @NonNull TextView yearDz, @NonNull TextView yearTg) {
    this.rootView = rootView;
    this.btChen = btChen;
    this.btChou = btChou;
    this.btHai = btHai;
    this.btMao = btMao;
    this.btQipan = btQipan;
    this.btShen = btShen;
    this.btSi = btSi;
    this.btWei = btWei;
    this.btWu = btWu;
    this.btXu = btXu;
    this.btYin = btYin;
    this.btYou = btYou;
    this.btZi = btZi;
    this.dayDz = dayDz;
    this.dayTg = dayTg;
    this.llDateSelect = llDateSelect;
    this.llGuaSelect = llGuaSelect;
    this.llZuoxiangSelect = llZuoxiangSelect;
    this.monthDz = monthDz;
    this.monthTg = monthTg;
    this.panConditionContent = panConditionContent;
    this.radioGroupDz = radioGroupDz;
    this.timeDz = timeDz;
    this.timeTg = timeTg;
    this.topbarCondition = topbarCondition;
    this.tvGua = tvGua;
    this.tvNongli = tvNongli;
    this.tvShan = tvShan;
    this.tvXiang = tvXiang;
    this.tvXinli = tvXinli;
    this.yearDz = yearDz;
    this.yearTg = yearTg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root has no parent-derived layout params and
    // stays detached until the caller places it, for example by setting getRoot as the activity
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only helps resolve layout params; attaching is a separate step
    // below, so attachToParent true with a null parent fails inside addView rather than here.
    View root = inflater.inflate(R.layout.activity_pan_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required id throws even though the root
    // may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPanConditionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so breaking out of this labeled block leaves it
    // holding the id that was not found; the lookups run in this fixed order, so if, say, both
    // tv_gua and year_tg were absent, only tv_gua would be reported because it is checked first.
    missingId: {
      id = R.id.bt_chen;
      // ViewBindings.findChildViewById searches the descendants of rootView and not rootView
      // itself, so every id looked up here must belong to a child view in the layout.
      RadioButton btChen = ViewBindings.findChildViewById(rootView, id);
      if (btChen == null) {
        break missingId;
      }

      id = R.id.bt_chou;
      RadioButton btChou = ViewBindings.findChildViewById(rootView, id);
      if (btChou == null) {
        break missingId;
      }

      id = R.id.bt_hai;
      RadioButton btHai = ViewBindings.findChildViewById(rootView, id);
      if (btHai == null) {
        break missingId;
      }

      id = R.id.bt_mao;
      RadioButton btMao = ViewBindings.findChildViewById(rootView, id);
      if (btMao == null) {
        break missingId;
      }

      id = R.id.bt_qipan;
      // The found view is assigned to a Button variable, so the layout may use Button or any
      // subclass for this id; each other lookup likewise accepts its declared type or a subclass.
      Button btQipan = ViewBindings.findChildViewById(rootView, id);
      if (btQipan == null) {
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

      id = R.id.ll_date_select;
      LinearLayout llDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (llDateSelect == null) {
        break missingId;
      }

      id = R.id.ll_gua_select;
      LinearLayout llGuaSelect = ViewBindings.findChildViewById(rootView, id);
      if (llGuaSelect == null) {
        break missingId;
      }

      id = R.id.ll_zuoxiang_select;
      LinearLayout llZuoxiangSelect = ViewBindings.findChildViewById(rootView, id);
      if (llZuoxiangSelect == null) {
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

      id = R.id.pan_condition_content;
      NestedScrollView panConditionContent = ViewBindings.findChildViewById(rootView, id);
      if (panConditionContent == null) {
        break missingId;
      }

      id = R.id.radioGroup_dz;
      // A view found under this id that is not a RadioGroup fails with a ClassCastException at
      // this assignment rather than at the null check, since the null check only covers absent
      // ids.
      RadioGroup radioGroupDz = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDz == null) {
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

      id = R.id.topbar_condition;
      TopbarThird topbarCondition = ViewBindings.findChildViewById(rootView, id);
      if (topbarCondition == null) {
        break missingId;
      }

      id = R.id.tv_gua;
      TextView tvGua = ViewBindings.findChildViewById(rootView, id);
      if (tvGua == null) {
        break missingId;
      }

      id = R.id.tv_nongli;
      TextView tvNongli = ViewBindings.findChildViewById(rootView, id);
      if (tvNongli == null) {
        break missingId;
      }

      id = R.id.tv_shan;
      TextView tvShan = ViewBindings.findChildViewById(rootView, id);
      if (tvShan == null) {
        break missingId;
      }

      id = R.id.tv_xiang;
      TextView tvXiang = ViewBindings.findChildViewById(rootView, id);
      if (tvXiang == null) {
        break missingId;
      }

      id = R.id.tv_xinli;
      TextView tvXinli = ViewBindings.findChildViewById(rootView, id);
      if (tvXinli == null) {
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

      // Reached only after all thirty-two lookups succeeded, so every argument is non-null; the
      // cast of rootView is the last check that can fail before the binding exists.
      return new ActivityPanConditionBinding((ConstraintLayout) rootView, btChen, btChou, btHai,
          btMao, btQipan, btShen, btSi, btWei, btWu, btXu, btYin, btYou, btZi, dayDz, dayTg,
          llDateSelect, llGuaSelect, llZuoxiangSelect, monthDz, monthTg, panConditionContent,
          radioGroupDz, timeDz, timeTg, topbarCondition, tvGua, tvNongli, tvShan, tvXiang, tvXinli,
          yearDz, yearTg);
    }
    // getResourceName maps the int id back to its full resource name, so a missing RadioGroup
    // yields a message ending in ":id/radioGroup_dz" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException with that message, so callers see which id is
    // missing without stepping through the lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
