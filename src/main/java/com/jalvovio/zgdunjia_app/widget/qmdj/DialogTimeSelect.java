/*
 * Bottom dialog for picking a date and time in either solar (Gregorian) or lunar mode through a
 * DateAndTimeView. A radio group switches the view between the two modes and keeps isLunar in
 * step. setDate seeds the view from a Birthday and checks the matching radio button. On submit,
 * the solar and lunar fields are both read from the one Calendar the view returns and passed to
 * the listener as two Birthday objects before the dialog closes. A listener must be registered
 * before submit is pressed.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Yunbin.Birthday;
import com.jalvovio.zgdunjia_app.data.ChineseCalendar;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.widget.view.DateAndTimeView;

import java.util.Calendar;

/**
 * 历法时间选择界面
 */
public class DialogTimeSelect implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private Context mContext;
    private boolean isLunar = false;
    /**
     * Default format. setDateTimeFormat replaces it and forwards it to the date view.
     */
    private String dateTimeFormat = "yyyy-MM-dd HH:ss";
    private DateAndTimeView dateAndTimeView;
    private RadioGroup rg_bazi;
    private Button bt_cancel;
    private Button bt_submit;
    private RadioButton rb_bazi_yangli;
    private View view;
    private Dialog dialog;
    private TextView tv_hour_title;
    private TextView tv_second_title;

    private OnTimeSelectListener onTimeSelectListener;

    public DialogTimeSelect(Context context) {
        this.mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.time_select_dialog, null);
        dialog = new Dialog(context, R.style.DateDialog);
        dateAndTimeView = (DateAndTimeView) view.findViewById(R.id.calendar_view);
        tv_hour_title = (TextView) view.findViewById(R.id.tv_hour_title);
        tv_second_title = (TextView) view.findViewById(R.id.tv_second_title);
        rg_bazi = (RadioGroup) view.findViewById(R.id.rg_bazi);
        // The listener is attached before the solar button is checked below, so the initial check
        // goes through onCheckedChanged whenever it changes the group's selection.
        rg_bazi.setOnCheckedChangeListener(this);
        bt_cancel = (Button) view.findViewById(R.id.bt_cancel);
        bt_submit = (Button) view.findViewById(R.id.bt_submit);
        bt_cancel.setOnClickListener(this);
        bt_submit.setOnClickListener(this);
        rb_bazi_yangli = (RadioButton) view.findViewById(R.id.rb_bazi_yangli);
        rb_bazi_yangli.setChecked(true);
    }

    public void setDateTimeFormat(String dateTimeFormat) {
        this.dateTimeFormat = dateTimeFormat;
        // Only two exact formats hide title columns: "yyyy-MM-dd HH" hides the second title, and
        // "yyyy-MM-dd" hides both hour and second. Other formats leave visibility as it was, and
        // nothing shows a hidden title again.
        if (dateTimeFormat.equals("yyyy-MM-dd HH")) {
            tv_second_title.setVisibility(View.GONE);
        } else if (dateTimeFormat.equals("yyyy-MM-dd")) {
            tv_hour_title.setVisibility(View.GONE);
            tv_second_title.setVisibility(View.GONE);
        }
        dateAndTimeView.setDateTimeFormat(dateTimeFormat);
    }

    public void setDateSolar(Birthday bd) {
        setDate(true, bd);
    }

    public void setDateLunar(Birthday bd) {
        setDate(false, bd);
    }

    /**
     * In solar mode the 1-based month is converted to 0-based before Calendar.set. In lunar mode
     * month and day go to the ChineseCalendar constructor.
     */
    public void setDate(boolean solar, Birthday birthday) {
        Calendar cal;
        ChineseCalendar ccd;
        int year = birthday.getYear();
        int month = birthday.getMonth();
        int day = birthday.getDay();
        int hour = birthday.getHour();
        int minute = birthday.getMinute();
        if (solar) {
            cal = new ChineseCalendar();
            cal.set(year, month - 1, day);
            // Checking the radio button also fires onCheckedChanged, which sets isLunar and
            // switches the view mode. The explicit mode call below then switches it once more.
            rg_bazi.check(R.id.rb_bazi_yangli);
            dateAndTimeView.init(cal, hour, minute, solar);
            dateAndTimeView.toGregorianMode();
        } else {
            // The lunar path passes the Birthday's month and day straight into the ChineseCalendar
            // constructor, with no 0-based shift.
            ccd = new ChineseCalendar(true, year, month, day);
            rg_bazi.check(R.id.rb_bazi_nongli);
            dateAndTimeView.init(ccd, hour, minute, solar);
            dateAndTimeView.toLunarMode();
        }
    }

    public void showDialog() {
        dialog.getWindow().setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // With bottom gravity, y is an offset up from the bottom edge: the pixel value DipPx gives
        // for 51.
        int h = DipPx.dip2px(mContext, 51);
        params.y = h;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.dialog_style);
        dialog.show(); //显示
    }

    public Boolean isShowing() {
        if (dialog == null){
            return false;
        }
        return dialog.isShowing();
    }

    public void dismissDialog() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button is looked up inside rg_bazi by its id. Only the solar and lunar ids
        // change the mode.
        RadioButton rb = (RadioButton) rg_bazi.findViewById(checkedId);
        if (rb.getId() == R.id.rb_bazi_yangli) {
            isLunar = false;
            dateAndTimeView.toGregorianMode();
        } else if (rb.getId() == R.id.rb_bazi_nongli) {
            isLunar = true;
            dateAndTimeView.toLunarMode();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_cancel: {
                this.dismissDialog();
                break;
            }
            case R.id.bt_submit: {

                // Both Birthdays are built from this single Calendar. Standard fields give the
                // solar date, and ChineseCalendar's lunar fields give the lunar date for the same
                // moment.
                DateAndTimeView.CalendarData calendar = dateAndTimeView.getCalendarData();
                Calendar c = calendar.getCalendar();
                int myear = c.get(Calendar.YEAR);
                // Calendar.MONTH is 0-based, so one is added: March reads as 2 and is stored as 3.
                // The lunar month below is taken as the calendar returns it, with no adjustment.
                int mmonth = c.get(Calendar.MONTH) + 1;
                int mday = c.get(Calendar.DATE);
                // ChineseCalendar 的农历年、月、日字段
                int lyear = c.get(ChineseCalendar.CHINESE_YEAR);
                int lmonth = c.get(ChineseCalendar.CHINESE_MONTH);
                int lday = c.get(ChineseCalendar.CHINESE_DATE);
                // Both Birthdays share the same hour and minute. The minute value comes from the
                // view's pickedSecond field.
                int hour = calendar.pickedHour;
                int minute = calendar.pickedSecond;

                Birthday solarBirthday = new Birthday(myear, mmonth, mday, hour, minute);
                Birthday lunarBirthday = new Birthday(lyear, lmonth, lday, hour, minute);

                /**
                 *  将事件回调出去
                 * */
                onTimeSelectListener.onTimeSelect(solarBirthday, lunarBirthday);
                this.dismissDialog();
                break;
            }
        }
    }

    /**
     * 时间选择监听
     */
    public interface OnTimeSelectListener {
        /**
         * Receives the same moment twice: as a solar date with a 1-based month, and as a lunar
         * date.
         */
        void onTimeSelect(Birthday solarBirthday, Birthday lunarBirthday);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }
}
