/*
 * validate_effective runs its checks in a fixed order (empty, length, digits, province, birth
 * date, check character) and returns the message of the first that fails, or the input itself when
 * all pass, so success shows as a result equal to the input. The 15-digit form has no check
 * character, so the last step is skipped for it.
 */
package com.velmemex.base.utils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Mainland ID card number check: 18 characters (17 digits and an ISO 7064 MOD 11-2 check
 * character, X or x for 10) or the older 15 digits; the first two digits must be a province code
 * and the birth date must be a real past date.
 */
public class IDCardValidate {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";
    private static final List<String> PROVINCES = Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64",
            "65", "71", "81", "82", "91");

    private IDCardValidate() {
    }

    /**
     * Returns idStr itself when it is valid, otherwise a message saying what is wrong. When
     * only18 is true the 15-digit form is refused.
     */
    public static String validate_effective(String idStr, boolean only18) {
        if (idStr == null || idStr.isEmpty()) {
            return "身份证号码不能为空";
        }
        int length = idStr.length();
        // Example: 15 characters with only18 true fails, as do 16 characters either way; the
        // message names the lengths allowed.
        if (length != 18 && (only18 || length != 15)) {
            return only18 ? "身份证号码长度应为18位" : "身份证号码长度应为15位或18位";
        }
        // With 18 characters only the first 17 must be digits, since the last may be X.
        String body = length == 18 ? idStr.substring(0, 17) : idStr;
        if (!isDigits(body)) {
            return length == 18 ? "身份证号码前17位应全为数字" : "15位身份证号码应全为数字";
        }
        // Runs after the digit check, so the prefix is known to be two digits.
        if (!PROVINCES.contains(idStr.substring(0, 2))) {
            return "身份证号码地区编码错误";
        }
        // The 15-digit form holds a two-digit year in characters 7 to 12, read as 19xx: "491231"
        // becomes "19491231".
        String birth = length == 18 ? idStr.substring(6, 14) : "19" + idStr.substring(6, 12);
        if (!isPastDate(birth)) {
            return "身份证号码出生日期无效";
        }
        if (length == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (body.charAt(i) - '0') * WEIGHTS[i];
            }
            // Example: a weighted sum of 145 gives 145 % 11 = 2, so the check character must be X
            // or x.
            char expected = CHECK_CODES.charAt(sum % 11);
            // toUpperCase lets a lower-case x match.
            if (Character.toUpperCase(idStr.charAt(17)) != expected) {
                return "身份证号码校验位错误，不是有效的身份证号码";
            }
        }
        return idStr;
    }

    private static boolean isDigits(String s) {
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) < '0' || s.charAt(i) > '9') {
                return false;
            }
        }
        return true;
    }

    /** yyyyMMdd that exists in the calendar, from 1900 up to today. */
    private static boolean isPastDate(String yyyyMMdd) {
        // The caller has already checked these are digits, so parseInt cannot fail.
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
        Calendar today = Calendar.getInstance();
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar date = Calendar.getInstance();
        // clear zeroes the time fields, so the date is midnight and a birth date of today still
        // passes the after test.
        date.clear();
        date.set(year, month - 1, 1);
        // getActualMaximum catches impossible days: 20010229 is refused because February 2001 has
        // 28.
        if (day > date.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        date.set(Calendar.DAY_OF_MONTH, day);
        return !date.after(today);
    }
}
