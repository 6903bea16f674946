// Stand-in for Baidu OCR's OCR (com.baidu.ocr.sdk), a cloud service behind a licence that is not reachable
// here: the licence check always refuses, so recognition answers an OCRError.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    private static OCR sInstance;

    public static synchronized OCR getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OCR();
        }
        return sInstance;
    }

    /**
     * 授权文件校验：本地无法完成授权，始终拒绝
     */
    public void initAccessToken(OnResultListener<AccessToken> listener, String licenseFile, Context context) {
        listener.onError(new OCRError("授权文件 " + licenseFile + " 校验失败，无法获取 access token"));
    }

    /**
     * 未授权时没有 license
     */
    public String getLicense() {
        return null;
    }

    public void recognizeIDCard(IDCardParams param, OnResultListener<IDCardResult> listener) {
        listener.onError(new OCRError("身份证识别服务未授权，请手动填写身份证信息"));
    }
}
