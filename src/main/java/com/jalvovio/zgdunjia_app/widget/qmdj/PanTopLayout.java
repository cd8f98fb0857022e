/*
 * Builds the top strip of the pan screen from one inflated layout: two date texts, five
 * ZhuanPanTopGqyLayout rows, two TopShowLayout-based gua panels and a LiuShenLayout.
 * changeUiContent is the usual entry point. When it gets a result object it refreshes the dates,
 * the five rows, both gua panels and the liushen view; without one it refreshes only the dates.
 * The broadcast receivers of the three child views are obtained once, in the constructor, and kept
 * in fields.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Topbin.DescGua;
import com.jalvovio.zgdunjia_app.bins.Topbin.GuaQiYunResultVo;
import com.jalvovio.zgdunjia_app.bins.TranData;

/**
 * 转盘顶端UI
 */
public class PanTopLayout extends LinearLayout {

    private Context mContext;
    private TopShow2Layout ts2;
    private TopShowLayout ts1;
    private LiuShenLayout ls;
    /**
     * Each getter returns a new receiver instance bound to its child view. The instance is kept
     * because the child's register and unregister methods must be given the same one.
     */
    private TopShowLayout.Show1UpdateReceiver ts1_receiver;
    private TopShow2Layout.Show2UpdateReceiver ts2_receiver;
    private LiuShenLayout.LiushenReceiver ls_receiver;
    protected View view;
    protected TranData data;

    protected TextView tv_xinli, tv_nongli;
    protected ZhuanPanTopGqyLayout ll_gqy_time, ll_gqy_day, ll_gqy_month
            , ll_gqy_year, ll_gqy_zuoshan;

    public PanTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // Inflating with this as root attaches the layout's children to this LinearLayout, so
        // every lookup below searches that attached tree.
        View view = LayoutInflater.from(context).inflate(R.layout.wg_qmdj_zhuanpan_top, this);
        ts1 = (TopShowLayout) view.findViewById(R.id.ts1);
        ts2 = (TopShow2Layout) view.findViewById(R.id.ts2);
        ls = (LiuShenLayout) view.findViewById(R.id.ls);
        ts1_receiver = ts1.getShow1UpdateReceiver();
        ts2_receiver = ts2.getShow2UpdateReceiver();
        ls_receiver = ls.getLiushenReceiver();

        tv_xinli = (TextView) view.findViewById(R.id.tv_xinli);
        tv_nongli = (TextView) view.findViewById(R.id.tv_nongli);
        ll_gqy_time = (ZhuanPanTopGqyLayout) view.findViewById(R.id.ll_gqy_time);
        ll_gqy_day = (ZhuanPanTopGqyLayout) view.findViewById(R.id.ll_gqy_day);
        ll_gqy_month = (ZhuanPanTopGqyLayout) view.findViewById(R.id.ll_gqy_month);
        ll_gqy_year = (ZhuanPanTopGqyLayout) view.findViewById(R.id.ll_gqy_year);
        ll_gqy_zuoshan = (ZhuanPanTopGqyLayout) view.findViewById(R.id.ll_gqy_zuoshan);


        ts1 = (TopShowLayout) findViewById(R.id.ts1);
        ts2 = (TopShow2Layout) findViewById(R.id.ts2);
    }

    /**
     * A null argument leaves that TextView's current text in place, so a caller can update just
     * one of the two dates.
     */
    public void changeTopDateData(String xinli, String nongli) {
        if (nongli != null) {
            tv_nongli.setText(nongli);
        }
        if (xinli != null) {
            tv_xinli.setText(xinli);
        }
    }

    /**
     * Dereferences guaQiYunResultVo without a check, so callers must pass a non-null result. Each
     * row receives its fixed label; for example, the year row gets "年" together with
     * getYearGuaQiYun().
     */
    public void changeTopData(GuaQiYunResultVo guaQiYunResultVo, String xinli, String nongli) {
        changeTopDateData(xinli, nongli);
        ll_gqy_time.changeTopData("时", guaQiYunResultVo.getTimeGuaQiYun());
        ll_gqy_day.changeTopData("日", guaQiYunResultVo.getDayGuaQiYun());
        ll_gqy_month.changeTopData("月", guaQiYunResultVo.getMonthGuaQiYun());
        ll_gqy_year.changeTopData("年", guaQiYunResultVo.getYearGuaQiYun());
        ll_gqy_zuoshan.changeTopData("坐山", guaQiYunResultVo.getZuoshanGuaQiYun());
    }

    public void initGuaQiShow() {
        ll_gqy_time.initGuaQiShow();
        ll_gqy_day.initGuaQiShow();
        ll_gqy_month.initGuaQiShow();
        ll_gqy_year.initGuaQiShow();
        ll_gqy_zuoshan.initGuaQiShow();
    }

    public void changeUiContent(String xinli, String nongli, GuaQiYunResultVo guaQiYunResultVo) {
        if (guaQiYunResultVo != null) {
            changeTopData(guaQiYunResultVo, xinli, nongli);
            DescGua gua = guaQiYunResultVo.getShowGua1();
            ts1.changeGuaShow(gua);
            DescGua gua2 = guaQiYunResultVo.getShowGua2();
            // Both getShowGua1() and getShowGua2() go straight to changeGuaShow, which
            // dereferences them, so a non-null result must carry both.
            ts2.changeGuaShow(gua2);

            // A null liushen array skips the update, leaving whatever LiuShenLayout last showed.
            String[] liushen = guaQiYunResultVo.getLiushen();
            if (liushen != null) {
                ls.setLiuShen(liushen);
            }
        } else {
            changeTopDateData(xinli, nongli);
        }
    }
}
