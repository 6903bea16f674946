package com.misatix.mzmanager.utils;

import com.leo.utilspro.utils.GsonUtil;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyUtils {

    /**
     * map 转为 JSON 请求体
     */
    public static RequestBody getRequestBody(Map<String, ?> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.ser(map));
    }
}
