// Stand-in for the NCalendar library's BaseCalendar (not served): a pager of month pages holding the selected date and telling listeners of it.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.SelectedModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;

import org.joda.time.LocalDate;

public abstract class BaseCalendar extends ViewPager {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private LocalDate selectedDate;
    private OnCalendarChangedListener onCalendarChangedListener;
    private OnCalendarMultipleChangedListener onCalendarMultipleChangedListener;
    private CalendarState calendarState = CalendarState.MONTH;
    private SelectedModel selectedModel = SelectedModel.SINGLE_SELECTED;
    private boolean monthStretchEnable;
    private boolean defaultSelectFitst;
    /** True while the page is turned by a date selection, not by a swipe. */
    private boolean pagingToSelection;

    public BaseCalendar(@NonNull Context context) {
        this(context, null);
    }

    public BaseCalendar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedDate = clamp(LocalDate.now());
        setAdapter(new MonthAdapter());
        setCurrentItem(positionOf(selectedDate), false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!pagingToSelection) {
                    LocalDate first = new LocalDate(yearOf(position), monthOf(position), 1);
                    int day = defaultSelectFitst ? 1 : Math.min(selectedDate.getDayOfMonth(), first.dayOfMonth().getMaximumValue());
                    selectedDate = first.withDayOfMonth(day);
                    refreshPages();
                    notifyCalendarChanged();
                }
            }
        });
        // The date selected at start is reported once the view is attached (listeners are set by then).
        post(new Runnable() {
            @Override
            public void run() {
                notifyCalendarChanged();
            }
        });
    }

    /** A page showing the given month (month 1-12). */
    protected abstract View createMonthView(Context context, int year, int month);

    /** Height to use when the layout does not fix one. */
    protected abstract int getPreferredHeight(int width);

    /**
     * The state is only stored here and nothing in this stub reads it, so the calendar stays on
     * whole-month pages whatever is passed, unlike the library, where the state changes what the
     * calendar shows.
     */
    public void setCalendarState(CalendarState calendarState) {
        this.calendarState = calendarState;
    }

    /**
     * Only stored here and never read, so stretching changes no layout in this stub, unlike the
     * library.
     */
    public void setMonthStretchEnable(boolean monthStretchEnable) {
        this.monthStretchEnable = monthStretchEnable;
    }

    /**
     * Only stored here and never read: a tap always selects one date, whatever mode is passed,
     * unlike the library.
     */
    public void setSelectedMode(SelectedModel selectedModel) {
        this.selectedModel = selectedModel;
    }

    /** With true, turning to another month selects its first day; otherwise the same day of the month. */
    public void setDefaultSelectFitst(boolean defaultSelectFitst) {
        this.defaultSelectFitst = defaultSelectFitst;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        this.onCalendarChangedListener = onCalendarChangedListener;
    }

    /** Told of picks only in a multiple-selection mode; the single-selection modes use the other listener. */
    public void setOnCalendarMultipleChangedListener(OnCalendarMultipleChangedListener onCalendarMultipleChangedListener) {
        // Only stored: nothing in this stub ever calls this listener, since no multiple-selection
        // mode exists here.
        this.onCalendarMultipleChangedListener = onCalendarMultipleChangedListener;
    }

    /** Shows the month of the date and selects it; the date is "yyyy-M-d" (zero padding optional). */
    public void jumpDate(Context context, String date) {
        LocalDate localDate;
        try {
            String[] parts = date.trim().split("-");
            localDate = new LocalDate(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("date must be yyyy-M-d: " + date, e);
        }
        selectDate(localDate);
    }

    LocalDate getSelectedDate() {
        return selectedDate;
    }

    /** Selects the date, turning to its month if needed, and tells the listener if it changed. */
    void selectDate(LocalDate localDate) {
        localDate = clamp(localDate);
        boolean changed = !localDate.equals(selectedDate);
        selectedDate = localDate;
        int position = positionOf(localDate);
        if (position != getCurrentItem()) {
            pagingToSelection = true;
            try {
                setCurrentItem(position, Math.abs(position - getCurrentItem()) == 1);
            } finally {
                pagingToSelection = false;
            }
        }
        refreshPages();
        if (changed) {
            notifyCalendarChanged();
        }
    }

    private void notifyCalendarChanged() {
        if (onCalendarChangedListener != null) {
            int position = getCurrentItem();
            onCalendarChangedListener.onCalendarChange(this, yearOf(position), monthOf(position), selectedDate);
        }
    }

    private void refreshPages() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = getPreferredHeight(MeasureSpec.getSize(widthMeasureSpec));
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static LocalDate clamp(LocalDate date) {
        if (date.getYear() < START_YEAR) {
            return new LocalDate(START_YEAR, 1, 1);
        } else if (date.getYear() > END_YEAR) {
            return new LocalDate(END_YEAR, 12, 31);
        }
        return date;
    }

    private static int positionOf(LocalDate date) {
        return (date.getYear() - START_YEAR) * 12 + date.getMonthOfYear() - 1;
    }

    private static int yearOf(int position) {
        return START_YEAR + position / 12;
    }

    private static int monthOf(int position) {
        return position % 12 + 1;
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return (END_YEAR - START_YEAR + 1) * 12;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = createMonthView(container.getContext(), yearOf(position), monthOf(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
