/*
 * Null-safe emptiness checks and display helpers for strings and collections, plus substring
 * helpers for codes and date-time text.
 */
package com.leo.utilspro.utils;

import java.util.Collection;
import java.util.regex.Pattern;

/**
 * 字符串/集合判空与显示处理
 */
public class StringUtil {

    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

    /**
     * null、空串或只有空白都算空
     */
    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotNull(String str) {
        return !isNull(str);
    }

    public static boolean isNull(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotNull(Collection<?> list) {
        return !isNull(list);
    }

    /**
     * null 显示为空串
     */
    public static String getSafeTxt(String str) {
        return str == null ? "" : str;
    }

    /**
     * 为空时显示默认值
     */
    public static String getSafeTxt(String str, String defValue) {
        // Unlike the one-argument version, whitespace-only text is also replaced by defValue.
        return isNull(str) ? defValue : str;
    }

    public static boolean isContainChinese(String str) {
        return str != null && CHINESE.matcher(str).find();
    }

    /**
     * 地区选择器的 id 取前 6 位，即行政区划代码
     */
    public static String getAraeCodeSix(String id) {
        if (id == null) {
            return "";
        }
        // Example: "12345678" gives "123456"; shorter ids come back unchanged.
        return id.length() > 6 ? id.substring(0, 6) : id;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 只留空格左边的日期
     */
    public static String getDateLeft(String dateTime) {
        // Null becomes "", so the result is ""; text without a space comes back whole.
        return getSafeTxt(dateTime).split(" ")[0];
    }
}
