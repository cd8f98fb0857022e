/*
 * Shows a houtian nine-palace chart for a chosen date and hour, fetched from PanApi and drawn both
 * in a MyCircle view and in a three-column grid of small palaces. The shared state is nowDate.
 * initPanTopUi seeds it from the inherited data object. The bottom buttons shift it by hour or
 * day, reset it to the clock, or flip its isTian flag, and each change ends in getHouTianPan. That
 * request's result fills the zhifu and zhishi texts, posts messages to the circle's handler and
 * refills the grid list in place. The top bar saves nowDate as a record or opens the saved list,
 * and tapping a small palace fetches its details and opens GuaActivity.
 */
package com.jalvovio.zgdunjia_app.activity.qmdj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.necer.utils.Tgdz;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.me.UserStartingRecordActivity;
import com.jalvovio.zgdunjia_app.bins.Circlebin.CircleData;
import com.jalvovio.zgdunjia_app.bins.PanRecord;
import com.jalvovio.zgdunjia_app.bins.Panbin.CirclePanResult;
import com.jalvovio.zgdunjia_app.bins.Panbin.Gong;
import com.jalvovio.zgdunjia_app.bins.Panbin.JggnumbersVo;
import com.jalvovio.zgdunjia_app.bins.Panbin.PanResult;
import com.jalvovio.zgdunjia_app.bins.Panbin.TianDiDay;
import com.jalvovio.zgdunjia_app.bins.Panbin.UpdateDay;
import com.jalvovio.zgdunjia_app.bins.Topbin.DateAndGzGua;
import com.jalvovio.zgdunjia_app.bins.Topbin.GuaCircle;
import com.jalvovio.zgdunjia_app.databinding.ActivityHoutianBinding;
import com.jalvovio.zgdunjia_app.service.qmdj.PanApi;
import com.jalvovio.zgdunjia_app.utils.ChangeDateUtil;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.utils.GetShichen;
import com.jalvovio.zgdunjia_app.utils.QmDjUtil;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.widget.common.MyToast;
import com.jalvovio.zgdunjia_app.widget.listener.DebounceClickListener;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogSaveStartingRecord;
import com.jalvovio.zgdunjia_app.widget.qmdj.FuShiLayout;
import com.jalvovio.zgdunjia_app.widget.qmdj.MyCircle;
import com.jalvovio.zgdunjia_app.widget.qmdj.adapter.HoutianGongViewAdapter;
import com.jalvovio.zgdunjia_app.widget.qmdj.adapter.SmallGongViewAdapter;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarQmdj;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * 奇门遁甲后天盘
 */

public class HouTianActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Action string of the broadcast sent by sendFailMsg.
     */
    private static final String RECEIVER_FAIL = "com.necer.ncalendar.activity";
    private Context mContext;
    private ActivityHoutianBinding binding;
    //底部右边按钮
    protected Button bt_jiashi;
    protected Button bt_jianshi;
    protected Button bt_xianshi;
    protected Button bt_jiari;
    protected Button bt_jianri;
    protected Button bt_tianpan;
    protected Button bt_dipan;
    //九宫适配器
    private RecyclerView rv_small;
    /**
     * The adapter is built with this exact list instance, so changList clears and refills it in
     * place rather than assigning a new list.
     */
    private final List<Gong> gongList = new ArrayList<>();
    private SmallGongViewAdapter adapter;
    //九宫格排列布局
    protected MyCircle mc_gua;
    //当前时间
    protected DateAndGzGua nowDate = new DateAndGzGua();
    //是否在启动时获取九宫基本信息：0 不需要；1 需要
    protected int isgetGongnum = 1;
    /**
     * Kept as a field so the save request callbacks can dismiss it once the request finishes.
     */
    protected DialogSaveStartingRecord saveDialog;
    /**
     * Created lazily on the first save and reused for every later save, until onDestroy clears it.
     */
    private IProgressLoader mIProgressLoader;
    //顶部菜单项按钮监听事件
    private final TopbarQmdj.OnMenuItemClickListener menuItemClickListener = new TopbarQmdj.OnMenuItemClickListener() {
        // Left empty, so the starting menu item has no effect on this screen.
        @Override
        public void onStartingMenuItemClick() {

        }

        @Override
        public void onSaveMenuItemClick() {
            if (mContext != null){
                saveDialog = new DialogSaveStartingRecord(mContext);
                saveDialog.showDialog();
                saveDialog.setOnSaveRecordListener(new DialogSaveStartingRecord.OnSaveRecordListener() {
                    @Override
                    public void onRecordSaved(String recordName) {
                        // The record is built from nowDate as it stands when the user confirms the
                        // name, and is tagged with the houtian category.
                        PanRecord record = new PanRecord();
                        record.setDg(nowDate);
                        record.setName(recordName);
                        record.setCatagory(Constant.CATAGORY_PAN_HOUTIAN);
                        if (mIProgressLoader == null){
                            mIProgressLoader = new MyProgressDialogLoader(mContext,getString(R.string.tips_saveing));
                        }
                        XHttpProxy.proxy(PanApi.PanService.class)
                                .savePanRecord(record)
                                .subscribeWith(new ProgressLoadingSubscriber<Boolean>(mIProgressLoader) {
                                    @Override
                                    protected void onSuccess(Boolean data) {
                                        // The dialog is dismissed on success and on error alike;
                                        // the null check covers the case where onDestroy has
                                        // already cleared saveDialog.
                                        if (saveDialog != null){
                                            saveDialog.dismissDialog();
                                        }
                                        MyToast.showSuccess();
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        if (saveDialog != null){
                                            saveDialog.dismissDialog();
                                        }
                                        MyToast.showFail();
                                    }
                                });
                    }
                });
            }
        }

        @Override
        public void onQueryMenuItemClick() {
            if (mContext != null){
                // Opens the saved-records list; nothing is passed along with the intent.
                Intent intent = new Intent(mContext, UserStartingRecordActivity.class);
                mContext.startActivity(intent);
            }
        }
    };
    /**
     * Minimum gap in milliseconds between accepted clicks. lastClickTime is shared by the bottom
     * buttons and by small-palace taps, so a tap on either one blocks both for one second.
     */
    private static final long CLICK_INTERVAL = 1000;
    private long lastClickTime = 0;

    /**
     * 生命周期方法
     * @param savedInstanceState 此activity上一次退出时的保存的数据
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // commonLayoutInit must run first, because every later step reads views through binding.
        // initGongLayout runs last and issues the first chart request.
        super.onCreate(savedInstanceState);
        mContext = this;
        commonLayoutInit();
        initData();
        initPanTopUi();
        initFushi();
        initGongLayout();
    }

    /**
     * 初始化通用layout,包括topbar
     */
    private void commonLayoutInit() {
        // viewbinding获取layout
        binding = ActivityHoutianBinding.inflate(getLayoutInflater());
        // The content view has to be set here, before initData looks up fl_rv with findViewById.
        setContentView(binding.getRoot());

        if (binding.topbarHoutian != null) {
            binding.topbarHoutian.setTitle(R.string.houtian_title);
            binding.topbarHoutian.setBackOnClickListener(new DebounceClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    finish();
                }
            });

            binding.topbarHoutian.setMenuItemClickListener(menuItemClickListener);
        }
        // Turned off on this screen before any chart data arrives.
        binding.fuShiLayout.setJguiSwitch(false);
    }

    /**
     * 初始化数据
     */
    protected void initData() {
        if (binding != null){
            // tlPanTop is an inherited field; it is pointed at this layout's top table here.
            tlPanTop = binding.tlPanTop;
            if (findViewById(R.id.fl_rv) != null){
                // Makes the chart area square plus 30 extra pixels in height; for example, a width
                // of 1080 gives 1080 by 1110.
                findViewById(R.id.fl_rv).setLayoutParams(new LinearLayout.LayoutParams(DipPx.getScreenWidth(this),DipPx.getScreenWidth(this)+30));
            }
            if (binding.ltQimdjBtBottom != null){
                bt_jiashi = binding.ltQimdjBtBottom.btJiashi;
                bt_jianshi = binding.ltQimdjBtBottom.btJianshi;
                bt_xianshi = binding.ltQimdjBtBottom.btXianshi;
                bt_jiari = binding.ltQimdjBtBottom.btJiari;
                bt_jianri = binding.ltQimdjBtBottom.btJianri;
                bt_tianpan = binding.ltQimdjBtBottom.btTianpan;
                bt_dipan = binding.ltQimdjBtBottom.btDipan;

                // Every bottom button routes to onClick, which dispatches on the view id.
                if (bt_jiari != null) { bt_jiari.setOnClickListener(this);}
                if (bt_jianri != null) { bt_jianri.setOnClickListener(this);}
                if (bt_xianshi != null) { bt_xianshi.setOnClickListener(this);}
                if (bt_jiashi != null) { bt_jiashi.setOnClickListener(this);}
                if (bt_jianshi != null) { bt_jianshi.setOnClickListener(this);}

                if (bt_tianpan != null) { bt_tianpan.setOnClickListener(this);}
                if (bt_dipan != null) { bt_dipan.setOnClickListener(this);}
            }
        }

    }

    /**
     * 初始化顶部时间表格
     */
    protected void initPanTopUi() {
        //开始时间格式/选择时间数组信息 构造
        nowDate = new DateAndGzGua();
        //当前时间
        if (data != null) {
            // Copies the selection held by the inherited data object; when data is null, nowDate
            // keeps whatever defaults a fresh DateAndGzGua has.
            nowDate.setYear(data.getSelectYear());
            nowDate.setMonth(data.getSelectMonth());
            nowDate.setDay(data.getSelectDay());
            nowDate.setTimeGz(data.getTimeGz());

            nowDate.setZuoshanGua(data.getGua());
            nowDate.setZuoshanGz(data.getZuoShan());

            int isTian = data.getIsTian();
            nowDate.setIsTian(isTian);
        }
        //农历和阳历日期
        String dateSolar = ChangeDateUtil.getSolarString(nowDate);
        String dateLunar = ChangeDateUtil.getLunarString(nowDate);

        // The solar and lunar strings are derived from nowDate and pushed to the top table
        // together with it.
        sendUpdateTop(nowDate, dateSolar,dateLunar);
    }

    /**
     * 填充九宫
     */
    protected void initGongLayout() {
        if (binding == null) {
            return;
        }
        mc_gua = binding.mcGua;
        rv_small = binding.rvGongSmall;
        if (rv_small != null){
            // The adapter receives gongList itself; later updates only mutate that list and call
            // notifyDataSetChanged.
            adapter = new HoutianGongViewAdapter(HouTianActivity.this,gongList,true);
            adapter.setOnSmallGuaClickListener(new SmallGongViewAdapter.OnSmallGuaClickListener() {
                @Override
                public void onSmallGuaClicked(Gong gong) {
                    // Debounce: with lastClickTime at 4500 ms, a tap at 5000 ms is dropped (500 <
                    // 1000) and lastClickTime stays 4500.
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastClickTime < CLICK_INTERVAL) { return;}
                    lastClickTime = currentTime;
                    XHttpProxy.proxy(PanApi.PanService.class)
                            .guaInfo(gong)
                            .subscribeWith(new ProgressLoadingSubscriber<List<JggnumbersVo>>() {
                                @Override
                                protected void onSuccess(List<JggnumbersVo> data) {
                                    // The palace detail list is serialized to a JSON string so it
                                    // can travel as a String intent extra.
                                    toGuaActivity(mContext, JSON.toJSONString(data));
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    MyToast.showMsg(e.getMessage());
                                }
                            });
                }
            });
            rv_small.setAdapter(adapter);
            // Three columns, so the nine palaces are laid out as a 3 by 3 grid.
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            rv_small.setLayoutManager(manager);
        }
        // First chart request, sent using the nowDate that initPanTopUi already prepared.
        getHouTianPan();

    }

    /**
     * 初始化大九宫layout,右侧九宫中心数据初始化的圆
     */
    protected void initMyCircle(MyCircle mycircle) {
        if (mycircle == null) {
            return;
        }
        // Fetches the gua list. On success it is wrapped with the inherited selectGua in a
        // CircleData and posted to the circle's handler as message 0. Errors only get the
        // subscriber's default handling.
        XHttpProxy.proxy(PanApi.PanService.class)
                .getGuas()
                .subscribeWith(new ProgressLoadingSubscriber<List<GuaCircle>>() {
                    @Override
                    protected void onSuccess(List<GuaCircle> data) {
                        if (data != null){
                            if (mycircle.mHandler != null) {
                                CircleData bin = new CircleData();
                                bin.setGuaCircles(data);
                                bin.setSelectGua(selectGua);
                                Message msg = mycircle.mHandler.obtainMessage();
                                msg.what = 0;
                                msg.obj = bin;
                                mycircle.mHandler.sendMessage(msg);
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 更新圆盘,主要的是更新宫
     */
    protected void updateMyCircle(MyCircle myCircle,CirclePanResult result) {
        if (myCircle == null ||myCircle.mHandler == null || result == null) {
            return;
        }
        // Message 1 carries the palace list, fushi and tianmen for the circle's handler to redraw.
        Message msg = myCircle.mHandler.obtainMessage();
        msg.what = 1;
        msg.obj = result;
        myCircle.mHandler.sendMessage(msg);
    }

    /**
     * 更改小宫内数据
     */
    protected void changeData(List<Gong> list) {
        if (rv_small == null || gongList == null || adapter == null) {
            return;
        }
        // Child views are removed before the list is refilled and the adapter notified.
        rv_small.removeAllViews();
        changList(gongList,list);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置值符直使布局的监听
     */
    protected void initFushi() {
        if (binding != null) {
            if (binding.fuShiLayout != null){
                // The gua-tu setting listener is empty, so changing that setting does nothing
                // here.
                binding.fuShiLayout.onGuaTuSettingChangeListener(new FuShiLayout.OnGuaTuSettingChangeListener() {
                    @Override
                    public void OnCheckedChange(String isgz) {

                    }
                });
                binding.fuShiLayout.onGuaQiShowCheckedChangeListener(new FuShiLayout.OnGuaQiShowCheckedChangeListener() {
                    @Override
                    public void OnCheckedChange(boolean isgua) {
                        if (binding != null && binding.tlPanTop != null){
                            // Toggling gua-qi display only refreshes the top table; no new chart
                            // is requested.
                            binding.tlPanTop.initGuaQiShow();
                        }
                    }
                });
            }
        }
    }


    /**
     * 底部按钮的点击事件
     * @param v 点击的按钮
     */
    @Override
    public void onClick(View v) {
        if (v == null || nowDate == null || mContext == null) {
            return;
        }
        // Same one-second gate as the small-palace taps, using the same lastClickTime.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < CLICK_INTERVAL) {
            return;
        }
        lastClickTime = currentTime;
        // Mapping: jiashi shifts by type 0, jianshi by 1, jiari by 2 and jianri by 3. xianshi
        // resets to now, tianpan sets isTian to 1 and dipan sets it to 0.
        switch (v.getId()) {
            case R.id.bt_jiashi:
                sendUpdateXiantian(0);
                break;
            case R.id.bt_jianshi:
                sendUpdateXiantian(1);
                break;
            case R.id.bt_xianshi:
                // Resets the date to the device clock, then re-applies zuoshan and isTian from
                // data, which overrides any earlier tianpan or dipan choice.
                setNowDate(nowDate);
                if (nowDate != null && data != null){
                    nowDate.setZuoshanGz(data.getZuoShan());
                    nowDate.setZuoshanGua(data.getGua());
                    int isTian = data.getIsTian();
                    nowDate.setIsTian(isTian);
                }
                if (nowDate != null) {
                    String dateSolar = ChangeDateUtil.getSolarString(nowDate);
                    String dateLunar = ChangeDateUtil.getLunarString(nowDate);
                    sendUpdateTop(nowDate, dateSolar, dateLunar);
                    getHouTianPan();
                }
                break;
            case R.id.bt_jiari:
                sendUpdateXiantian(2);
                break;
            case R.id.bt_jianri:
                sendUpdateXiantian(3);
                break;
            case R.id.bt_tianpan:
                if (nowDate != null) {
                    // Only the flag changes; the date stays the same and the chart is fetched
                    // again.
                    nowDate.setIsTian(1);
                    getHouTianPan();
                }
                break;
            case R.id.bt_dipan:
                if (nowDate != null) {
                    nowDate.setIsTian(0);
                    getHouTianPan();
                }
                break;
        }
    }

    /**
     * 用第二个列表中的非空元素替换第一个列表的内容
     */
    protected void changList(List<Gong> list, List<Gong> slist) {
        if (list == null || slist == null) {
            return;
        }
        // Null entries are dropped while keeping order; for example, [a, null, b] becomes [a, b].
        // An empty source leaves the list empty.
        list.clear();
        Iterator<Gong> iterator = slist.iterator();
        while (iterator.hasNext()){
            Gong gong = iterator.next();
            if (gong != null) {
                list.add(gong);
            }
        }
    }


    /**
     * 发送更新数据命令
     */
    public void sendUpdateXiantian(int type) {
        if (nowDate == null) {
            return;
        }
        // QmDjUtil builds the shifted day for this type and GetShichen produces the new time from
        // it. If checkYear rejects the resulting year, nowDate is left unchanged and no request is
        // sent.
        UpdateDay day = QmDjUtil.getUpdateDay(type, nowDate);
        UpdateDay newDay = GetShichen.getNewTime(day);
        boolean isNor = QmDjUtil.checkYear(this,newDay.getYear());
        if (isNor) {
            //修改目标日月时间
            changeNowDate(GetShichen.getNewTime(QmDjUtil.getUpdateDay(type, nowDate)),nowDate);
            //更新日月时间数据
            if (nowDate != null) {
                String dateSolar = ChangeDateUtil.getSolarString(nowDate);
                String dateLunar = ChangeDateUtil.getLunarString(nowDate);
                sendUpdateTop(nowDate, dateSolar,dateLunar);
                getHouTianPan();
            }
        }
    }

    /**
     * 修改当前时间
     * @param newDate 更改后的时间
     * @param oldDate 待更改的时间封装类
     */
    public void changeNowDate(UpdateDay newDate, DateAndGzGua oldDate) {
        // Only year, month, day and time gz are copied; zuoshan and isTian keep their values.
        // Nothing happens if either argument is null.
        if (newDate != null && oldDate != null) {
            oldDate.setYear(newDate.getYear());
            oldDate.setMonth(newDate.getMonth());
            oldDate.setTimeGz(newDate.getTime());
            oldDate.setDay(newDate.getDay());
        }
    }

    /**
     * 设置当前时间
     * @param nowDate 待修改的时间封装类
     */
    public void setNowDate(DateAndGzGua nowDate) {
        if (nowDate == null) { return;}
        // Calendar.MONTH counts from 0, hence the +1; for example, March reads as 2 and is stored
        // as 3.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // The hour's gz is computed by Tgdz from the local date and the 24-hour clock hour.
        String time_gz = Tgdz.compu_time(year, month, day, hour);
        boolean isNor = QmDjUtil.checkYear(year);
        // When checkYear rejects the current year, none of the four fields are written.
        if (isNor) {
            nowDate.setYear(year);
            nowDate.setMonth(month);
            nowDate.setDay(day);
            nowDate.setTimeGz(time_gz);
        }
    }




    /**
     * 获取后天盘信息
     */
    protected void getHouTianPan() {
        if (nowDate == null || binding == null) {
            return;
        }

        // The request mirrors nowDate, and tianmen and palace numbers are always requested by
        // setting both flags to 1.
        TianDiDay tianDiDay = new TianDiDay();
        tianDiDay.setYear(nowDate.getYear());
        tianDiDay.setMonth(nowDate.getMonth());
        tianDiDay.setDay(nowDate.getDay());
        tianDiDay.setTime(nowDate.getTimeGz());
        tianDiDay.setIsTian(nowDate.getIsTian());
        tianDiDay.setIsGetTianmen(1);
        tianDiDay.setIsGetGongnum(1);

        //获取接口
        XHttpProxy.proxy(PanApi.PanService.class)
                .getHoutian(tianDiDay)
                .subscribeWith(new ProgressLoadingSubscriber<PanResult>() {
                    @Override
                    protected void onSuccess(PanResult data) {
                        if (data != null && binding != null) {
                            List<Gong> gList = data.getGongList();
                            List<String> fList = data.getFushi();
                            // Index 0 goes to the zhifu text and index 1 to the zhishi text; a
                            // list with fewer than two entries leaves both texts as they were.
                            if (binding.fuShiLayout != null && fList != null && fList.size() >= 2){
                                binding.fuShiLayout.setZhiFuText(fList.get(0));
                                binding.fuShiLayout.setZhiShiText(fList.get(1));
                            }
                            // Each result starts a new gua-list request. Its message 0 and the
                            // message 1 below reach the circle's handler independently of each
                            // other.
                            initMyCircle(mc_gua);
                            CirclePanResult panResult = new CirclePanResult();
                            panResult.setGongList(gList);
                            panResult.setFushi(fList);
                            panResult.setTianmen(data.getTianmen());
                            updateMyCircle(mc_gua,panResult);

                            //更改小宫排布
                            changeData(gList);
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (mContext != null) {
                            // Cannot be cancelled, and its only button finishes the activity, so a
                            // failed chart load always leads back out of the screen.
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setTitle("提示")
                                    .setMessage(e.getMessage())
                                    .setPositiveButton("确定", (dialog, which) -> finish())
                                    .setCancelable(false)
                                    .show();
                        }
                    }
                });
    }


    /**
     * 传递选择的卦信息并到卦资料界面
     * @param gJson 卦信息
     */
    protected void toGuaActivity(Context mContext, String gJson) {
        if (mContext == null || gJson == null) {
            return;
        }
        // GuaActivity reads the palace JSON under "guajson" and the screen title under "title".
        Intent intent = new Intent(mContext, GuaActivity.class);
        intent.putExtra("guajson", gJson);
        intent.putExtra("title",getString(R.string.houtian_title));
        // Started from this activity; the context parameter is used only to build the intent.
        startActivity(intent);
    }

    /**
     * 发送错误信息广播
     * @param stackTrace 错误
     */
    protected void sendFailMsg(String stackTrace) {
        if (stackTrace == null || mContext == null) {
            return;
        }
        // The stack trace travels in the "error" extra of a broadcast with the RECEIVER_FAIL
        // action.
        Intent intent = new Intent(RECEIVER_FAIL);
        intent.putExtra("error", stackTrace);
        sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        // Clearing these fields makes the null checks in late request callbacks skip their work;
        // for example, getHouTianPan's onSuccess does nothing once binding is null.
        binding = null;
        mContext = null;
        rv_small = null;
        mc_gua = null;
        adapter = null;
        nowDate = null;
        saveDialog = null;
        mIProgressLoader = null;
        super.onDestroy();
    }
}
