package com.velmemex.course.Utils;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;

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
        // HOUR is the 12-hour field (0–11), and neither field is zero-padded. For example, 14:05
        // gives "2:5".
        return calendar.get(Calendar.HOUR) + ":" + calendar.get(Calendar.MINUTE);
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
