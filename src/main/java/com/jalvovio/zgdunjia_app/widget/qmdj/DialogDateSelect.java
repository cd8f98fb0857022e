/*
 * Builds a bottom-docked date picker dialog around a GregorianLunarCalendarView, with a radio
 * group that switches the calendar view between Gregorian and lunar display. The constructor
 * inflates the layout and wires the listeners. showDialog must then be called to size, place and
 * show the window and to apply the skin background to the confirm button. setDate seeds the
 * calendar view before it is shown. On confirm, the chosen date is read back from the view as a
 * java.util.Calendar and passed to OnDateListener with a 1-based month.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.data.ChineseCalendar;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.utils.SimpleSkinLoaderUtil;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.widget.view.GregorianLunarCalendarView;

import java.util.Calendar;

/**
 * @Description: 日期选择Dialog
 */
public class DialogDateSelect implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {


    private Context mContext;
    protected Dialog dialog;
    protected View rootView;
    private Button bt_sure;
    private Button bt_cancel;
    private GregorianLunarCalendarView mGLCView;
    private RadioGroup rg_yinyang;
    private RadioButton rb_nongli;
    private RadioButton rb_yangli;
    /**
     * Mirrors the radio selection (false for Gregorian, true for lunar) and is written only in
     * onCheckedChanged.
     */
    private Boolean isLunar = false;
    private int view_height;
    private OnDateListener onDateListener;


    /**
     * Shows the dialog on each message whose what is 1. It is built with the no-argument Handler
     * constructor, so it is bound to the looper of the thread that creates this object.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                dialog.show();
            }
        }
    };


    public DialogDateSelect(Context context) {
        mContext = context;
        initView();
    }

    /**
     * When type is exactly "yyyy-MM-dd", the hour and minute labels are hidden so only the date
     * part shows. A blank or any other type leaves the layout as the one-argument constructor
     * builds it.
     */
    public DialogDateSelect(Context context, String type) {
        mContext = context;
        initView();
        if (StringUtils.isNotBlank(type) && type.equals("yyyy-MM-dd")) {
            rootView.findViewById(R.id.tv_hour).setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_minute).setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Inflated with a null parent, so the window settings applied in showDialog decide the
        // size rather than a container.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.select_date_dialog, null);
        dialog = new Dialog(mContext, R.style.DateDialog);
        // 获取对象
        bt_sure = rootView.findViewById(R.id.bt_sure);
        bt_cancel = rootView.findViewById(R.id.bt_cancel);

        // 设置监听
        bt_sure.setOnClickListener(this);
        bt_cancel.setOnClickListener(this);

        //初始化日历控件
        mGLCView = rootView.findViewById(R.id.calendar_view);

        //阴阳历切换RadioGroup
        rg_yinyang = rootView.findViewById(R.id.rg_yinyang);
        // The listener is attached before rb_yangli is checked. Checking it below therefore fires
        // onCheckedChanged, which puts the calendar view into Gregorian mode from the start.
        rg_yinyang.setOnCheckedChangeListener(this);
        rb_nongli = rootView.findViewById(R.id.rb_nongli);
        rb_yangli = rootView.findViewById(R.id.rb_yangli);
        rb_yangli.setChecked(true);
        rb_yangli.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    public void showDialog() {
        dialog.getWindow().setContentView(rootView);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width and content height, anchored to the bottom edge. With BOTTOM gravity,
        // params.y then lifts the window 51 dp up from that edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.y = DipPx.dip2px(mContext, 51);
        dialog.getWindow().setAttributes(params);
        // measure(0, 0) passes UNSPECIFIED specs, so view_height gets the layout's natural height
        // before the window lays it out.
        rootView.measure(0, 0);
        view_height = rootView.getMeasuredHeight();
        dialog.getWindow().setWindowAnimations(R.style.dialog_style);
        dialog.show();
        // The skin drawable is fetched again on every show, after the window is visible.
        filterSkin();
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (radioGroup.equals(rg_yinyang)) {
            // i is the id of the checked button. findViewById turns it back into the RadioButton
            // so it can be compared with the two stored buttons.
            RadioButton rb = rg_yinyang.findViewById(i);
            if (rb.equals(rb_yangli)) {
                mGLCView.toGregorianMode();
                isLunar = false;
            } else if (rb.equals(rb_nongli)) {
                mGLCView.toLunarMode();
                isLunar = true;
            }
        }
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Builds a ChineseCalendar from the three fields, passing month to set unchanged, and
     * re-initialises the calendar view with it.
     */
    public void setDate(int year, int month, int day) {
        ChineseCalendar cal = new ChineseCalendar();
        cal.set(year, month, day);
        mGLCView.init(cal, true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_sure:
                dialog.dismiss();

                if (onDateListener != null) {
                    // Calendar.MONTH is zero-based, so adding 1 turns a March selection (2) into 3
                    // for the listener.
                    Calendar calendar = mGLCView.getCalendarData().getCalendar();
                    int y = calendar.get(Calendar.YEAR);
                    int m = calendar.get(Calendar.MONTH) + 1;
                    int d = calendar.get(Calendar.DAY_OF_MONTH);
                    onDateListener.onDateSet(y, m, d);
                }

            case R.id.bt_cancel:
                dialog.dismiss();
                break;
        }
    }

    public void setOnDateListener(OnDateListener onDateListener) {
        this.onDateListener = onDateListener;
    }


    /**
     * Receives the confirmed year, 1-based month and day after the dialog has been dismissed.
     */
    public interface OnDateListener {

        void onDateSet(int year, int month, int day);
    }

    private class UpThread extends Thread {

        int i = 0;

        @Override
        public void run() {
            while (true) {
                if (i >= 10) break;
                rootView.setPadding(0, 0, 0, i);
                i++;
                mHandler.sendEmptyMessage(1);
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * 换肤
     */
    private void filterSkin() {
        // Replaces the confirm button's background with the drawable supplied by the skin loader
        // for this context.
        Drawable drawableDrawable = SimpleSkinLoaderUtil.getButtonDrawable(mContext);
        bt_sure.setBackground(drawableDrawable);
    }
}
