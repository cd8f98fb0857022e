/*
 * Adjusts HoutianGongViewAdapter for this table, taking the layout style from the saved setting.
 * It reads the pm margin from its own dimension, draws the small tiandi texts at 80 percent of
 * small_gong_textsize, and gives the gongwei label a fixed-size red-stroke box.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Panbin.Gong;

import java.util.List;

/**
 * 功能描述：年命 的表格
 */

public class NianViewAdapter extends HoutianGongViewAdapter {

    public NianViewAdapter(Context context, List<Gong> gongList) {
        super(context, gongList);
    }

    @Override
    protected void setPm() {
        pm = mContext.getResources().getDimension(R.dimen.ncirclr_margin3);
    }

    @Override
    protected void setTextsize_small() {
        // Scaled before conversion: a 40-pixel dimension becomes (int)(40 * 0.8) = 32 before
        // DipPx.px2dip.
        int i = DipPx.px2dip(mContext, (int) (((int) mContext.getResources().getDimension(R.dimen.small_gong_textsize)) * 0.8));
        textsize_samll = i;
    }

    @Override
    protected void setTextsize_zhong() {
        int i = DipPx.px2dip(mContext, (int) (mContext.getResources().getDimension(R.dimen.small_gong_textsize)));
        textsize_zhong = i;
    }

    @Override
    protected void setGwDrawable(ViewHolder holder) {
        Drawable darwable_red = mContext.getResources().getDrawable(R.drawable.bg_gua_red_stroke);
        holder.tv_gongwei.setBackground(darwable_red);

        // The cast assumes tv_gongwei sits in a LinearLayout. Margins are cleared and weight is
        // set to 0, so the fixed width and height below take effect instead of a weighted share.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.tv_gongwei.getLayoutParams();
        linearParams.setMargins(0, 0, 0, 0);
        linearParams.width = DipPx.dip2px(mContext, (int) (mContext.getResources().getDimension(R.dimen.tv_nian_gongwei_width)));
        linearParams.height = DipPx.dip2px(mContext, (int) (mContext.getResources().getDimension(R.dimen.tv_nian_gongwei_height)));
        linearParams.weight = 0;
        holder.tv_gongwei.setLayoutParams(linearParams);

        holder.tv_gongwei.setGravity(Gravity.CENTER);

    }


}
