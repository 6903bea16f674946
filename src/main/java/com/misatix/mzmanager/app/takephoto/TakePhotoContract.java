package com.misatix.mzmanager.app.takephoto;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

/**
 * View and presenter for the photo screen. The presenter receives the captured bitmap and hands
 * the result back through showPhotoDialog.
 */
public interface TakePhotoContract {
    interface View {
        void showPhotoDialog(Object photo, String path);
    }

    interface Presenter {
        void processPhoto(WeakReference<Bitmap> bitmapWeakReference);
    }
}
