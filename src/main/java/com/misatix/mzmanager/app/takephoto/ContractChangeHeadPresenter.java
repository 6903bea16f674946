/*
 * Handles a photo captured in the contract head-change flow. If the weakly held bitmap is still
 * alive, it passes the bitmap to the view's photo dialog with an empty path. If the bitmap has
 * been cleared, it does nothing.
 */
package com.misatix.mzmanager.app.takephoto;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

public class ContractChangeHeadPresenter implements TakePhotoContract.Presenter {
    private TakePhotoContract.View mView;

    public ContractChangeHeadPresenter(TakePhotoContract.View view) {
        this.mView = view;
    }

    @Override
    public void processPhoto(WeakReference<Bitmap> bitmapWeakReference) {
        if (bitmapWeakReference.get() != null) {
            Bitmap bitmap = bitmapWeakReference.get();
            mView.showPhotoDialog(bitmap, "");
        }
    }
}
