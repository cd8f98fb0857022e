/*
 * One column cell that inflates wg_wx_shizhu_mx_layout into itself and exposes six TextViews.
 * Three setters fill different subsets: initShizhu writes all six, initZuoshang writes three and
 * setFenjing writes two. A TextView that a setter does not write keeps the text from the layout or
 * from an earlier call.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj.wxpke;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;

public class ShizhuMxLayout extends LinearLayout {
    private Context mContext;

    protected View view;
    protected TextView tv_title;
    protected TextView tv_tiangan;
    protected TextView tv_tiangan_shisheng;
    protected TextView tv_dizhi;
    protected TextView tv_dizhi_shisheng;
    protected TextView tv_zhanggan;

    public ShizhuMxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initLayout();
    }

    private void initLayout() {
        view = LayoutInflater.from(mContext).inflate(R.layout.wg_wx_shizhu_mx_layout, this);
        tv_title = view.findViewById(R.id.tv_title);
        tv_tiangan = view.findViewById(R.id.tv_tiangan);
        tv_tiangan_shisheng = view.findViewById(R.id.tv_tiangan_shisheng);
        tv_dizhi = view.findViewById(R.id.tv_dizhi);
        tv_dizhi_shisheng = view.findViewById(R.id.tv_dizhi_shisheng);
        tv_zhanggan = view.findViewById(R.id.tv_zhanggan);
    }

    public void initShizhu(String title, String tiangan, String tianganShisheng, String dizhi, String dizhiShisheng, String zhanggan) {
        tv_title.setText(title);
        tv_tiangan.setText(tiangan);
        tv_tiangan_shisheng.setText(tianganShisheng);
        tv_dizhi.setText(dizhi);
        tv_dizhi_shisheng.setText(dizhiShisheng);
        tv_zhanggan.setText(zhanggan);
    }

    /**
     * Writes the title, then the second argument into tv_tiangan_shisheng and the third into
     * tv_dizhi. tv_tiangan, tv_dizhi_shisheng and tv_zhanggan are left unchanged.
     */
    public void initZuoshang(String title, String dizhi, String dizhiShisheng) {
        tv_title.setText(title);
        tv_tiangan_shisheng.setText(dizhi);
        tv_dizhi.setText(dizhiShisheng);
    }

    /**
     * Writes only the title and tv_tiangan_shisheng; the other four TextViews are left unchanged.
     */
    public void setFenjing(String title, String tianganShisheng) {
        tv_title.setText(title);
        tv_tiangan_shisheng.setText(tianganShisheng);
    }
}
