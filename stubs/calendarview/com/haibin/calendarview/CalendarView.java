// Stand-in for CalendarView (com.haibin.calendarview), written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * One month as a grid: a row of weekday names (Sunday first) and six week rows. Today's number is
 * coloured, the selected day is circled, days in the scheme map get a dot, and days outside the
 * range are grey. Tapping a day selects it (isClick true); a tap outside the range reports
 * onCalendarOutOfRange instead. A horizontal swipe shows the next or previous month and selects
 * the same day there (clamped to the month's length). Showing another month reports onMonthChange,
 * and onYearChange first when the year differs.
 */
public class CalendarView extends View {
    private static final int THEME_COLOR = 0xFF2E8AF6;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /** Told of a selected day, or of a day the user picked outside the range. */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private int minKey = 19000101;
    private int maxKey = 20991231;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private OnYearChangeListener yearListener;
    private float downX;
    private float downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Today's year. */
    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return curMonth;
    }

    /** Today's day of month. */
    public int getCurDay() {
        return curDay;
    }

    /** Limits the days that can be selected to this span, both ends included. */
    public void setRange(int minYear, int minMonth, int minDay,
                         int maxYear, int maxMonth, int maxDay) {
        minKey = key(minYear, minMonth, minDay);
        maxKey = key(maxYear, maxMonth, maxDay);
        invalidate();
    }

    /** Days to mark, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<String, Calendar>() : new HashMap<>(schemeDates);
        invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    /**
     * Shows the month of that day and selects it (isClick false). A day past the month's end is
     * clamped to its last day; a day outside the range is reported as out of range and not shown.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        if (month < 1 || month > 12) {
            return;
        }
        // smoothScroll is ignored, so the month changes at once; in the library, true animates the
        // pager.
        day = Math.max(1, Math.min(day, daysInMonth(year, month)));
        if (!inRange(year, month, day)) {
            notifyOutOfRange(year, month, day);
            return;
        }
        showMonth(year, month);
        select(year, month, day, false);
    }

    /** Shows and selects today. */
    public void scrollToCurrent() {
        scrollToCalendar(curYear, curMonth, curDay, false);
    }

    private void showMonth(int year, int month) {
        if (year == shownYear && month == shownMonth) {
            return;
        }
        boolean yearChanged = year != shownYear;
        shownYear = year;
        shownMonth = month;
        invalidate();
        if (yearChanged && yearListener != null) {
            yearListener.onYearChange(year);
        }
        if (monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
    }

    private void select(int year, int month, int day, boolean isClick) {
        if (!inRange(year, month, day)) {
            notifyOutOfRange(year, month, day);
            return;
        }
        selected = calendar(year, month, day);
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar(year, month, day), isClick);
        }
    }

    private void notifyOutOfRange(int year, int month, int day) {
        if (selectListener != null) {
            selectListener.onCalendarOutOfRange(calendar(year, month, day));
        }
    }

    /** Moves by one month; only to a month that has a day in range. */
    private void stepMonth(int step) {
        int index = shownYear * 12 + shownMonth - 1 + step;
        int year = index / 12;
        int month = index % 12 + 1;
        if (key(year, month, daysInMonth(year, month)) < minKey || key(year, month, 1) > maxKey) {
            return;
        }
        showMonth(year, month);
        int day = Math.min(selected == null ? curDay : selected.getDay(), daysInMonth(year, month));
        if (inRange(year, month, day)) {
            select(year, month, day, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (Math.abs(dx) > getWidth() / 5f && Math.abs(dx) > Math.abs(dy)) {
                    stepMonth(dx < 0 ? 1 : -1);
                } else if (Math.abs(dx) < 10 * density && Math.abs(dy) < 10 * density) {
                    int day = dayAt(event.getX(), event.getY());
                    if (day > 0) {
                        select(shownYear, shownMonth, day, true);
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    /** The day of the shown month under that point, or 0. */
    private int dayAt(float x, float y) {
        float header = 30 * density;
        if (getWidth() == 0 || y < header) {
            return 0;
        }
        int col = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - header) / rowHeight());
        int day = row * 7 + col - firstWeekday() + 1;
        return col >= 0 && col < 7 && day >= 1 && day <= daysInMonth(shownYear, shownMonth) ? day : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (320 * density), widthMeasureSpec);
        int height = resolveSize((int) (30 * density + 6 * 44 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Everything is painted here on one View. The library's CalendarView is a FrameLayout whose
     * months are separate pager pages.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float header = 30 * density;
        float rowHeight = rowHeight();
        paint.setTextSize(12 * density);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), header * 0.65f, paint);
        }
        paint.setTextSize(14 * density);
        int offset = firstWeekday();
        for (int day = 1; day <= daysInMonth(shownYear, shownMonth); day++) {
            int index = offset + day - 1;
            float cx = cellWidth * (index % 7 + 0.5f);
            float cy = header + rowHeight * (index / 7 + 0.5f);
            boolean isSelected = selected != null && selected.getYear() == shownYear
                    && selected.getMonth() == shownMonth && selected.getDay() == day;
            if (isSelected) {
                paint.setColor(THEME_COLOR);
                canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) * 0.4f, paint);
            }
            if (schemes.containsKey(calendar(shownYear, shownMonth, day).toString())) {
                paint.setColor(isSelected ? Color.WHITE : THEME_COLOR);
                canvas.drawCircle(cx, cy + rowHeight * 0.28f, 2 * density, paint);
            }
            if (isSelected) {
                paint.setColor(Color.WHITE);
            } else if (!inRange(shownYear, shownMonth, day)) {
                paint.setColor(Color.LTGRAY);
            } else if (shownYear == curYear && shownMonth == curMonth && day == curDay) {
                paint.setColor(THEME_COLOR);
            } else {
                paint.setColor(Color.BLACK);
            }
            canvas.drawText(String.valueOf(day), cx, cy - (paint.ascent() + paint.descent()) / 2,
                    paint);
        }
    }

    private float rowHeight() {
        return Math.max(1, getHeight() - 30 * density) / 6f;
    }

    /** Column of the shown month's first day, Sunday being 0. */
    private int firstWeekday() {
        return new GregorianCalendar(shownYear, shownMonth - 1, 1)
                .get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private static int daysInMonth(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1)
                .getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private boolean inRange(int year, int month, int day) {
        int key = key(year, month, day);
        return key >= minKey && key <= maxKey;
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }
}
