/*
 * Shows a list of NineSquareGridVo entries as square RecyclerView cells, each with a title and a
 * value. Every cell's side is a third of the screen width less 50 on each edge, and its padding
 * depends on its position in the list. setData swaps the list, and binding reads whatever list is
 * current.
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

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.wxpke.NineSquareGridVo;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.utils.PaddingUtil;

import java.util.List;

public class WuHuangGongViewAdapter extends RecyclerView.Adapter<WuHuangGongViewAdapter.ViewHolder> {

    private List<NineSquareGridVo> mData;

    private View mItemView;

    protected Context mContext;

    public WuHuangGongViewAdapter(Context context, List<NineSquareGridVo> data) {
        mData = data;
        mContext = context;
    }

    /**
     * Only replaces the reference; the RecyclerView redraws only after the caller calls one of the
     * adapter's notify methods.
     */
    public void setData(List<NineSquareGridVo> data) {
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mItemView = LayoutInflater.from(mContext).inflate(R.layout.rv_wuhuang_gong_item, parent, false);
        int screenWidth = DipPx.getScreenWidth(mContext);
        int padding = 50;
        // Example: a screen width of 1080 gives (1080 − 2 × 50) / 3 = 980 / 3 = 326, used for both
        // width and height. The 50 is in the same units that getScreenWidth returns.
        mItemView.setLayoutParams(new LinearLayout.LayoutParams(((int) (screenWidth - padding * 2) / 3), ((int) (screenWidth - padding * 2) / 3)));
        return new ViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaddingUtil.setPadding(mContext, position, holder.itemView);
        NineSquareGridVo nineSquareGridVo = mData.get(position);
        holder.tv_gong_title.setText(nineSquareGridVo.getGridName());
        // Appending "" converts the value to its text form, so setText receives a CharSequence
        // whatever type getGridValue returns. A null value would appear as "null".
        holder.tv_gong_value.setText(nineSquareGridVo.getGridValue() + "");
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the title and value TextViews of one cell.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_gong_title, tv_gong_value;

        ViewHolder(View itemView) {
            super(itemView);
            tv_gong_title = (TextView) itemView.findViewById(R.id.tv_gong_title);
            tv_gong_value = (TextView) itemView.findViewById(R.id.tv_gong_value);
        }
    }

}
