/*
 * Draws one gua panel: up to four name characters and six rows, each with a description text, a
 * colored block and a mark column. changeGuaShow fills every part from a DescGua. It can be called
 * directly, as PanTopLayout does, or through Show1UpdateReceiver once that receiver is registered
 * under RECEIVER_SHOW1 with the DescGua in the "show1" extra. The fields are protected so
 * TopShow2Layout, which inflates the same layout through this constructor, shares them.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;


import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Topbin.DescGua;
import com.jalvovio.zgdunjia_app.bins.TranData;

/**
 * 这里显示转盘顶端显示卦上的UI
 */

public class TopShowLayout extends LinearLayout {

    /**
     * The broadcast action the receiver is registered for; senders must use this exact string.
     */
    public static final String RECEIVER_SHOW1;
    private Context mContext;
    protected TextView tv_gua1, tv_gua2, tv_gua3, tv_gua4,
            tv_gua_des1, tv_gua_des2, tv_gua_des3, tv_gua_des4, tv_gua_des5, tv_gua_des6,
            tv_gua_show1, tv_gua_show2, tv_gua_show3, tv_gua_show4, tv_gua_show5, tv_gua_show6,
            tv_gua_other1, tv_gua_other2, tv_gua_other3, tv_gua_other4, tv_gua_other5, tv_gua_other6;
    protected View view;
    protected TranData data;

    static {
        RECEIVER_SHOW1 = "com.jalvovio.zgdunjia_app.widget.qmdj.TopShowLayout";
    }

    /**
     * 构造初始化
     */
    public TopShowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflating with this as root attaches top_show_layout's children here, and the result is
        // kept in view for the lookups below.
        view = LayoutInflater.from(context).inflate(R.layout.top_show_layout, this);
        tv_gua1 = (TextView) view.findViewById(R.id.tv_gua1);
        tv_gua2 = (TextView) view.findViewById(R.id.tv_gua2);
        tv_gua3 = (TextView) view.findViewById(R.id.tv_gua3);
        tv_gua4 = (TextView) view.findViewById(R.id.tv_gua4);
        tv_gua_des1 = (TextView) view.findViewById(R.id.tv_gua_des1);
        tv_gua_des2 = (TextView) view.findViewById(R.id.tv_gua_des2);
        tv_gua_des3 = (TextView) view.findViewById(R.id.tv_gua_des3);
        tv_gua_des4 = (TextView) view.findViewById(R.id.tv_gua_des4);
        tv_gua_des5 = (TextView) view.findViewById(R.id.tv_gua_des5);
        tv_gua_des6 = (TextView) view.findViewById(R.id.tv_gua_des6);
        tv_gua_show1 = (TextView) view.findViewById(R.id.tv_gua_show1);
        tv_gua_show2 = (TextView) view.findViewById(R.id.tv_gua_show2);
        tv_gua_show3 = (TextView) view.findViewById(R.id.tv_gua_show3);
        tv_gua_show4 = (TextView) view.findViewById(R.id.tv_gua_show4);
        tv_gua_show5 = (TextView) view.findViewById(R.id.tv_gua_show5);
        tv_gua_show6 = (TextView) view.findViewById(R.id.tv_gua_show6);
        tv_gua_other1 = (TextView) view.findViewById(R.id.tv_gua_other1);
        tv_gua_other2 = (TextView) view.findViewById(R.id.tv_gua_other2);
        tv_gua_other3 = (TextView) view.findViewById(R.id.tv_gua_other3);
        tv_gua_other4 = (TextView) view.findViewById(R.id.tv_gua_other4);
        tv_gua_other5 = (TextView) view.findViewById(R.id.tv_gua_other5);
        tv_gua_other6 = (TextView) view.findViewById(R.id.tv_gua_other6);
    }

    /**
     * Returns a fresh receiver each time. The same instance must be passed to both register and
     * unregister, and Context.unregisterReceiver throws IllegalArgumentException for a receiver
     * that is not registered.
     */
    public Show1UpdateReceiver getShow1UpdateReceiver() {
        return new Show1UpdateReceiver();
    }

    public void registerShow1UpdateReceiver(Show1UpdateReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter(RECEIVER_SHOW1);
        if (android.os.Build.VERSION.SDK_INT >= 33) mContext.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        else mContext.registerReceiver(receiver, intentFilter);
    }

    public void unRegisterShow1UpdateReceiver(Show1UpdateReceiver receiver) {
        mContext.unregisterReceiver(receiver);
    }

    /**
     * Expects a non-null DescGua with a non-null getOtherName(). Its description and show arrays
     * must hold at least six entries, and its shi and ying indices must lie in 0 to 5.
     */
    public void changeGuaShow(DescGua gua) {
        String name = gua.getOtherName();
        // Each name character goes to its own TextView. A three-character name hides tv_gua4, a
        // four-character one shows it, and any other length leaves the character views as they
        // were.
        if (name.length() == 3) {
            tv_gua4.setVisibility(View.GONE);
            tv_gua1.setText(name.substring(0, 1));
            tv_gua2.setText(name.substring(1, 2));
            tv_gua3.setText(name.substring(2));
        } else if (name.length() == 4) {
            tv_gua4.setVisibility(View.VISIBLE);
            tv_gua1.setText(name.substring(0, 1));
            tv_gua2.setText(name.substring(1, 2));
            tv_gua3.setText(name.substring(2, 3));
            tv_gua4.setText(name.substring(3));
        }
        String[] des = gua.getGuaDes();
        int[] gua_show = gua.getGuaShow();
        Drawable red = getResources().getDrawable(R.drawable.bg_rect_red);//0
        Drawable blue = getResources().getDrawable(R.drawable.bg_rect_blue);//1
        TextView[] guaDes = new TextView[]{tv_gua_des1, tv_gua_des2, tv_gua_des3,
                tv_gua_des4, tv_gua_des5, tv_gua_des6};
        TextView[] guaShow = new TextView[]{tv_gua_show1, tv_gua_show2,
                tv_gua_show3, tv_gua_show4, tv_gua_show5, tv_gua_show6};
        //应世
        TextView[] guaOther = new TextView[]{tv_gua_other1, tv_gua_other2,
                tv_gua_other3, tv_gua_other4, tv_gua_other5, tv_gua_other6};
        // Clearing all six rows first removes marks left by an earlier gua, whose shi and ying
        // positions may differ from this one.
        for (int i = 0; i < 6; i++) {
            guaDes[i].setText("");
            guaShow[i].setBackground(null);
            guaOther[i].setText("");
        }
        for (int i = 0; i < 6; i++) {
            guaDes[i].setText(des[i]);
            Drawable bg = null;
            // Only 0 selects red; any other value, such as 1 or 2, selects blue. For gua_show
            // {0,1,1,0,1,0} the blocks read red, blue, blue, red, blue, red from row 1 to row 6.
            if (gua_show[i] == 0) {
                bg = red;
            } else {
                bg = blue;
            }
            guaShow[i].setBackground(bg);
            // The shi and ying marks do not depend on i, so each pass writes the same two cells.
            // If shi equals ying, the later call leaves that cell showing "应".
            guaOther[gua.getShi()].setText("世");
            guaOther[gua.getYing()].setText("应");
        }
    }

    public class Show1UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "show1" extra yields null, which changeGuaShow does not accept.
            DescGua descGua = (DescGua) intent.getSerializableExtra("show1");
            changeGuaShow(descGua);
        }
    }
}
