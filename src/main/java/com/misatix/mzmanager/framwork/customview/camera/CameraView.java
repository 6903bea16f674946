/*
 * SurfaceView that runs a camera preview on its own surface. The surface callbacks gate
 * everything: surfaceCreated marks the surface ready and starts the preview, surfaceDestroyed
 * releases the camera, and startPreview does nothing until the surface exists. Switching between
 * the front and back cameras releases the open camera and starts the preview again. The flash
 * calls change the open camera's parameters.
 */
package com.misatix.mzmanager.framwork.customview.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.misatix.mzmanager.utils.ZldLog.ZldLog;

/**
 * 相机预览(android.hardware.Camera)，可切换前后摄像头、开关闪光灯。
 * 预览在界面(Surface)就绪后才开始，Surface 销毁时释放相机。
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraView";

    private Camera mCamera;
    private boolean isFrontCamera;
    private boolean isPreviewing;
    private boolean isSurfaceReady;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /**
     * Checks the device feature, not whether the currently open camera has a flash.
     */
    public static boolean supportFlashLight(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public void openFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    /**
     * Does nothing without an open camera. A RuntimeException from getting or setting parameters,
     * such as for an unsupported mode, is logged rather than thrown.
     */
    private void setFlashMode(String mode) {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        } catch (RuntimeException e) {
            ZldLog.e(TAG, "setFlashMode", e);
        }
    }

    public boolean isFrontCamera() {
        return isFrontCamera;
    }

    /**
     * 切换摄像头：释放当前相机后重新打开预览
     */
    public void setFrontCamera(boolean frontCamera) {
        if (isFrontCamera == frontCamera) {
            return;
        }
        isFrontCamera = frontCamera;
        // If the surface is not ready, startPreview returns, and the newly chosen camera opens
        // later in surfaceCreated.
        releaseCamera();
        startPreview();
    }

    /**
     * Overwrites the flag that startPreview checks; while it is true, startPreview returns without
     * touching the camera.
     */
    public void setPreviewing(boolean previewing) {
        isPreviewing = previewing;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public void startPreview() {
        if (isPreviewing || !isSurfaceReady) {
            return;
        }
        try {
            if (mCamera == null) {
                mCamera = Camera.open(cameraId());
            }
            // Rotation is fixed at 90 degrees, not derived from the camera or display orientation.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(getHolder());
            mCamera.startPreview();
            // Set only after all calls succeed; on an exception the flag stays false, so a later
            // call retries.
            isPreviewing = true;
        } catch (Exception e) {
            ZldLog.e(TAG, "startPreview", e);
        }
    }

    public void stopPreview() {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
        isPreviewing = false;
    }

    /**
     * Returns the first camera index facing the wanted way, falling back to index 0 when none
     * matches.
     */
    private int cameraId() {
        int facing = isFrontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // stopPreview also clears isPreviewing, which lets the next startPreview reopen a
            // camera.
            stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        isSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isSurfaceReady = false;
        releaseCamera();
    }
}
