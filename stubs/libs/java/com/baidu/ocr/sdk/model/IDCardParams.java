// Stand-in for Baidu OCR's IDCardParams (com.baidu.ocr.sdk.model).
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {
    /**
     * Each setter here drops its value, while the SDK's params object keeps it for the recognition
     * request.
     */
    public void setImageFile(File imageFile) {
    }

    public void setIdCardSide(String idCardSide) {
    }

    public void setDetectDirection(boolean detectDirection) {
    }

    public void setImageQuality(int imageQuality) {
    }
}
