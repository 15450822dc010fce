// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): RegexUtils, written from its callers.
package me.goldze.mvvmhabit.utils;

import java.util.regex.Pattern;

public final class RegexUtils {
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^[1]\\d{10}$");
    /** 6 to 18 letters and digits, with at least one of each. */
    private static final Pattern HIGH_PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,18}$");
    private static final Pattern URL = Pattern.compile("^[a-zA-Z][a-zA-Z\\d+.-]*://\\S+$");

    private RegexUtils() {
    }

    /** 11 digits starting with 1. */
    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }

    public static boolean isHighPassword(CharSequence input) {
        return input != null && HIGH_PASSWORD.matcher(input).matches();
    }

    /** A scheme, "://" and no whitespace. */
    public static boolean isURL(CharSequence input) {
        return input != null && URL.matcher(input).matches();
    }
}
