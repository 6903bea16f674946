// Stand-in for Baidu OCR's CameraActivity (com.baidu.ocr.ui.camera): takes a picture with the device's camera
// app, writes it to KEY_OUTPUT_FILE_PATH and returns RESULT_OK with the content type.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String KEY_NATIVE_ENABLE = "nativeEnable";
    public static final String KEY_NATIVE_MANUAL = "nativeEnableManual";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    private static final int RC_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Launched without EXTRA_OUTPUT, the camera app hands back only a small thumbnail, so
            // the file written later is far smaller than the full photo the SDK's own camera
            // screen saves.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), RC_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 相机应用在 "data" 中返回拍到的图片
        if (resultCode == RESULT_OK && data != null && data.getParcelableExtra("data") != null) {
            Bitmap bitmap = data.getParcelableExtra("data");
            try (FileOutputStream out = new FileOutputStream(getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                setResult(RESULT_OK, new Intent().putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
