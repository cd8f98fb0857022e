/*
 * Shows a yearly chart screen: a 3-column grid of palace cells plus the two values shown in the
 * FuShiLayout, all loaded from the server for one year and a heaven/earth flag. onCreate builds
 * nowDate from the inherited data object, and nowDate is the shared state that every control edits
 * before the grid is fetched again through initGongLayout. The year buttons shift nowDate, the
 * current-year button resets it, and the heaven/earth buttons change only its flag. Tapping a
 * palace cell fetches its detail and opens GuaActivity, while the top-bar menu saves nowDate as a
 * record or opens the saved-record list.
 */
package com.jalvovio.zgdunjia_app.activity.qmdj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.necer.utils.Tgdz;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.me.UserStartingRecordActivity;
import com.jalvovio.zgdunjia_app.bins.PanRecord;
import com.jalvovio.zgdunjia_app.bins.Panbin.Gong;
import com.jalvovio.zgdunjia_app.bins.Panbin.JggnumbersVo;
import com.jalvovio.zgdunjia_app.bins.Panbin.PanResult;
import com.jalvovio.zgdunjia_app.bins.Panbin.TianDiDay;
import com.jalvovio.zgdunjia_app.bins.Panbin.UpdateDay;
import com.jalvovio.zgdunjia_app.bins.Topbin.DateAndGzGua;
import com.jalvovio.zgdunjia_app.databinding.ActivityNianpanBinding;
import com.jalvovio.zgdunjia_app.service.qmdj.PanApi;
import com.jalvovio.zgdunjia_app.utils.ChangeDateUtil;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.GetShichen;
import com.jalvovio.zgdunjia_app.utils.QmDjUtil;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.widget.common.MyToast;
import com.jalvovio.zgdunjia_app.widget.listener.DebounceClickListener;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogSaveStartingRecord;
import com.jalvovio.zgdunjia_app.widget.qmdj.FuShiLayout;
import com.jalvovio.zgdunjia_app.widget.qmdj.adapter.NianViewAdapter;
import com.jalvovio.zgdunjia_app.widget.qmdj.adapter.SmallGongViewAdapter;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarQmdj;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 年盘页
 */
public class NianPanActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 按钮防抖动间隔时间
     */
    private static final long CLICK_INTERVAL = 1000;

    private ActivityNianpanBinding binding;
    private Context mContext;

    private RecyclerView rv_gong_nian;
    // 宫list
    private List<Gong> gongList = new ArrayList<>();
    // adapter
    protected NianViewAdapter adapter;


    //加年、减年、现年按钮
    protected Button bt_jianian, bt_jiannian, bt_xiannian;
    /**
     * Shared by the five buttons and the small-cell click in gongAdapter, so a tap on either kind
     * within 1000 ms of the last accepted tap of any kind is dropped; for example, a button at
     * t=5000 and a cell at t=5600 gives 600 < 1000, so the cell tap is ignored.
     */
    private long lastClickTime = 0;


    //天地盘
    protected Button bt_tianpan, bt_dipan;
    /**
     * A new dialog is created on every save-menu tap, so this field always refers to the most
     * recently opened one, which the save callbacks dismiss.
     */
    protected DialogSaveStartingRecord saveDialog;

    //换算用的instance
    protected DateAndGzGua nowDate;
    /**
     * Used only by the save request, so that request shows its own "saving" dialog; the other
     * requests use ProgressLoadingSubscriber's no-argument constructor.
     */
    private IProgressLoader mIProgressLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The call order below matters: the binding must be inflated before initData reads views,
        // nowDate must be built by initPanTopUi before initGongLayout reads its year and flag, and
        // the adapter from gongAdapter must exist before the grid response reaches changeData.
        super.onCreate(savedInstanceState);
        mContext = this;
        commonLayoutInit();
        initData();
        initPanTopUi();
        initFushi();
        initNianCircle();
        gongAdapter();
        initGongLayout();
    }


    protected void initData() {
        // tlPanTop is not declared in this class; it is given the top panel view from the binding
        // here.
        tlPanTop = binding.tlPanTop;
        bt_jianian = findViewById(R.id.bt_jianian);
        bt_jiannian = findViewById(R.id.bt_jiannian);
        bt_xiannian = findViewById(R.id.bt_xiannian);
        bt_tianpan = findViewById(R.id.bt_tianpan);
        bt_dipan = findViewById(R.id.bt_dipan);

        bt_jianian.setOnClickListener(this);
        bt_jiannian.setOnClickListener(this);
        bt_xiannian.setOnClickListener(this);
        bt_tianpan.setOnClickListener(this);
        bt_dipan.setOnClickListener(this);
    }

    protected void initPanTopUi() {
        // Builds the working date only from the inherited data object, so the first grid shown is
        // for the year and heaven/earth flag passed into the screen.
        nowDate = new DateAndGzGua();
        nowDate.setYear(data.getSelectYear());
        nowDate.setMonth(data.getSelectMonth());
        nowDate.setDay(data.getSelectDay());
        nowDate.setTimeGz(data.getTimeGz());
        nowDate.setZuoshanGua(data.getGua());
        nowDate.setZuoshanGz(data.getZuoShan());
        nowDate.setIsTian(data.getIsTian());
        //转化为公历日期
        String solar = ChangeDateUtil.getSolarString(nowDate);
        //转化为阴历日期
        String lunar = ChangeDateUtil.getLunarString(nowDate);
        //使用更新顶部方法
        sendUpdateTop(nowDate, solar, lunar);
    }

    protected void initFushi() {
        //卦图设置改变监听
        binding.fuShiLayout.onGuaTuSettingChangeListener(new FuShiLayout.OnGuaTuSettingChangeListener() {
            @Override
            public void OnCheckedChange(String text) {
                // Rebuilds the layout manager and a new adapter over the same gongList, so the
                // grid redraws under the new chart setting without refetching, and the cell-click
                // listener is registered again on the new adapter.
                gongAdapter();
            }
        });
        // 卦气显示隐藏改变监听
        binding.fuShiLayout.onGuaQiShowCheckedChangeListener(new FuShiLayout.OnGuaQiShowCheckedChangeListener() {
            @Override
            public void OnCheckedChange(boolean isChecked) {
                binding.tlPanTop.initGuaQiShow();
            }

        });

    }

    protected void gongAdapter() {
        rv_gong_nian = binding.rvGongNian;
        // A span count of 3 lays the palaces out as a 3-wide grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rv_gong_nian.setLayoutManager(gridLayoutManager);
        adapter = new NianViewAdapter(this, gongList);
        adapter.setOnSmallGuaClickListener(new SmallGongViewAdapter.OnSmallGuaClickListener() {
            @Override
            public void onSmallGuaClicked(Gong gong) {
                long currentClickTime = System.currentTimeMillis();
                if (currentClickTime - lastClickTime < CLICK_INTERVAL) {
                    // 如果时间间隔小于一定阈值，则认为是连续点击，不做处理
                    return;
                }
                lastClickTime = currentClickTime;
                XHttpProxy.proxy(PanApi.PanService.class).guaInfo(gong)
                        .subscribeWith(new ProgressLoadingSubscriber<List<JggnumbersVo>>() {
                            @Override
                            protected void onSuccess(List<JggnumbersVo> list) {
                                // The cell detail list is passed to GuaActivity as a fastjson
                                // string rather than as objects.
                                toGuaActivity(mContext, JSON.toJSONString(list));
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                MyToast.showMsg(e.getMessage());
                            }
                        });
            }
        });
        rv_gong_nian.setAdapter(adapter);
    }

    protected void initGongLayout() {
        // 查询宫list集合及 阳上阴下
        TianDiDay requestParams = new TianDiDay();
        // Only the year and the heaven/earth flag are sent, so month, day and hour in nowDate do
        // not affect the grid.
        requestParams.setYear(nowDate.getYear());
        requestParams.setIsTian(nowDate.getIsTian());

        XHttpProxy.proxy(PanApi.PanService.class).getNianpan(requestParams)
                .subscribeWith(new ProgressLoadingSubscriber<PanResult>() {
                    @Override
                    protected void onSuccess(PanResult panResult) {
                        List<Gong> gongList = panResult.getGongList();
                        List<String> fushiList = panResult.getFushi();
                        // Index 0 of the fushi list fills the ZhiFu text and index 1 fills the
                        // ZhiShi text, so the list must hold at least two entries.
                        binding.fuShiLayout.setZhiFuText(fushiList.get(0));
                        binding.fuShiLayout.setZhiShiText(fushiList.get(1));
                        // This local gongList shadows the field, and changeData copies its
                        // contents into the field's list.
                        changeData(gongList);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The dialog cannot be cancelled and its only button closes the screen, so
                        // a failed grid load ends this page, including a failure after a year
                        // change or a heaven/earth switch.
                        new AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage(e.getMessage())
                                .setPositiveButton("确定", (dialog, which) -> finish())
                                .setCancelable(false)
                                .show();
                    }
                });
    }


    private void commonLayoutInit() {
        binding = ActivityNianpanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.topbarPan.setTitle(R.string.nian_title);
        binding.topbarPan.setBackOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });

        binding.topbarPan.setMenuItemClickListener(new TopbarQmdj.OnMenuItemClickListener() {

            @Override
            public void onStartingMenuItemClick() {

            }

            @Override
            public void onSaveMenuItemClick() {
                // 保存起盘
                saveDialog = new DialogSaveStartingRecord(mContext);
                saveDialog.showDialog();

                saveDialog.setOnSaveRecordListener(new DialogSaveStartingRecord.OnSaveRecordListener() {
                    @Override
                    public void onRecordSaved(String recordName) {
                        // The record holds a reference to nowDate as it stands when the name is
                        // confirmed, together with the yearly-chart category.
                        PanRecord statement = new PanRecord();
                        statement.setDg(nowDate);
                        statement.setName(recordName);
                        statement.setCatagory(Constant.CATAGORY_PAN_NIAN);
                        mIProgressLoader = new MyProgressDialogLoader(mContext, getString(R.string.tips_saveing));
                        XHttpProxy.proxy(PanApi.PanService.class).savePanRecord(statement)
                                .subscribeWith(new ProgressLoadingSubscriber<Boolean>(mIProgressLoader) {
                                    @Override
                                    protected void onSuccess(Boolean success) {
                                        // The dialog is dismissed on both success and failure, so
                                        // a failed save must be entered again from the menu.
                                        saveDialog.dismissDialog();
                                        MyToast.showSuccess();
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        Logger.i("保存起盘记录异常 %s", e.getMessage());
                                        saveDialog.dismissDialog();
                                        MyToast.showFail();
                                    }
                                });
                    }
                });
            }

            @Override
            public void onQueryMenuItemClick() {
                // 查询起盘
                Intent intent = new Intent(mContext, UserStartingRecordActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    protected void initNianCircle() {
        ViewGroup.LayoutParams layoutParams = binding.flRv.getLayoutParams();
        // Setting the container height to the screen width makes the grid area square on any
        // device.
        layoutParams.height = DipPx.getScreenWidth(mContext);
        binding.flRv.setLayoutParams(layoutParams);
        // 获取年代范围
        XHttpProxy.proxy(PanApi.PanService.class).getFanwei()
                .subscribeWith(new ProgressLoadingSubscriber<List<String[]>>() {
                    @Override
                    protected void onSuccess(List<String[]> fanwei) {
                        // 设置年代范围
                        binding.ncNian.setFanwei(fanwei);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime < CLICK_INTERVAL) {
            // 如果时间间隔小于一定阈值，则认为是连续点击，不做处理
            return;
        }
        lastClickTime = currentClickTime;
        switch (view.getId()) {
            case R.id.bt_jianian:
                // The year one above the current one is checked first, and sendUpdateZhuan checks
                // the year it computes a second time before anything changes; type 4 goes with +1
                // and type 5 with −1.
                boolean isBoolean = QmDjUtil.checkYear(this, nowDate.getYear() + 1);
                if (isBoolean) sendUpdateZhuan(4);
                break;
            case R.id.bt_jiannian:
                boolean isInt = QmDjUtil.checkYear(this, nowDate.getYear() - 1);
                if (isInt) sendUpdateZhuan(5);
                break;
            case R.id.bt_xiannian:
                //重置成当前时间
                setNowDate(nowDate);
                //直接使用数据中取到的坐山及天地盘信息
                nowDate.setZuoshanGz(data.getZuoShan());
                // After the date reset, the sitting-mountain values and the heaven/earth flag also
                // return to those passed into the screen, so a heaven/earth choice made with the
                // buttons is undone here.
                nowDate.setZuoshanGua(data.getGua());
                nowDate.setIsTian(data.getIsTian());
                //转化公历方法
                String solar = ChangeDateUtil.getSolarString(nowDate);
                //转化阴历方法
                String lunar = ChangeDateUtil.getLunarString(nowDate);
                //更新顶部
                sendUpdateTop(nowDate, solar, lunar);
                // The grid is reloaded even when setNowDate left the date unchanged because
                // today's year was out of range.
                initGongLayout();
                break;
            case R.id.bt_tianpan:
                // Only the flag changes, so the same year is fetched again with flag 1 for heaven
                // or 0 for earth.
                nowDate.setIsTian(1);
                initGongLayout();
                break;
            case R.id.bt_dipan:
                nowDate.setIsTian(0);
                initGongLayout();
                break;
            default:
                break;
        }

    }


    /**
     * 通过更新宫对象获取到日期对象
     */
    public void sendUpdateZhuan(int type) {
        //获取到新的时间与原来时间
        UpdateDay days = GetShichen.getNewTime(QmDjUtil.getUpdateDay(type, nowDate));
        //判断时间范围
        Boolean isCheckDate = QmDjUtil.checkYear((BaseActivity) mContext, days.getYear());
        //如果时间合法
        if (isCheckDate) {
            //修改当前时间
            changeNowDate(GetShichen.getNewTime(QmDjUtil.getUpdateDay(type, nowDate)), nowDate);
        } else {
            // When the new year is out of range, nowDate, the top panel and the grid all stay as
            // they were.
            return;
        }
        //公历日期方法
        String solar = ChangeDateUtil.getSolarString(nowDate);
        //阴历日期方法
        String lunar = ChangeDateUtil.getLunarString(nowDate);
        //发送更新顶部框
        sendUpdateTop(nowDate, solar, lunar);
        //更新宫
        initGongLayout();
    }


    /**
     * 设置为当前时间
     */
    public void setNowDate(DateAndGzGua nowDate) {
        //当前时间
        Calendar calendar = Calendar.getInstance(); // 获取系统时间.
        // Calendar.MONTH counts from 0, so the +1 on the next line turns March (2) into 3.
        int nowYear = calendar.get(Calendar.YEAR);  //年
        int nowMonth = calendar.get(Calendar.MONTH) + 1; //月
        int nowDay = calendar.get(Calendar.DATE);  //日
        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);  //时

        //重置年月日干支
        Tgdz.subtractDay(nowYear, nowMonth, nowDay);
        //重置时干支
        String timeGz = Tgdz.subtractTime(nowHour);
        //检查年份是否符合范围
        boolean isCheckDate = QmDjUtil.checkYear(this, nowYear);
        // The fields are written only when today's year passes the range check, and the check
        // reports its result through the activity passed in; otherwise nowDate keeps its previous
        // date and hour stem-branch.
        if (isCheckDate) {
            //赋值
            nowDate.setYear(nowYear);
            nowDate.setMonth(nowMonth);
            nowDate.setDay(nowDay);
            nowDate.setTimeGz(timeGz);
        }
    }

    /**
     * 用新的时间更新当前日期
     */
    public void changeNowDate(UpdateDay updateDay, DateAndGzGua oldTime) {
        // Updates the date in place: year, month, hour stem-branch and day come from updateDay,
        // while the sitting-mountain values and the heaven/earth flag are not touched.
        oldTime.setYear(updateDay.getYear());
        oldTime.setMonth(updateDay.getMonth());
        oldTime.setTimeGz(updateDay.getTime());
        oldTime.setDay(updateDay.getDay());
    }

    private void changeData(List<Gong> gongList) {
        // The field list is cleared and refilled rather than replaced, because the adapter holds
        // that list instance and notifyDataSetChanged only redraws from it.
        rv_gong_nian.removeAllViews();
        this.gongList.clear();
        this.gongList.addAll(gongList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 跳转到卦详情页
     */
    protected void toGuaActivity(Context context, String guaJson) {
        // GuaActivity reads the cell detail from the "guajson" extra and gets the yearly-chart
        // title as "title".
        Intent intent = new Intent(context, GuaActivity.class);
        intent.putExtra("guajson", guaJson);
        intent.putExtra("title", getString(R.string.nian_title));
        // If a GuaActivity is already in the task, it is brought to the front instead of a second
        // one being created, and under standard Android behaviour it receives this intent through
        // onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

}
