/*
 * Lays out a list of strings as a five-column grid. Each cell's width is the screen width less 10
 * dp on each side, divided by five. Binding colours the first row and first column red and sets
 * fake bold on positions 11 to 14 and 16 to 19, the last four cells of the third and fourth rows.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能描述：十神 的表格
 */

public class ShishenViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<String> shishenList = new ArrayList<>();
    private int width;
    public ShishenViewAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.shishenList = list;
        this.width = DipPx.getScreenWidth(context) - (2* DipPx.dip2px(context,10));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_shishen_item, viewGroup,false);
        // For example, a 1080-pixel screen less 60 pixels of margin gives 1020 / 5 = 204 pixels
        // per cell, with WRAP_CONTENT height.
        LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(width/5, -2);
        view.setLayoutParams(param);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_shishen_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_shishen_item = itemView.findViewById(R.id.tv_shishen_item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        String[] XiaoyunPos = new String[]{"0","1","2","3","4","5","10","15","20","25"};
        List<String> XiaoyunPosList = Arrays.asList(XiaoyunPos);
        // Matches by substring in the list's text "[0, 1, 2, 3, 4, 5, 10, 15, 20, 25]". Below 100
        // this picks the same positions as the list: for example, 15 matches and 12 does not.
        // Other positions get no colour call.
        if(XiaoyunPosList.toString().contains(""+position)){
            viewHolder.tv_shishen_item.setTextColor(mContext.getResources().getColor(R.color.color_red));
        }
        // Positions 11 to 14 and 16 to 19 are bolded, and no other position gets a bold call.
        int[] posList = new int[]{11,12,13,14,16,17,18,19};
        for (int i = 0; i < posList.length; i++) {
            TextPaint paint = viewHolder.tv_shishen_item.getPaint();
            if(position == posList[i]){
                paint.setFakeBoldText(true);
            }
        }
        String shishen = shishenList.get(position);
        viewHolder.tv_shishen_item.setText(shishen);
    }

    @Override
    public int getItemCount() {
        return shishenList.size();
    }

}
