/*
 * Gives typed, non-null access to the 49 child views of the activity_syqimen layout, plus its
 * ConstraintLayout root. Callers get an instance from one of the inflate methods or from bind.
 * Inflate builds the view tree from the layout and passes its root to bind. Bind looks up each
 * required id in turn and returns a binding with every field filled. If any lookup fails, it
 * throws and names the first id it could not find. All fields are final and set once in the
 * private constructor, so a binding never holds a partly bound set of views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.necer.calendar.EmuiCalendar;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 */
public final class ActivitySyqimenBinding implements ViewBinding {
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
     * The declared view types come from the layout, not from the field prefixes: btSelectDate is a
     * Button while btToday is a plain TextView.
     */
    @NonNull
    public final Button btSelectDate;

    @NonNull
    public final RadioButton btShen;

    @NonNull
    public final RadioButton btSi;

    @NonNull
    public final TextView btToday;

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
    public final EmuiCalendar emuiCalendar;

    @NonNull
    public final TextView jieqiTime;

    @NonNull
    public final LinearLayout llDivide;

    @NonNull
    public final LinearLayout llPanBtn;

    @NonNull
    public final LinearLayout llTgdz;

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
    public final MaterialButton mbtnFeipan;

    @NonNull
    public final MaterialButton mbtnHoutian;

    @NonNull
    public final MaterialButton mbtnNianpan;

    @NonNull
    public final MaterialButton mbtnSyqimen;

    @NonNull
    public final MaterialButton mbtnXiantian;

    @NonNull
    public final TextView monthDz;

    @NonNull
    public final TextView monthTg;

    @NonNull
    public final RadioGroup rgDz;

    @NonNull
    public final RelativeLayout rlSelectDate;

    @NonNull
    public final LinearLayout row1;

    @NonNull
    public final LinearLayout row2;

    @NonNull
    public final TextView timeDz;

    @NonNull
    public final TextView timeTg;

    @NonNull
    public final TopbarThird topbarSyqimen;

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

    @NonNull
    public final NestedScrollView zhuanpanContent;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * lookup has returned non-null. Its parameter order must stay in step with the argument list
     * in bind's return statement, since many parameters share a type and a swap would still
     * compile.
     */
    private ActivitySyqimenBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton btChen,
            @NonNull RadioButton btChou, @NonNull RadioButton btHai, @NonNull RadioButton btMao,
            @NonNull Button btSelectDate, @NonNull RadioButton btShen, @NonNull RadioButton btSi,
            @NonNull TextView btToday, @NonNull RadioButton btWei, @NonNull RadioButton btWu,
            @NonNull RadioButton btXu, @NonNull RadioButton btYin, @NonNull RadioButton btYou,
            @NonNull RadioButton btZi, @NonNull TextView dayDz, @NonNull TextView dayTg,
            @NonNull EmuiCalendar emuiCalendar, @NonNull TextView jieqiTime, @NonNull LinearLayout llDivide,
            @NonNull LinearLayout llPanBtn, @NonNull LinearLayout llTgdz, @NonNull RelativeLayout llToday,
            @NonNull LinearLayout llToyear, @NonNull LinearLayout llZuoxiangGuaSelect,
            @NonNull TextView lunarDate, @NonNull TextView lunarYear, @NonNull MaterialButton mbtnFeipan,
            @NonNull MaterialButton mbtnHoutian, @NonNull MaterialButton mbtnNianpan,
            @NonNull MaterialButton mbtnSyqimen, @NonNull MaterialButton mbtnXiantian,
            @NonNull TextView monthDz, @NonNull TextView monthTg, @NonNull RadioGroup rgDz,
            @NonNull RelativeLayout rlSelectDate, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
            @NonNull TextView timeDz, @NonNull TextView timeTg, @NonNull TopbarThird topbarSyqimen,
            @NonNull TextView tvDate, @NonNull TextView tvGua, @NonNull TextView tvJieqi,
            @NonNull TextView tvShan, @NonNull TextView tvShenxiao, @NonNull TextView tvXiang,
            @NonNull TextView yearDz, @NonNull TextView yearTg, @NonNull NestedScrollView zhuanpanContent) {
        // Only stores references and attaches no listeners or state, so callers set up views after
        // they get the binding.
        this.rootView = rootView;
        this.btChen = btChen;
        this.btChou = btChou;
        this.btHai = btHai;
        this.btMao = btMao;
        this.btSelectDate = btSelectDate;
        this.btShen = btShen;
        this.btSi = btSi;
        this.btToday = btToday;
        this.btWei = btWei;
        this.btWu = btWu;
        this.btXu = btXu;
        this.btYin = btYin;
        this.btYou = btYou;
        this.btZi = btZi;
        this.dayDz = dayDz;
        this.dayTg = dayTg;
        this.emuiCalendar = emuiCalendar;
        this.jieqiTime = jieqiTime;
        this.llDivide = llDivide;
        this.llPanBtn = llPanBtn;
        this.llTgdz = llTgdz;
        this.llToday = llToday;
        this.llToyear = llToyear;
        this.llZuoxiangGuaSelect = llZuoxiangGuaSelect;
        this.lunarDate = lunarDate;
        this.lunarYear = lunarYear;
        this.mbtnFeipan = mbtnFeipan;
        this.mbtnHoutian = mbtnHoutian;
        this.mbtnNianpan = mbtnNianpan;
        this.mbtnSyqimen = mbtnSyqimen;
        this.mbtnXiantian = mbtnXiantian;
        this.monthDz = monthDz;
        this.monthTg = monthTg;
        this.rgDz = rgDz;
        this.rlSelectDate = rlSelectDate;
        this.row1 = row1;
        this.row2 = row2;
        this.timeDz = timeDz;
        this.timeTg = timeTg;
        this.topbarSyqimen = topbarSyqimen;
        this.tvDate = tvDate;
        this.tvGua = tvGua;
        this.tvJieqi = tvJieqi;
        this.tvShan = tvShan;
        this.tvShenxiao = tvShenxiao;
        this.tvXiang = tvXiang;
        this.yearDz = yearDz;
        this.yearTg = yearTg;
        this.zhuanpanContent = zhuanpanContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, on every call.
        return rootView;
    }

    @NonNull
    public static ActivitySyqimenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes are not turned into LayoutParams.
        // This form suits a root that becomes an activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySyqimenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, so the returned view is the layout's own root
        // and not the parent. A non-null parent still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_syqimen, parent, false);
        if (attachToParent) {
            // Attaches by hand after inflation. If attachToParent is true and parent is null, this
            // call throws NullPointerException.
            parent.addView(root);
        }
        // Validation happens only in bind, so a layout that lacks one of the required ids fails
        // here, after inflation.
        return bind(root);
    }

    /**
     * Works on any already inflated tree that holds these ids, not only on one built by inflate.
     * rootView must be a ConstraintLayout, or the cast in the return statement throws
     * ClassCastException after all lookups have succeeded.
     */
    @NonNull
    public static ActivitySyqimenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The labeled block lets every failed lookup jump past the single return to the shared
        // error code below. The lookups run in alphabetical order of field name, so if both bt_si
        // and day_dz are absent, only bt_si is reported.
        missingId: {
            id = R.id.bt_chen;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself. The unchecked cast happens on assignment, so a view of the wrong type under
            // this id throws ClassCastException instead of taking the missing-id path.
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

            id = R.id.bt_select_date;
            // Typed Button here, so the layout's view under bt_select_date must be a Button or a
            // subclass of it.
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
            // Typed TextView, so the layout may use any TextView subclass under bt_today,
            // including a Button.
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

            id = R.id.emuiCalendar;
            // If the calendar class cannot be loaded, inflation fails before bind is reached; this
            // check only catches an absent id.
            EmuiCalendar emuiCalendar = ViewBindings.findChildViewById(rootView, id);
            if (emuiCalendar == null) {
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
            // Must be a RelativeLayout in the layout, matching the field type and not the ll
            // prefix.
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

            id = R.id.mbtn_feipan;
            MaterialButton mbtnFeipan = ViewBindings.findChildViewById(rootView, id);
            if (mbtnFeipan == null) {
                break missingId;
            }

            id = R.id.mbtn_houtian;
            MaterialButton mbtnHoutian = ViewBindings.findChildViewById(rootView, id);
            if (mbtnHoutian == null) {
                break missingId;
            }

            id = R.id.mbtn_nianpan;
            MaterialButton mbtnNianpan = ViewBindings.findChildViewById(rootView, id);
            if (mbtnNianpan == null) {
                break missingId;
            }

            id = R.id.mbtn_syqimen;
            MaterialButton mbtnSyqimen = ViewBindings.findChildViewById(rootView, id);
            if (mbtnSyqimen == null) {
                break missingId;
            }

            id = R.id.mbtn_xiantian;
            MaterialButton mbtnXiantian = ViewBindings.findChildViewById(rootView, id);
            if (mbtnXiantian == null) {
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
            // rgDz is looked up by its own id like the others; bind does not check which views sit
            // inside it.
            RadioGroup rgDz = ViewBindings.findChildViewById(rootView, id);
            if (rgDz == null) {
                break missingId;
            }

            id = R.id.rl_select_date;
            RelativeLayout rlSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectDate == null) {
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

            id = R.id.topbar_syqimen;
            // Custom top bar view; bind checks only that a view with this id exists and has this
            // type.
            TopbarThird topbarSyqimen = ViewBindings.findChildViewById(rootView, id);
            if (topbarSyqimen == null) {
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

            id = R.id.zhuanpan_content;
            // The 49th and last lookup; reaching its check without a break means every required
            // view was found.
            NestedScrollView zhuanpanContent = ViewBindings.findChildViewById(rootView, id);
            if (zhuanpanContent == null) {
                break missingId;
            }

            // Reached only when all 49 lookups returned non-null, so every constructor argument is
            // non-null, as the NonNull annotations promise.
            return new ActivitySyqimenBinding((ConstraintLayout) rootView, btChen, btChou, btHai, btMao,
                    btSelectDate, btShen, btSi, btToday, btWei, btWu, btXu, btYin, btYou, btZi, dayDz, dayTg,
                    emuiCalendar, jieqiTime, llDivide, llPanBtn, llTgdz, llToday, llToyear,
                    llZuoxiangGuaSelect, lunarDate, lunarYear, mbtnFeipan, mbtnHoutian, mbtnNianpan, mbtnSyqimen,
                    mbtnXiantian, monthDz, monthTg, rgDz, rlSelectDate, row1, row2, timeDz, timeTg,
                    topbarSyqimen, tvDate, tvGua, tvJieqi, tvShan, tvShenxiao, tvXiang, yearDz, yearTg,
                    zhuanpanContent);
        }
        // getResourceName turns the numeric id left by the break into a readable name of the form
        // package:id/entry, for example ending in id/bt_si. It throws Resources.NotFoundException
        // if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with absent
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
