/*
 * Binds a list of JggnumbersVo items into ListView rows built from lv_gua_item, each showing a
 * detail name as the title and an information value under it. getView reads the item at the
 * requested position and reuses rows through a ViewHolder kept in the row view's tag.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Panbin.JggnumbersVo;
import com.jalvovio.zgdunjia_app.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：GuaListAdapter
 */

public class GuaListAdapter extends BaseAdapter {

    private Context mContext;
    private List<JggnumbersVo> mGuainfos = new ArrayList<>();

    public GuaListAdapter(Context context,List<JggnumbersVo> guainfos){
        this.mContext = context;
        // The caller's list itself is kept, so the empty ArrayList initializer is replaced, and
        // later changes to that list show after notifyDataSetChanged.
        this.mGuainfos = guainfos;
    }


    @Override
    public int getCount() {
        return mGuainfos.size();
    }

    @Override
    public Object getItem(int i) {
        return mGuainfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are the positions themselves, e.g. the third row has id 2.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if(convertView==null){
            holder=new ViewHolder();
            // Inflated without a parent, so layout_ attributes on the XML root are not applied and
            // the ListView supplies its own row parameters.
            convertView= LayoutInflater.from(mContext).inflate(R.layout.lv_gua_item,null);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_info = (TextView) convertView.findViewById(R.id.tv_info);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        JggnumbersVo jggvo = mGuainfos.get(i);
        if(jggvo!=null){
            // A blank or null name skips setText, so the TextView keeps the text it held before;
            // the info value below follows the same rule.
            if(StringUtils.isNotBlank(jggvo.getDetailName())){
                holder.tv_title.setText(jggvo.getDetailName());
            }
            if(StringUtils.isNotBlank(jggvo.getInformationValue())){
                holder.tv_info.setText(jggvo.getInformationValue());
            }
        }
        return convertView;
    }

    public class ViewHolder{
        public TextView tv_title;
        public TextView tv_info;
    }
}
