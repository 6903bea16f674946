package com.misatix.mzmanager.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {

    /**
     * 身份证正面/反面拍照的保存路径，每面固定一个文件
     */
    public static String getOcrSaveFile(Context context, boolean isFront) {
        return new File(context.getFilesDir(), isFront ? "ocr_front.jpg" : "ocr_back.jpg").getAbsolutePath();
    }
}
