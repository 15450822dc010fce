/*
 * Holds the TimeLimit objects for the section being played and starts or stops all of them
 * together, following the player. It can also report the study seconds left. Two static helpers
 * compute the seconds left until today's end time and whether the current time lies in an allowed
 * window.
 */
package com.velmemex.course.limit;

import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The study limits of the section being played: at most one of each type, started, paused and
 * resumed with playback.
 */
public class VodLimitManager {
    private final List<TimeLimit> limits = new ArrayList<>();

    public boolean hasLimit() {
        return !limits.isEmpty();
    }

    public boolean hasLimit(int type) {
        return getLimit(type) != null;
    }

    public void addLimit(TimeLimit limit) {
        // No check is made for duplicates, and getLimit returns the first limit of a type.
        limits.add(limit);
    }

    public TimeLimit getLimit(int type) {
        for (TimeLimit limit : limits) {
            if (limit.getType() == type) {
                return limit;
            }
        }
        return null;
    }

    public void startClock() {
        for (TimeLimit limit : limits) {
            limit.start();
        }
    }

    public void pauseClock() {
        for (TimeLimit limit : limits) {
            limit.stop();
        }
    }

    public void resumeClock() {
        // Resuming is the same as starting; limits that are already running are skipped by
        // TimeLimit.start.
        startClock();
    }

    public void destroy() {
        // Stopping first removes the pending ticks before the limits are dropped, so none of them
        // can fire afterwards.
        pauseClock();
        limits.clear();
    }

    /** Seconds of study time left, or -1 when there is no duration limit. */
    public int getTimeDurationLeftTime() {
        TimeLimit limit = getLimit(1);
        return limit == null ? -1 : limit.getLeft();
    }

    /** Seconds from now until endTime ("HH:mm") today; 0 once it has passed. */
    public static int getLeftTime(String startTime, String endTime) {
        Calendar now = Calendar.getInstance();
        String[] end = endTime.split(":");
        // Seconds are counted from midnight: "18:30" gives 66600, so at 17:00:00 (61200) the
        // result is 5400.
        int endSeconds = Integer.parseInt(end[0].trim()) * 3600 + Integer.parseInt(end[1].trim()) * 60;
        int nowSeconds = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        return Math.max(0, endSeconds - nowSeconds);
    }

    /**
     * True when now lies in the allowed window: within the dates (first day 00:00 to last day
     * 23:59) if given, and daily from startTime up to, not including, endTime ("HH:mm").
     */
    public static boolean isNowInLimitDuration(String startDate, String endDate, String startTime, String endTime) {
        long now = System.currentTimeMillis();
        if (startDate != null && !startDate.isEmpty()) {
            // The dates span the first day from 00:00 to the last day at 23:59, as read by
            // TimeUtils.
            long start = TimeUtils.string2Millis(startDate + " 00:00", "yyyy-MM-dd HH:mm");
            long end = TimeUtils.string2Millis(endDate + " 23:59", "yyyy-MM-dd HH:mm");
            if (now < start || now > end) {
                return false;
            }
        }
        // Times are compared as HHmm integers: at 09:05 nowHM is 905, which lies in "08:00" to
        // "18:00" (800 to 1800), and 18:00 itself is already outside.
        int nowHM = Integer.parseInt(TimeUtils.millis2String(now, "HHmm"));
        return nowHM >= Integer.parseInt(startTime.replace(":", "")) && nowHM < Integer.parseInt(endTime.replace(":", ""));
    }
}
