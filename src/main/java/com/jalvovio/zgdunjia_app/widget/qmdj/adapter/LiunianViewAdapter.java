/*
 * Shows a row of year cells for a list of DaYun entries, each cell one ninth of the screen width.
 * Cells whose shiGZ is neither null nor "*" show that text and are clickable. A click reports the
 * entry's year, gz and ju to the listener set through setLiunianClickListener, while the other
 * cells are not clickable.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.orhanobut.logger.Logger;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Yunbin.DaYun;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：流年 的表格
 */

public class LiunianViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<DaYun> liunianList = new ArrayList<>();
    private float width;
    private OnLiunianClickListener liunianClickListener;

    public LiunianViewAdapter(Context context, List<DaYun> daYunList) {
        this.mContext = context;
        this.liunianList = daYunList;
        this.width = DipPx.getScreenWidth(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_liunian_item, viewGroup,false);
        // The float width is cast to int before dividing, e.g. a width of 1080 gives 120 pixels
        // per cell; -2 is WRAP_CONTENT for the height.
        LinearLayout.LayoutParams param=new LinearLayout.LayoutParams((int) width /9, -2);
        view.setLayoutParams(param);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        DaYun dayun = liunianList.get(position);
        // Three cases: "*" shows the year, null shows nothing, and any other shiGZ text is shown
        // and gets a click handler. setClickable(false) matters on reused holders, because a
        // listener attached in an earlier bind stays on the view.
        if(dayun.getShiGZ()!=null && dayun.getShiGZ().equals("*")){
            viewHolder.tv_liunian.setText(""+dayun.getYear());
            viewHolder.ll_liunian.setClickable(false);
        }else if(dayun.getShiGZ()==null){
            viewHolder.tv_liunian.setText("");
            viewHolder.ll_liunian.setClickable(false);
        }else{
            viewHolder.tv_liunian.setText(dayun.getShiGZ());
            // setOnClickListener also makes the view clickable again after an earlier placeholder
            // bind on the same holder.
            viewHolder.ll_liunian.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    Logger.i("流年点击对象,position:%s,json:%s",position, JSON.toJSONString(dayun));
                    // Requires a listener to have been set through setLiunianClickListener before
                    // the first tap on such a cell.
                    liunianClickListener.onLiunianClicked(dayun.getYear(),dayun.getGz(),dayun.getJu());
                }
            });
        }
    }

    public void setLiunianClickListener(OnLiunianClickListener listener) {
        this.liunianClickListener = listener;
    }

    public interface OnLiunianClickListener {
        void onLiunianClicked(int year,String nianGz,String _c_juAndNan);
    }

    @Override
    public int getItemCount() {
        return liunianList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_liunian;
        public LinearLayout ll_liunian;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_liunian = itemView.findViewById(R.id.tv_liunian);
            ll_liunian = itemView.findViewById(R.id.ll_liunian);
        }
    }

}
