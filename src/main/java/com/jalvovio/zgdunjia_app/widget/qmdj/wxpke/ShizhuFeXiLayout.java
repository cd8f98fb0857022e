/*
 * Compound view that shows four ShizhuMxLayout columns, for year, month, day and hour, plus a text
 * analysis. All of them are filled in one call to setShizhuFenXiData from a FourColumnsAnalysisVo.
 * The four column ids in wg_wx_shizhu_fenxi_layout must point to ShizhuMxLayout views, because
 * findViewById's result is assigned straight to that type.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj.wxpke;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.wxpke.FourColumnsAnalysisVo;
import com.jalvovio.zgdunjia_app.bins.wxpke.FourColumnsVo;

public class ShizhuFeXiLayout extends LinearLayout {
    private Context mContext;

    protected View view;
    protected ShizhuMxLayout yearShizhu;
    protected ShizhuMxLayout monthShizhu;
    protected ShizhuMxLayout dayShizhu;
    protected ShizhuMxLayout hourShizhu;

    private TextView tvShizhuFenxi;

    public ShizhuFeXiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initLayout();
    }

    private void initLayout() {
        view = LayoutInflater.from(mContext).inflate(R.layout.wg_wx_shizhu_fenxi_layout, this);

        yearShizhu = view.findViewById(R.id.ll_shizhu_year);
        monthShizhu = view.findViewById(R.id.ll_shizhu_month);
        dayShizhu = view.findViewById(R.id.ll_shizhu_day);
        hourShizhu = view.findViewById(R.id.ll_shizhu_hour);
        tvShizhuFenxi = view.findViewById(R.id.tv_shizhu_fenxi);
    }

    /**
     * getFourColumns must return a non-null value. Arguments go by position, not by initShizhu's
     * parameter names: the stem's ten-god value goes to tv_tiangan, the stem to
     * tv_tiangan_shisheng, the branch to tv_dizhi, the hidden stems to tv_dizhi_shisheng and the
     * branch's ten-god value to tv_zhanggan.
     */
    public void setShizhuFenXiData(FourColumnsAnalysisVo shizhuFenXiData) {
        FourColumnsVo mfcs = shizhuFenXiData.getFourColumns();
        yearShizhu.initShizhu("年柱", mfcs.getYearHeavenlyStemsTenGods(), mfcs.getYearHeavenlyStems(), mfcs.getYearEarthlyBranches(), mfcs.getYearHideHeavenlyStems(), mfcs.getYearEarthlyBranchesTenGods());
        monthShizhu.initShizhu("月柱", mfcs.getMonthHeavenlyStemsTenGods(), mfcs.getMonthHeavenlyStems(),  mfcs.getMonthEarthlyBranches(), mfcs.getMonthHideHeavenlyStems(), mfcs.getMonthEarthlyBranchesTenGods());
        dayShizhu.initShizhu("日柱", mfcs.getDayHeavenlyStemsTenGods(), mfcs.getDayHeavenlyStems(),  mfcs.getDayEarthlyBranches(), mfcs.getDayHideHeavenlyStems(), mfcs.getDayEarthlyBranchesTenGods());
        hourShizhu.initShizhu("时柱", mfcs.getHourHeavenlyStemsTenGods(), mfcs.getHourHeavenlyStems(), mfcs.getHourEarthlyBranches(), mfcs.getHourHideHeavenlyStems(), mfcs.getHourEarthlyBranchesTenGods());
        tvShizhuFenxi.setText(shizhuFenXiData.getResult());
    }
}
