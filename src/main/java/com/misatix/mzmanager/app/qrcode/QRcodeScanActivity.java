/*
 * Drives a ZXingView camera scanner and routes each decoded string by its prefix, using the prefix
 * constants of QRcodeShowActivity so that codes made there are recognised here. initView hooks
 * this activity in as the view's delegate. onStart and onStop open and close the camera as the
 * screen becomes visible or hidden, and onDestroy releases the view. A login code is posted
 * through the view model's repository, and the screen closes once the request reports success.
 */
package com.misatix.mzmanager.app.qrcode;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.me.adapter.SelectItemAdapter;
import com.misatix.mzmanager.databinding.ActivityScanQrcodeBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;

import java.util.HashMap;

/**
 * Scans a QR code and, for login codes only, sends the scanned text to bind the token, then
 * closes; a project code opens the project's detail.
 */
public class QRcodeScanActivity extends BaseTitleActivity<NormalViewModel, ActivityScanQrcodeBinding> implements QRCodeView.Delegate {

    private SelectItemAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, QRcodeScanActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {

    }

    private ZXingView mZXingView;

    @Override
    protected void initView() {
        mZXingView = binding.zxingview;
        // Without the delegate the scanner would still decode, but would never call
        // onScanQRCodeSuccess or the brightness callback.
        mZXingView.setDelegate(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_scan_qrcode;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_scan_qrcode;
    }

    @Override
    protected void setListener() {
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        // Only text starting with the login prefix is sent; a project code opens that project's
        // detail. Any other code shows a hint and restarts spotting so the user can scan again.
        if (result.startsWith(QRcodeShowActivity.QRCODE_RULE_LOGIN)) {
            requestLoginForCode(result);
        } else if (result.startsWith(QRcodeShowActivity.QRCODE_RULE_PROJECT)) {
            QrProjectDetailActivity.start(mActivity, result.substring(QRcodeShowActivity.QRCODE_RULE_PROJECT.length()));
        } else {
            ToastUtils.showToast("请扫描符合规范的二维码!");
            binding.zxingview.startSpot();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.showToast("打开相机出错");
    }



    @Override
    protected void onStart() {
        super.onStart();
        // The field is set in initView. Opening the camera here and closing it in onStop ties it
        // to the visible period, so returning to the screen reopens it and resumes spotting with
        // the scan box shown.
        if (mZXingView != null) {
            mZXingView.startCamera();
            mZXingView.startSpotAndShowRect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (binding != null)
            binding.zxingview.stopCamera();
    }

    /**
     * The contains checks keep repeated dark reports from stacking the hint: a tip "T" gains the
     * low-light hint once, however many dark callbacks arrive. When light returns, everything from
     * the hint's first index onward is dropped, which restores "T".
     */
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The scanner view is released while the binding is still held, before super.onDestroy
        // runs.
        if (binding != null)
            binding.zxingview.onDestroy();
        super.onDestroy();
    }

    private void requestLoginForCode(String result) {
        // Observed with this activity as lifecycle owner, so the observer is removed when the
        // activity is destroyed. Only the success path is handled in this callback.
        mViewModel.getRepository().postTokenBind(result).observe(this, resource -> {
            resource.handler(new OnCallback<HashMap<String, String>>() {
                @Override
                public void onSuccess(HashMap<String, String> data) {
                    ToastUtils.showToast("扫描成功!");
                    // After the fixed toast, the server's msg entry is shown too when the response
                    // map carries one. finish then returns to the previous screen.
                    if (data != null && data.containsKey("msg")) {
                        ToastUtils.showToast(data.get("msg"));
                    }
                    finish();
                }
            });
        });
    }

}
