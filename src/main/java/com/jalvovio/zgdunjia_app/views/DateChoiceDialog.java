/*
 * Lets the user pick a year and a month on two cyclic wheels. onCreate builds the list of years
 * from 1910 to 2419 and the zero-padded months "01" to "12". It then wraps each list in an
 * adapter, attaches scroll listeners that only log, sizes the window, and preselects today with
 * setDate. Wheel positions are plain list indexes: year = 1910 + index and month = index + 1.
 * setDate, getSelectYear and getSelectMonth must therefore stay in step with the start value in
 * initList. Confirm reports the selection to the listener and then cancels the dialog. The X icon
 * only cancels.
 */
package com.jalvovio.zgdunjia_app.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.views.calendar.wheel.AbstractWheel;
import com.jalvovio.zgdunjia_app.views.calendar.wheel.ArrayWheelAdapter;
import com.jalvovio.zgdunjia_app.views.calendar.wheel.OnWheelScrollListener;
import com.jalvovio.zgdunjia_app.views.calendar.wheel.WheelVerticalView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 年月选择dialog
 */
public class DateChoiceDialog extends Dialog implements View.OnClickListener {
    private Activity mActivity;
    private ImageView iv_dialog_x;
    private Button bt_confirm;
    /**
     * Set only by the three-argument constructor; onClick calls it when confirm is pressed.
     */
    private SelectDateListener selectDateListener;
    private WheelVerticalView select_year;
    private WheelVerticalView select_month;
    /**
     * Display strings for the wheels. A wheel's current item index is a position in these lists.
     */
    private List<String> years;
    private List<String> months;
    private OnWheelScrollListener listener1, listener2;

    /**
     * 确定按钮回调
     */
    public interface SelectDateListener {
        /**
         * 确定按钮事件
         */
        void select(int year, int month);
    }

    /**
     * This constructor leaves selectDateListener unset.
     */
    public DateChoiceDialog(Activity activity) {
        super(activity);
        this.mActivity = activity;
    }

    public DateChoiceDialog(Activity activity, int theme,
            SelectDateListener selectDateListener) {
        super(activity, theme);
        this.mActivity = activity;
        this.selectDateListener = selectDateListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_choice_dialog);
        select_year = (WheelVerticalView) findViewById(R.id.select_year);
        select_month = (WheelVerticalView) findViewById(R.id.select_month);

        // Must run before the adapters are built, because they copy the lists through toArray.
        initList();

        ArrayWheelAdapter yearAdapter =
                new ArrayWheelAdapter<>(mActivity, years.toArray());
        ArrayWheelAdapter monthAdapter =
                new ArrayWheelAdapter<>(mActivity, months.toArray());
        yearAdapter.setTextColor(Color.parseColor("#0e84f3"));
        monthAdapter.setTextColor(Color.parseColor("#0e84f3"));
        // Must come before addScrollingListener, otherwise listener1 and listener2 would still be
        // null when they are added.
        initListener();
        select_year.setViewAdapter(yearAdapter);
        // With cyclic wheels, scrolling past 2419 wraps around to 1910, and scrolling past "12"
        // wraps around to "01".
        select_year.setCyclic(true);
        select_year.addScrollingListener(listener1);

        select_month.setViewAdapter(monthAdapter);
        select_month.setCyclic(true);
        select_month.addScrollingListener(listener2);

        iv_dialog_x = (ImageView) findViewById(R.id.iv_dialog_x);
        iv_dialog_x.setOnClickListener(this);
        bt_confirm = (Button) findViewById(R.id.bt_confirm);
        bt_confirm.setOnClickListener(this);

        Window window = this.getWindow();
        // 获取和mActivity关联的当前窗口的管理器
        WindowManager windowManager = mActivity.getWindowManager();
        // 获取默认显示，用于取屏幕宽度
        Display display = windowManager.getDefaultDisplay();
        // 获取当前窗口布局
        WindowManager.LayoutParams lp = window.getAttributes();
        // 窗口宽度为屏幕宽度的80%
        lp.width = (int) (display.getWidth() * 0.8);
        lp.y = 50;
        // 将设置好的属性设置到当前窗口
        window.setAttributes(lp);
        // Back-key and outside-touch dismissal are off, so the dialog closes only through the X
        // icon or confirm.
        this.setCancelable(false);

        // Runs last, because the wheels and their adapters must exist before setCurrentItem is
        // called.
        setDate(Calendar.getInstance());
    }

    private void initList() {
        years = new ArrayList<>();
        months = new ArrayList<>();
        // Covers 1910 up to and including 2419, which is 510 entries, so index 0 is 1910.
        for (int i = 1910; i < 2420; i++) {
            years.add("" + i);
        }
        for (int i = 1; i <= 12; i++) {
            String m = "" + i;
            // Pads for display only, so 3 becomes "03" and 10 stays "10". getSelectMonth uses the
            // index, not this text.
            if (i < 10) {
                m = "0" + m;
            }
            months.add(m);
        }
    }

    private void initListener() {
        listener1 = new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(AbstractWheel wheel) {
            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
                // Only logs the value the wheel settles on. The selection itself is read from the
                // wheels when confirm is pressed.
                int currentItem = wheel.getCurrentItem();
                Log.d("MASDF", "年  " + years.get(currentItem));
            }
        };
        listener2 = new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(AbstractWheel wheel) {
            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
                int currentItem = wheel.getCurrentItem();
                Log.d("MASDF", "月  " + months.get(currentItem));
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dialog_x:
                this.cancel();
                break;
            case R.id.bt_confirm:
                // The listener is called before cancel, so it gets the selection while the dialog
                // is still showing.
                selectDateListener.select(getSelectYear(), getSelectMonth());
                this.cancel();
                break;
            default:
                break;
        }

    }

    public void setDate(Calendar c){
        // Turns a calendar year into a wheel index. A year of 1930 gives index 20.
        int yIndex = c.get(Calendar.YEAR) - 1910;
        select_year.setCurrentItem(yIndex);
        // Calendar.MONTH counts from 0 for January, which matches the index of "01" in the months
        // list directly.
        int mIndex = c.get(Calendar.MONTH);
        select_month.setCurrentItem(mIndex);
    }

    public int getSelectYear(){
        // Inverse of setDate: index 20 gives 1930.
        return 1910 + select_year.getCurrentItem();
    }
    public int getSelectMonth(){
        // Converts the 0-based index to a 1-based month, so index 0 gives 1.
        return 1+ select_month.getCurrentItem();
    }
}
