/*
 * Records attendance by face recognition. The camera view hands a photo to getPhotoFaceInfo, which
 * matches it against the current project's face group. The matched key is passed to
 * getInfoForIdNum as an ID card number to look up a contract. showPhotoDialog then shows that
 * person, and on confirmation it uploads the attendance record. The in/out flag and coordinates
 * come from the extras written by start and are sent with every upload.
 */
package com.misatix.mzmanager.app.attend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.TimeUtils;
import com.leo.utilspro.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.contract.bean.ContractBean;
import com.misatix.mzmanager.databinding.ActivityAttendCameraCheckBinding;
import com.misatix.mzmanager.framwork.base.BaseActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.framwork.customview.camera.CameraTakePhotoView;
import com.misatix.mzmanager.framwork.dialog.AttendPhotoShowPopup;

import okhttp3.ResponseBody;

import java.util.HashMap;

public class AttendCameraActivity extends BaseActivity<NormalViewModel, ActivityAttendCameraCheckBinding> {

    /**
     * Coordinates stay 0 when the starter omitted the lat/lng extras, because initView reads them
     * with a default of 0.
     */
    private double mLatitude = 0;
    private double mLongitude = 0;
    /**
     * Means clock-in when true; initView defaults it to true if the extra is absent.
     */
    private boolean isIn;

    /**
     * The extra keys "isIn", "lat" and "lng" must match the ones read in initView.
     */
    public static void start(Context context, boolean isIn, double lat, double lng) {
        Intent starter = new Intent(context, AttendCameraActivity.class);
        starter.putExtra("isIn", isIn);
        starter.putExtra("lat", lat);
        starter.putExtra("lng", lng);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).init();
        isIn = getIntent().getBooleanExtra("isIn", true);
        mLatitude = getIntent().getDoubleExtra("lat", 0d);
        mLongitude = getIntent().getDoubleExtra("lng", 0d);
        // startTakePhoto shows the loading dialog as capture begins, and getTakePhoto passes the
        // finished bitmap into the recognition chain.
        binding.cameraTakeView.setOnTakePhotoLister(new CameraTakePhotoView.OnTakePhotoLister() {
            @Override
            public void getTakePhoto(Bitmap bitmap) {
                getPhotoFaceInfo(bitmap);
            }

            @Override
            public void startTakePhoto() {
                showDialog("人脸识别中, 请稍后!");
            }
        });
    }

    private void getPhotoFaceInfo(Bitmap bitmap) {
        String faceGroup = "";
        // Any exception while reading the project's face group is treated as missing login data.
        // The activity finishes and returns before faceMatch is called.
        try {
            faceGroup = MyApplication.getProjectBean().getFaceGroup();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("获取登录信息失败,请重新登录!");
            finish();
            return;
        }
        mViewModel.getRepository().faceMatch(bitmap, faceGroup, false).observe(mActivity, new Observer<Resource<HashMap<String, String>>>() {
            @Override
            public void onChanged(Resource<HashMap<String, String>> resource) {
                resource.handler(new OnCallback<HashMap<String, String>>() {
                    @Override
                    public void onSuccess(HashMap<String, String> data) {
                        // There are three outcomes. With no "key" entry, recognition failed. With
                        // a key mapped to null, the face was not found in this project's group.
                        // Otherwise the value is used as the person's ID card number.
                        if (data.containsKey("key")) {
                            if (data.get("key") == null) {
                                ToastUtils.showToast("未在当前工程识别到此人,请重新拍摄!");
                                return;
                            }
                            getInfoForIdNum(data.get("key"), bitmap);
                        } else {
                            ToastUtils.showToast("识别失败!");
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        // Failures are left to the OnCallback's default handling.
                        super.onFailure(err);
                    }
                });
            }
        });
    }


    final void getInfoForIdNum(String idCardNumber, Bitmap bitmap) {
        showDialog("人脸识别中, 请稍后!");
        // The contract list is queried with the recognized ID card number. Only the first result
        // is used, even if several match.
        mViewModel.getRepository().requestContractList(true, 1, null, idCardNumber).observe(this, contractBeanResource -> {
            contractBeanResource.handler(new OnCallback<BasePageBean<ContractBean>>() {
                @Override
                public void onSuccess(BasePageBean<ContractBean> data) {
                    // A null or empty result list means no contract exists for this ID number, so
                    // no popup is shown.
                    if (StringUtil.isNotNull(data.getResults())) {
                        ContractBean contractBean = data.getResults().get(0);
                        showPhotoDialog(contractBean, bitmap);
                    } else {
                        ToastUtils.showToast("未找到该人员信息!");
                    }
                }
            });
        });
    }


    public void showPhotoDialog(ContractBean contractBean, Bitmap bitmap) {
        AttendPhotoShowPopup popup = new AttendPhotoShowPopup(getContext(), contractBean.getPhoto(), contractBean);
        // The confirmation popup slides in from the right edge; the upload only starts from its
        // confirm callback.
        new XPopup.Builder(getContext()).popupPosition(PopupPosition.Right).hasStatusBarShadow(true).asCustom(popup).show();
        popup.setOnDialogConfirmList(new AttendPhotoShowPopup.OnDialogConfirmLister() {
            @Override
            public void onConfirm() {
                showDialog("上传考勤记录中, 请稍后!");
                // Date and time are both formatted from one timestamp so they cannot disagree. For
                // example, a capture at 23:59:59.900 yields that day's date with 23:59:59, rather
                // than a date read just after midnight paired with the earlier time.
                long currentTime = System.currentTimeMillis();
                String date = TimeUtils.getLongToStr(currentTime, "yyyy-MM-dd");
                String time = TimeUtils.getLongToStr(currentTime, "HH:mm:ss");
                // The upload sends the contract's ID card number, project code, the captured
                // bitmap, date, time, coordinates and in/out flag.
                mViewModel.getRepository().createAttendRecord(contractBean.getIdCardNumber(), MyApplication.getProjectBean().getProjectCode(), bitmap, date, time, mLatitude, mLongitude, isIn).observe(mActivity, new Observer<Resource<ResponseBody>>() {
                    @Override
                    public void onChanged(Resource<ResponseBody> responseBodyResource) {
                        responseBodyResource.handler(new OnCallback<ResponseBody>() {
                            @Override
                            public void onSuccess(ResponseBody data) {
                                // Only success gets its own message; errors go through the
                                // OnCallback's default handling.
                                ToastUtils.showToast("考勤成功!");
                            }
                        });
                    }
                });
            }
        });
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_attend_camera_check;
    }


    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
