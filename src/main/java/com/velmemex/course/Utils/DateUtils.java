package com.velmemex.course.Utils;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Locale;

public class DateUtils {
    /**
     * 取当天时间日期值
     *
     * @return 当天在一年中的序号
     */
    public static String getToday() {
        // Day of the year, from 1 to 366, returned as a string.
        Calendar calendar = Calendar.getInstance();
        return "" + calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 获取当前时间
     *
     * @return 封装成 时：分 格式化String
     */
    public static String getNowHHMM() {
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY is the 24-hour field (0–23), and both fields are zero-padded. For example,
        // 14:05 gives "14:05".
        return String.format(Locale.US, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /**
     * 日期格式转换
     *
     * @return 按 dstPattern 格式化的日期String
     */
    public static String transDatePattern(String strDate, String srcPattern, String dstPattern) {
        // Parses with srcPattern, then formats with dstPattern. For example, "2020-03-05" with
        // "yyyy-MM-dd" and "MM月dd日" gives "03月05日".
        return TimeUtils.millis2String(TimeUtils.string2Millis(strDate, srcPattern), dstPattern);
    }
}
