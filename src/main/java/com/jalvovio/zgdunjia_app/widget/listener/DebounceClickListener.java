/*
 * Wraps a click handler so that a click arriving less than the interval after the last accepted
 * one is logged and dropped. Only accepted clicks reach onDebouncedClick.
 */
package com.jalvovio.zgdunjia_app.widget.listener;

import android.view.View;

import com.orhanobut.logger.Logger;

/**
 * 防抖按钮处理：
 */
public abstract class DebounceClickListener implements View.OnClickListener {
    // 默认间隔时间 500毫秒：
    private static final long DEFAULT_DEBOUNCE_INTERVAL = 500;
    // 上次点击时间：
    private long lastClickTime;
    private final long intervalMillis;

    public DebounceClickListener() {
        this(DEFAULT_DEBOUNCE_INTERVAL);
    }

    public DebounceClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // Measures from the last accepted click only, so ignored clicks do not extend the window.
        // With 500 ms, clicks at 0, 300 and 600 ms fire at 0 and 600. lastClickTime starts at 0,
        // so the first click passes.
        if (currentTimeMillis - lastClickTime < intervalMillis) {
            Logger.i("钮点击频率 防抖: Ignoring click");
        } else {
            lastClickTime = currentTimeMillis;
            onDebouncedClick(v);
        }
    }

    /**
     * 将 OnClick 方法修改为　onDebouncedClick
     * @param v 点击事件的View
     */
    public abstract void onDebouncedClick(View v);
}
