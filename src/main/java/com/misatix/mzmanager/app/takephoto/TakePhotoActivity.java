/*
 * A full-screen camera screen whose behaviour depends on the type extra it is started with. That
 * type picks the presenter. The camera view reports two events: the start of a capture, which
 * shows a dialog, and the finished bitmap, which goes to the presenter wrapped in a WeakReference.
 * The presenter then calls back through showPhotoDialog.
 */
package com.misatix.mzmanager.app.takephoto;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.databinding.ActivityTakePhotoBinding;
import com.misatix.mzmanager.framwork.base.BaseActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.customview.camera.CameraTakePhotoView;

import java.lang.ref.WeakReference;

public class TakePhotoActivity extends BaseActivity<NormalViewModel, ActivityTakePhotoBinding> implements TakePhotoContract.View {
    //传入合同类型
    private int curType;

    public static final int TYPE_CONTRACT_CHANGE_HEAD = 1;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, TakePhotoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private TakePhotoContract.Presenter takePresenter;

    @Override
    protected void initView() {
        ImmersionBar.with(this).init();
        // When the extra is absent, the type defaults to TYPE_CONTRACT_CHANGE_HEAD.
        curType = getIntent().getIntExtra("type", TYPE_CONTRACT_CHANGE_HEAD);
        // This is the only type that creates a presenter; any other value leaves takePresenter
        // null, so getTakePhoto relies on this type being used.
        if (curType == TYPE_CONTRACT_CHANGE_HEAD) {
            takePresenter = new ContractChangeHeadPresenter(this);
        }
        binding.cameraTakeView.setOnTakePhotoLister(new CameraTakePhotoView.OnTakePhotoLister() {
            @Override
            public void getTakePhoto(Bitmap bitmap) {
                // The weak reference keeps the presenter from holding the bitmap strongly, which
                // is why the presenter checks get() before using it.
                takePresenter.processPhoto(new WeakReference<>(bitmap));
            }

            @Override
            public void startTakePhoto() {
                showDialog();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_take_photo;
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showPhotoDialog(Object photo, String path) {

    }
}
