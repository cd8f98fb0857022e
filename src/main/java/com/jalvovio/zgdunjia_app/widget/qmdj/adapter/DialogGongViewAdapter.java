/*
 * A GongViewAdapter variant whose center cell acts as a tian/di toggle. misTian 0 gives the di
 * background and 1 the tian background. Each tap on the center flips the value and passes the new
 * value to the OnCenterClickListener, which must be set before the first tap. setKongman paints
 * the given view flat blue.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Panbin.Gong;

import java.util.List;

public class DialogGongViewAdapter extends GongViewAdapter {

    private DialogGongViewAdapter.OnCenterClickListener centerClickListener;

    private int misTian;

    public DialogGongViewAdapter(Context context, List<Gong> gongList, Boolean misfei,int misTian) {
        super(context, gongList, misfei);
        this.misTian = misTian;

    }

    @Override
    protected void setCenterGong(RecyclerView.ViewHolder holder, int position) {
        // The parent binding runs first, so the clickability, background and listener set below
        // take effect over it.
        super.setCenterGong(holder, position);
        ViewHolder2 myViewHolder2 = (ViewHolder2)holder;
        myViewHolder2.ll_zhuan_center.setClickable(true);

        // 天地背景的资源
        Drawable tianDrawable = context.getResources().getDrawable(R.drawable.bg_gong_tian);
        Drawable diDrawable = context.getResources().getDrawable(R.drawable.bg_gong_di);
        // Values other than 0 and 1 leave the center background as the parent set it.
        if(misTian == 0){
            myViewHolder2.ll_zhuan_center.setBackground(diDrawable);
        }else if(misTian == 1)myViewHolder2.ll_zhuan_center.setBackground(tianDrawable);
        myViewHolder2.ll_zhuan_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The flip is stored in the field, so the next bind draws the matching background.
               // The tap itself does not redraw the cell; for example, 0 becomes 1 but the di
               // background stays until the cell is rebound.
               misTian = misTian==0?1:0;
                Log.v("dg",""+misTian);
               centerClickListener.onCenterClicked(misTian);
            }
        });


    }

    /**
     * Only stores the value; the center background follows it after the cell is bound again.
     */
    public void setMisTian(int misTian) {
        this.misTian = misTian;
    }

    @Override
    public void setKongman(View view) {
        view.setBackgroundColor(context.getResources().getColor(R.color.color_blue3));
    }

    public void setCenterClickListener(DialogGongViewAdapter.OnCenterClickListener listener){
        this.centerClickListener = listener;
    }
    public interface OnCenterClickListener{
        void onCenterClicked(int misTian);
    }
}
