/*
 * Shows a grid of palace cells for the date, hour and seat chosen earlier, fetched from the
 * server. It lets the user step that moment by hour or day, reset it to now, or switch between the
 * two pan modes. All of these controls edit one shared nowDate object and then re-run
 * initGongLayout. initGongLayout rebuilds a TianDiDay request from nowDate and refills the list
 * that the grid adapter reads. Clicking a cell fetches its detail and opens GuaActivity with the
 * result as JSON. The top bar can save nowDate as a record or open the record list.
 */
package com.jalvovio.zgdunjia_app.activity.qmdj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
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
import com.jalvovio.zgdunjia_app.databinding.ActivityZhuanpanBinding;
import com.jalvovio.zgdunjia_app.service.qmdj.PanApi;
import com.jalvovio.zgdunjia_app.utils.ChangeDateUtil;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.GetShichen;
import com.jalvovio.zgdunjia_app.utils.QmDjUtil;
import com.jalvovio.zgdunjia_app.utils.UiUtil;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.widget.common.MyToast;
import com.jalvovio.zgdunjia_app.widget.listener.DebounceClickListener;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogSaveStartingRecord;
import com.jalvovio.zgdunjia_app.widget.qmdj.FuShiLayout;
import com.jalvovio.zgdunjia_app.widget.qmdj.adapter.GongViewAdapter;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarQmdj;

import java.util.ArrayList;
import java.util.List;

/**
 * 转盘
 */

public class ZhuanPanActivity extends BaseActivity implements View.OnClickListener {

    private static String TAG = ">>> MainActivity";

    /**
     * Set to null in onDestroy, so every later callback checks it before touching views.
     */
    private ActivityZhuanpanBinding binding;

    private Context mContext;

    private RecyclerView rv_gong;
    protected GongViewAdapter gongViewAdapter;
    /**
     * A single final list that is handed to each new GongViewAdapter; server results are copied
     * into it in place, so the adapter never needs a new list reference.
     */
    private final List<Gong> gongList = new ArrayList<>();

    /**
     * The mutable date state behind the page: the buttons change it, each grid request is built
     * from it, and a saved record stores it.
     */
    protected DateAndGzGua nowDate;

    // 底部按钮
    protected Button bt_jiashi;
    protected Button bt_jianshi;
    protected Button bt_xianshi;
    protected Button bt_jiari;
    protected Button bt_jianri;
    protected Button bt_tianpan;
    protected Button bt_dipan;

    protected DialogSaveStartingRecord saveDialog;
    /**
     * Created lazily on the first save and then reused for later saves while the activity lives.
     */
    private IProgressLoader mIProgressLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Font scale is applied before super.onCreate, so it is in place before any layout is
        // inflated.
        UiUtil.initFontScale(this);
        super.onCreate(savedInstanceState);
        mContext = this;
        // The order matters: binding must exist before the rest, nowDate must exist before
        // initGongLayout, and the adapter must be attached before the request's result is written
        // into gongList.
        commonLayoutInit();
        initPanTopUi();
        initFushi();
        gongAdapter();
        initGongLayout();
    }

    private void commonLayoutInit() {
        binding = ActivityZhuanpanBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        // 顶部导航栏初始化
        if (binding.topbarPan!=null){
            binding.topbarPan.setTitle(R.string.zhuan_title);
            binding.topbarPan.setBackOnClickListener(new DebounceClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    finish();
                }
            });
            binding.topbarPan.setMenuItemClickListener(menuItemClickListener);
        }

        // Copies the top layout view into the inherited field before initPanTopUi sends the first
        // top update.
        tlPanTop = binding.tlPanTop;
        if (binding.ltQimdjBtBottom!=null) {
            binding.ltQimdjBtBottom.btJiashi.setOnClickListener(this);
            binding.ltQimdjBtBottom.btJianshi.setOnClickListener(this);
            binding.ltQimdjBtBottom.btXianshi.setOnClickListener(this);
            binding.ltQimdjBtBottom.btJiari.setOnClickListener(this);
            binding.ltQimdjBtBottom.btJianri.setOnClickListener(this);
            binding.ltQimdjBtBottom.btTianpan.setOnClickListener(this);
            binding.ltQimdjBtBottom.btDipan.setOnClickListener(this);
        }
    }

    // 页面顶部初始化更新
    protected void initPanTopUi() {
        // Starts from a fresh object filled from the inherited data selection, so later edits
        // change nowDate and not the incoming selection.
        nowDate = new DateAndGzGua();
        nowDate.setYear(data.getSelectYear());
        nowDate.setMonth(data.getSelectMonth());
        nowDate.setDay(data.getSelectDay());

        nowDate.setTimeGz(data.getTimeGz());

        nowDate.setZuoshanGua(data.getGua());
        nowDate.setZuoshanGz(data.getZuoShan());
        nowDate.setIsTian(data.getIsTian());

        // The solar and lunar strings are recomputed from nowDate each time it changes, then
        // passed to sendUpdateTop with the same object.
        String solar = ChangeDateUtil.getSolarString(nowDate);
        String lunar = ChangeDateUtil.getLunarString(nowDate);

        sendUpdateTop(nowDate, solar, lunar);
    }

    protected void initFushi(){
        if (binding!=null && binding.fuShiLayout!=null) {
            // A change in the gua chart setting rebuilds the whole adapter, which rebinds the
            // existing gongList, instead of requesting new data.
            binding.fuShiLayout.onGuaTuSettingChangeListener(new FuShiLayout.OnGuaTuSettingChangeListener() {
                @Override
                public void OnCheckedChange(String type) {
                    gongAdapter();
                }
            });
            binding.fuShiLayout.onGuaQiShowCheckedChangeListener(new FuShiLayout.OnGuaQiShowCheckedChangeListener() {
                @Override
                public void OnCheckedChange(boolean isShow) {
                    if (binding!=null && binding.tlPanTop!=null) {
                        binding.tlPanTop.initGuaQiShow();
                    }
                }
            });
        }
    }

    protected void initGongLayout() {
        // Returns early with no request when nowDate was cleared in onDestroy.
        if (nowDate==null) {
            return;
        }

        TianDiDay tianDiDay = new TianDiDay();
        tianDiDay.setYear(nowDate.getYear());
        tianDiDay.setMonth(nowDate.getMonth());
        tianDiDay.setDay(nowDate.getDay());
        tianDiDay.setTime(nowDate.getTimeGz());
        tianDiDay.setIsTian(nowDate.getIsTian());
        // Tian mode comes from nowDate, and the Tianmen flag is always sent as 0 from this screen.
        tianDiDay.setIsGetTianmen(0);

        // Each call sends a new request and does not cancel an earlier one, so quick repeated
        // edits can end with whichever response arrives last.
        XHttpProxy.proxy(PanApi.PanService.class)
                .getZhuanpan(tianDiDay)
                .subscribeWith(new ProgressLoadingSubscriber<PanResult>() {
                    @Override
                    protected void onSuccess(PanResult data) {
                        if (data!=null && binding!=null) {
                            List<Gong> gongListRes = data.getGongList();

                            List<String> hz = data.getFushi();
                            // Both labels update only when the fushi list has at least two
                            // entries: index 0 goes to the ZhiFu text and index 1 to the ZhiShi
                            // text. With a shorter list the old labels stay.
                            if (binding.fuShiLayout!=null && hz!=null && hz.size()>=2) {
                                binding.fuShiLayout.setZhiFuText(hz.get(0));
                                binding.fuShiLayout.setZhiShiText(hz.get(1));
                            }

                            if (rv_gong!=null && gongList!=null && gongViewAdapter!=null) {
                                // The old cells are cleared and null entries in the response are
                                // skipped, so the adapter only sees non-null Gong items. An empty
                                // or null gongList in the response leaves the grid empty.
                                rv_gong.removeAllViews();
                                gongList.clear();
                                if (gongListRes!=null) {
                                    for (Gong gong : gongListRes) {
                                        if (gong!=null) {
                                            gongList.add(gong);
                                        }
                                    }
                                }
                                gongViewAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (mContext!=null) {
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
     * One timestamp is shared by grid-cell clicks and the bottom buttons, so both kinds of click
     * are throttled together.
     */
    private long lastClickTime = 0;
    protected void gongAdapter() {
        ActivityZhuanpanBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        rv_gong = binding.rvGong;
        if (rv_gong != null) {
            // Three columns, so nine cells lay out as three rows of three.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            rv_gong.setLayoutManager(layoutManager);

            gongViewAdapter = new GongViewAdapter(this, gongList, false);
            gongViewAdapter.setOnGuaClickListener(new GongViewAdapter.OnGuaClickListener() {
                @Override
                public void onGuaClicked(Gong gong) {
                    long now = System.currentTimeMillis();
                    // For example, a button press at 4500 ms followed by a cell click at 5200 ms
                    // gives a difference of 700, which is below 1000, so the cell click is
                    // ignored.
                    if (now - lastClickTime < 1000L) return;
                    lastClickTime = now;
                    Logger.i("点击非中宫 %s", JSON.toJSONString(gong));
                    // 点击宫位调用接口
                    XHttpProxy.proxy(PanApi.PanService.class)
                            .guaInfo(gong)
                            .subscribeWith(new ProgressLoadingSubscriber<List<JggnumbersVo>>(){
                                @Override
                                protected void onSuccess(List<JggnumbersVo> data) {
                                    // The server's list is serialised to JSON and passed as the
                                    // guajson extra.
                                    toGuaActivity(ZhuanPanActivity.this, JSON.toJSONString(data));
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    MyToast.showMsg(e.getMessage());
                                }
                            });
                }
            });
            rv_gong.setAdapter(gongViewAdapter);
        }
    }

    // 跳转到详细页面
    protected void toGuaActivity(Context context, String data){
        // Does nothing when either the context or the JSON is null, so a null result in onSuccess
        // starts no activity.
        if (context!=null && data!=null) {
            Intent intent = new Intent(context, GuaActivity.class);
            intent.putExtra("guajson", data);
            // The title is this screen's own title string, so the detail page is labelled with
            // this pan type.
            intent.putExtra("title", getString(R.string.zhuan_title));
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        if (v==null) {
            return;
        }
        long now = System.currentTimeMillis();
        // Fast taps within one second of the previous accepted click are dropped before the
        // switch, so a double tap steps the time only once.
        if (now - lastClickTime < 1000L) return;
        lastClickTime = now;
        switch (v.getId()){
            // Step codes passed to sendUpdateZhuan are 0 for bt_jiashi, 1 for bt_jianshi, 2 for
            // bt_jiari and 3 for bt_jianri.
            case R.id.bt_jiashi:
                sendUpdateZhuan(0);
                break;

            case R.id.bt_jianshi:
                sendUpdateZhuan(1);
                break;

            case R.id.bt_xianshi:
                // 设置现时
                QmDjUtil.setNowDate((BaseActivity) mContext, nowDate);
                if (nowDate!=null && data!=null) {
                    nowDate.setZuoshanGz(data.getZuoShan());
                    nowDate.setZuoshanGua(data.getGua());
                    nowDate.setIsTian(data.getIsTian());
                }
                if (nowDate!=null) {
                    String solar = ChangeDateUtil.getSolarString(nowDate);
                    String lunar = ChangeDateUtil.getLunarString(nowDate);
                    sendUpdateTop(nowDate, solar, lunar);
                    initGongLayout();
                }
                break;

            case R.id.bt_jiari:
                sendUpdateZhuan(2);
                break;

            case R.id.bt_jianri:
                sendUpdateZhuan(3);
                break;

            case R.id.bt_tianpan:
                if (nowDate!=null) {
                    // Only the mode flag changes here, 1 on this button and 0 on the next, and the
                    // date is left as it is; the grid is then reloaded with the new mode.
                    nowDate.setIsTian(1);
                    initGongLayout();
                }
                break;

            case R.id.bt_dipan:
                if (nowDate!=null) {
                    nowDate.setIsTian(0);
                    initGongLayout();
                }
                break;

            default:
                break;
        }
    }

    // 点击用于修改加减时、加减日按钮时，更新数据
    public void sendUpdateZhuan(int qFa) {
        // Takes one step code and turns it into the new date through QmDjUtil.getUpdateDay and
        // then GetShichen.getNewTime.
        if (nowDate!=null && mContext!=null) {
            UpdateDay updateDay = QmDjUtil.getUpdateDay(qFa, nowDate);
            UpdateDay newDay = GetShichen.getNewTime(updateDay);
            // The target year is checked before nowDate is touched, so a step that would go out of
            // the allowed range leaves the page unchanged.
            if (!QmDjUtil.checkYear((BaseActivity) mContext, newDay.getYear())) {
                return;
            }

            // The same step is computed again from the still-unchanged nowDate and applied to it
            // in place, so it gives the same result that was just checked.
            QmDjUtil.changeNowDate(GetShichen.getNewTime(QmDjUtil.getUpdateDay(qFa, nowDate)), nowDate); // 修改时间

            if (nowDate!=null) {
                String solar = ChangeDateUtil.getSolarString(nowDate);
                String lunar = ChangeDateUtil.getLunarString(nowDate);
                sendUpdateTop(nowDate, solar, lunar);

                initGongLayout();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Fields are cleared before super.onDestroy; callbacks that arrive late see nulls and skip
        // their work, because each of them checks first.
        binding = null;
        mContext = null;
        rv_gong = null;
        gongViewAdapter = null;
        nowDate = null;
        saveDialog = null;
        mIProgressLoader = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Held in a final field and attached in commonLayoutInit; the starting-menu callback has an
     * empty body.
     */
    private final TopbarQmdj.OnMenuItemClickListener menuItemClickListener = new TopbarQmdj.OnMenuItemClickListener() {
        @Override
        public void onStartingMenuItemClick() {
        }

        @Override
        public void onSaveMenuItemClick() {
            if (mContext!=null) {
                saveDialog = new DialogSaveStartingRecord(mContext);
                saveDialog.showDialog();
                saveDialog.setOnSaveRecordListener(new DialogSaveStartingRecord.OnSaveRecordListener() {
                    @Override
                    public void onRecordSaved(String name) {
                        PanRecord record = new PanRecord();
                        // The record keeps a reference to nowDate as it is at save time, including
                        // any hour or day steps made on this page.
                        record.setDg(nowDate);
                        record.setName(name);
                        // The category constant marks the record as a turntable pan, so it can be
                        // told apart from other pan records.
                        record.setCatagory(Constant.CATAGORY_PAN_ZHUAN);

                        if (mIProgressLoader==null) {
                            mIProgressLoader = new MyProgressDialogLoader(mContext, getString(R.string.tips_saveing));
                        }
                        XHttpProxy.proxy(PanApi.PanService.class)
                                .savePanRecord(record)
                                .subscribeWith(new ProgressLoadingSubscriber<Boolean>(mIProgressLoader){
                                    @Override
                                    protected void onSuccess(Boolean data) {
                                        // Success and failure both close the naming dialog; only
                                        // the toast tells the user which one happened.
                                        if (saveDialog!=null) {
                                            saveDialog.dismissDialog();
                                        }
                                        MyToast.showSuccess();
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        if (saveDialog!=null) {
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
            if (mContext!=null) {
                // Opens the saved-record list using the stored context, and is skipped once
                // onDestroy has cleared it.
                Intent intent = new Intent(mContext, UserStartingRecordActivity.class);
                mContext.startActivity(intent);
            }
        }
    };

}
