/*
 * A header view, built from XML attributes, that shows a title and the ganzhi, gua, qi and yun
 * texts of one GuaQiYunVo. The constructor inflates the layout into itself, finds the labels, then
 * reads the shared settings singleton to decide whether the second qi and yun labels are shown.
 * changeTopData fills every label, hidden or not.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Topbin.GuaQiYunVo;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.SimpleSkinLoaderUtil;

public class ZhuanPanTopGqyLayout extends LinearLayout {
    protected View view;
    protected TextView tv_title;

    //干支农历
    protected TextView tv_gz;

    //卦
    protected TextView tv_gua;

    //色（气）
    protected TextView tv_qi;

    //气
    protected TextView tv_qi2;

    protected TextView tv_yun;

    protected TextView tv_yun2;

    private LinearLayout ll_title;

    private Context mContext;

    private SettingSPUtils settingSPUtils;

    public ZhuanPanTopGqyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // This local hides the protected field of the same name, which is not assigned here.
        View view = LayoutInflater.from(context).inflate(R.layout.wg_qmdj_zhuanpan_top_gqy,this);
        ll_title = view.findViewById(R.id.ll_title);
        tv_title = view.findViewById(R.id.tv_title);
        tv_gz = view.findViewById(R.id.tv_gz);
        tv_gua = view.findViewById(R.id.tv_gua);
        tv_qi = view.findViewById(R.id.tv_qi);
        tv_qi2 = view.findViewById(R.id.tv_qi2);
        tv_yun = view.findViewById(R.id.tv_yun);
        tv_yun2 = view.findViewById(R.id.tv_yun2);

        // Must run after the lookups above, since it changes tv_qi2 and tv_yun2.
        initGuaQiShow();
    }
    /**
     * 显示或者隐藏第二气
     */
    public void initGuaQiShow(){
        // The setting is read on each call, so calling this again after the setting changes shows
        // or hides the two labels to match.
        settingSPUtils = SettingSPUtils.getInstance();
        if(SettingSPUtils.getInstance().isGuaQiShow()){
            tv_qi2.setVisibility(View.VISIBLE);
            tv_yun2.setVisibility(View.VISIBLE);
        }else{
            tv_qi2.setVisibility(View.GONE);
            tv_yun2.setVisibility(View.GONE);
        }
    }

    /*****改变数据**************/
    public void changeTopData(String title,GuaQiYunVo guaQiYunVo){
        // guaQiYunVo must not be null. Because the hidden labels also get their text, a later
        // initGuaQiShow that makes them visible shows current data without another call here.
        tv_title.setText(title);
        tv_gz.setText(guaQiYunVo.getGanZhi());
        tv_gua.setText(guaQiYunVo.getGua());
        tv_qi.setText(guaQiYunVo.getQi());
        tv_qi2.setText(guaQiYunVo.getQi2());
        tv_yun.setText(guaQiYunVo.getYun());
        tv_yun2.setText(guaQiYunVo.getYun2());
    }

    /**
     * Sets the title strip background from the value the skin helper returns for this context.
     */
    private void skinSwitch(){
        int bgBlue = SimpleSkinLoaderUtil.getBackgroundColorId(mContext);

        ll_title.setBackgroundColor(bgBlue);
    }
}
