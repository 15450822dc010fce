/*
 * A TimeLimit subclass that adds nothing; its constructor passes callback, seconds and type to
 * TimeLimit unchanged.
 */
package com.velmemex.course.limit;

/** The study time left for a section, in seconds (type 1). */
public class TimeDurationLimit extends TimeLimit {
    public TimeDurationLimit(IVodLimitCallback callback, int leftSeconds, int type) {
        super(callback, leftSeconds, type);
    }
}
