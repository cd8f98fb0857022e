/*
 * Shows a list of Gong entries as square cells in a RecyclerView grid whose size comes from the
 * screen width. The constructor works out the center board width mw from the screen width and the
 * pan_margin dimension, and onCreateViewHolder makes every cell a third of mw on each side.
 * onBindViewHolder hands off to initViewholer1, which sets text sizes and padding, fills the
 * texts, treats index 4 as the center cell, marks kongman cells with another background and
 * forwards taps to the registered OnSmallGuaClickListener. The protected setters are hooks that a
 * subclass can override to change sizes or backgrounds.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.necer.utils.CalendarUtil;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Panbin.Gong;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.utils.PaddingUtil;

import java.util.ArrayList;
import java.util.List;

public class SmallGongViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;

    /**
     * The constructor replaces this empty list with the caller's list reference, and getItemCount
     * reads that list's size on every call.
     */
    protected List<Gong> mgongList=new ArrayList<>();
    /**
     * Holds only the most recently inflated item view; each onCreateViewHolder call overwrites it.
     */
    protected View view;
    protected int width;
    protected float textsize_normal;//正常的类型大小
    protected float textsize_samll;//小一号的类型大小
    protected float pm;//中心盘的padding
    protected float mw;//中心盘宽度
    protected float ms;//中心盘小格子宽度

    /**
     * pm has to be set before mw is computed, and mw before ms. Example: a screen 1080 px wide and
     * pm 30 px give 540 - 30 = 510, so mw ≈ 1.414 × 510 ≈ 721.2 and ms ≈ 48.1. width / 2 is
     * integer division, so an odd width loses half a pixel.
     */
    public SmallGongViewAdapter(Context mContext, List<Gong> mgongList) {
        this.mContext = mContext;
        this.mgongList = mgongList;
        width = DipPx.getScreenWidth(mContext);
        setPm();
        mw = (float) (Math.sqrt(2) * (width / 2 - pm));
        ms = mw/15;
    }

    /**
     * Reads pan_margin in pixels, because getDimension applies the display metrics.
     */
    protected  void setPm(){
        pm = mContext.getResources().getDimension(R.dimen.pan_margin);//中心盘四周大小
    }
    protected void setGwDrawable(ViewHolder viewHolder) {
        viewHolder.tv_gongwei.setBackground(null);
    }

    /**
     * Stores CalendarUtil.sp2px applied to the small_gong_textsize_s dimension, read in pixels, in
     * textsize_samll.
     */
    protected void setTextsize_small(){
        textsize_samll = CalendarUtil.sp2px(mContext, mContext.getResources().getDimension(R.dimen.small_gong_textsize_s));//得到小一号字体大小
    }


    /**
     * getDimension gives pixels, which are truncated to int and turned into dp by DipPx.px2dip.
     * setTextSize(float) then reads the result as sp.
     */
    protected void setTextsize_normal() {
        textsize_normal = DipPx.px2dip(mContext, (int) (mContext.getResources().getDimension(R.dimen.small_gong_textsize)));//得到正常的字体大小
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.rv_gong_small_item, parent, false);

        // Both sides are (int) mw / 3, so the cell is square. With mw ≈ 721.2 that is 721 / 3 =
        // 240 px.
        view.setLayoutParams( new LinearLayout.LayoutParams(((int) mw) / 3, ((int) mw) / 3));
        return new ViewHolder(view);
    }

    /**
     * Makes the given view clickable and gives it the bg_gong_item background.
     */
    protected void setCenterClickable(View view) {
        view.setClickable(true);

        Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_gong_item);
        view.setBackground(drawable);
    }

    /**
     * The size is recomputed from resources on every bind and then applied to the seven bound text
     * views.
     */
    protected void setGongTextsize(ViewHolder viewHolder) {
        setTextsize_normal();//得到正常的字体大小
        viewHolder.tv_shenpan.setTextSize(textsize_normal);
        viewHolder.tv_ma.setTextSize(textsize_normal);
        viewHolder.tv_xinpan.setTextSize(textsize_normal);
        viewHolder.tv_tiandi.setTextSize(textsize_normal);
        viewHolder.tv_menpan.setTextSize(textsize_normal);
        viewHolder.tv_jixin.setTextSize(textsize_normal);
        viewHolder.tv_gongwei.setTextSize(textsize_normal);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        initViewholer1(position, holder);

    }

    /**
     * position has to be a valid index into mgongList. Every view is set again on each bind,
     * because RecyclerView reuses holders from other positions.
     */
    protected void initViewholer1(final int position, RecyclerView.ViewHolder holder) {

        final ViewHolder viewHolder = (ViewHolder) holder;

        setGongTextsize(viewHolder);//设置九宫格内字体大小
        PaddingUtil.setPadding(mContext,position,viewHolder.ll_gong_small);//设置边框样式

        final Gong currentGong = mgongList.get(position);

        viewHolder.tv_shenpan.setText(currentGong.getShenpan());
        viewHolder.tv_xinpan.setText(currentGong.getXinpan());
        // Joins the two values with a plus sign, so a tianpan of "X" and a dipan of "Y" become
        // "X+Y".
        String tiandi = currentGong.getTianpan() + "+" + currentGong.getDipan();
        viewHolder.tv_tiandi.setText(tiandi);


        //中宫
        if (position==4){
            //设置中宫的阴阳遁
            viewHolder.tv_menpan.setText(currentGong.getYinyangju());
            // Index 4 is the middle of nine cells in list order. The red color set here must be
            // set back to black in the other branch, or a recycled center holder would carry red
            // text into an ordinary cell.
            viewHolder.tv_menpan.setTextColor(mContext.getResources().getColor(R.color.color_red));
            viewHolder.tv_gongwei.setText(currentGong.getShichen());
        }else {
            viewHolder.tv_menpan.setTextColor(mContext.getResources().getColor(R.color.color_black));
            viewHolder.tv_menpan.setText(currentGong.getMenpan());
            // Only the ordinary cells reset the tv_gongwei background through the hook; the center
            // branch leaves it unchanged.
            setGwDrawable(viewHolder);
            viewHolder.tv_gongwei.setText(currentGong.getGongwei());
        }


        //设置马
        if (currentGong.getMa()!=null){
            // Visibility is only ever turned on; when this Gong has no value the text is cleared
            // so a recycled holder shows nothing stale.
            viewHolder.tv_ma.setVisibility(View.VISIBLE);
            viewHolder.tv_ma.setText(currentGong.getMa());
        } else {
            viewHolder.tv_ma.setText("");
        }

        // Handled the same way as 马 above: visibility is only switched on, and a missing value
        // clears the text.
        if (currentGong.getJixin()!=null){
            viewHolder.tv_jixin.setVisibility(View.VISIBLE);
            viewHolder.tv_jixin.setText(currentGong.getJixin());
        } else {
            viewHolder.tv_jixin.setText("");
        }

        //是否空亡
        // A non-kongman Gong gets back the cell's original background.
        if (currentGong.getKongman()) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_gong_item_kongman);
            viewHolder.ll_small_dw.setBackground(drawable);
        } else {
            viewHolder.ll_small_dw.setBackground(viewHolder.defaultSmallDwBackground);
        }
        //点击事件
        viewHolder.ll_small_dw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSmallGuaClickListener.onSmallGuaClicked(currentGong);
            }
        });
    }

    /**
     * Set from outside through setOnSmallGuaClickListener; one listener serves every cell.
     */
    private OnSmallGuaClickListener onSmallGuaClickListener;


    public void setOnSmallGuaClickListener(OnSmallGuaClickListener onSmallGuaClickListener) {
        this.onSmallGuaClickListener = onSmallGuaClickListener;
    }

    @Override
    public int getItemCount() {
        return mgongList.size();
    }

    /**
     * Looks up each child view once when the holder is created, so binding never searches the view
     * tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //神盘，大六壬是天爵
        protected TextView tv_shenpan;
        //星盘，大六壬为天将
        protected TextView tv_xinpan;
        //天地盘,大六壬支地
        protected TextView tv_tiandi;
        //门盘
        protected TextView tv_menpan;
        //宫位
        protected TextView tv_gongwei;

        //马，大六壬为月将,奇门遁甲为驿马
        protected TextView tv_ma;
        protected TextView tv_jixin;

        //九宫格主体容器
        protected LinearLayout ll_gong_small;

        //小格子中单个九宫格容器，用于设置点击事件
        protected LinearLayout ll_small_dw;

        protected TextView tv_othertiandi;

        //ll_small_dw的原始背景
        protected Drawable defaultSmallDwBackground;

        public ViewHolder(View view) {
            super(view);

            tv_shenpan = (TextView) view.findViewById(R.id.tv_shenpan);
            tv_xinpan = (TextView) view.findViewById(R.id.tv_xinpan1);
            tv_tiandi = (TextView) view.findViewById(R.id.tv_tiandi);
            tv_menpan = (TextView) view.findViewById(R.id.tv_menpan);
            tv_gongwei = (TextView) view.findViewById(R.id.tv_gongwei);
            tv_ma = (TextView) view.findViewById(R.id.tv_ma);
            tv_jixin = (TextView) view.findViewById(R.id.tv_jixin);

            ll_gong_small = (LinearLayout) view.findViewById(R.id.ll_gong_small);
            ll_small_dw = (LinearLayout) view.findViewById(R.id.ll_small_dw);
            // Saves the background from the layout before any bind changes it; this lets a
            // non-kongman bind restore it. It must run after ll_small_dw is found and before its
            // first setBackground call.
            defaultSmallDwBackground = ll_small_dw.getBackground();
            tv_othertiandi = (TextView) view.findViewById(R.id.tv_othertiandi);

        }
    }

    /**
     * Gets the Gong object bound to the cell that was tapped.
     */
    public interface OnSmallGuaClickListener {
        void onSmallGuaClicked(Gong gong);
    }
}
