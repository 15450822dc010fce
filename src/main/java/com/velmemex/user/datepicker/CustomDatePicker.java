/*
 * Builds an AlertDialog around a framework DatePicker, plus a 24-hour TimePicker when precise time
 * is on, with the date limited to the begin and end instants given at construction. The setters
 * only change flags that show reads, so they must be called before it. On OK the picked fields are
 * turned into epoch millis in the default time zone and passed to the callback; cancel or
 * dismissal calls nothing.
 */
package com.velmemex.user.datepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * A dialog to pick a date (and, with setCanShowPreciseTime(true), hour and minute) between two
 * instants; the confirm button hands the picked instant to the callback.
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Activity mActivity;
    private final Callback mCallback;
    /**
     * Bounds in epoch millis: the date picker's min and max, and the range that show clamps its
     * start date into.
     */
    private final long mBegin;
    private final long mEnd;
    private boolean mCancelable = true;
    /**
     * When false only the date is picked, and the result is that day at midnight.
     */
    private boolean mPreciseTime;

    public CustomDatePicker(Activity activity, Callback callback, long beginTimestamp, long endTimestamp) {
        mActivity = activity;
        mCallback = callback;
        mBegin = beginTimestamp;
        mEnd = endTimestamp;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        mPreciseTime = canShowPreciseTime;
    }

    /** The framework pickers neither wrap around nor animate, so these two have no effect. */
    public void setScrollLoop(boolean canLoop) {
    }

    public void setCanShowAnim(boolean canShowAnim) {
    }

    /** Opens on the given date ("yyyy-MM-dd", or "yyyy-MM-dd HH:mm" with time), kept inside the range. */
    public void show(String dateStr) {
        // Clamps the parsed date into the range: with begin 1000 and end 5000, a parsed 200
        // becomes max(200, 1000) = 1000, and a parsed 9000 becomes min(9000, 5000) = 5000.
        long start = Math.min(Math.max(DateFormatUtils.str2Long(dateStr, mPreciseTime), mBegin), mEnd);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start);
        final DatePicker datePicker = new DatePicker(mActivity);
        datePicker.setMinDate(mBegin);
        datePicker.setMaxDate(mEnd);
        // Calendar.MONTH and DatePicker months both count from 0, so the month passes through
        // unchanged.
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Made even without precise time, but only added to the layout and read when mPreciseTime
        // is true.
        final TimePicker timePicker = new TimePicker(mActivity);
        timePicker.setIs24HourView(true);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        LinearLayout content = new LinearLayout(mActivity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(datePicker);
        if (mPreciseTime) {
            content.addView(timePicker);
        }
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setView(content)
                .setCancelable(mCancelable)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar picked = Calendar.getInstance();
                        // clear() zeroes every field, so seconds and millis are always 0 and,
                        // without precise time, hour and minute are too.
                        picked.clear();
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        if (mPreciseTime) {
                            picked.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                            picked.set(Calendar.MINUTE, timePicker.getMinute());
                        }
                        mCallback.onTimeSelected(picked.getTimeInMillis());
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(mCancelable);
        dialog.show();
    }
}
