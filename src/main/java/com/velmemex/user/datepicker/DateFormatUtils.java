/*
 * Formats epoch milliseconds as date text, or date-and-time text, and parses such text back. Each
 * call builds its own SimpleDateFormat, because that class keeps per-call state and must not be
 * shared between threads.
 */
package com.velmemex.user.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Converts between milliseconds and "yyyy-MM-dd" (or "yyyy-MM-dd HH:mm" with time) in the
 * device's time zone.
 */
public class DateFormatUtils {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    public static String long2Str(long timestamp, boolean withTime) {
        return new SimpleDateFormat(withTime ? DATE_TIME : DATE, Locale.CHINA).format(timestamp);
    }

    /** Returns 0 when the text is not a date of that form. */
    public static long str2Long(String dateStr, boolean withTime) {
        // A null dateStr also ends up here, through the NullPointerException branch, and so also
        // yields 0.
        try {
            return new SimpleDateFormat(withTime ? DATE_TIME : DATE, Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
