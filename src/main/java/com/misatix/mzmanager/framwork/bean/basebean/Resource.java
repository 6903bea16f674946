/*
 * Immutable snapshot of one request's state, built only through the static factories, each filling
 * just the fields its state uses and leaving the rest null or zero. handler maps the state onto
 * one OnHandleCallback method. The overload taking a RefreshLayout also ends refresh and load-more
 * once a terminal state arrives.
 */
package com.misatix.mzmanager.framwork.bean.basebean;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 一次请求的状态与结果，由 handler 分发给回调。
 * 成功、失败、出错之后都会再调 onCompleted。
 */
public class Resource<T> {

    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int FAIL = 2;
    public static final int ERROR = 3;
    public static final int PROGRESS = 4;

    public final int state;
    public final T data;
    public final String msg;
    public final Throwable error;
    public final int percent;
    public final long total;

    private Resource(int state, T data, String msg, Throwable error, int percent, long total) {
        this.state = state;
        this.data = data;
        this.msg = msg;
        this.error = error;
        this.percent = percent;
        this.total = total;
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(LOADING, null, null, null, 0, 0);
    }

    public static <T> Resource<T> response(T data) {
        return new Resource<>(SUCCESS, data, null, null, 0, 0);
    }

    public static <T> Resource<T> failure(String msg) {
        return new Resource<>(FAIL, null, msg, null, 0, 0);
    }

    public static <T> Resource<T> error(Throwable error) {
        return new Resource<>(ERROR, null, null, error, 0, 0);
    }

    public static <T> Resource<T> progress(int percent, long total) {
        return new Resource<>(PROGRESS, null, null, null, percent, total);
    }

    /**
     * LOADING and PROGRESS return straight away, so onCompleted follows only SUCCESS, FAIL and the
     * default branch, which catches ERROR and any other state value.
     */
    public void handler(OnHandleCallback<T> callback) {
        switch (state) {
            case LOADING:
                callback.onLoading();
                return;
            case PROGRESS:
                callback.onProgress(percent, total);
                return;
            case SUCCESS:
                callback.onSuccess(data);
                break;
            case FAIL:
                callback.onFailure(msg);
                break;
            default:
                callback.onError(error);
                break;
        }
        callback.onCompleted();
    }

    /**
     * 同 handler(callback)，请求结束时再结束下拉刷新和上拉加载
     */
    public void handler(OnHandleCallback<T> callback, RefreshLayout refreshLayout) {
        handler(callback);
        // Only terminal states end the refresh UI, so a progress update mid-request leaves the
        // spinner running. Both finish calls run, so the state is cleared whether a
        // pull-to-refresh or a load-more started the request.
        if (state != LOADING && state != PROGRESS) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public interface OnHandleCallback<T> {
        void onLoading();

        void onSuccess(T data);

        void onFailure(String msg);

        void onError(Throwable error);

        void onCompleted();

        void onProgress(int percent, long total);
    }
}
