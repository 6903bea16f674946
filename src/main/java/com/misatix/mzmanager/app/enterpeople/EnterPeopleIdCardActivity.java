/*
 * Collects photos of both sides of an ID card through the Baidu OCR camera screen and passes each
 * capture to the view model for recognition. Once the view model confirms the data, it opens the
 * info screen. initView subscribes to the view model's LiveData: recognized images come back and
 * are displayed, errors open a retake dialog, and the go-info event starts
 * EnterPeopleInfoActivity. The positiveDown and backDown flags gate the commit button, which
 * onActivityResult enables only when both are true; the retake dialog clears them. onDestroy
 * unregisters from EventBus and releases the native camera helper.
 */
package com.misatix.mzmanager.app.enterpeople;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.leo.utilspro.utils.GlideUtils;
import com.leo.utilspro.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.enterpeople.bean.EnterInfoBean;
import com.misatix.mzmanager.app.enterpeople.viewmodel.EnterPeopleIdCardViewModel;
import com.misatix.mzmanager.databinding.ActivityEnterPeopleIdcardBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.utils.FileUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class EnterPeopleIdCardActivity extends BaseTitleActivity<EnterPeopleIdCardViewModel, ActivityEnterPeopleIdcardBinding> {
    /**
     * Set when a front-side result returns from the camera; together with backDown it decides
     * whether commit is enabled.
     */
    private boolean positiveDown = false;
    /**
     * Set on a back-side camera result and also in setCardImgToUI whenever a non-front image is
     * shown.
     */
    private boolean backDown = false;
    /**
     * Matched in onActivityResult so that only results from the OCR camera are handled.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    /**
     * Path received from the starting intent; it is attached to the EnterInfoBean before the info
     * screen opens.
     */
    private String filePath;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_enter_people_idcard;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_enter_people_idcard;
    }


    /**
     * Stores the path under the "filePath" key that initView reads back.
     */
    public static void start(Context context, String imgFilePath) {
        Intent intent = new Intent(context, EnterPeopleIdCardActivity.class);
        intent.putExtra("filePath", imgFilePath);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // In debug builds the view model is switched to a random card, and the same flag is handed
        // to checkSuccess on commit.
        if (MyApplication.isDebug()) {
            mViewModel.isUseRandomCard = true;
        }
        filePath = getIntent().getStringExtra("filePath");
        mViewModel.initAccessTokenLicenseFile();
        // element 0 marks the front side when present, element 1 is the image path
        mViewModel.liveDataCardImgShow.observe(this, (String[] cardImg) -> {
            // A null first element sends the image to the back slot instead of the front.
            setCardImgToUI(cardImg[0] != null, cardImg[1]);
        });
        mViewModel.liveDataShowError.observe(this, (String errorMsg) -> showErrorDialog(errorMsg));
        mViewModel.liveDataGoInfo.observe(this, (EnterInfoBean enterInfoBean) -> {
            // The bean from the view model is given the start-up path so the info screen receives
            // both.
            enterInfoBean.setFilePath(filePath);
            EnterPeopleInfoActivity.start(mActivity, enterInfoBean);
        });
        mViewModel.liveDataShowToast.observe(this, (String msg) -> {
            ToastUtils.showToast(msg);
        });

    }

    @Override
    protected void setListener() {
        binding.imgPositive.setOnClickListener(v ->
                openOcrIdCard(true));
        binding.imgBack.setOnClickListener(v ->
                openOcrIdCard(false));
        binding.btnCommit.setOnClickListener(v -> {
            // Taps that isFastClick reports as too quick are dropped, so checkSuccess is not
            // triggered twice.
            if (isFastClick()) {
                return;
            }
            mViewModel.checkSuccess(mViewModel.isUseRandomCard);
        });
    }

    private void openOcrIdCard(boolean isPositive) {
        Intent intent = new Intent(mActivity, CameraActivity.class);
        // The output path per side comes from FileUtil.getOcrSaveFile, which onActivityResult
        // calls again with the same flag to locate the saved image, so both calls must agree on
        // isPositive.
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getOcrSaveFile(mActivity, isPositive));
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                isPositive ? CameraActivity.CONTENT_TYPE_ID_CARD_FRONT :
                        CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
        // The native options are added only when the view model reports no local OCR init error;
        // otherwise the camera opens without them.
        if (!mViewModel.ocrLocalInitError) {
            intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                    true);
            intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                    true);
        }
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, failed results and results without data are ignored, but the flag
        // check below still runs.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            if (!TextUtils.isEmpty(contentType)) {
                // The content type echoed back by the camera decides which side was shot. For
                // example, a front result sends "front" and the front file to recIDCard and sets
                // positiveDown.
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    String filePath = FileUtil.getOcrSaveFile(mActivity,
                            true);
                    mViewModel.recIDCard("front", filePath, true);
                    positiveDown = true;
                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                    String filePath = FileUtil.getOcrSaveFile(mActivity,
                            false);
                    mViewModel.recIDCard("back", filePath, false);
                    backDown = true;
                }
            }
        }
        // Commit is enabled only once both sides have been captured, so a front-only result leaves
        // it disabled.
        if (positiveDown && backDown) {
            binding.btnCommit.setEnabled(true);
        }
    }

    private void showErrorDialog(String errorMsg) {
        new XPopup.Builder(getContext())
                .asConfirm("\u63d0\u793a", errorMsg, null, "\u91cd\u65b0\u62cd\u6444", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Choosing to retake resets both images to their placeholders and disables
                        // commit until both sides are captured again.
                        binding.imgPositive.setImageResource(R.mipmap.id_card_head);
                        binding.imgBack.setImageResource(R.mipmap.id_card_country);
                        binding.btnCommit.setEnabled(false);
                        positiveDown = false;
                        backDown = false;
                    }
                }, null, true).show();
    }

    /**
     * A front image updates the front tip and faceFile; any other image updates the back tip and
     * countryFile and sets backDown. In both cases Glide loads the stored File into its slot.
     */
    private void setCardImgToUI(boolean isFace, String path) {
        if (isFace) {
            binding.tvPositiveTip.setText("\u70b9\u51fb\u56fe\u7247\u91cd\u65b0\u62cd\u6444\u4eba\u50cf\u9762");
            mViewModel.faceFile = new File(path);
            GlideUtils.loadUrl(mActivity, mViewModel.faceFile,
                    binding.imgPositive);
        } else {
            binding.tvBackTip.setText("\u70b9\u51fb\u56fe\u7247\u91cd\u65b0\u62cd\u6444\u56fd\u5fbd\u9762");
            backDown = true;
            mViewModel.countryFile = new File(path);
            GlideUtils.loadUrl(mActivity, mViewModel.countryFile,
                    binding.imgBack);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Release failures are only printed, so super.onDestroy still runs.
        try {
            CameraNativeHelper.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
