package com.jalvovio.zgdunjia_app.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.jalvovio.zgdunjia_app.data.ChineseCalendar;
import com.jalvovio.zgdunjia_app.databinding.ViewGregorianLunarCalendarBinding;
import com.jalvovio.zgdunjia_app.utils.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Year / month / day picker that shows either the Gregorian date or the Chinese (lunar) date of
 * the same day, from 1901 to 2099. Switching modes keeps the picked day.
 */
public class GregorianLunarCalendarView extends LinearLayout implements NumberPicker.OnValueChangeListener {

    public static final int MIN_YEAR = 1901;
    public static final int MAX_YEAR = 2099;

    protected ViewGregorianLunarCalendarBinding binding;

    private boolean isGregorian = true;

    /**
     * The picked day as a Gregorian date, month 1 to 12. It is the one source of truth; the
     * pickers show it in the current mode.
     */
    private int year;
    private int month;
    private int day;

    /**
     * Months of the lunar year shown in lunar mode, in order: {month, 1 if leap else 0}.
     */
    private final List<int[]> lunarMonths = new ArrayList<>();

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewGregorianLunarCalendarBinding.inflate(LayoutInflater.from(context), this);
        // The columns side by side in equal widths: year, month, day, hour, second.
        setOrientation(HORIZONTAL);
        // The inflated views are taken out and the five columns added back directly, each 0 wide
        // with weight 1 so they share the width equally.
        removeAllViews();
        NumberPickerView[] columns = {binding.pickerYear, binding.pickerMonth, binding.pickerDay,
                binding.pickerHour, binding.pickerSecond};
        for (NumberPickerView column : columns) {
            addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        binding.pickerYear.setOnValueChangedListener(this);
        binding.pickerMonth.setOnValueChangedListener(this);
        binding.pickerDay.setOnValueChangedListener(this);
        // A date view: the hour and second columns belong to DateAndTimeView.
        binding.pickerHour.setVisibility(View.GONE);
        binding.pickerSecond.setVisibility(View.GONE);
        // Starts on today in Gregorian mode until a caller calls init.
        init(Calendar.getInstance(), true);
    }

    /**
     * Shows the day of the calendar, in Gregorian mode when isGregorian is true, else in lunar mode.
     */
    public void init(Calendar calendar, boolean isGregorian) {
        this.isGregorian = isGregorian;
        // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12.
        setPicked(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        refreshPickers();
    }

    public void toGregorianMode() {
        isGregorian = true;
        refreshPickers();
    }

    public void toLunarMode() {
        isGregorian = false;
        refreshPickers();
    }

    public boolean getIsGregorian() {
        return isGregorian;
    }

    /**
     * The picked day.
     */
    public CalendarData getCalendarData() {
        return new CalendarData(pickedCalendar(), isGregorian);
    }

    protected ChineseCalendar pickedCalendar() {
        return new ChineseCalendar(year, month - 1, day);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // The hour and second columns do not change the picked day.
        if (picker != binding.pickerYear && picker != binding.pickerMonth && picker != binding.pickerDay) {
            return;
        }
        if (isGregorian) {
            // The year picker value is an index from MIN_YEAR, e.g. 123 gives 2024.
            int y = MIN_YEAR + binding.pickerYear.getValue();
            int m = binding.pickerMonth.getValue() + 1;
            // The day is cut to the month's length, e.g. day 31 after moving to February 2023
            // becomes 28.
            int d = Math.min(binding.pickerDay.getValue() + 1, daysOfMonth(y, m));
            setPicked(y, m, d);
        } else {
            int ly = MIN_YEAR + binding.pickerYear.getValue();
            // Clamped to the last entry, so a month index past the list cannot throw.
            int[] lm = lunarMonths.get(Math.min(binding.pickerMonth.getValue(), lunarMonths.size() - 1));
            if (picker == binding.pickerYear) {
                // The same month in the new year; a leap month the new year lacks becomes the
                // ordinary month of that number.
                lm = new int[]{lm[0], lm[1] == 1 && ChineseCalendar.leapMonth(ly) == lm[0] ? 1 : 0};
            }
            int days = ChineseCalendar.monthDays(ly, lm[0], lm[1] == 1);
            // The lunar day is cut to the month's length, e.g. day 30 in a 29-day month becomes
            // 29.
            int ld = Math.min(binding.pickerDay.getValue() + 1, days);
            int[] solar = ChineseCalendar.lunarToSolar(ly, lm[0], ld, lm[1] == 1);
            setPicked(solar[0], solar[1], solar[2]);
        }
        // Rebuilds the columns from the stored day, so the day list follows the new month and
        // year.
        refreshPickers();
    }

    /**
     * Keeps the picked day inside 1901-01-01 to 2099-12-31.
     */
    private void setPicked(int y, int m, int d) {
        // Years outside the range snap to the first or last day of the range.
        if (y < MIN_YEAR) {
            y = MIN_YEAR;
            m = 1;
            d = 1;
        } else if (y > MAX_YEAR) {
            y = MAX_YEAR;
            m = 12;
            d = 31;
        }
        this.year = y;
        this.month = m;
        // Clamps the day to the month, e.g. 2023-02-30 becomes 2023-02-28, and anything below 1
        // becomes 1.
        this.day = Math.max(1, Math.min(d, daysOfMonth(y, m)));
    }

    private void refreshPickers() {
        if (isGregorian) {
            refreshGregorian();
        } else {
            refreshLunar();
        }
    }

    private void refreshGregorian() {
        String[] years = new String[MAX_YEAR - MIN_YEAR + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(MIN_YEAR + i);
        }
        binding.pickerYear.refreshByNewDisplayedValues(years, year - MIN_YEAR);
        binding.pickerMonth.refreshByNewDisplayedValues(numbers(1, 12), month - 1);
        binding.pickerDay.refreshByNewDisplayedValues(numbers(1, daysOfMonth(year, month)), day - 1);
    }

    private void refreshLunar() {
        // The result is {year, month, day, 1 if leap month else 0}.
        int[] lunar = ChineseCalendar.solarToLunar(year, month, day);
        // Lunar year 1900 (before 19 Feb 1901) and lunar 2100 are outside the pickers.
        if (lunar[0] < MIN_YEAR) {
            lunar = new int[]{MIN_YEAR, 1, 1, 0};
        } else if (lunar[0] > MAX_YEAR) {
            lunar = new int[]{MAX_YEAR, 12, ChineseCalendar.monthDays(MAX_YEAR, 12), 0};
        }
        // The stored day is rewritten from the lunar date, so a clamped lunar date also moves the
        // stored Gregorian day.
        int[] solar = ChineseCalendar.lunarToSolar(lunar[0], lunar[1], lunar[2], lunar[3] == 1);
        this.year = solar[0];
        this.month = solar[1];
        this.day = solar[2];

        String[] years = new String[MAX_YEAR - MIN_YEAR + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = Util.getLunarNameOfYear(MIN_YEAR + i);
        }
        binding.pickerYear.refreshByNewDisplayedValues(years, lunar[0] - MIN_YEAR);

        lunarMonths.clear();
        int leap = ChineseCalendar.leapMonth(lunar[0]);
        int monthIndex = 0;
        for (int m = 1; m <= 12; m++) {
            // The index counts leap entries, e.g. with leap month 4 the list is 1, 2, 3, 4, leap
            // 4, 5 and month 5 sits at index 5.
            if (m == lunar[1] && lunar[3] == 0) {
                monthIndex = lunarMonths.size();
            }
            lunarMonths.add(new int[]{m, 0});
            if (m == leap) {
                if (m == lunar[1] && lunar[3] == 1) {
                    monthIndex = lunarMonths.size();
                }
                lunarMonths.add(new int[]{m, 1});
            }
        }
        String[] months = new String[lunarMonths.size()];
        for (int i = 0; i < months.length; i++) {
            int[] lm = lunarMonths.get(i);
            // A negative number asks for the leap month's name.
            months[i] = Util.getLunarNameOfMonth(lm[1] == 1 ? -lm[0] : lm[0]);
        }
        binding.pickerMonth.refreshByNewDisplayedValues(months, monthIndex);

        int days = ChineseCalendar.monthDays(lunar[0], lunar[1], lunar[3] == 1);
        String[] dayNames = new String[days];
        for (int i = 0; i < days; i++) {
            dayNames[i] = Util.getLunarNameOfDay(i + 1);
        }
        binding.pickerDay.refreshByNewDisplayedValues(dayNames, lunar[2] - 1);
    }

    protected static String[] numbers(int from, int to) {
        String[] values = new String[to - from + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(from + i);
        }
        return values;
    }

    private static int daysOfMonth(int y, int m) {
        return new GregorianCalendar(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The picked day, and whether it was picked in Gregorian mode.
     */
    public static class CalendarData {
        protected final ChineseCalendar calendar;
        public final boolean isGregorian;

        public CalendarData(ChineseCalendar calendar, boolean isGregorian) {
            this.calendar = calendar;
            this.isGregorian = isGregorian;
        }

        /**
         * The picked day; get(ChineseCalendar.CHINESE_*) gives its lunar date.
         */
        public ChineseCalendar getCalendar() {
            return calendar;
        }
    }
}
