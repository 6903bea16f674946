/*
 * Base for screens that bind a layout and own a ViewModel. onCreate sets the content view from
 * getContentViewId(), creates the ViewModel whose class is the first type argument found on the
 * subclass chain, then calls initView() and setListener() in that order, so both can use binding
 * and mViewModel. The activity also keeps one loading dialog shared by showDialog, dismissDialog
 * and the inner OnCallback, plus a map from assigned request codes to result callbacks. onDestroy
 * closes the dialog and removes any EventBus registration made by initEventBus.
 */
package com.misatix.mzmanager.framwork.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.framwork.customview.CustomProgress;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.xuexiang.xupdate.XUpdate;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity 基类：绑定 getContentViewId() 的布局，按第一个泛型实参创建 ViewModel，
 * 然后依次调 initView()、setListener()。
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends RxAppCompatActivity implements View.OnClickListener {

    /**
     * 两次点击间隔小于它算快速点击
     */
    private static final long FAST_CLICK_TIME = 1000;

    /**
     * Set in onCreate before initView runs; null before that.
     */
    protected B binding;
    protected VM mViewModel;
    protected BaseActivity<VM, B> mActivity;
    protected Context mContext;

    /**
     * 当前显示的加载框，只保留一个
     */
    private CustomProgress mDialog;
    /**
     * Time of the previous isFastClick call, 0 until the first one, and shared by every view on
     * the page.
     */
    private long mLastClickTime;
    /**
     * startActivityForResult(Intent, OnActivityCallback) 用的请求码，避开页面自己用的小数值
     */
    private int mNextRequestCode = 0x4000;
    /**
     * Pending callbacks keyed by request code; an entry is removed when its result arrives.
     */
    private final SparseArray<OnActivityCallback> mActivityCallbacks = new SparseArray<>();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        // Must come before the ViewModel and initView, because subclasses reach their views
        // through binding.
        binding = DataBindingUtil.setContentView(this, getContentViewId());
        // typeArgument walks up from the runtime class, so a subclass declared as X extends
        // BaseActivity<Y, Z> gets a Y. The provider hands back the same instance after a
        // configuration change.
        mViewModel = (VM) new ViewModelProvider(this).get((Class<? extends BaseViewModel>) BaseViewModel.typeArgument(getClass()));
        initView();
        setListener();
    }

    protected abstract int getContentViewId();

    protected abstract void initView();

    protected abstract void setListener();

    @Override
    public abstract void onClick(View v);

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    /**
     * 显示加载框；已显示时只更新文字
     */
    public void showDialog(String msg) {
        // Reuses a dialog that is still showing so repeated loads never stack two; a dismissed or
        // never-created one is replaced.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.setMessage(msg);
        } else {
            mDialog = CustomProgress.show(this, msg, true, null);
        }
    }

    public void showDialog() {
        showDialog(null);
    }

    public void dismissDialog() {
        // The null check makes repeated calls harmless, for example onCompleted followed by
        // onDestroy.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Example: calls at 5000 ms and 5600 ms differ by 600 < 1000, so the second is fast. Every
        // call updates mLastClickTime, so a fast click also restarts the window.
        boolean fast = now - mLastClickTime < FAST_CLICK_TIME;
        mLastClickTime = now;
        return fast;
    }

    public String getStringByUI(TextView view) {
        // Text with leading and trailing whitespace removed.
        return view.getText().toString().trim();
    }

    /**
     * 注册 EventBus(只注册一次)，onDestroy 时注销
     */
    public void initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void checkAppUpdata() {
        // The update path is appended to getHostName() at call time, so it follows the current
        // host.
        XUpdate.newBuild(this).updateUrl(MyApplication.getHostName() + "system/v1/appupdate/").update();
    }

    /**
     * 打开页面并在返回时回调；不论 resultCode 都回调，没带回数据(data 为 null)时不回调
     */
    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        // Codes start at 0x4000 (16384) and grow by one per call, so two pending requests never
        // share a code.
        int requestCode = mNextRequestCode++;
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes not in the map, such as ones a subclass passed to the plain
        // startActivityForResult, are ignored here.
        OnActivityCallback callback = mActivityCallbacks.get(requestCode);
        if (callback != null) {
            // The entry is removed before the data check, so a result with no data still frees it.
            mActivityCallbacks.remove(requestCode);
            if (data != null) {
                callback.onActivityResult(resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog and unregistering before super.onDestroy leaves no dialog on screen
        // and no EventBus delivery to a destroyed page.
        dismissDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public interface OnActivityCallback {
        void onActivityResult(int resultCode, Intent data);
    }

    /**
     * 页面的请求回调：加载时显示加载框，结束时关闭；失败、出错时提示
     */
    public abstract class OnCallback<T> implements Resource.OnHandleCallback<T> {
        /**
         * Non-static inner class, so each callback shows and closes this activity's single dialog.
         */
        @Override
        public void onLoading() {
            showDialog(null);
        }

        @Override
        public void onFailure(String msg) {
            ToastUtils.showToast(msg);
        }

        @Override
        public void onError(Throwable error) {
            // The same fixed text is shown whatever the throwable is.
            ToastUtils.showToast("网络异常,请稍后重试!");
        }

        @Override
        public void onCompleted() {
            // Pairs with onLoading; does nothing when no dialog is showing.
            dismissDialog();
        }

        @Override
        public void onProgress(int percent, long total) {
        }
    }
}
