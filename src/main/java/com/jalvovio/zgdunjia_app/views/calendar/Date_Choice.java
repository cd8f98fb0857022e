/*
 * A compound view that inflates a layout with two vertical wheels for year and month, plus add and
 * subtract arrows and a button. Each wheel's item index maps to a date: the year index is the year
 * minus 1910, and the month index runs from 0 for January to 11 for December. Three things report
 * through the single registered listener: a finished wheel scroll, an arrow tap, and a date picked
 * in the dialog. The button gets its click handler only in setActivity, because the dialog it
 * opens needs an Activity.
 */
package com.jalvovio.zgdunjia_app.views.calendar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.views.DateChoiceDialog;
import com.jalvovio.zgdunjia_app.views.calendar.wheel.AbstractWheel;
import com.jalvovio.zgdunjia_app.views.calendar.wheel.AbstractWheelTextAdapter;
import com.jalvovio.zgdunjia_app.views.calendar.wheel.ArrayWheelAdapter;
import com.jalvovio.zgdunjia_app.views.calendar.wheel.OnWheelScrollListener;
import com.jalvovio.zgdunjia_app.views.calendar.wheel.WheelVerticalView;

import java.util.ArrayList;
import java.util.Calendar;

public class Date_Choice extends LinearLayout implements View.OnClickListener {

    private  Context mContext;
    private  View view;
    private  WheelVerticalView date_year,date_month;
    private  ImageView iv_date_add,iv_date_subtract;
    private  Button bt_button;
    private  ArrayList<String> year_list, month_list; // 存放数值

    private OnWheelScrollListener scrollListener;

    /**
     * Only one listener is held; addChangingListener replaces any earlier one.
     */
    private onDateChangedListener listener;
    private  Activity mActivity;
    public static String year;
    public static String day;


    public Date_Choice(Context context) {
        super(context);
        initView(context);
    }

    public Date_Choice(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        view = inflater.inflate(R.layout.date_choice_item, this);
        iv_date_subtract = (ImageView) view.findViewById(R.id.iv_date_subtract);
        iv_date_subtract.setOnClickListener(this);
        iv_date_add = (ImageView)view. findViewById(R.id.iv_date_add);
        iv_date_add.setOnClickListener(this);
        date_year = (WheelVerticalView) view.findViewById(R.id.date_year);
        date_month = (WheelVerticalView) view.findViewById(R.id.date_month);
        bt_button = (Button) view.findViewById(R.id.bt_button);
        year_list = new ArrayList<>();
        month_list = new ArrayList<>();

        // 510 entries, so index 0 is 1910 and index 509 is 2419.
        for (int i = 1910; i < 2420; i++) {
            // 1910-2419 年为转轮数值
            year_list.add(i + "");
        }
        for (int i = 1; i <= 12; i++) {
            String s = i + "";
            // Zero-pads single digits so every month label has two characters, e.g. 3 becomes
            // "03".
            if(i<10){
                s = "0"+i;
            }
            month_list.add(s);
            Log.e("rilijiancha","initView monthlist: "+i+",listzhiwei:"+ month_list.get(i - 1));
        }
        ArrayWheelAdapter<Object> adapterYear = new ArrayWheelAdapter<>(
                mContext, year_list.toArray());
        ArrayWheelAdapter<Object> adapterMonth = new ArrayWheelAdapter<>(
                mContext, month_list.toArray());

        setTextColor(adapterYear);
        setTextColor(adapterMonth);

        date_year.setViewAdapter(adapterYear);
        date_month.setViewAdapter(adapterMonth);
        // The initial position is set before the scroll listener exists or is attached to the
        // wheels.
        setDate(Calendar.getInstance());
        initListener();
        date_year.setCyclic( true);
        date_month.setCyclic(true);
        date_year.addScrollingListener(scrollListener);
        date_month.addScrollingListener(scrollListener);
    }

    public void setActivity(Activity mActivity){
        this.mActivity = mActivity;
        bt_button.setOnClickListener(this);   // Button 弹出的是 dialog，需要 Activity
    }



    private void initListener() {
        scrollListener = new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(AbstractWheel wheel) {

            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {

                if (listener != null) {
                    listener.onDateChange();
                }
            }
        };
    }

    /**
     * Calendar.MONTH is already zero-based, so it is used directly as the wheel index; e.g. a
     * calendar in March 2024 gives year index 114 and month index 2.
     */
    public void setDate(Calendar c) {
        int targetYearItem = (c.get(Calendar.YEAR) - 1910);
        date_year.setCurrentItem(targetYearItem);
        int targetMonthItem = c.get(Calendar.MONTH);

        date_month.setCurrentItem(targetMonthItem);
    }

    /**
     * Takes month as 1-12, unlike setDate(Calendar); e.g. (2024, 3) gives year index 114 and month
     * index 2.
     */
    public void setDate( int year,int month) {
        int targetYearItem = ( year-1910);
        date_year.setCurrentItem(targetYearItem);
        int targetMonthItem = (month - 1);
        date_month.setCurrentItem(targetMonthItem);
    }

    /**
     * Replaces any previously registered listener instead of adding another.
     */
    public void addChangingListener(onDateChangedListener listener) {
        this.listener = listener;
    }


    public void setTextColor(AbstractWheelTextAdapter adapter) {
        int color = mContext.getResources().getColor(R.color.text_blue);
        adapter.setTextColor(color);
    }

    @Override
    public void onClick(View v) {
        // Both indexes are read before the switch so the arrow cases can roll the year from the
        // month's old position.
        int year = date_year.getCurrentItem();
        int month = date_month.getCurrentItem();
        switch (v.getId()) {
            case R.id.bt_button:
                // The picked year and month go to setDate(int,int), which treats month as 1-12,
                // and then the listener is told to refresh.
                DateChoiceDialog dialog = new DateChoiceDialog(mActivity,R.style.loading_dialog, new DateChoiceDialog.SelectDateListener() {
                    @Override
                    public void select(int year, int month) {
                        setDate(year,month);
                        if(listener!=null){   //通知外界刷新页面
                            listener.onDateChange();
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.iv_date_add:
                // At December (index 11) the year wheel moves forward one, and month becomes -1 so
                // the next step lands on index 0 (January); e.g. year index 114, month 11 becomes
                // year 115, month 0.
                if(month + 1==12){
                    date_year.setCurrentItem(year+1);
                    month=-1;

                }
                date_month.setCurrentItem(month+1);

                if (listener != null) {
                    listener.onDateChange();
                }

                break;
            case R.id.iv_date_subtract:
                // At January (index 0) the year wheel moves back one, and month becomes 12 so the
                // next step lands on index 11 (December).
                if(month - 1==-1){
                    date_year.setCurrentItem(year-1);
                    month=12;
                }
                date_month.setCurrentItem(month-1);

                if (listener != null) {
                    listener.onDateChange();
                }

                break;
        }
    }

    public int getSelectYear() {
        // Converts the year index back to a calendar year, e.g. 114 gives 2024.
        return date_year.getCurrentItem()+1910 ;
    }

    public int getSelectMonth() {
        // Returns the zero-based wheel index (0 for January), not the 1-12 value that
        // setDate(int,int) takes.
        return date_month.getCurrentItem();
    }

    public interface onDateChangedListener {
        void onDateChange();
    }

}
