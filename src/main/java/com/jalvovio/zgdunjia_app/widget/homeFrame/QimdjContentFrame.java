/*
 * A home-screen panel that lets the user pick a calendar day and hour, fetches that date's
 * information from a remote date service, and hands the result to one of several chart screens.
 * Selecting a day in the embedded calendar calls setDateMsg. Its reply fills the lunar and ganzhi
 * labels, then either checks the hour button matching the returned hour or, if one is already
 * checked, asks the service for that hour through sendUpdateTime. The hour buttons' check listener
 * recolours them and also calls sendUpdateTime, so checking a button in code sets off another
 * request. Chart buttons pass a one-second click debounce, a check against the stored user's
 * access map and a network check before goToNextActivity packs the on-screen values into a
 * TranData extra. Network replies write into the shared binding, which onDetachedFromWindow sets
 * to null, so several callbacks guard against it.
 */
package com.jalvovio.zgdunjia_app.widget.homeFrame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.LinearLayout;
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
import com.jalvovio.zgdunjia_app.activity.qmdj.BaseActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.FeiPanActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.HouTianActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.NianPanActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.XianTianActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.ZhuanPanActivity;
import com.jalvovio.zgdunjia_app.bins.Panbin.DateInfoVo;
import com.jalvovio.zgdunjia_app.bins.Panbin.DateParamsVo;
import com.jalvovio.zgdunjia_app.model.ResultDataVo;
import com.jalvovio.zgdunjia_app.bins.TranData;
import com.jalvovio.zgdunjia_app.bins.Yunbin.ZuoshanGuaVo;
import com.jalvovio.zgdunjia_app.databinding.QimendjContentFrameBinding;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.model.sys.UserVo;
import com.jalvovio.zgdunjia_app.service.qmdj.DateApi;
import com.jalvovio.zgdunjia_app.service.user.UserAPi;
import com.jalvovio.zgdunjia_app.utils.ApiConstant;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.DevideUtil;
import com.jalvovio.zgdunjia_app.utils.JosnUtil;
import com.jalvovio.zgdunjia_app.utils.NetUtil;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.widget.common.MyToast;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogDateSelect;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogZuoShanGua;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.joda.time.LocalDate;

/**
 * 奇门遁甲 时间框架
 */
public class QimdjContentFrame extends LinearLayout implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Prefix put in front of this view's log messages so its lines can be filtered together.
     */
    private static String TAG = ">>> QimdjContentFrame";

    /**
     * Loaded from the stored login user in the constructor. checkAccessApi looks only at its keys,
     * and it stays empty when no user or map is stored.
     */
    private Map<String,String> accessApiMap = new HashMap<>();//判断当前用户 可访问接口的Map

    /**
     * Shared by every button handled in onClick: a tap within 1000 ms of the last accepted tap is
     * dropped, whichever button it hits.
     */
    private static final long CLICK_INTERVAL = 1000;//两次间隔时间
    /**
     * Time of the last accepted tap. It is updated only when a tap passes, so rapid dropped taps
     * do not extend the block.
     */
    private long lastClickTime = 0;

    private QimendjContentFrameBinding binding;

    /**
     * One instance reused as the click listener of llZuoxiangGuaSelect.
     */
    private final ZuoShanGuaOnClickListener zuoShanGuaOnClickListener = new ZuoShanGuaOnClickListener();

    private int colorBlue;
    private int colorWhite;
    private int colorRed;

    /**
     * Day last reported by the calendar's single-selection listener. The date dialog and the
     * TranData sent to chart screens read it back.
     */
    private int selectYear;
    private int selectMonth;
    private int selectDay;

    private Context mContext;

    /**
     * Counts failed date-info requests so that only the first failure shows a toast. It is never
     * reset, so later failures are only logged.
     */
    private int failcount = 0;//请求失败的次数

    private long exitTime = 0;

    private SettingSPUtils settingSPUtils;

    /**
     * Created lazily by checkUser, reused for its loading dialog and cleared on detach.
     */
    private IProgressLoader mIProgressLoader;

    public QimdjContentFrame(Context context) {
        super(context);
        mContext = context;
        // The layout is inflated without a parent and then added, so the match-parent params given
        // here are what size it inside this LinearLayout.
        binding = QimendjContentFrameBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        settingSPUtils = SettingSPUtils.getInstance();
        // If the stored user or its map is null, the empty map above is kept, and checkAccessApi
        // then refuses every name except null, which it refuses too.
        UserParcelable userParcelable = settingSPUtils.getLoginUser();
        if (userParcelable != null && userParcelable.getAccessApiMap() != null) {
            accessApiMap = userParcelable.getAccessApiMap();
        }

        // Colours are read once. Blue marks idle hour buttons and the enabled today button, white
        // marks the checked hour button, and red marks the disabled today button.
        colorBlue = getResources().getColor(R.color.color_blue);
        colorWhite = getResources().getColor(R.color.white);
        colorRed = getResources().getColor(R.color.color_red);

        binding.fraRlSelectDate.setOnClickListener(this::onClick);
        Rect rect = new Rect();
        // Takes the date selector's hit rectangle as measured at construction time and widens it
        // by 500 pixels above and below. It is registered as a TouchDelegate on the parent,
        // because Android consults a delegate only on the parent view.
        binding.fraRlSelectDate.getHitRect(rect);
        rect.top -= 500;    // increase top hit area
        rect.bottom += 500; // increase bottom hit area

        // Set the new hit area as TouchDelegate for the date selector
        TouchDelegate touchDelegate = new TouchDelegate(rect, binding.fraRlSelectDate);
        // The TouchDelegate must be set on the parent view
        if (View.class.isInstance(binding.fraRlSelectDate.getParent())) {
            ((View) binding.fraRlSelectDate.getParent()).setTouchDelegate(touchDelegate);
        }
        binding.rgDz.setOnCheckedChangeListener(this);
        // Each hour button is made square, a twelfth of the screen width minus 4 dp. On a
        // 1080-pixel screen where 4 dp converts to 12 px, that is 90 - 12 = 78 px.
        int tempWidth = DipPx.getScreenWidth(mContext)/12 - DipPx.dip2px(mContext, 4);

        for (int i = 0; i < binding.rgDz.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) binding.rgDz.getChildAt(i);
            radioButton.setWidth(tempWidth);
            radioButton.setHeight(tempWidth);
        }

        // Wires the zuoshan row and requests its first server entry. This request is independent
        // of the date requests that follow.
        initZuoshanSelectView();

        binding.btToday.setOnClickListener(this);
        binding.btZhuan.setOnClickListener(this);
        binding.btFei.setOnClickListener(this);
        binding.btXiantian.setOnClickListener(this);
        binding.btHoutian.setOnClickListener(this);
        binding.btNianpan.setOnClickListener(this);

        // Runs after the hour buttons are sized and listened to. The calendar's change listener
        // ends in setDateMsg, which scans and may check those buttons.
        initEmuiCalendar();
        initUIByAccessApi();

        Logger.i("%s 完成 QimdjContentFrame ", TAG);
    }

    /**
     * 通过是否可访问接口来显示不可用接口的ui
     */
    private void initUIByAccessApi() {
        // Reads the stored user afresh instead of using the field. The zuoshan row and the chart
        // button row show only when its active status equals USER_ACTIVE_SUCCESS, and a missing
        // user hides both.
        UserParcelable userParcelable = SettingSPUtils.getInstance().getLoginUser();
        if(userParcelable != null && userParcelable.getActiveStatus() == Constant.USER_ACTIVE_SUCCESS){
            binding.llZuoxiangGuaSelect.setVisibility(View.VISIBLE);
            binding.llPanBtn.setVisibility(View.VISIBLE);
        }else{
            binding.llZuoxiangGuaSelect.setVisibility(View.GONE);
            binding.llPanBtn.setVisibility(View.GONE);
        }
    }

    private void initEmuiCalendar() {
        // Month view with stretching off and one selected day at a time. The single-selection
        // listener below is what starts the date lookups in this view.
        binding.emuiCalendar.setCalendarState(CalendarState.MONTH);
        binding.emuiCalendar.setMonthStretchEnable(false);
        binding.emuiCalendar.setSelectedMode(SelectedModel.SINGLE_SELECTED);
        //是否默认选中第一个日期
        binding.emuiCalendar.setDefaultSelectFitst(true);

        binding.emuiCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate) {
                // A null date carries no day, so the labels, the stored selection and the request
                // all stay unchanged.
                if (localDate == null) {
                    return;
                }
                binding.tvDate.setText(year + "年" + month + "月" + localDate.getDayOfMonth() + "日");

                int day = localDate.getDayOfMonth();
                selectDay = day;
                selectMonth = month;
                selectYear = year;

                // The hour sent is the current clock hour, not one tied to the chosen day, so
                // picking another day still uses the present hour.
                int time = Time.getHour();

                setDateMsg(year, month, day, time);

                // The today button is red and disabled only while the selected day equals the
                // current year, month and day. Any other day re-enables it in blue.
                if (day == Time.getNowDay() && month == Time.getNowMonth() && year == Time.getNowYear()) {
                    binding.btToday.setBackgroundColor(colorRed);
                    binding.btToday.setEnabled(false);
                } else {
                    binding.btToday.setEnabled(true);

                    binding.btToday.setBackgroundColor(colorBlue);
                }
            }
        });

        // Writes a count summary into tvDate when the calendar reports multiple selections. It
        // does not call setDateMsg.
        binding.emuiCalendar.setOnCalendarMultipleChangedListener(new OnCalendarMultipleChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, List<LocalDate> currectSelectList, List<LocalDate> totalSelectList) {

                if (binding.tvDate != null) {
                    binding.tvDate.setText(year + "年" + month + "月 当前页面选中 " + (currectSelectList != null ? currectSelectList.size() : 0) + "个" + "  总共选中" + (totalSelectList != null ? totalSelectList.size() : 0) + "个");
                }
            }
        });
    }

    /**
     * 获取所有的八字信息
     */
    public void setDateMsg(int year, int month, int day, int time) {
        // Returns at once after detach, since the reply handler writes into the binding.
        if (binding == null) {
            return;
        }

        DateParamsVo dateParamsVo = new DateParamsVo();
        dateParamsVo.setYear(year);
        dateParamsVo.setMonth(month);
        dateParamsVo.setDay(day);
        dateParamsVo.setTime(time);

        // Captured here so the success path can log how long the round trip took.
        long beginTime = System.currentTimeMillis();
        XHttpProxy.proxy(DateApi.DateService.class)
                .getMsg(dateParamsVo)
                .subscribeWith(new ProgressLoadingSubscriber<DateInfoVo>() {
                    @Override
                    protected void onSuccess(DateInfoVo dataInfoVo) {
                        // The reply is dropped if it is null or if the view was detached while
                        // waiting.
                        if (dataInfoVo != null && binding != null) {
                            binding.tvShenxiao.setText(dataInfoVo.getShenxiao());
                            binding.lunarYear.setText(dataInfoVo.getLunarYear());
                            binding.lunarDate.setText(dataInfoVo.getLunarDate());
                            // Each ganzhi string is split by position. The first character goes to
                            // the stem label, and the rest goes to the branch label only when the
                            // string has at least two characters, so "AB" gives "A" and "B". Blank
                            // values leave the previous labels as they were.
                            if (StringUtils.isNotBlank(dataInfoVo.getYearGz())) {
                                binding.yearTg.setText(dataInfoVo.getYearGz().substring(0, 1));
                            }
                            if (StringUtils.isNotBlank(dataInfoVo.getMonthGz())) {
                                binding.monthTg.setText(dataInfoVo.getMonthGz().substring(0, 1));
                            }
                            if (StringUtils.isNotBlank(dataInfoVo.getDayGz())) {
                                binding.dayTg.setText(dataInfoVo.getDayGz().substring(0, 1));
                            }
                            if (StringUtils.isNotBlank(dataInfoVo.getYearGz()) && dataInfoVo.getYearGz().length() >= 2) {
                                binding.yearDz.setText(dataInfoVo.getYearGz().substring(1));
                            }
                            if (StringUtils.isNotBlank(dataInfoVo.getMonthGz()) && dataInfoVo.getMonthGz().length() >= 2) {
                                binding.monthDz.setText(dataInfoVo.getMonthGz().substring(1));
                            }
                            if (StringUtils.isNotBlank(dataInfoVo.getDayGz()) && dataInfoVo.getDayGz().length() >= 2) {
                                binding.dayDz.setText(dataInfoVo.getDayGz().substring(1));
                            }

                            // Both jieqi entries must be present; with either one null, the names
                            // and times keep their earlier text.
                            if (dataInfoVo.getJieqi1() != null && dataInfoVo.getJieqi2() != null) {
                                binding.tvJieqi.setText(dataInfoVo.getJieqi1().getName() + " | " + dataInfoVo.getJieqi2().getName());
                            }
                            if (dataInfoVo.getJieqi1() != null && dataInfoVo.getJieqi2() != null) {
                                binding.jieqiTime.setText(dataInfoVo.getJieqi1().getTime() + " | " + dataInfoVo.getJieqi2().getTime());
                            }

                            boolean isCheck = false;
                            String dz = null;
                            RadioButton radioButton = null;
                            // Finds the checked hour button. After the break, radioButton still
                            // refers to it, which the else branch relies on. If none is checked,
                            // dz stays null and radioButton ends as the last child.
                            for (int i = 0; i < binding.rgDz.getChildCount(); i++) {
                                radioButton = (RadioButton) binding.rgDz.getChildAt(i);
                                if (radioButton == null) {
                                    continue;
                                }
                                if (radioButton.isChecked()) {
                                    dz = radioButton.getText().toString();
                                    break;
                                }
                            }

                            // With no hour chosen yet, the hour stem and branch come straight from
                            // the reply. The button whose text equals the new branch is then
                            // checked, and RadioGroup.check fires onCheckedChanged, which
                            // recolours the buttons and sends a sendUpdateTime request too.
                            if (dz == null) {
                                if (StringUtils.isNotBlank(dataInfoVo.getTimeGz())) {
                                    binding.timeTg.setText(dataInfoVo.getTimeGz().substring(0, 1));
                                }
                                if (StringUtils.isNotBlank(dataInfoVo.getTimeGz()) && dataInfoVo.getTimeGz().length() >= 2) {
                                    binding.timeDz.setText(dataInfoVo.getTimeGz().substring(1));
                                }

                                if (!isCheck) {
                                    for (int i = 0; i < binding.rgDz.getChildCount(); i++) {
                                        radioButton = (RadioButton) binding.rgDz.getChildAt(i);
                                        if (radioButton == null) {
                                            continue;
                                        }
                                        if (binding.timeDz == null) {
                                            continue;
                                        }
                                        if (radioButton.getText() == null) {
                                            continue;
                                        }
                                        if (binding.timeDz.getText() == null) {
                                            continue;
                                        }
                                        // The first button whose text equals timeDz is checked. If
                                        // none matches, nothing is checked and the labels keep the
                                        // reply's values.
                                        if (radioButton.getText().equals(binding.timeDz.getText())) {
                                            binding.rgDz.check(radioButton.getId());
                                            isCheck = true;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // An hour is already chosen, so the reply's hour is ignored. The
                                // chosen branch is resent with the day stem just written above,
                                // which sendUpdateTime reads from dayTg.
                                sendUpdateTime(radioButton);
                            }

                            long endTime = System.currentTimeMillis();
                            Logger.i("%s setDateMsg 获取耗时 %d 毫秒", TAG, endTime - beginTime);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("%s 请求返回异常：%s。", TAG, e.getLocalizedMessage());
                        // Only the first failure in this view's life shows a toast; later ones are
                        // logged and counted.
                        if (failcount == 0) {
                            MyToast.showMsg("获取日期信息失败");
                        }
                        failcount++;
                    }
                });
    }

    private void initZuoshanSelectView() {
        binding.llZuoxiangGuaSelect.setOnClickListener(zuoShanGuaOnClickListener);

        XHttpProxy.proxy(DateApi.DateService.class)
                .getZuoXianShanGuaList()
                .subscribeWith(new ProgressLoadingSubscriber<List<ZuoshanGuaVo>>() {
                    @Override
                    protected void onSuccess(List<ZuoshanGuaVo> zuoshanGuaVos) {
                        // Only the first list entry is shown, and of its gua list only the first
                        // item. A null or empty list, or a detached view, leaves the three labels
                        // unchanged.
                        if (zuoshanGuaVos == null || zuoshanGuaVos.isEmpty() || binding == null) {
                            return;
                        }
                        ZuoshanGuaVo zuoshanGuaVo = zuoshanGuaVos.get(0);
                        if (zuoshanGuaVo != null) {
                            binding.tvShan.setText(zuoshanGuaVo.getZuoShan());
                            binding.tvXiang.setText(zuoshanGuaVo.getXiangShan());
                            if (zuoshanGuaVo.getGuaList() != null && !zuoshanGuaVo.getGuaList().isEmpty()) {
                                binding.tvGua.setText(zuoshanGuaVo.getGuaList().get(0));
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

    @Override
    public void onClick(View v) {
        if (v == null || mContext == null) {
            return;
        }

        // For example, a tap at 0 ms is accepted, one at 600 ms is dropped without moving
        // lastClickTime, and one at 1200 ms is accepted.
        long now = System.currentTimeMillis();
        if (now - lastClickTime < CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;

        switch (v.getId()) {
            case R.id.fraRl_select_date:
                DialogDateSelect dialogDateSelect = new DialogDateSelect(mContext, "yyyy-MM-dd");
                int year = selectYear;
                // The month is passed one lower than the stored value, so a stored 5 reaches the
                // dialog as 4. The month the dialog returns is put into the jump string unchanged.
                int month = selectMonth - 1;
                int day = selectDay;
                dialogDateSelect.setDate(year, month, day);
                dialogDateSelect.setOnDateListener(new DialogDateSelect.OnDateListener() {
                    @Override
                    public void onDateSet(int year, int month, int day) {
                        // Parts are not zero-padded: single-digit months and days appear without a
                        // leading zero in the year-month-day string.
                        String date = String.format("%d-%d-%d", year, month, day);
                        if (binding != null) {
                            binding.emuiCalendar.jumpDate(mContext, date);
                        }
                    }
                });
                dialogDateSelect.showDialog();
                break;
            case R.id.bt_today:
                // Builds the same unpadded year-month-day string from the current clock. It then
                // sets the red, disabled state that the calendar listener also sets for today.
                String date = String.format("%d-%d-%d", Time.getNowYear(), Time.getNowMonth(), Time.getNowDay());
                if (binding != null) {
                    binding.emuiCalendar.jumpDate(mContext, date);
                    binding.btToday.setBackgroundColor(colorRed);
                    binding.btToday.setEnabled(false);
                }
                break;
            case R.id.bt_nianpan:
                // Each chart button needs its API name among the access map keys and then a
                // network connection. bt_zhuan and bt_fei are checked by literal names, the others
                // by ApiConstant values.
                if (checkAccessApi(ApiConstant.API_NAME_QINIANPAN)) {
                    toNextOrNot(NianPanActivity.class);
                }
                break;
            case R.id.bt_xiantian:
                if (checkAccessApi(ApiConstant.API_NAME_QIXIANTIAN)) {
                    toNextOrNot(XianTianActivity.class);
                }
                break;
            case R.id.bt_houtian:
                if (checkAccessApi(ApiConstant.API_NAME_QIHOUTIAN)) {
                    toNextOrNot(HouTianActivity.class);
                }
                break;
            case R.id.bt_zhuan:
                if (checkAccessApi("奇门转盘")) {
                    toNextOrNot(ZhuanPanActivity.class);
                }
                break;
            case R.id.bt_fei:
                if (checkAccessApi("奇门飞盘")) {
                    toNextOrNot(FeiPanActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检测是否有网络，是否要跳转页面
     */
    private void toNextOrNot(Class<? extends BaseActivity> to) {
        // Refuses with a toast when NetUtil reports no connection. Otherwise it opens the target
        // with the values currently on screen.
        if (!NetUtil.getNetworkStatus(mContext)) {
            MyToast.showMsg("无网络连接，无法使用本软件的功能");
            return;
        }
        goToNextActivity(to);
    }

    public void checkUser(Class<? extends BaseActivity> to) {

        // Built once and kept in the field, so repeated calls share one progress loader.
        if (mIProgressLoader == null) {
            mIProgressLoader = new MyProgressDialogLoader(mContext);
        }

        // The device id from DevideUtil is the only request parameter.
        String imei = DevideUtil.getUId(mContext);
        XHttpProxy.proxy(UserAPi.UserService.class)
                .updateExperienceUser(imei)
                .subscribeWith(new ProgressLoadingSubscriber<ResultDataVo>(mIProgressLoader) {
                    @Override
                    protected void onSuccess(ResultDataVo resultData) {
                        if (resultData == null) {
                            return;
                        }
                        // Only Constant.SUCCESS stores a user and navigates. The saved
                        // UserParcelable has only active status, uid and phone set, and it
                        // replaces the stored login user. A null parse result does nothing, and
                        // other statuses show the server's message.
                        if (resultData.getStatus() == Constant.SUCCESS) {
                            UserVo userVo = JosnUtil.getJavaObj(resultData.getData(), UserVo.class);
                            if (userVo != null) {
                                UserParcelable userParcelable = new UserParcelable();
                                userParcelable.setActiveStatus(userVo.getActiveStatus());
                                userParcelable.setUid(userVo.getUid());
                                userParcelable.setPhone(userVo.getPhone());
                                SettingSPUtils.getInstance().setLoginUser(userParcelable);

                                goToNextActivity(to);
                            }
                        } else {
                            if (mContext != null) {
                                MyToast.showMsg(resultData.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToast.showMsg(e.getMessage());
                    }
                });
    }

    private void goToNextActivity(Class<? extends BaseActivity> to) {
        // Snapshot of the screen at tap time: the selected numbers, a solar text of
        // year年month月day日, and the lunar text as lunarYear + 年 + lunarDate. It also takes each
        // pillar as stem plus branch label, the zuoshan as tvShan then tvXiang, and the gua text.
        // Labels never filled by a reply contribute their current text.
        TranData tran = new TranData();
        tran.setSelectYear(selectYear);
        tran.setSelectMonth(selectMonth);
        tran.setSelectDay(selectDay);
        tran.setXinli(selectYear + "年" + selectMonth + "月" + selectDay + "日");
        tran.setNongli(binding.lunarYear.getText() + "年" + binding.lunarDate.getText());
        tran.setYearGz(binding.yearTg.getText().toString() + binding.yearDz.getText().toString());
        tran.setMonthGz(binding.monthTg.getText().toString() + binding.monthDz.getText().toString());
        tran.setDayGz(binding.dayTg.getText().toString() + binding.dayDz.getText().toString());
        tran.setTimeGz(binding.timeTg.getText().toString() + binding.timeDz.getText().toString());
        tran.setZuoShan(binding.tvShan.getText().toString() + binding.tvXiang.getText().toString());
        tran.setGua(binding.tvGua.getText().toString());
        mContext.startActivity(getNewIntent(to, tran));
    }

    private Intent getNewIntent(Class<? extends BaseActivity> to, TranData tran) {
        // Carries the TranData under the key "data". FLAG_ACTIVITY_REORDER_TO_FRONT brings an
        // existing instance of the target activity forward instead of stacking a new one, and
        // Android then hands the intent to that instance's onNewIntent.
        Intent intent = new Intent(mContext, to);
        intent.putExtra("data", tran);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        if (radioGroup == null) {
            return;
        }
        // Every button goes back to blue before the checked one turns white, so at most one white
        // label remains. This runs for user taps and for rgDz.check in setDateMsg. When the group
        // is cleared, the id is View.NO_ID, findViewById returns null, and only the recolouring
        // happens.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            if (radioButton == null) {
                continue;
            }
            radioButton.setTextColor(colorBlue);
        }
        RadioButton checkedButiton = radioGroup.findViewById(id);
        if (checkedButiton != null) {
            checkedButiton.setTextColor(colorWhite);
            sendUpdateTime(checkedButiton);
        }
    }

    public void sendUpdateTime(RadioButton radioButton) {
        if (radioButton == null) {
            return;
        }
        // Only the day stem label and the chosen branch are sent, so dayTg must already hold the
        // day's value. The reply is one string, split like the other pillars: the first character
        // goes to timeTg and the rest to timeDz.
        DateParamsVo dateParamsVo = new DateParamsVo();
        dateParamsVo.setDayTg(binding.dayTg.getText().toString());
        dateParamsVo.setTimeDz(radioButton.getText().toString());

        XHttpProxy.proxy(DateApi.DateService.class)
                .getTime(dateParamsVo)
                .subscribeWith(new ProgressLoadingSubscriber<String>() {
                    @Override
                    protected void onSuccess(String time) {
                        if (time != null && binding != null) {
                            if (time.length() >= 1) {
                                binding.timeTg.setText(time.substring(0, 1));
                            }
                            if (time.length() >= 2) {
                                binding.timeDz.setText(time.substring(1));
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("%s 请求返回异常：%s。", TAG, e.getLocalizedMessage());
                        // Unlike setDateMsg, every failure here shows a toast while the view is
                        // attached.
                        if (mContext != null) {
                            MyToast.showMsg("获取日期信息失败");
                        }
                    }
                });
    }

    /**
     * Opens DialogZuoShanGua prefilled with the three current labels and writes the picked values
     * back, turning null into an empty string.
     */
    class ZuoShanGuaOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            String zuoShan = binding.tvShan.getText().toString();
            String xaingShan = binding.tvXiang.getText().toString();
            String gua = binding.tvGua.getText().toString();
            DialogZuoShanGua dialog = new DialogZuoShanGua(mContext, zuoShan, xaingShan, gua);
            dialog.setOnDataSelectListener(new DialogZuoShanGua.OnDataSelectListener() {
                @Override
                public void onDataSelect(String zuoshan, String xiangshan, String gua) {
                    binding.tvShan.setText(zuoshan == null ? "" : zuoshan);
                    binding.tvXiang.setText(xiangshan == null ? "" : xiangshan);
                    binding.tvGua.setText(gua == null ? "" : gua);
                }
            });
            dialog.showDialog();

        }
    }

    /**
     * 判断是否可访问接口
     */
    private boolean checkAccessApi(String accessApi) {
        // A null name is refused without any toast.
        if (accessApi == null) {
            return false;
        }
        // AtomicBoolean lets the lambda below set the result, since a plain local captured by a
        // lambda must be effectively final.
        AtomicBoolean isAccess = new AtomicBoolean(false);

        if (accessApiMap != null) {
            // Scans every key instead of calling containsKey so the extra rule can apply: a key
            // equal to 奇门转盘 also grants the name 三元奇门. With keys {奇门转盘}, both 奇门转盘 and 三元奇门 pass
            // but 奇门飞盘 is refused.
            accessApiMap.keySet().forEach(api -> {
                if (api != null && api.equals(accessApi)) {
                    isAccess.set(true);
                }
                //当前用户接口密钥是'奇门转盘' 跳转接口是'三元奇门' 那么允许进入
                if ("奇门转盘".equals(api) && "三元奇门".equals(accessApi)) {
                    isAccess.set(true);
                }
            });
        }

        // A refusal shows a toast of 未开通 followed by the requested name.
        if (!isAccess.get()) {
            if (mContext != null) {
                MyToastUtils.show(mContext, "未开通" + accessApi);
            }
        }

        return isAccess.get();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nulling the binding, context and loader makes pending replies stop at their null checks.
        // After detach, onClick and setDateMsg return at once.
        binding = null;
        mContext = null;
        mIProgressLoader = null;
        super.onDetachedFromWindow();
    }
}
