// Stand-in for XUpdate's IUpdateHttpService (com.xuexiang.xupdate.proxy): the app's network access for the
// check and the download. Callbacks may come on any thread.
package com.xuexiang.xupdate.proxy;

import java.io.File;
import java.util.Map;

public interface IUpdateHttpService {
    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    /**
     * 下载到 path 目录下的 fileName 文件
     */
    void download(String url, String path, String fileName, DownloadCallback callback);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable error);
    }

    interface DownloadCallback {
        void onStart();

        /**
         * @param progress 已下载比例，0 到 1
         * @param total    文件总字节数
         */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
