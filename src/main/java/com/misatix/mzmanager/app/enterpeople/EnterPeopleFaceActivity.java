/*
 * Captures a face photo for a worker entering the site and routes on the face match result.
 * initView turns on the immersive status bar, shows a notice about real-name entry and registers
 * the camera view's listener. onResume starts the camera preview, and each captured bitmap goes to
 * getIdNumForPhoto, which sends it with the company's face group to faceMatch. goToNextActivity
 * then opens the info page when an ID number came back, the ID card page when only a file path
 * did, or shows a toast.
 */
package com.misatix.mzmanager.app.enterpeople;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.enterpeople.bean.EnterInfoBean;
import com.misatix.mzmanager.databinding.ActivityEnterPeopleFaceBinding;
import com.misatix.mzmanager.framwork.base.BaseActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.framwork.customview.camera.CameraTakePhotoView;

import java.util.HashMap;

public class EnterPeopleFaceActivity extends BaseActivity<NormalViewModel, ActivityEnterPeopleFaceBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, EnterPeopleFaceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).init();
        showDialog();

        binding.cameraTakeView.setOnTakePhotoLister(new CameraTakePhotoView.OnTakePhotoLister() {
            @Override
            public void getTakePhoto(Bitmap photo) {
                getIdNumForPhoto(photo);
            }

            @Override
            public void startTakePhoto() {
                // Calls the base class's String overload of showDialog, not the notice dialog
                // override below.
                showDialog("人脸识别中, 请稍后!");
            }
        });

    }

    /**
     * Kept so the positive button lambda can dismiss the dialog that builder.show() returned.
     */
    private AlertDialog noticeDialog;

    @Override
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("提示");
        builder.setMessage("应住建部要求，工人需人证合一实名制进场!");
        builder.setCancelable(true);

        builder.setPositiveButton("确定", (di, i) -> {
            if (noticeDialog != null) {
                noticeDialog.dismiss();
            }
        });
        noticeDialog = builder.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Preview restarts on every resume, so returning from the next page or from the background
        // gets a live camera again.
        binding.cameraTakeView.startPreview();

    }

    @Override
    protected void setListener() {


    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_enter_people_face;
    }

    @Override
    public void onClick(View view) {

    }

    private void getIdNumForPhoto(Bitmap bitmap) {
        String group = MyApplication.getLoginUser().getUser().getCorp_info().getFaceGroup();
        // The result LiveData is observed with this activity as owner, so updates stop once it is
        // destroyed.
        mViewModel.getRepository().faceMatch(bitmap, group, false)
                .observe(mActivity, new Observer<Resource<HashMap<String, String>>>() {
                    @Override
                    public void onChanged(Resource<HashMap<String, String>> hashMapResource) {
                        hashMapResource.handler(new OnCallback<HashMap<String, String>>() {
                            @Override
                            public void onSuccess(HashMap<String, String> data) {
                                try {
                                    // The bitmap is recycled on both success and failure once
                                    // matching is done; the try block keeps a recycle error from
                                    // blocking the next step.
                                    bitmap.recycle();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                goToNextActivity(data);

                            }

                            @Override
                            public void onFailure(String msg) {
                                super.onFailure(msg);
                                try {
                                    bitmap.recycle();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Routes on the returned map: when both "key" and "filePath" are present,
     * EnterPeopleInfoActivity opens with them in an EnterInfoBean; when only "filePath" is
     * present, EnterPeopleIdCardActivity opens with that path; when filePath is missing, even with
     * a key, only a toast is shown.
     */
    final void goToNextActivity(HashMap<String, String> result) {
        if (result == null) {
            ToastUtils.showToast("识别返回失败,请重试!");
            return;
        } else {
            String id = result.get("key");
            String filePath = result.get("filePath");
            if (id != null && filePath != null) {
                //  已识别出身份证号 跳转到人员信息页面
                EnterInfoBean bean = new EnterInfoBean();
                bean.setFilePath(filePath);
                bean.setIdCardNumber(id);
                EnterPeopleInfoActivity.start(mActivity, bean);
            } else if (filePath != null) {
                //  人脸库中无人员信息 进入身份证认证页面
                EnterPeopleIdCardActivity.start(mActivity, result.get("filePath"));
            } else {
                ToastUtils.showToast("识别失败,请重试!");
            }
        }
    }


}
