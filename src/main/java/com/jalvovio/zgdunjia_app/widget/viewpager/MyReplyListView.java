package com.jalvovio.zgdunjia_app.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 回复列表：不自行滚动、总是显示全部回复的 ListView，随外层滚动视图一起滚动
 */
public class MyReplyListView extends ListView {

    public MyReplyListView(Context context) {
        super(context);
    }

    public MyReplyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyReplyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a spec can hold makes the list measure every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The list takes the height of all its rows, so every row is laid out at once and the
        // outer view does all the scrolling.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
