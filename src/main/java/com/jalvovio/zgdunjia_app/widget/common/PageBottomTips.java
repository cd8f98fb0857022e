/*
 * Footer view that shows either an empty-records message or an end-of-list line, or hides itself
 * entirely. The constructor that takes a type picks the first message from the strings empty and
 * bottom; showEmpty, showBottom and hideShow switch it later.
 */
package com.jalvovio.zgdunjia_app.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;

//记录：只记录暂无数据和底部部分
public class PageBottomTips extends LinearLayout {

    private Context mContext;
    private View rootView;

    private TextView tv_page_empty_record;
    private TextView tv_page_record_bottom_line;

    public PageBottomTips(Context context, String type) {
        super(context);
        // Inflating with this as the parent attaches the layout and returns this view itself, so
        // rootView's visibility hides or shows the whole footer.
        rootView = LayoutInflater.from(context).inflate(R.layout.page_bottom_tips , this);
        tv_page_empty_record = rootView.findViewById(R.id.tv_page_empty_record);
        tv_page_record_bottom_line = rootView.findViewById(R.id.tv_page_record_bottom_line);

        // type must be non-null; any value other than the two keywords leaves both texts as the
        // layout defines them.
        if (type.equals("empty")) {
            tv_page_empty_record.setVisibility(View.VISIBLE);
            tv_page_record_bottom_line.setVisibility(View.GONE);
        } else if(type.equals("bottom")) {
            tv_page_empty_record.setVisibility(View.GONE);
            tv_page_record_bottom_line.setVisibility(View.VISIBLE);
        }
    }

    public PageBottomTips(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.page_bottom_tips , this);
        tv_page_empty_record = rootView.findViewById(R.id.tv_page_empty_record);
        // No initial state is chosen here; the layout's visibilities stand until a show or hide
        // call.
        tv_page_record_bottom_line = rootView.findViewById(R.id.tv_page_record_bottom_line);
    }

    //显示暂无数据
    public void  showEmpty() {
        // Making the root visible undoes an earlier hideShow, which set the whole view to GONE.
        rootView.setVisibility(View.VISIBLE);
        tv_page_empty_record.setVisibility(View.VISIBLE);
        tv_page_record_bottom_line.setVisibility(View.GONE);
    }

    //显示底部
    public void  showBottom() {
        rootView.setVisibility(View.VISIBLE);
        tv_page_empty_record.setVisibility(View.GONE);
        tv_page_record_bottom_line.setVisibility(View.VISIBLE);
    }

    //隐藏
    public void hideShow() {
        rootView.setVisibility(View.GONE);
        tv_page_empty_record.setVisibility(View.GONE);
        tv_page_record_bottom_line.setVisibility(View.GONE);
    }
}
