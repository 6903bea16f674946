/*
 * Base ViewModel holding a repository of type M, created by reflection the first time
 * getRepository is called from the first type argument found on the runtime class chain.
 * typeArgument also serves BaseActivity and BaseFragment, which use it to pick their ViewModel
 * class. The static OnCallback gives request callbacks that only show toasts, for code with no
 * dialog to manage.
 */
package com.misatix.mzmanager.framwork.base;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ViewModel 基类，M 为数据仓库，按泛型实参在首次使用时创建
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {

    /**
     * Null until the first getRepository call; after that one instance serves this ViewModel.
     */
    private M repository;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @SuppressWarnings("unchecked")
    public M getRepository() {
        if (repository == null) {
            // Requires M to have an accessible no-argument constructor; otherwise the reflective
            // failure is rethrown as IllegalStateException.
            try {
                repository = (M) typeArgument(getClass()).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return repository;
    }

    /**
     * 从 ViewModel 打开页面(无 Activity 上下文，故新开任务栈标记)
     */
    public void startActivity(Class<?> cls) {
        Intent intent = new Intent(getApplication(), cls);
        // Needed when starting an activity from a non-Activity context such as the Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

    /**
     * 沿继承链向上找到第一个写明了实参的父类，取第一个实参
     */
    static Class<?> typeArgument(Class<?> cls) {
        // Example: for Sub extends BaseViewModel<Repo>, the first step returns Repo. For Mid<M>
        // extends BaseViewModel<M> and Sub extends Mid<Repo>, Sub's superclass Mid<Repo> already
        // gives Repo; a type variable or raw superclass is not a Class, so the walk moves up.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
        }
        // Reached when no superclass on the chain names a concrete class, such as a raw subclass.
        throw new IllegalStateException("no type argument on " + cls);
    }

    /**
     * ViewModel 内的请求回调：没有界面，失败与出错只提示
     */
    public abstract static class OnCallback<T> implements Resource.OnHandleCallback<T> {
        /**
         * No UI here, so loading, completion and progress do nothing; only failure and error show
         * a toast.
         */
        @Override
        public void onLoading() {
        }

        @Override
        public void onFailure(String msg) {
            ToastUtils.showToast(msg);
        }

        @Override
        public void onError(Throwable error) {
            ToastUtils.showToast("网络异常,请稍后重试!");
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onProgress(int percent, long total) {
        }
    }
}
