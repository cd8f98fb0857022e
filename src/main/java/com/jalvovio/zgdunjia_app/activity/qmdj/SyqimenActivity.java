/*
 * Runs the date-selection screen that feeds the chart screens. Picking a day on the month calendar
 * stores the date in selectYear, selectMonth and selectDay. It then requests that day's details
 * (lunar date, year, month, day and time pillars, and solar terms) from DateService and writes
 * them into text views. Checking a button in rgDz requests a new time pillar from the shown dayTg
 * text and that button's text, and a dialog sets the sitting mountain, facing mountain and gua.
 * The five chart buttons read the fields and the view texts back into a TranData and open a chart
 * activity, so the views themselves act as the shared state.
 */
package com.jalvovio.zgdunjia_app.activity.qmdj;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.CalendarState;
import com.necer.enumeration.SelectedModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.necer.utils.Time;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Panbin.DateInfoVo;
import com.jalvovio.zgdunjia_app.bins.Panbin.DateParamsVo;
import com.jalvovio.zgdunjia_app.bins.TranData;
import com.jalvovio.zgdunjia_app.bins.Yunbin.ZuoshanGuaVo;
import com.jalvovio.zgdunjia_app.databinding.ActivitySyqimenBinding;
import com.jalvovio.zgdunjia_app.service.qmdj.DateApi;
import com.jalvovio.zgdunjia_app.utils.NetUtil;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.WebAppUrlEnum;
import com.jalvovio.zgdunjia_app.widget.common.MyToast;
import com.jalvovio.zgdunjia_app.widget.listener.DebounceClickListener;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogDateSelect;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogZuoShanGua;

import java.util.List;

import org.joda.time.LocalDate;

public class SyqimenActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Prefix put before every Logger message from this screen.
     */
    private static String TAG = ">>> SyqimenActivity";
    /**
     * Minimum gap in milliseconds between clicks that onClick will handle; one timestamp is shared
     * by all buttons.
     */
    private static final long CLICK_INTERVAL = 1000L;
    private Context mContext;
    private IProgressLoader mIProgressLoader;
    private ActivitySyqimenBinding binding;
    /**
     * These stay 0 until initDate loads them, so the radio and today-button colouring relies on
     * initDate having run.
     */
    private int colorBlue, colorWhite, colorRed;
    /**
     * Set only by the calendar change listener; selectMonth is the 1-based month the calendar
     * reports.
     */
    private int selectYear, selectDay, selectMonth;
    /**
     * Counts failed date-info requests over the activity's life and is never reset, so only the
     * first failure shows a toast.
     */
    private int failcount = 0;
    private String qiPanTitle;
    /**
     * Time of the last click that onClick accepted; rejected clicks do not update it.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext must be set before commonLayoutInit, which passes it to DipPx for the radio
        // button size.
        this.mContext = this;
        commonLayoutInit();
        // Colours and calendar listeners are set up after the layout because the calendar
        // callbacks write into views the binding must already hold.
        initDate();
    }

    private void commonLayoutInit(){
        // The binding has to be inflated and set as content before any view below is touched.
        this.binding = ActivitySyqimenBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());

        this.qiPanTitle = StringUtils.getNotBank(this.getIntent().getStringExtra("qiPanTitle"));
        String title = this.getString(R.string.app_name)+"-"+qiPanTitle;
        binding.topbarSyqimen.setTitle(title);
        binding.topbarSyqimen.setBackOnClickListener(new DebounceClickListener(){
            @Override
            public void onDebouncedClick(View v) {
                SyqimenActivity.this.finish();
            }
        });
        binding.topbarSyqimen.saveShow(false);

        binding.rlSelectDate.setOnClickListener(this);
        // 增大触摸区域 [ 按钮的上下左右 扩张 500 像素]
        Rect delegateArea = new Rect();
        // getHitRect returns bounds in the parent's coordinates, which is why the delegate is
        // installed on the parent; e.g. a rect of (10,10,110,60) becomes (-490,-490,610,560).
        binding.btSelectDate.getHitRect(delegateArea);
        // 向左、向上扩张 500 像素
        delegateArea.left -= 500;
        delegateArea.top -= 500;
        // 向下、向右扩张 500 像素
        delegateArea.bottom += 500;
        delegateArea.right += 500;
        // The parent forwards touches inside the enlarged rect to btSelectDate; the parent is only
        // used when it is a View, because only a View can hold a TouchDelegate.
        TouchDelegate touchDelegate = new TouchDelegate(delegateArea, binding.btSelectDate);
        // 在 Activity 的 onCreate() 中, setContentView() 之后

        if (View.class.isInstance(binding.btSelectDate.getParent())) {
            ((View) binding.btSelectDate.getParent()).setTouchDelegate(touchDelegate);
        }


        // Each button is a twelfth of the screen width less 4dp, and height is set equal to width
        // to make them square; e.g. a 1080 px screen where dip2px returns 12 gives 78 px.
        int radioWidth = DipPx.getScreenWidth(this.mContext) / 12 - DipPx.dip2px(this.mContext,4);
        // The listener is attached before any button is checked, so the later rgDz.check call in
        // setDateMsg also reaches onCheckedChanged.
        binding.rgDz.setOnCheckedChangeListener(this);
        for (int i = 0; i < binding.rgDz.getChildCount(); i++){
            // Every child of rgDz is cast to RadioButton, so the group may contain only radio
            // buttons.
            RadioButton button = (RadioButton) binding.rgDz.getChildAt(i);
            button.setWidth(radioWidth);
            button.setHeight(radioWidth);
        }

        //设置默认星盘
        initZuoshanSelectView();

        binding.btToday.setOnClickListener(this);
        binding.mbtnSyqimen.setOnClickListener(this);
        binding.mbtnFeipan.setOnClickListener(this);
        binding.mbtnNianpan.setOnClickListener(this);
        binding.mbtnXiantian.setOnClickListener(this);
        binding.mbtnHoutian.setOnClickListener(this);

        // At most one of the five chart buttons is made visible here; if qiPanTitle matches none
        // of the names, this code shows none.
        if( WebAppUrlEnum.AP_ZHUAN_PAN.getName().equals(qiPanTitle)){
            binding.mbtnSyqimen.setVisibility(View.VISIBLE);
        }else if( WebAppUrlEnum.AP_FEI_PAN.getName().equals(qiPanTitle)){
            binding.mbtnFeipan.setVisibility(View.VISIBLE);
        }else if( WebAppUrlEnum.AP_NIAN_PAN.getName().equals(qiPanTitle)){
            binding.mbtnNianpan.setVisibility(View.VISIBLE);
        }else if( WebAppUrlEnum.AP_XIANTIAN.getName().equals(qiPanTitle)){
            binding.mbtnXiantian.setVisibility(View.VISIBLE);
        }else if( WebAppUrlEnum.AP_HOUTIAN.getName().equals(qiPanTitle)){
            binding.mbtnHoutian.setVisibility(View.VISIBLE);
        }


    }

    private void initDate() {
        colorBlue = this.getResources().getColor(R.color.color_blue);
        colorWhite = this.getResources().getColor(R.color.white);
        colorRed = this.getResources().getColor(R.color.color_red);
        initEmuiCalendar();
    }

    private void initEmuiCalendar() {
        binding.emuiCalendar.setCalendarState(CalendarState.MONTH);
        binding.emuiCalendar.setMonthStretchEnable(false);
        binding.emuiCalendar.setSelectedMode(SelectedModel.SINGLE_SELECTED);
        binding.emuiCalendar.setDefaultSelectFitst(true);

        // Every date change records the date, requests that day's info and updates the today
        // button's state.
        binding.emuiCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {

            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate) {
                // A null date is ignored, and the stored select fields keep their previous values.
                if (localDate == null) {
                    return;
                }
                binding.tvDate.setText(year + "年" + month + "月" + localDate.getDayOfMonth() + "日");
                int day = localDate.getDayOfMonth();
                selectDay = day;
                selectMonth = month;
                selectYear = year;
                // The hour is the current clock hour, not one picked by the user, so the request
                // asks for the selected day at the present hour.
                int hour = Time.getHour();
                setDateMsg(year, month, day, hour);
                // When the selected day is today, the today button turns red and is disabled; any
                // other day re-enables it in blue.
                if(day == Time.getNowDay() && month == Time.getNowMonth() && year == Time.getNowYear()){
                    binding.btToday.setBackgroundColor(colorRed);
                    binding.btToday.setEnabled(false);
                }else{
                    binding.btToday.setEnabled(true);
                    binding.btToday.setBackgroundColor(colorBlue);
                }
            }
        });
        binding.emuiCalendar.setOnCalendarMultipleChangedListener(new OnCalendarMultipleChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, List<LocalDate> pagePicks, List<LocalDate> allPicks) {
                // A null list counts as zero picks.
                binding.tvDate.setText(year + "年" + month + "月" + " 当前页面选中 " + (pagePicks != null ? pagePicks.size() : 0) + "个  总共选中" + (allPicks != null ? allPicks.size() : 0) + "个");
            }
        });
    }

    /**
     * Fires an asynchronous DateService request through XHttpProxy; the date and pillar views are
     * only filled when onSuccess runs later.
     */
    public void setDateMsg(int year, int month, int day, int hour) {
        DateParamsVo params = new DateParamsVo();
        params.setYear(year);
        params.setMonth(month);
        params.setDay(day);
        params.setTime(hour);
        // Taken before the request so the success log can report how long the round trip took.
        long startTime = System.currentTimeMillis();
        XHttpProxy.proxy(DateApi.DateService.class).getMsg(params)
                .subscribeWith(new ProgressLoadingSubscriber<DateInfoVo>() {
                    @Override
                    protected void onSuccess(DateInfoVo info) {
                        if (info == null) {
                            return;
                        }
                        binding.tvShenxiao.setText(info.getShenxiao());
                        binding.lunarYear.setText(info.getLunarYear());
                        binding.lunarDate.setText(info.getLunarDate());
                        // Each pillar string is split into its first character for the *Tg view
                        // and the remaining characters for the *Dz view.
                        binding.yearTg.setText(info.getYearGz().substring(0, 1));
                        binding.monthTg.setText(info.getMonthGz().substring(0, 1));
                        binding.dayTg.setText(info.getDayGz().substring(0, 1));
                        binding.yearDz.setText(info.getYearGz().substring(1));
                        binding.monthDz.setText(info.getMonthGz().substring(1));
                        binding.dayDz.setText(info.getDayGz().substring(1));
                        // The term names and times are only written when both terms are present;
                        // otherwise the previous day's text stays shown.
                        if (info.getJieqi1() != null && info.getJieqi2() != null) {
                            binding.tvJieqi.setText(info.getJieqi1().getName() + " | " + info.getJieqi2().getName());
                        }
                        if (info.getJieqi1() != null && info.getJieqi2() != null) {
                            binding.jieqiTime.setText(info.getJieqi1().getTime() + " | " + info.getJieqi2().getTime());
                        }

                        String checkedTime = null;
                        RadioButton checkedbtn = null;
                        // Finds the checked branch button; checkedbtn is only used in the else
                        // branch, where the loop broke on the checked button.
                        for (int i = 0; i < binding.rgDz.getChildCount(); i++){
                            checkedbtn = (RadioButton) binding.rgDz.getChildAt(i);
                            if( checkedbtn != null && checkedbtn.isChecked() ){
                                checkedTime = checkedbtn.getText().toString();
                                break;
                            }
                        }
                        // With nothing checked yet (the first load), the time pillar comes from
                        // the response. The button whose text equals timeDz is then checked, which
                        // fires onCheckedChanged and so a second time request.
                        if( checkedTime == null){
                            if (info.getTimeGz() != null && info.getTimeGz().length() >= 1) {
                                binding.timeTg.setText(info.getTimeGz().substring(0, 1));
                            }
                            if (info.getTimeGz() != null && info.getTimeGz().length() >= 2) {
                                binding.timeDz.setText(info.getTimeGz().substring(1));
                            }
                            for (int i = 0; i < binding.rgDz.getChildCount(); i++) {
                                RadioButton b = (RadioButton) binding.rgDz.getChildAt(i);
                                if( b != null && b.getText() != null && binding.timeDz.getText() != null &&  b.getText().equals(binding.timeDz.getText()) ){
                                    binding.rgDz.check(b.getId());
                                    break;
                                }
                            }
                        }else{
                            // A branch is already chosen, so the user's choice is kept and its
                            // time pillar is recomputed. This happens after dayTg was overwritten
                            // above, so the new day's text is used.
                            sendUpdateTime(checkedbtn);
                        }


                        long endTime = System.currentTimeMillis();
                        Logger.i("%s setDateMsg 获取耗时 %d 毫秒", TAG, (endTime - startTime));

                        return;
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("%s 请求返回异常：%s。", TAG, e.getLocalizedMessage());
                        // Only the first failure is toasted; later failures are just logged and
                        // counted.
                        if( failcount == 0){
                            MyToast.showMsg( "获取日期信息失败" );
                        }
                        failcount++;
                    }
                });
    }

    /**
     * Requests the time pillar for the current dayTg text and the given button's text; a null
     * button sends nothing.
     */
    public void sendUpdateTime(RadioButton dzCheckedview) {
        if( dzCheckedview == null ){
            return ;
        }
        DateParamsVo params = new DateParamsVo();
        // dayTg is read from the view, so a call before any date info arrives uses whatever text
        // the layout holds.
        params.setDayTg(binding.dayTg.getText().toString());
        params.setTimeDz(dzCheckedview.getText().toString());
        XHttpProxy.proxy(DateApi.DateService.class).getTime(params)
                .subscribeWith(new ProgressLoadingSubscriber<String>() {
                    @Override
                    protected void onSuccess(String timeGz) {

                        if (timeGz == null) {
                            return;
                        }
                        // A blank reply changes nothing; a one-character reply updates timeTg only
                        // and leaves timeDz as it was.
                        if( StringUtils.isNotBlank(timeGz)){
                            binding.timeTg.setText( timeGz.substring(0, 1) );
                            if( timeGz.length() >= 2 ) {
                                binding.timeDz.setText( timeGz.substring(1) );
                            }
                        }
                        return;
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("%s 请求返回异常：%s。", TAG, e.getLocalizedMessage());
                        // Unlike setDateMsg, every failure here shows a toast.
                        MyToast.showMsg( "获取日期信息失败" );
                    }
                });
    }

    //构建坐山、向山和卦
    private void initZuoshanSelectView() {

        // The click listener is attached before the request, so the dialog still opens with the
        // current texts if the list never arrives.
        binding.llZuoxiangGuaSelect.setOnClickListener(zuoShanGuaOnClickListener);
        //设置默认星盘
        XHttpProxy.proxy(DateApi.DateService.class).getZuoXianShanGuaList()
                .subscribeWith(new ProgressLoadingSubscriber<List<ZuoshanGuaVo>>() {
                    @Override
                    protected void onSuccess(List<ZuoshanGuaVo> zuoshanlist) {
                        if( zuoshanlist == null || zuoshanlist.isEmpty() ){
                            return ;
                        }
                        // The first entry and its first gua become the defaults shown; an empty or
                        // null gua list leaves tvGua unchanged.
                        ZuoshanGuaVo defaultZsg = zuoshanlist.get(0);
                        // 设置到本地标签上
                        if( defaultZsg != null ){
                            binding.tvShan.setText(defaultZsg.getZuoShan());
                            binding.tvXiang.setText(defaultZsg.getXiangShan());
                            if( defaultZsg.getGuaList() != null && !defaultZsg.getGuaList().isEmpty() ){
                                binding.tvGua.setText(defaultZsg.getGuaList().get(0));
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("异常：%s。", e.getLocalizedMessage());

                    }
                });

    }

    /**
     * Inner (non-static) class so it can reach binding and mContext of the enclosing activity.
     */
    class ZuoShanGuaOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            String zuoshanText =   binding.tvShan.getText().toString()  ;
            String xiangshanText =   binding.tvXiang.getText().toString() ;
            String guaText =   binding.tvGua.getText().toString() ;

            // The dialog starts from the texts now shown, and a selection writes back into the
            // same views, with null turned into an empty string.
            DialogZuoShanGua dialog = new DialogZuoShanGua(mContext, zuoshanText, xiangshanText , guaText);
            dialog.setOnDataSelectListener(new DialogZuoShanGua.OnDataSelectListener() {
                @Override
                public void onDataSelect(String zuoShan, String xiangShan, String gua) {
                    binding.tvShan.setText( zuoShan == null ? "" : zuoShan );
                    binding.tvXiang.setText( xiangShan == null ? "" : xiangShan );
                    binding.tvGua.setText( gua == null ? "" : gua );
                }
            });
            // 显示弹窗
            dialog.showDialog();
        }
    }

    /**
     * Instance field initializers run when the object is constructed, before onCreate, so this is
     * non-null by the time initZuoshanSelectView attaches it.
     */
    private final ZuoShanGuaOnClickListener zuoShanGuaOnClickListener = new ZuoShanGuaOnClickListener();

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // One timestamp covers every button. If a click was accepted at 5000 ms, a click at 5800
        // ms on any button is dropped, and a click at 6000 ms is accepted.
        long currTime = System.currentTimeMillis();
        // 点击过于频繁时忽略
        if((currTime - lastClickTime) < CLICK_INTERVAL){
            return ;
        }
        lastClickTime = currTime;
        switch (v.getId()) {
            case R.id.bt_today:
                int year = Time.getNowYear();
                int month = Time.getNowMonth();
                int day = Time.getNowDay();
                // Formatted with no zero padding, so a single-digit month or day stays one digit.
                String yyyy_MM_dd_today = String.format("%d-%d-%d", year, month, day);
                // 跳转今日日期的UI
                binding.emuiCalendar.jumpDate(mContext, yyyy_MM_dd_today);
                // The button is disabled right away; the calendar listener sets the same state
                // again when the jump changes the date.
                binding.btToday.setBackgroundColor(colorRed);
                binding.btToday.setEnabled(false);
                break;

            case R.id.rl_select_date:
                DialogDateSelect dddia = new DialogDateSelect(mContext, "yyyy-MM-dd");
                // The dialog receives selectMonth minus one, while the M returned to onDateSet
                // goes into the jump string unchanged.
                dddia.setDate(selectYear, selectMonth -1, selectDay);
                dddia.setOnDateListener(new DialogDateSelect.OnDateListener() {

                    @Override
                    public void onDateSet(int y, int M, int d) {
                        String ymd = String.format("%d-%d-%d", y, M, d);
                        // 跳转日期的UI
                        binding.emuiCalendar.jumpDate(mContext, ymd);
                    }

                });
                dddia.showDialog();
                break;
            // Each chart button goes through the network check and then opens its own activity
            // with the same TranData contents.
            case R.id.mbtn_syqimen: //转盘
                this.toNextOrNot(ZhuanPanActivity.class);
                break;
            case R.id.mbtn_feipan: //飞盘
                this.toNextOrNot(FeiPanActivity.class);
                break;
            case R.id.mbtn_nianpan: //年盘
                this.toNextOrNot(NianPanActivity.class);
                break;
            case R.id.mbtn_xiantian: //先天
                this.toNextOrNot(XianTianActivity.class);
                break;
            case R.id.mbtn_houtian: //后天
                this.toNextOrNot(HouTianActivity.class);
                break;
        }
    }

    /**
     * Opens the target only when NetUtil reports a network; otherwise it shows a toast and stays
     * on this screen.
     */
    private void toNextOrNot(Class<? extends BaseActivity> next){
        if( mContext == null ){return; }
        //判断是否有网
        if (!NetUtil.getNetworkStatus(mContext)) {
            MyToast.showMsg("无网络连接，无法使用本软件的功能");
        } else {
            this.goToNextActivity(next);
        }
    }

    /**
     * Packs the select fields and the current view texts. Anything still loading is sent as it
     * stands at click time, including text left from an earlier date.
     */
    private void goToNextActivity(Class<? extends BaseActivity> next) {
        TranData tranData = new TranData();
        tranData.setSelectYear(selectYear);
        tranData.setSelectMonth(selectMonth);
        tranData.setSelectDay(selectDay);
        tranData.setXinli(selectYear+"年"+selectMonth+"月"+selectDay+"日");
        // The lunar text is lunarYear, then the year character, then lunarDate.
        tranData.setNongli(binding.lunarYear.getText()+"年"+binding.lunarDate.getText());
        tranData.setYearGz(binding.yearTg.getText().toString()+binding.yearDz.getText().toString());
        tranData.setMonthGz(binding.monthTg.getText().toString()+binding.monthDz.getText().toString());
        tranData.setDayGz(binding.dayTg.getText().toString()+binding.dayDz.getText().toString());
        tranData.setTimeGz(binding.timeTg.getText().toString()+binding.timeDz.getText().toString());
        // Sitting and facing mountain texts are concatenated into one zuoShan value.
        tranData.setZuoShan(binding.tvShan.getText().toString()+binding.tvXiang.getText().toString());
        tranData.setGua(binding.tvGua.getText().toString());
        mContext.startActivity(this.getNewIntent(next, tranData));
    }


    private Intent getNewIntent(Class<? extends BaseActivity> next, TranData tranData) {
        if (mContext == null) {
            return null;
        }
        // The TranData travels under the "data" key of the intent.
        Intent intent = new Intent(mContext, next);
        intent.putExtra("data", tranData);
        // If the target activity is already in the task, it is brought to the front instead of
        // creating a new one, and the intent arrives there through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if( radioGroup == null ){
            return;
        }
        for (int i = 0; i < radioGroup.getChildCount(); i++){
            RadioButton button = (RadioButton) radioGroup.getChildAt(i);
            if( button != null ){
                button.setTextColor(colorBlue);
            }
        }
        // A cleared group reports an id of -1, for which findViewById returns null, so no request
        // is sent.
        RadioButton checkedButton = (RadioButton) radioGroup.findViewById(checkedId);
        if( checkedButton != null ){
            checkedButton.setTextColor(colorWhite);
            sendUpdateTime(checkedButton);
        }
    }
}
