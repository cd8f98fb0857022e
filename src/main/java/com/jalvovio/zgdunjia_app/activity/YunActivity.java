/*
 * Shows the yun chart carried in a YunResult extra: a people panel, a shishen panel, the jiaoyun
 * and qiyun texts, and two clickable grids of dayun and liunian entries. onCreate builds the
 * layout first, then fills each view from the result and parses a month and day out of the jiaoyun
 * text. A click on an entry in either grid passes the entry's index, that month and day, and the
 * entry's shigz and ju strings to getYunPan. getYunPan posts them to the pan service and shows the
 * returned tianpan and dipan in a dialog.
 */
package com.jalvovio.zgdunjia_app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Panbin.TianDiDay;
import com.jalvovio.zgdunjia_app.bins.Panbin.TiandiPanResult;
import com.jalvovio.zgdunjia_app.bins.Yunbin.DaYun;
import com.jalvovio.zgdunjia_app.bins.Yunbin.People;
import com.jalvovio.zgdunjia_app.bins.Yunbin.YunResult;
import com.jalvovio.zgdunjia_app.databinding.ActivityYunBinding;
import com.jalvovio.zgdunjia_app.service.qmdj.PanApi;
import com.jalvovio.zgdunjia_app.widget.common.MyToast;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogShowPan;
import com.jalvovio.zgdunjia_app.widget.qmdj.PeopleLayout;
import com.jalvovio.zgdunjia_app.widget.qmdj.ShishenLayout;
import com.jalvovio.zgdunjia_app.widget.qmdj.adapter.DayunViewAdapter;
import com.jalvovio.zgdunjia_app.widget.qmdj.adapter.LiunianViewAdapter;

import java.util.List;

public class YunActivity extends BaseActivity {

    private ShishenLayout sl_yun;
    private PeopleLayout peopleLayout;
    private YunResult yunResult;
    private People people;
    private RecyclerView rv_dayun;
    private RecyclerView rv_liunian;
    private TextView tv_jiaoyun;
    private TextView tv_qiyun;
    private int curMonth;
    private int curDay;
    private ActivityYunBinding binding;

    private Context mContext;
    private IProgressLoader mIProgressLoader;//加载菊花控件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // Must run before the findViewById calls below, since it sets the bound layout as the
        // content view.
        commonLayoutInit();

        Intent intent = this.getIntent();
        // The "yun" extra is required; every line below reads from this result.
        yunResult = (YunResult) intent.getSerializableExtra("yun");
        Log.v("yunResult:", JSON.toJSONString(yunResult));
        people = yunResult.getPeople();

        peopleLayout = (PeopleLayout) findViewById(R.id.pl_yun);
        peopleLayout.changePeopleData(yunResult.getPeople(), yunResult.getJieqi());

        sl_yun = (ShishenLayout) findViewById(R.id.sl_yun);
        sl_yun.changeShishen(yunResult.getShishen());

        String jiaoyun = yunResult.getJiaoyun();
        String qiyun = yunResult.getQiyun();
        // Drops the first two characters, removes 日 and splits on 月: "XX3月15日" → "3月15" → month 3,
        // day 15. Text not in this shape makes parseInt or the [1] index throw.
        String jiaoyunDate = jiaoyun.substring(2);
        jiaoyunDate = jiaoyunDate.replace("日", "");
        curMonth = Integer.parseInt(jiaoyunDate.split("月")[0]);
        curDay = Integer.parseInt(jiaoyunDate.split("月")[1]);

        rv_dayun = (RecyclerView) findViewById(R.id.rv_dayun);
        tv_jiaoyun = (TextView) findViewById(R.id.tv_jiaoyun);
        tv_qiyun = (TextView) findViewById(R.id.tv_qiyun);
        tv_jiaoyun.setText(jiaoyun);
        tv_qiyun.setText(qiyun);

        List<DaYun> dayun = yunResult.getDayun();
        Log.v("交运:", JSON.toJSONString(dayun));
        // One column per dayun entry, so all entries sit in a single row; an empty list would give
        // a span count of 0, which GridLayoutManager rejects.
        GridLayoutManager layoutManager = new GridLayoutManager(this, dayun.size());
        DayunViewAdapter adapter = new DayunViewAdapter(this, dayun);
        adapter.setDayunClickListener(new DayunViewAdapter.OnDayunClickListener() {
            @Override
            public void onDayunClicked(int index, String shigz, String ju) {
                Logger.i("交运Click : %s-%s-%s,shigz:%s,ju:%s", index, curMonth, curDay, shigz, ju);
                // The entry index is passed as the year argument and ju as the yinyang string;
                // month and day are the values parsed from jiaoyun.
                getYunPan(index, curMonth, curDay, shigz, ju);
            }
        });
        rv_dayun.setLayoutManager(layoutManager);
        rv_dayun.setAdapter(adapter);

        List<DaYun> liunian = yunResult.getLiunian();
        Log.v("流年:", JSON.toJSONString(liunian));
        rv_liunian = (RecyclerView) findViewById(R.id.rv_liunian);
        // Fixed nine columns, so e.g. 18 liunian entries fill two rows.
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 9);
        LiunianViewAdapter adapter2 = new LiunianViewAdapter(this, liunian);
        rv_liunian.setLayoutManager(layoutManager2);
        rv_liunian.setAdapter(adapter2);
        adapter2.setLiunianClickListener(new LiunianViewAdapter.OnLiunianClickListener() {
            @Override
            public void onLiunianClicked(int index, String shigz, String ju) {
                // Same call as for dayun clicks, so both grids open the same kind of dialog.
                Logger.i("流年Click :%s-%s-%s,shigz:%s,ju:%s", index, curMonth, curDay, shigz, ju);
                getYunPan(index, curMonth, curDay, shigz, ju);
            }
        });
    }

    /**************通用布局初始化******************/
    private void commonLayoutInit() {
        binding = ActivityYunBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.topbarYun.setTitle(getString(R.string.qmdj_bazi));
        binding.topbarYun.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Hides the top bar's save button; the back button only finishes the activity.
        binding.topbarYun.saveShow(false);
    }

    /**
     * Builds a TianDiDay from the arguments with an empty shiGZ and requests getTiandi; on success
     * a DialogShowPan shows the tianpan and dipan, and on error the superclass handling runs
     * before the message is toasted.
     */
    public void getYunPan(int year, int month, int day, String time, String yinyang) {
        TianDiDay tianDiDay = new TianDiDay();
        tianDiDay.setYear(year);
        tianDiDay.setMonth(month);
        tianDiDay.setDay(day);
        tianDiDay.setTime(time);
        // Only the first two characters of yinyang are sent, e.g. "abcd" → "ab"; a string shorter
        // than two characters makes substring throw.
        tianDiDay.setYinyang(yinyang.substring(0, 2));
        tianDiDay.setShiGZ("");//时干支
        XHttpProxy.proxy(PanApi.PanService.class).getTiandi(tianDiDay)
                .subscribeWith(new ProgressLoadingSubscriber<TiandiPanResult>(mIProgressLoader) {
                    @Override
                    protected void onSuccess(TiandiPanResult result) {
                        new DialogShowPan(mContext, result.getTianpan(), result.getDipan(),0).showDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToast.showMsg(e.getMessage());
                    }
                });
    }

}
