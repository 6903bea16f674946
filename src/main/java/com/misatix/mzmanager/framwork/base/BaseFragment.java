/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the layout from getContentViewId()
 * without attaching it and creates the ViewModel named by the first type argument on the class
 * chain. onViewCreated then calls initView and setListener in that order, so both see a ready
 * binding and mViewModel. A single loading dialog is shared by showDialog, dismissDialog and the
 * inner OnCallback, and onDestroy closes it and removes any EventBus registration made by
 * initEventBus.
 */
package com.misatix.mzmanager.framwork.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.framwork.customview.CustomProgress;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 基类：与 BaseActivity 相同的约定，initView 在视图创建后调用
 */
public abstract class BaseFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends RxFragment implements View.OnClickListener {

    protected B binding;
    protected VM mViewModel;
    private CustomProgress mDialog;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false);
        // ViewModelProvider(this) scopes the ViewModel to this fragment rather than its activity,
        // so fragments in the same activity get separate instances.
        mViewModel = (VM) new ViewModelProvider(this).get((Class<? extends BaseViewModel>) BaseViewModel.typeArgument(getClass()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned the root, so binding and mViewModel are already
        // set.
        initView(savedInstanceState);
        setListener();
    }

    protected abstract int getContentViewId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void setListener();

    @Override
    public abstract void onClick(View v);

    public void showDialog(String msg) {
        // Reuses a dialog that is still showing so only one exists; otherwise a new one is shown.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.setMessage(msg);
        } else {
            // Needs the fragment to be attached, since getActivity() supplies the dialog's
            // context.
            mDialog = CustomProgress.show(getActivity(), msg, true, null);
        }
    }

    public void dismissDialog() {
        // The null check makes repeated calls harmless, for example onCompleted followed by
        // onDestroy.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void initEventBus() {
        // Registers at most once, however often it is called.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        dismissDialog();
        // Unregisters only if initEventBus registered this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public abstract class OnCallback<T> implements Resource.OnHandleCallback<T> {
        /**
         * Non-static inner class, so each callback shows and closes this fragment's dialog.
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
            dismissDialog();
        }

        @Override
        public void onProgress(int percent, long total) {
        }
    }
}
