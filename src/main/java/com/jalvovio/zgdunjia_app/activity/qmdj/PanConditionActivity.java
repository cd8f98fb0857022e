/*
 * Collects the conditions for a chart: a Gregorian date, its four pillars of stems and branches
 * from the date service, a sitting and facing mountain and a gua. It then opens the chart screen
 * named by the qiPanType extra. onCreate reads the extra, inflates the binding, sets today's date
 * and asks for its pillars, loads the default mountain and gua, and wires the hour-branch buttons.
 * mDateInfoVo is the shared state: requestDateMsg replaces it whole, requestUpdatreeSiZhu replaces
 * only its hour pillar, and onClick copies it into a TranData for the next screen.
 */
package com.jalvovio.zgdunjia_app.activity.qmdj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.necer.utils.Time;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Panbin.DateInfoVo;
import com.jalvovio.zgdunjia_app.bins.Panbin.DateParamsVo;
import com.jalvovio.zgdunjia_app.bins.TranData;
import com.jalvovio.zgdunjia_app.bins.Yunbin.ZuoshanGuaVo;
import com.jalvovio.zgdunjia_app.data.ChineseCalendar;
import com.jalvovio.zgdunjia_app.databinding.ActivityPanConditionBinding;
import com.jalvovio.zgdunjia_app.service.qmdj.DateApi;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.Util;
import com.jalvovio.zgdunjia_app.widget.common.MyToast;
import com.jalvovio.zgdunjia_app.widget.listener.DebounceClickListener;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogDateSelect;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogZuoShanGua;

import java.util.List;

/**
 * @description 开始排盘条件框
 */
public class PanConditionActivity extends AppCompatActivity implements View.OnClickListener {
    // 排盘条件-选择的日期
    private int selectYear;
    /**
     * Kept 1-based; it is shifted to 0-based only where it is handed to ChineseCalendar and
     * DialogDateSelect.
     */
    private int selectMonth;
    private int selectDay;
    private Context mContext;
    private ActivityPanConditionBinding binding;
    /**
     * Text colours for the hour-branch buttons: blue when unchecked, white when checked.
     */
    private int colorBlue;
    private int colorWhite;

    // 要排成什么盘
    private String qiPanType;
    // 农历的时日干支
    private DateInfoVo mDateInfoVo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Must be read before commonLayoutInit, which puts it in the title. A value matching none
        // of the five names in onClick makes the start button do nothing.
        qiPanType = StringUtils.getNotBank(getIntent().getStringExtra("qiPanType"));

        // Inflates the binding, so it has to run before any other init method touches binding.
        commonLayoutInit();
        colorBlue = getResources().getColor(R.color.color_blue);
        colorWhite = getResources().getColor(R.color.white);

        // The pillar request started here is asynchronous, so the pillars are drawn later, in its
        // callback.
        initSelectDateView();

        initZuoshanSelectView();
        initPanButtom();

        // 时辰条件的初始化
        initSizhuTimeGZ();
    }

    // 系统日期控件的初始化
    private void initSelectDateView() {
        selectYear = Time.getNowYear();
        selectMonth = Time.getNowMonth();
        selectDay = Time.getNowDay();
        // The hour is only sent to the request and is not stored. A later date pick sends the
        // clock hour at that moment instead.
        int selectHour = Time.getHour();

        // 获取系统的时日干支
        requestDateMsg(selectYear, selectMonth, selectDay, selectHour);

        // 公历日期
        String date = String.format("%d-%d-%d", selectYear, selectMonth, selectDay);
        // Shown without zero padding: month 3, day 7 gives "-3-7" after the year.
        binding.tvXinli.setText(date);
        // 农历日期
        setNongLiDateView(selectYear, selectMonth, selectDay);
        binding.llDateSelect.setOnClickListener(dateSelectListener);
    }

    private void initZuoshanSelectView() {
        // Both the mountain row and the gua row open the same dialog.
        binding.llZuoxiangSelect.setOnClickListener(zuoShanGuaOnClickListener);
        binding.llGuaSelect.setOnClickListener(zuoShanGuaOnClickListener);
        // 坐山象与卦的初始数据
        XHttpProxy.proxy(DateApi.DateService.class)
                .getZuoXianShanGuaList()
                .subscribeWith(new ProgressLoadingSubscriber<List<ZuoshanGuaVo>>() {
                    @Override
                    protected void onSuccess(List<ZuoshanGuaVo> data) {
                        // The response can arrive after onDestroy has cleared binding, so a null
                        // binding skips the update.
                        if (data != null && !data.isEmpty() && binding != null) {
                            // Only the first entry is used, as the default shown before the user
                            // picks.
                            ZuoshanGuaVo zuoshanGuaVo = data.get(0);
                            // 坐山
                            binding.tvShan.setText(zuoshanGuaVo.getZuoShan());
                            // 象山
                            binding.tvXiang.setText(zuoshanGuaVo.getXiangShan());
                            if (zuoshanGuaVo.getGuaList() != null && !zuoshanGuaVo.getGuaList().isEmpty()) {
                                // 取第一卦为默认
                                binding.tvGua.setText(zuoshanGuaVo.getGuaList().get(0));
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Only logged, so the views keep whatever text the layout gave them.
                        Logger.e("异常：%s。", e.getLocalizedMessage());
                    }
                });
    }

    private void setNongLiDateView(int mYY, int mMM, int mDD) {
        // 生成对象的时候月份是从0开始的，所以在这里-1
        if (binding == null) {
            return;
        }

        ChineseCalendar chineseCalendar = new ChineseCalendar(mYY, mMM - 1, mDD);

        // 801/802/803：农历年、农历月、农历日字段
        int y = chineseCalendar.get(ChineseCalendar.CHINESE_YEAR);
        // The absolute value is taken, so a negative month value gets the same month name as its
        // positive form.
        int m = Math.abs(chineseCalendar.get(ChineseCalendar.CHINESE_MONTH));
        String d = chineseCalendar.getChinese(ChineseCalendar.CHINESE_DATE);

        String Year = Util.getLunarNameOfYear(y) + "年";
        String Month = Year + Util.getLunarNameOfMonth(m) + "月";
        // Built as year name + "年" + month name + "月" + the day string from ChineseCalendar.
        String Day = Month + d;
        binding.tvNongli.setText(Day);
    }

    /***
     * 刷新时日干支的UI
     */
    private void refreshDateTimeGzUI(){
        if (mDateInfoVo == null || binding == null) {
            return;
        }

        String gzTime = mDateInfoVo.getTimeGz();
        // The hour pillar is a stem followed by a branch. substring(1) leaves the branch, which is
        // matched against each button's text.
        if (gzTime != null && gzTime.length() > 1){
            for (int i = 0; i < binding.radioGroupDz.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) binding.radioGroupDz.getChildAt(i);
                if (radioButton.getText().equals(gzTime.substring(1))){
                    // Checking a different button fires radioGroupChangeListener, which asks the
                    // service for the hour pillar again. Re-checking the button already checked
                    // fires nothing.
                    binding.radioGroupDz.check(radioButton.getId());
                    break;
                }
            }
        }

        // Draws all four pillars, including the hour pillar that came with the date response.
        refreshSizhuUI();
    }

    // 刷新四柱的时日干支UI
    private void refreshSizhuUI() {

        if (mDateInfoVo == null || binding == null) {
            return;
        }
        // Each pillar splits as stem = first character and branch = the rest. Values shorter than
        // two characters leave their views unchanged.
        if (mDateInfoVo.getYearGz() != null && mDateInfoVo.getYearGz().length() >= 2) {
            binding.yearTg.setText(mDateInfoVo.getYearGz().substring(0, 1));
            binding.yearDz.setText(mDateInfoVo.getYearGz().substring(1));
        }
        if (mDateInfoVo.getMonthGz() != null && mDateInfoVo.getMonthGz().length() >= 2) {
            binding.monthTg.setText(mDateInfoVo.getMonthGz().substring(0, 1));
            binding.monthDz.setText(mDateInfoVo.getMonthGz().substring(1));
        }
        if (mDateInfoVo.getDayGz() != null && mDateInfoVo.getDayGz().length() >= 2) {
            binding.dayTg.setText(mDateInfoVo.getDayGz().substring(0, 1));
            binding.dayDz.setText(mDateInfoVo.getDayGz().substring(1));
        }
        if (mDateInfoVo.getTimeGz() != null && mDateInfoVo.getTimeGz().length() >= 2) {
            binding.timeTg.setText(mDateInfoVo.getTimeGz().substring(0, 1));
            binding.timeDz.setText(mDateInfoVo.getTimeGz().substring(1));
        }
    }

    private void initSizhuTimeGZ() {
        if (binding == null) {
            return;
        }
        // Registered here, so a check() made later by refreshDateTimeGzUI also triggers a request.
        binding.radioGroupDz.setOnCheckedChangeListener(radioGroupChangeListener);

        // 宽度设置
        int width = DipPx.getScreenWidth(mContext) / 12;
        for (int i = 0; i < binding.radioGroupDz.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) binding.radioGroupDz.getChildAt(i);
            radioButton.setWidth(width - DipPx.dip2px(mContext, 4));
            radioButton.setHeight(width - DipPx.dip2px(mContext, 4));
        }
    }

    /**
     * Resets every button to blue, whites the checked one, then recomputes the hour pillar for
     * that branch.
     */
    private final RadioGroup.OnCheckedChangeListener radioGroupChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            for (int i = 0; i < group.getChildCount(); i++) {
                RadioButton rbtn = (RadioButton) group.getChildAt(i);
                rbtn.setTextColor(colorBlue);
            }
            RadioButton radioButton = group.findViewById(checkedId);
            // 选中的字体
            radioButton.setTextColor(colorWhite);

            requestUpdatreeSiZhu(radioButton);
        }
    };

    // 根据日天干与时地支更新四柱的其它干支值
    public void requestUpdatreeSiZhu(RadioButton radioButton) {
        // The day stem comes from the earlier date response. Until that response arrives, a tap
        // only recolours the buttons.
        if (mDateInfoVo == null || mDateInfoVo.getDayGz() == null || radioButton == null) {
            return;
        }
        DateParamsVo dateParamsVo = new DateParamsVo();
        // The service gets the day stem (first character of the day pillar) and the chosen branch
        // text, and returns the full hour pillar.
        dateParamsVo.setDayTg(mDateInfoVo.getDayGz().substring(0, 1));
        dateParamsVo.setTimeDz(radioButton.getText().toString());

        XHttpProxy.proxy(DateApi.DateService.class)
                .getTime(dateParamsVo)
                .subscribeWith(new ProgressLoadingSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // Only the hour pillar is replaced. refreshSizhuUI is called rather than
                        // refreshDateTimeGzUI, so the radio group is not re-checked and no further
                        // request is fired.
                        if (mDateInfoVo != null && data != null) {
                            mDateInfoVo.setTimeGz(data);
                            // 刷新UI
                            refreshSizhuUI();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("请求返回异常：%s。", e.getLocalizedMessage());
                        MyToast.showMsg("获取日期信息失败");
                    }
                });
    }

    // 公历日期换算，得到日期对应的四柱信息
    public void requestDateMsg(int y, int m, int d, int h) {
        // Month is sent 1-based, as stored, with the hour as a plain number.
        DateParamsVo date_params = new DateParamsVo();
        date_params.setYear(y);
        date_params.setMonth(m);
        date_params.setDay(d);
        date_params.setTime(h);

        XHttpProxy.proxy(DateApi.DateService.class).getMsg(date_params)
                .subscribeWith(new ProgressLoadingSubscriber<DateInfoVo>() {
                    @Override
                    protected void onSuccess(DateInfoVo data) {
                        // Replaces all four pillars at once. refreshDateTimeGzUI returns early if
                        // data or binding is null.
                        mDateInfoVo = data;
                        // 更新日期对应的四柱信息
                        refreshDateTimeGzUI();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToast.showMsg("获取日期信息失败");
                    }
                });
    }

    private void commonLayoutInit(){
        binding = ActivityPanConditionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // top
        if (binding.topbarCondition != null){
            // Title is the app name, a dash, then the chart type, e.g. "App-" followed by the
            // type.
            binding.topbarCondition.setTitle(getString(R.string.app_name) + "-" + qiPanType);
            binding.topbarCondition.setBackOnClickListener(new DebounceClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    finish();
                }
            });
            // 隐藏保存按钮
            binding.topbarCondition.saveShow(false);
        }
    }

    private void initPanButtom() {
        if (binding == null || binding.btQipan == null){
            return;
        }

        // The debounced listener sends the start tap to onClick, which also serves as this
        // activity's View.OnClickListener.
        binding.btQipan.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                PanConditionActivity.this.onClick(v);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until the date response has filled mDateInfoVo.
        if (mDateInfoVo == null || binding == null) {
            return;
        }
        TranData tranData = new TranData();
        //日期
        tranData.setSelectYear(selectYear);
        tranData.setSelectMonth(selectMonth);
        tranData.setSelectDay(selectDay);
        // Readable Gregorian text in 年/月/日 form, alongside the numeric fields set above.
        tranData.setXinli(selectYear + "年" + selectMonth + "月" + selectDay + "日");
        // The lunar text is taken from the view, as built by setNongLiDateView.
        tranData.setNongli(binding.tvNongli.getText().toString());
        //四柱干支
        tranData.setYearGz(mDateInfoVo.getYearGz());
        tranData.setMonthGz(mDateInfoVo.getMonthGz());
        tranData.setDayGz(mDateInfoVo.getDayGz());
        tranData.setTimeGz(mDateInfoVo.getTimeGz());
        //坐山象
        tranData.setZuoShan(binding.tvShan.getText().toString() + binding.tvXiang.getText().toString());
        //卦
        tranData.setGua(binding.tvGua.getText().toString());

        if (null == mContext) {
            return;
        }
        // Each of the five chart names opens its own activity, all receiving the same TranData.
        if (qiPanType.equals(Constant.JIUGONG_NAME_ZHUAN)) {
            mContext.startActivity(getNewIntent(ZhuanPanActivity.class, tranData));
        } else if (qiPanType.equals(Constant.JIUGONG_NAME_FEI)) {
            mContext.startActivity(getNewIntent(FeiPanActivity.class, tranData));
        } else if (qiPanType.equals(Constant.JIUGONG_NAME_NIAN)) {
            mContext.startActivity(getNewIntent(NianPanActivity.class, tranData));
        } else if (qiPanType.equals(Constant.JIUGONG_NAME_XIANTIAN)) {
            mContext.startActivity(getNewIntent(XianTianActivity.class, tranData));
        } else if (qiPanType.equals(Constant.JIUGONG_NAME_HOUTIAN)) {
            mContext.startActivity(getNewIntent(HouTianActivity.class, tranData));
        }
    }

    /**
     * Wraps TranData under the "data" key. onClick checks mContext before calling this, so the
     * null return is not reached from there.
     */
    private Intent getNewIntent(Class<? extends Activity> cls, TranData tranData) {
        if (null == mContext) {
            return null;
        }
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("data", tranData);
        // If an instance of the target activity is already in the task, it is brought to the front
        // instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override
    protected void onDestroy() {
        // Clearing these makes the guarded network and dialog callbacks that arrive later return
        // without touching views.
        binding = null;
        mContext = null;
        mDateInfoVo = null;
        super.onDestroy();
    }

    private final View.OnClickListener dateSelectListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog is seeded with the current selection, with the month shifted to 0-based.
            DialogDateSelect dateSelect = new DialogDateSelect(mContext, "yyyy-MM-dd");
            // 日期初始化
            dateSelect.setDate(selectYear, selectMonth - 1, selectDay);

            dateSelect.setOnDateListener(new DialogDateSelect.OnDateListener() {

                @Override
                public void onDateSet(int year, int month, int day) {
                    // 保存选择的日期
                    selectYear = year;
                    // Stored as received, then used as the 1-based month by the lunar view, the
                    // request and the TranData.
                    selectMonth = month;
                    selectDay = day;

                    // 实时更新公历日期
                    String date = String.format("%d-%d-%d", selectYear, selectMonth, selectDay);
                    // After the date is stored, the text, lunar date and pillars are refreshed.
                    // The pillar request uses the clock hour, so its response may check a
                    // different branch button.
                    binding.tvXinli.setText(date);

                    // 实时更新农历日期
                    setNongLiDateView(year, month, day);
                    // 实时更新四柱
                    requestDateMsg(selectYear, selectMonth, selectDay, Time.getHour());
                }
            });
            dateSelect.showDialog();
        }
    };

    /**
     * One listener instance is shared by the mountain row and the gua row.
     */
    private final ZuoShanGuaOnClickListener zuoShanGuaOnClickListener = new ZuoShanGuaOnClickListener();

    /**
     * Opens the mountain/gua dialog preset with the current text, and writes the picked values
     * back into the three views.
     */
    class ZuoShanGuaOnClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            if (binding == null){
                return;
            }
            String zuoshan = binding.tvShan.getText().toString();
            String xiangshan = binding.tvXiang.getText().toString();
            String gua = binding.tvGua.getText().toString();

            DialogZuoShanGua dialog = new DialogZuoShanGua(mContext, zuoshan, xiangshan, gua);
            dialog.setOnDataSelectListener(new DialogZuoShanGua.OnDataSelectListener() {
                @Override
                public void onDataSelect(String zuoshan, String xiangshan, String gua) {
                    // Guards against the dialog returning after onDestroy has cleared binding.
                    if (binding != null){
                        binding.tvShan.setText(zuoshan);
                        binding.tvXiang.setText(xiangshan);
                        binding.tvGua.setText(gua);
                    }
                }
            });
            dialog.showDialog();
        }
    }

}
