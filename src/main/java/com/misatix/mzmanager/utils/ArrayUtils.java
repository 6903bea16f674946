package com.misatix.mzmanager.utils;

public class ArrayUtils {

    /**
     * 两个数组首尾相接
     */
    public static String[] add(String[] first, String[] second) {
        String[] result = new String[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
