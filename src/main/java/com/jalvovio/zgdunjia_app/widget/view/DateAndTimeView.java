package com.jalvovio.zgdunjia_app.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jalvovio.zgdunjia_app.data.ChineseCalendar;

import java.util.Calendar;

/**
 * GregorianLunarCalendarView with two more columns: the hour (0 to 23) and the minute (0 to 59),
 * the latter called "second" in the layout and the picked data.
 */
public class DateAndTimeView extends GregorianLunarCalendarView {

    public DateAndTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The texts are 00 to 23 at indexes 0 to 23, so the picker value is the hour itself.
        binding.pickerHour.refreshByNewDisplayedValues(twoDigits(24), 0);
        // Indexes 0 to 59, so the value is the minute.
        binding.pickerSecond.refreshByNewDisplayedValues(twoDigits(60), 0);
        binding.pickerHour.setVisibility(View.VISIBLE);
        binding.pickerSecond.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the day of the calendar with the hour and minute, in Gregorian mode when isGregorian
     * is true, else in lunar mode.
     */
    public void init(Calendar calendar, int hour, int minute, boolean isGregorian) {
        // The date columns are set first; the hour and minute are kept separately from the picked
        // day.
        init(calendar, isGregorian);
        // Out-of-range input is clamped, e.g. hour 25 becomes 23 and -1 becomes 0.
        binding.pickerHour.setValue(Math.max(0, Math.min(23, hour)));
        binding.pickerSecond.setValue(Math.max(0, Math.min(59, minute)));
    }

    /**
     * "yyyy-MM-dd HH" hides the minute column, "yyyy-MM-dd" hides the hour and minute columns; any
     * other format shows both.
     */
    public void setDateTimeFormat(String dateTimeFormat) {
        boolean showHour = true;
        boolean showSecond = true;
        if ("yyyy-MM-dd HH".equals(dateTimeFormat)) {
            showSecond = false;
        } else if ("yyyy-MM-dd".equals(dateTimeFormat)) {
            showHour = false;
            showSecond = false;
        }
        binding.pickerHour.setVisibility(showHour ? View.VISIBLE : View.GONE);
        binding.pickerSecond.setVisibility(showSecond ? View.VISIBLE : View.GONE);
    }

    @Override
    public CalendarData getCalendarData() {
        // The hour and minute are returned even when setDateTimeFormat hides their columns; they
        // then hold the last set values.
        return new CalendarData(pickedCalendar(), getIsGregorian(),
                binding.pickerHour.getValue(), binding.pickerSecond.getValue());
    }

    private static String[] twoDigits(int count) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            // One leading zero below ten, e.g. 7 gives "07", 12 gives "12".
            values[i] = (i < 10 ? "0" : "") + i;
        }
        return values;
    }

    /**
     * The picked day with the picked hour and minute (pickedSecond).
     */
    public static class CalendarData extends GregorianLunarCalendarView.CalendarData {
        public final int pickedHour;
        public final int pickedSecond;

        public CalendarData(ChineseCalendar calendar, boolean isGregorian, int pickedHour, int pickedSecond) {
            super(calendar, isGregorian);
            this.pickedHour = pickedHour;
            this.pickedSecond = pickedSecond;
        }
    }
}
