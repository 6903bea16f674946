/*
 * Captures a face photo with the camera view in the layout, shows it in a side popup, and on
 * confirmation uploads it for the contract record whose id came with the launch intent. Control
 * runs from the capture callback to onPhotoTaken, then showPhotoDialog, then updataHeadPhoto. A
 * successful upload posts the new photo through EventBus as type 2, which ContractDetailActivity
 * listens for. It also raises ContractListActivity.isNeedRefre, so that list reloads on resume.
 */
package com.misatix.mzmanager.app.contract;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.databinding.ActivityAttendCameraCheckBinding;
import com.misatix.mzmanager.framwork.base.BaseActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.basebean.EventBusCommonBean;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.framwork.customview.camera.CameraTakePhotoView;
import com.misatix.mzmanager.framwork.dialog.AttendPhotoShowPopup;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Describle:摄像头拍照，更新人脸照片
 */
public class ContractChangeHeadActivity extends BaseActivity<NormalViewModel, ActivityAttendCameraCheckBinding> {

    /**
     * Record id read from the "id" extra. It is required: initView closes the screen when it is
     * null or empty.
     */
    private String id = null;

    /**
     * Callers must pass a non-empty id, or the screen shows a toast and finishes as soon as it
     * opens.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ContractChangeHeadActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_attend_camera_check;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .init();
        id = getIntent().getStringExtra("id");
        // Returns before the camera listener is set, so no photo can be taken without an id.
        if (StringUtil.isNull(id)) {
            ToastUtils.showToast("请传入ID");
            finish();
            return;
        }
        binding.cameraTakeView.setOnTakePhotoLister(new CameraTakePhotoView.OnTakePhotoLister() {
            @Override
            public void getTakePhoto(Bitmap bitmap) {
                onPhotoTaken(bitmap);
            }

            @Override
            public void startTakePhoto() {
                // Shows a progress dialog as soon as capture begins.
                showDialog("拍摄中,请稍后!");
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    private void onPhotoTaken(Bitmap bitmap) {
        showPhotoDialog(bitmap);
    }

    public void showPhotoDialog(Bitmap photo) {
        AttendPhotoShowPopup showPhotoPopup = new AttendPhotoShowPopup(getContext(), photo);
        new XPopup.Builder(getContext())
                .popupPosition(PopupPosition.Right)//右边
                .hasStatusBarShadow(true) //启用状态栏阴影
                .asCustom(showPhotoPopup)
                .show();
        // The listener is attached after show(). Confirming shows an upload dialog and starts the
        // upload with the same bitmap.
        showPhotoPopup.setOnDialogConfirmList(new AttendPhotoShowPopup.OnDialogConfirmLister() {
            @Override
            public void onConfirm() {
                showDialog("上传人脸中,请稍后!");
                updataHeadPhoto(photo);
            }
        });
    }

    /**
     * 上传头像
     *
     * @param bitmap
     */
    private void updataHeadPhoto(Bitmap bitmap) {
        // Observes with mActivity as the lifecycle owner, so results stop arriving once the
        // activity is destroyed.
        mViewModel.getRepository().updataContractHeadPhoto(id, bitmap).observe(mActivity, new Observer<Resource<HashMap<String, String>>>() {
            @Override
            public void onChanged(Resource<HashMap<String, String>> hashMapResource) {
                hashMapResource.handler(new OnCallback<HashMap<String, String>>() {
                    @Override
                    public void onSuccess(HashMap<String, String> data) {
                        // The response counts as a success only when it carries a "photo" key. Its
                        // value is posted as event type 2 before the screen closes. Without the
                        // key, only an error toast appears and the screen stays open.
                        if (data.containsKey("photo")) {
                            ToastUtils.showToast("上传成功!");
                            EventBusCommonBean event = new EventBusCommonBean(2, data.get("photo"));
                            EventBus.getDefault().post(event);
                            ContractListActivity.isNeedRefre = true;
                            finish();
                        } else {
                            ToastUtils.showToast("头像上传失败!");
                        }
                    }
                });
            }
        });
    }

}
