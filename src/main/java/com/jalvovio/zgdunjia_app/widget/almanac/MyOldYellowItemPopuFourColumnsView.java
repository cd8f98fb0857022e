/*
 * The same four-column row, inflated from the popup's own layout binding so that its look can
 * differ, while setData fills the year, month, day and hour cells in the same way.
 */
package com.jalvovio.zgdunjia_app.widget.almanac;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalvovio.zgdunjia_app.databinding.WgOldYellowItemPopuFourColumnsBinding;

/**
 * 老黄历弹窗四柱行：年、月、日、时四列
 */
public class MyOldYellowItemPopuFourColumnsView extends LinearLayout {

    private WgOldYellowItemPopuFourColumnsBinding binding;

    public MyOldYellowItemPopuFourColumnsView(Context context) {
        this(context, null);
    }

    public MyOldYellowItemPopuFourColumnsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyOldYellowItemPopuFourColumnsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors funnel here, so binding is set before any setData call.
        binding = WgOldYellowItemPopuFourColumnsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * 设置四列内容
     */
    public void setData(String year, String month, String day, String hour) {
        // Each value goes straight to setText; a null string shows as empty text.
        binding.tvYear.setText(year);
        binding.tvMonth.setText(month);
        binding.tvDay.setText(day);
        binding.tvHour.setText(hour);
    }
}
