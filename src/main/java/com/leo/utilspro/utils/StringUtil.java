// PLACEHOLDER (owned by framework)
package com.leo.utilspro.utils;

public class StringUtil {
    public static String getSafeTxt(String str) {
        return str == null ? "" : str;
    }

    public static boolean isNotNull(String str) {
        return str != null && str.length() > 0;
    }
}
