/*
 * A RecyclerView adapter that lays out the DaYun list as equal-width cells across the screen width
 * and reports taps. Each cell shows the age, year and ganzhi of one item. A tap logs the item as
 * JSON and passes its year, ganzhi and ju to the listener from setDayunClickListener, which must
 * be set before the first tap.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Yunbin.DaYun;
import com.jalvovio.zgdunjia_app.utils.DipPx;

import java.util.ArrayList;
import java.util.List;

public class DayunViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private float width;
    private float textSize;

    private List<String> titleList = new ArrayList<>();

    private DayunViewAdapter.OnDayunClickListener dayunClickListener;

    private List<DaYun>daYunList;

    public DayunViewAdapter(Context context, List<DaYun> daYunList){
        mContext = context;
        this.daYunList = daYunList;
        // Screen width is read once; onCreateViewHolder divides it by the item count at the time
        // each holder is created.
        width = DipPx.getScreenWidth(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_dayun_item,parent,false);
        // Example: width 1080 px and 8 items give 135 px cells. Holders already created keep their
        // width if the list size changes later.
        float i = width/getItemCount();
        textSize = i-2;
        // The cast truncates, so with 7 items 1080/7 = 154.28 becomes 154 px per cell, 1078 px in
        // all, leaving 2 px unused.
        view.setLayoutParams(new LinearLayout.LayoutParams((int) i,ViewGroup.LayoutParams.WRAP_CONTENT));
        DayunViewAdapter.ViewHolder myViewHolder = new DayunViewAdapter.ViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder myViewHolder = (ViewHolder) holder;
        // daYun is captured by the click listener below, so each cell reports the item it was last
        // bound to.
        DaYun daYun = daYunList.get(position);

        myViewHolder.tv_dayun_sui.setText(daYun.getShui());
        // Appending "" turns the int year into its decimal text; setText(int) would treat the
        // number as a resource id.
        myViewHolder.tv_dayun_nian.setText(daYun.getYear()+"");
        myViewHolder.tv_dayun_gz.setText(daYun.getShiGZ());

        myViewHolder.ll_dayun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("交运点击对象：", JSON.toJSONString(daYun));
                // A tap before setDayunClickListener is called throws a NullPointerException here.
                dayunClickListener.onDayunClicked(daYun.getYear(), daYun.getShiGZ(),daYun.getJu());
            }
        });


    }

    public void setDayunClickListener(OnDayunClickListener listener){
        this.dayunClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return daYunList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_dayun_sui;
        public TextView tv_dayun_nian;
        public TextView tv_dayun_gz;
        public LinearLayout ll_dayun;
        public ViewHolder(View view){
            super(view);
            tv_dayun_sui = view.findViewById(R.id.tv_dayun_sui);
            tv_dayun_nian = view.findViewById(R.id.tv_dayun_nian);
            tv_dayun_gz = view.findViewById(R.id.tv_dayun_gz);
            ll_dayun = view.findViewById(R.id.ll_dayun);
        }

    }
    public interface OnDayunClickListener{
        void onDayunClicked(int year,String shigz,String ju);
    }
}
