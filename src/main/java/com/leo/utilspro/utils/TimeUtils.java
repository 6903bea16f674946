/*
 * Formats epoch milliseconds or date parts into text and re-formats date strings from one pattern
 * to another, always with Locale.CHINA. A new SimpleDateFormat is built on every call, so no
 * formatter is shared between threads.
 */
package com.leo.utilspro.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtils {

    public static String getLongToStr(long time, String pattern) {
        // time is milliseconds since the epoch, shown in the default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String getYYMMDDStr(long time) {
        return getLongToStr(time, "yyyy-MM-dd");
    }

    /**
     * month 从 1 开始
     */
    public static String getFormatYYMMDD(int year, int month, int day) {
        // Pads only, with no range check, so month 13 is printed as "13".
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
    }

    /**
     * 按 fromPattern 解析再按 toPattern 输出；解析不了(如"长期")原样返回
     */
    public static String formatString(String src, String fromPattern, String toPattern) {
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(src);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            // Only ParseException is caught; the input is returned unchanged.
            return src;
        }
    }
}
