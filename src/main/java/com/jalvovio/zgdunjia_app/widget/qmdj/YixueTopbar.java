/*
 * A top bar that inflates three title labels into itself and highlights one at a time. The chosen
 * label gets text size 26 and fake bold, and the other two get 20 and regular weight. Each show
 * method sets all three labels, so they can be called in any order and the last call decides the
 * look. Through BaseTopbar it hands out its inflated root and itself.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.topbar.BaseTopbar;

public class YixueTopbar extends LinearLayout implements BaseTopbar{

    private Context mContext;

    private View rootView;
    private TextView tv_yixue_title;
    private TextView tv_yixue_jiaoliu_title;
    private TextView tv_yixue_mingshitang_title;

    public YixueTopbar(Context context){
        super(context);

        mContext = context;

        // With this as the root, inflate attaches the layout to this view and returns that same
        // view, so rootView and the object returned by findTopbar are one object.
        rootView = LayoutInflater.from(context).inflate(R.layout.wg_yixue_topbar,this);
        tv_yixue_title = rootView.findViewById(R.id.tv_yixue_title);
        tv_yixue_jiaoliu_title = rootView.findViewById(R.id.tv_yixue_jiaoliu_title);
        tv_yixue_mingshitang_title = rootView.findViewById(R.id.tv_yixue_mingshitang_title);
        // Only bold is set here; the main title keeps the size from the layout until a show method
        // runs.
        tv_yixue_title.getPaint().setFakeBoldText(true);
    }

    //显示易学界面的菜单。
    public void showYixueMenu(){
        // setTextSize(float) takes scaled pixels, so 26 and 20 follow the user's font scale.
        tv_yixue_title.setTextSize(26);
        tv_yixue_title.getPaint().setFakeBoldText(true);

        tv_yixue_jiaoliu_title.setTextSize(20);
        tv_yixue_jiaoliu_title.getPaint().setFakeBoldText(false);
        tv_yixue_mingshitang_title.setTextSize(20);
        tv_yixue_mingshitang_title.getPaint().setFakeBoldText(false);
    }
    //交流界面
    public void showJiaoliuMenu(){
        tv_yixue_jiaoliu_title.setTextSize(26);
        tv_yixue_jiaoliu_title.getPaint().setFakeBoldText(true);
        tv_yixue_title.setTextSize(20);
        tv_yixue_title.getPaint().setFakeBoldText(false);
        tv_yixue_mingshitang_title.setTextSize(20);
        tv_yixue_mingshitang_title.getPaint().setFakeBoldText(false);
    }

    //名师堂
    public void showMingshitangMenu(){
        tv_yixue_mingshitang_title.setTextSize(26);
        tv_yixue_mingshitang_title.getPaint().setFakeBoldText(true);
        tv_yixue_title.setTextSize(20);
        tv_yixue_title.getPaint().setFakeBoldText(false);
        tv_yixue_jiaoliu_title.setTextSize(20);
        tv_yixue_jiaoliu_title.getPaint().setFakeBoldText(false);
    }


    @Override
    public View findRootView() {
        return rootView;
    }

    @Override
    public BaseTopbar findTopbar() {
        return this;
    }
    @Override
    public void setTitle(String title) {

    }
}
