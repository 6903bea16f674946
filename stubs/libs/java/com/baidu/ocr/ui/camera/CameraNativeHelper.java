// Stand-in for Baidu OCR's CameraNativeHelper (com.baidu.ocr.ui.camera): the native quality control needs the
// SDK's .so files, which are not here, so init reports error 10.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String token, CameraNativeInitCallback callback) {
        callback.onError(10, new UnsatisfiedLinkError("no native OCR library"));
    }

    public static void release() {
    }
}
