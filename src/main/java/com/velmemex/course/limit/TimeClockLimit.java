/*
 * A TimeLimit subclass that adds nothing; its constructor passes callback, seconds and type to
 * TimeLimit unchanged.
 */
package com.velmemex.course.limit;

/** The seconds until the end of today's allowed window (type 2). */
public class TimeClockLimit extends TimeLimit {
    public TimeClockLimit(IVodLimitCallback callback, int leftSeconds, int type) {
        super(callback, leftSeconds, type);
    }
}
