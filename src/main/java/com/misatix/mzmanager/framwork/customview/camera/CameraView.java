// PLACEHOLDER (owned by framework)
package com.misatix.mzmanager.framwork.customview.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CameraView extends SurfaceView {
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static boolean supportFlashLight(Context context) {
        return false;
    }

    public void openFlash() {
    }

    public void closeFlash() {
    }

    public boolean isFrontCamera() {
        return false;
    }

    public void setFrontCamera(boolean front) {
    }

    public void setPreviewing(boolean previewing) {
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public Camera getCamera() {
        return null;
    }
}
