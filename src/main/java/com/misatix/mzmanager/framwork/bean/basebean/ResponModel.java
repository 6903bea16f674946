package com.misatix.mzmanager.framwork.bean.basebean;

/**
 * 上传接口的返回 {code, msg, data}
 */
public class ResponModel<T> {

    private T data;

    public T getData() {
        return data;
    }
}
