/*
 * Feeds a grid of menu cells from the caller's NineGridVo list, where each cell shows an icon-font
 * glyph and a title. Each cell view keeps its binding in its tag. A recycled convertView therefore
 * skips inflation, and only the two texts are rewritten for the new position.
 */
package com.jalvovio.zgdunjia_app.widget.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalvovio.zgdunjia_app.bins.NineGridVo;
import com.jalvovio.zgdunjia_app.databinding.GvHomeItemBinding;

import java.util.List;

/**
 * <strong>描述: 九宫格菜单Adapter（字体图标 + 标题）</strong>
 */
public class MyGridAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The caller's list itself, so items added to it show after notifyDataSetChanged.
     */
    private List<NineGridVo> mList;

    public MyGridAdapter(Context context, List<NineGridVo> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid rather than throwing here.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public NineGridVo getItem(int position) {
        // There is no bounds check, so the position must be below getCount().
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GvHomeItemBinding itemBinding;
        // A convertView is always a root made by this method, so its tag always holds a
        // GvHomeItemBinding.
        if (convertView == null) {
            // Passing the parent with attach false gives the cell the grid's layout params without
            // adding it, since the grid adds it itself.
            itemBinding = GvHomeItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
            itemBinding.getRoot().setTag(itemBinding);
        } else {
            itemBinding = (GvHomeItemBinding) convertView.getTag();
        }
        NineGridVo nineGridVo = getItem(position);
        itemBinding.iconfont.setText(nineGridVo.getIconFont());
        itemBinding.tvTitle.setText(nineGridVo.getTitle());
        return itemBinding.getRoot();
    }
}
