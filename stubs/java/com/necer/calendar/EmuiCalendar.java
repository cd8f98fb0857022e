// Stand-in for the NCalendar library's EmuiCalendar (not served): a swipeable month calendar whose day cells show the solar day and its lunar day or solar term.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.necer.entity.CalendarDate;
import com.necer.utils.CalendarUtil;

import org.joda.time.LocalDate;

/**
 * Shows only swipeable whole-month pages, with no folding into a week row, unlike the library's
 * EmuiCalendar, which folds between a month view and a week view.
 */
public class EmuiCalendar extends BaseCalendar {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int HEADER_DP = 28;
    private static final int ROW_DP = 50;

    public EmuiCalendar(@NonNull Context context) {
        super(context);
    }

    public EmuiCalendar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createMonthView(Context context, int year, int month) {
        return new MonthView(context, year, month);
    }

    @Override
    protected int getPreferredHeight(int width) {
        return dp(HEADER_DP + 6 * ROW_DP);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** One month: a row of weekday names, then six weeks of day cells starting on Sunday. */
    private class MonthView extends View {
        private final int month;
        private final LocalDate firstCell;
        private final String[] lunarTexts = new String[42];
        private final boolean[] termCells = new boolean[42];
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final GestureDetector gestureDetector;

        MonthView(Context context, int year, int month) {
            super(context);
            this.month = month;
            LocalDate first = new LocalDate(year, month, 1);
            firstCell = first.minusDays(first.getDayOfWeek() % 7);
            textPaint.setTextAlign(Paint.Align.CENTER);
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    LocalDate date = dateAt(e.getX(), e.getY());
                    if (date != null) {
                        selectDate(date);
                    }
                    return true;
                }
            });
        }

        private LocalDate dateAt(float x, float y) {
            int header = dp(HEADER_DP);
            if (y < header || getWidth() == 0) {
                return null;
            }
            float rowHeight = (getHeight() - header) / 6f;
            int column = Math.min(6, Math.max(0, (int) (x / (getWidth() / 7f))));
            int row = Math.min(5, Math.max(0, (int) ((y - header) / rowHeight)));
            return firstCell.plusDays(row * 7 + column);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float cellWidth = getWidth() / 7f;
            int header = dp(HEADER_DP);
            float rowHeight = (getHeight() - header) / 6f;

            textPaint.setTextSize(sp(13));
            textPaint.setColor(Color.GRAY);
            for (int i = 0; i < 7; i++) {
                canvas.drawText(WEEK_DAYS[i], cellWidth * (i + 0.5f), header / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }

            LocalDate selected = getSelectedDate();
            LocalDate today = LocalDate.now();
            for (int i = 0; i < 42; i++) {
                LocalDate date = firstCell.plusDays(i);
                if (lunarTexts[i] == null) {
                    CalendarDate calendarDate = CalendarUtil.getCalendarDate(date);
                    termCells[i] = calendarDate.solarTerm != null;
                    if (termCells[i]) {
                        lunarTexts[i] = calendarDate.solarTerm;
                    } else if ("初一".equals(calendarDate.lunar.lunarDayStr)) {
                        lunarTexts[i] = calendarDate.lunar.lunarMonthStr;
                    } else {
                        lunarTexts[i] = calendarDate.lunar.lunarDayStr;
                    }
                }
                float cx = cellWidth * (i % 7 + 0.5f);
                float top = header + rowHeight * (i / 7);
                float cy = top + rowHeight / 2f;
                boolean inMonth = date.getMonthOfYear() == month;
                boolean isSelected = date.equals(selected);
                boolean isToday = date.equals(today);

                int solarColor = inMonth ? 0xFF333333 : 0xFFBBBBBB;
                int lunarColor = inMonth ? (termCells[i] ? 0xFF2E7D32 : 0xFF888888) : 0xFFCCCCCC;
                if (isToday) {
                    solarColor = 0xFFE53935;
                    lunarColor = 0xFFE53935;
                }
                if (isSelected) {
                    circlePaint.setStyle(Paint.Style.FILL);
                    circlePaint.setColor(inMonth ? 0xFF1E88E5 : 0xFF90CAF9);
                    canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) / 2f - dp(2), circlePaint);
                    solarColor = Color.WHITE;
                    lunarColor = Color.WHITE;
                } else if (isToday) {
                    circlePaint.setStyle(Paint.Style.STROKE);
                    circlePaint.setStrokeWidth(dp(1));
                    circlePaint.setColor(0xFFE53935);
                    canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) / 2f - dp(2), circlePaint);
                }

                textPaint.setTextSize(sp(16));
                textPaint.setColor(solarColor);
                canvas.drawText(String.valueOf(date.getDayOfMonth()), cx, cy - dp(1), textPaint);
                textPaint.setTextSize(sp(10));
                textPaint.setColor(lunarColor);
                canvas.drawText(lunarTexts[i], cx, cy + sp(10) + dp(1), textPaint);
            }
        }
    }
}
