/*
 * Wraps a string in an OkHttp request body typed text/plain, for sending as a plain form field.
 */
package com.misatix.mzmanager.framwork.common;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 表单参数
 */
public class PARAMS {

    /**
     * 文本转为 text/plain 的表单项
     */
    public static RequestBody changeToRquestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
