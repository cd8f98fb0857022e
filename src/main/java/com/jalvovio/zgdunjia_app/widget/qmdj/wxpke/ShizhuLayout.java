/*
 * Compound view of six ShizhuMxLayout cells. Four are the year, month, day and hour columns,
 * filled from a FourColumnsVo. The 坐山 and 分金 cells are filled separately through setZuoshang and
 * setFenjing. The three setters are independent and can be called in any order, because each one
 * writes only its own cells.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj.wxpke;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.wxpke.FourColumnsVo;

public class ShizhuLayout extends LinearLayout {

    private Context mContext;

    protected View view;
    protected ShizhuMxLayout yearShizhu;
    protected ShizhuMxLayout monthShizhu;
    protected ShizhuMxLayout dayShizhu;
    protected ShizhuMxLayout hourShizhu;
    protected ShizhuMxLayout fenjing;
    protected ShizhuMxLayout zuoshang;
    /**
     * Keeps the last FourColumnsVo passed to setShizhuData.
     */
    private FourColumnsVo mfcs;

    public ShizhuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initLayout();
    }

    private void initLayout() {
        view = LayoutInflater.from(mContext).inflate(R.layout.wg_wx_shizhu_layout, this);
        yearShizhu = view.findViewById(R.id.ll_shizhu_year);
        monthShizhu = view.findViewById(R.id.ll_shizhu_month);
        dayShizhu = view.findViewById(R.id.ll_shizhu_day);
        hourShizhu = view.findViewById(R.id.ll_shizhu_hour);
        zuoshang = view.findViewById(R.id.ll_zuoshang);
        fenjing = view.findViewById(R.id.ll_fenjing);
    }

    /**
     * Each getter's result fills the initShizhu parameter at the same position, so the stem's
     * ten-god value shows in tv_tiangan and the branch's ten-god value in tv_zhanggan. fcs must be
     * non-null.
     */
    public void setShizhuData(FourColumnsVo fcs) {
        mfcs = fcs;
        yearShizhu.initShizhu("年柱", mfcs.getYearHeavenlyStemsTenGods(), mfcs.getYearHeavenlyStems(), mfcs.getYearEarthlyBranches(), mfcs.getYearHideHeavenlyStems(), mfcs.getYearEarthlyBranchesTenGods());
        monthShizhu.initShizhu("月柱", mfcs.getMonthHeavenlyStemsTenGods(), mfcs.getMonthHeavenlyStems(),  mfcs.getMonthEarthlyBranches(), mfcs.getMonthHideHeavenlyStems(), mfcs.getMonthEarthlyBranchesTenGods());
        dayShizhu.initShizhu("日柱", mfcs.getDayHeavenlyStemsTenGods(), mfcs.getDayHeavenlyStems(),  mfcs.getDayEarthlyBranches(), mfcs.getDayHideHeavenlyStems(), mfcs.getDayEarthlyBranchesTenGods());
        hourShizhu.initShizhu("时柱", mfcs.getHourHeavenlyStemsTenGods(), mfcs.getHourHeavenlyStems(), mfcs.getHourEarthlyBranches(), mfcs.getHourHideHeavenlyStems(), mfcs.getHourEarthlyBranchesTenGods());
    }

    /**
     * initZuoshang shifts these values: tiangan is written to tv_tiangan_shisheng and dizhi to
     * tv_dizhi. The cell's tv_tiangan and tv_zhanggan keep whatever text they already had.
     */
    public void setZuoshang(String tiangan, String dizhi) {
        zuoshang.initZuoshang("坐山",tiangan , dizhi);
    }

    /**
     * Writes only the title and tv_tiangan_shisheng of the 分金 cell.
     */
    public void setFenjing(String tianganShisheng) {
        fenjing.setFenjing("分金",tianganShisheng);
    }
}
