package com.misatix.mzmanager.utils;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * 参建单位类型：编码 → 名称
 */
public class CropTypeUtils {

    /**
     * 施工总承包，由项目自身的施工单位担任
     */
    private static final String GENERAL_CONTRACTOR = "9";

    /**
     * @param isAdd 新增参建单位时不能再选施工总承包
     */
    public static LinkedHashMap<String, String> getCropTypeData(Context context, boolean isAdd) {
        LinkedHashMap<String, String> data = BizTypeUtils.readMap(context, "croptype.json");
        if (isAdd) {
            data.remove(GENERAL_CONTRACTOR);
        }
        return data;
    }
}
