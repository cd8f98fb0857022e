/*
 * A SwipeRefreshLayout that stops intercepting touches once a move drifts far enough sideways from
 * where the press began, leaving that gesture to its children.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 横向滑动超过阈值时不拦截事件，避免与横向滑动的子控件冲突
 *
 */
public class RecordSwipeRefreshLayout extends SwipeRefreshLayout {

    private float prex;
    /**
     * Holds the system touch slop in pixels, read once in the constructor.
     */
    private float scale;

    public RecordSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        scale = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                prex = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float preDelX = Math.abs(x - prex);
                // The threshold is a fixed 60 plus the slop. With a slop of 24, a move 85 pixels
                // left or right of the down point returns false, while a move of 84 or less falls
                // through to the parent.
                if (preDelX > 60 + scale) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);

    }
}
