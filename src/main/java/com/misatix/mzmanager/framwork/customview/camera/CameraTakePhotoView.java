/*
 * A camera screen as a FrameLayout: it inflates a layout holding a CameraView and wires buttons
 * for the flash toggle, debounced capture, exit and front/back switching. Preview starts when the
 * view is attached to a window and stops when it is detached. A capture stops the preview and
 * hands the JPEG bytes to a PhotoThread. That thread decodes, rotates or mirrors, and shrinks the
 * image, then posts start and result events to the registered OnTakePhotoLister on the UI thread.
 */
package com.misatix.mzmanager.framwork.customview.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.leo.utilspro.utils.bitmap.PictureUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.databinding.CommonFaceClockBinding;
import com.misatix.mzmanager.framwork.base.BaseActivity;
import com.misatix.mzmanager.utils.ClickUtils;
import com.misatix.mzmanager.utils.ImageLoaderUtils;
import com.misatix.mzmanager.utils.ZldLog.ZldLog;

public class CameraTakePhotoView extends FrameLayout {
    private static final String TAG = "CameraTakePhotoView";
    private CommonFaceClockBinding mBind;
    private CameraView cameraView;
    private OnTakePhotoLister onTakePhotoLister;
    private boolean paused = false;
    /**
     * Tracks only toggles made through imgFlash, starting from off; it is not read back from the
     * camera.
     */
    private boolean flashIsOpen = false; //闪光灯开启状态

    public CameraTakePhotoView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CameraTakePhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CameraTakePhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_face_clock, this, true);
        cameraView = mBind.cameraView;

        if (CameraView.supportFlashLight(getContext())) {//是否支持闪光灯
            mBind.imgFlash.setVisibility(VISIBLE);
            mBind.imgFlash.setOnClickListener(v -> {
                if (flashIsOpen) {
                    mBind.cameraView.closeFlash();
                } else {
                    mBind.cameraView.openFlash();
                }
                // Flipped after the call, so the next click runs the opposite branch.
                flashIsOpen = !flashIsOpen;
            });
        } else {
            ZldLog.e(TAG, "initView()->该设备不支持闪光灯");
            mBind.imgFlash.setVisibility(GONE);
        }
        // 点击拍照按钮
        ClickUtils.applyGlobalDebouncing(mBind.imgTakePhoto, v -> {
            getPhotoForCamera();
        });
        // 点击退出按钮
        mBind.tvExit.setOnClickListener(v -> {
            // The view closes its host only when the context is a BaseActivity; otherwise the
            // click does nothing.
            if (getContext() instanceof BaseActivity) {
                ((BaseActivity) getContext()).finish();
            }
        });
        // 前后切换按钮
        mBind.tvTakePhotoFront.setOnClickListener(v -> {
            cameraView.setFrontCamera(!cameraView.isFrontCamera());
        });

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach restarts the preview, so a view that is detached and reattached resumes
        // showing the camera.
        paused = false;
        startPreview();
    }

    @Override
    protected void onDetachedFromWindow() {
        paused = true;
        // Stops the preview before super runs, while the view is still attached.
        mBind.cameraView.stopPreview();
        super.onDetachedFromWindow();
    }

    //开启预览
    public void startPreview() {
        if (mBind.cameraView != null) {
            // Resets the previewing flag first so startPreview begins from a known not-previewing
            // state.
            mBind.cameraView.setPreviewing(false);
            mBind.cameraView.startPreview();
        }
    }


    //点击拍照按钮
    public void getPhotoForCamera() {
        Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                try {
                    // Decoding and scaling run on a separate thread so this callback returns
                    // quickly; the preview restarts at once without waiting for that work.
                    PhotoThread photoThread = new PhotoThread(data);
                    photoThread.start();
                    cameraView.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        try {
            // 调用摄像头的拍照函数
            cameraView.getCamera().takePicture(null, null,
                    pictureCallback);

            // Stop errors are caught on their own, so they are not logged as a failed capture.
            cameraView.setPreviewing(false);
            try {
                cameraView.stopPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            ZldLog.e(TAG, "takePhoto", e);
        }
    }

    class PhotoThread extends Thread {
        private byte[] data;

        public PhotoThread(byte[] data) {
            this.data = data;
        }

        @Override
        public void run() {

            //显示正在拍照
            if (onTakePhotoLister != null) {
                // post queues the call on this view's handler, so listener methods always run on
                // the UI thread.
                post(new Runnable() {
                    @Override
                    public void run() {
                        onTakePhotoLister.startTakePhoto();
                    }
                });
            }

            Bitmap bitmap = ImageLoaderUtils.decodeByteArray(data, 0, data.length);
            //压缩图片
            Bitmap smallBit = PictureUtil.getsmallBit(cameraView.isFrontCamera() ? PictureUtil.mirrorBitmap(bitmap, -90) : PictureUtil.rotateBitmap(bitmap, 90), 100.0);
            // Declared final so the posted Runnable can capture it.
            final Bitmap takePhotoBitmap = PictureUtil.checkBitmapWidthAndHeight(smallBit);
            if (onTakePhotoLister != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        onTakePhotoLister.getTakePhoto(takePhotoBitmap);
                    }
                });
            }
        }
    }

    //监听拍摄图片的结果
    public interface OnTakePhotoLister {
        void startTakePhoto();

        void getTakePhoto(Bitmap bitmap);
    }

    /**
     * The listener is read when the worker thread runs. If none is set, the image is still
     * processed but nothing is delivered.
     */
    public void setOnTakePhotoLister(OnTakePhotoLister onTakePhotoLister) {
        this.onTakePhotoLister = onTakePhotoLister;
    }
}
