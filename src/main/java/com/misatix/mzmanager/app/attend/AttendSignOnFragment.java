/*
 * Shows a clock-in/clock-out screen: a live clock that ticks once per second, and two buttons that
 * open the attendance camera screen with the stored coordinates. When the location helper exists,
 * it reports each fix to a callback. That callback stores latitude and longitude, dismisses the
 * progress dialog and switches the location panel to a success state or to a failure state with
 * tap-to-retry. resetWidget, showExceptionView and showSuccessView set the visibility of the same
 * group of views, giving three panel states: locating, failed and located. The clock stops in
 * onDestroyView and the location helper stops in onDestroy.
 */
package com.misatix.mzmanager.app.attend;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.leo.utilspro.utils.TimeUtils;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.databinding.FragmentAttendSignBinding;
import com.misatix.mzmanager.framwork.base.BaseFragment;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.utils.LocationUtil;
import com.misatix.mzmanager.utils.ZldLog.ZldLog;

/**
 * Describle:考勤签到
 */
public class AttendSignOnFragment extends BaseFragment<NormalViewModel, FragmentAttendSignBinding> {
    private final static String TAG = "AttendSignOnFragment";

    public static AttendSignOnFragment newInstance() {
        return new AttendSignOnFragment();
    }

    /**
     * Each message schedules another one a second later and then updates the text, so the single
     * initial sendEmptyMessage keeps the clock running. The message code is not checked.
     * onDestroyView clears pending messages, which ends the loop.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            timeHandler.sendEmptyMessageDelayed(1, 1000);
            binding.tvAttendTime.setText(TimeUtils.getLongToStr(System.currentTimeMillis(), getString(R.string.date_format_hhmmss)));
        }
    };

    private LocationUtil mLocationUtil;
    /**
     * 经纬度
     */
    private double mLatitude = 0.00;
    private double mLongitude = 0.00;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_attend_sign;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.ivAttendTimeIn.setEnabled(true);
        binding.ivAttendTimeOut.setEnabled(true);
        initTimeShow();
    }

    private void initLoc() {
        getCurLoc();
    }

    /**
     * The helper is only stored here; startLocation and the retry listener call its startLocation.
     * The callback treats a fix as a failure when latitude and longitude both lie within 0.000001
     * of zero. For example, 0.0000004 and 0.0 give the exception view plus a toast of the error
     * info, while 10.5 and 20.25 show the address.
     */
    private void getCurLoc() {
        mLocationUtil = new LocationUtil(getActivity(), location -> {
            dismissDialog();
            mLatitude = location.getLatitude();
            mLongitude = location.getLongitude();
            ZldLog.i(TAG, String.format("initLocation()->当前位置：%s:%s", mLatitude, mLongitude));
            if (Math.abs(mLatitude - 0.00) < 0.000001 && Math.abs(mLongitude - 0.00) < 0.000001) {
                showExceptionView(location.getErrorInfo());
                ToastUtils.showToast(location.getErrorInfo());
            } else {
                showSuccessView(location.getAddress());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is null when getCurLoc never ran, so it is stopped only if it was created.
        if (mLocationUtil != null) {
            mLocationUtil.stopLocation();
        }
    }

    /**
     * Does nothing until getCurLoc has created the helper. Otherwise it shows the progress dialog
     * that the callback dismisses, puts the panel into its locating state with both buttons
     * disabled, and starts locating.
     */
    private void startLocation() {
        if (mLocationUtil != null) {
            showDialog("获取位置信息中,请稍候!");
            resetWidget();
            mLocationUtil.startLocation();
        }
    }

    /**
     * 初始化时间面板
     */
    private void initTimeShow() {
        binding.tvAttendTime.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/din_offc_w22_bold.ttf"));
        // Fires the first tick immediately; each tick schedules the next one.
        timeHandler.sendEmptyMessage(1);
    }

    @Override
    protected void setListener() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Passes true for the clock-in button and false for clock-out, with the stored coordinates
        // (0.00 if no fix has arrived).
        if (v.getId() == R.id.iv_attend_time_in) {

            AttendCameraActivity.start(getActivity(), true, mLatitude, mLongitude);

        } else if (v.getId() == R.id.iv_attend_time_out) {

            AttendCameraActivity.start(getActivity(), false, mLatitude, mLongitude);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timeHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Locating state: the spinner is shown, the status icon and option are hidden, and both
     * buttons stay disabled until a fix succeeds.
     */
    private void resetWidget() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.imgLocationStatus.setVisibility(View.GONE);
        binding.tvLocationInfo.setVisibility(View.VISIBLE);
        binding.tvOption.setVisibility(View.GONE);
        binding.ivAttendTimeIn.setEnabled(false);
        binding.ivAttendTimeOut.setEnabled(false);
        binding.tvLocationInfo.setText("正在定位...");
    }

    private void showExceptionView(String tipText) {
        binding.progressBar.setVisibility(View.GONE);
        binding.imgLocationStatus.setVisibility(View.VISIBLE);
        binding.tvLocationInfo.setVisibility(View.VISIBLE);
        binding.tvOption.setVisibility(View.VISIBLE);
        binding.ivAttendTimeIn.setEnabled(false);
        binding.ivAttendTimeOut.setEnabled(false);
        binding.tvLocationInfo.setText("定位失败:" + tipText);
        binding.imgLocationStatus.setImageResource(R.mipmap.yellow_status);
        binding.tvOption.setText("点击刷新");
        // Retry skips the dialog that startLocation shows and goes straight to the locating state.
        // mLocationUtil is non-null here because this view is only shown from that helper's own
        // callback.
        binding.tvOption.setOnClickListener(view -> {
            resetWidget();
            mLocationUtil.startLocation();
        });
    }

    /**
     * Re-enables both buttons and hides tvOption, so the retry listener left by an earlier failure
     * cannot be tapped.
     */
    private void showSuccessView(String tipText) {
        binding.progressBar.setVisibility(View.GONE);
        binding.tvLocationInfo.setVisibility(View.VISIBLE);
        binding.imgLocationStatus.setVisibility(View.VISIBLE);
        binding.tvLocationInfo.setText(tipText);
        binding.ivAttendTimeIn.setEnabled(true);
        binding.ivAttendTimeOut.setEnabled(true);
        binding.tvOption.setVisibility(View.GONE);
        binding.imgLocationStatus.setImageResource(R.mipmap.success_status);
    }
}
