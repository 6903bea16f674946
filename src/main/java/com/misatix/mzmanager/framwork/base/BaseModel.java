/*
 * Builds the Retrofit services used by repositories and runs their requests on the io scheduler,
 * delivering results on the main thread either into a MutableLiveData of Resource or straight to a
 * Resource.OnHandleCallback. Services are cached in a static map keyed by host and timeout, and
 * each request gets an Authorization header from the logged-in user at send time. Failures pass
 * through toResource: an HttpException becomes a failure carrying the first message in its error
 * body, and anything else becomes an error. Downloads stream the body to disk on the io thread,
 * posting progress as they go, and can resume at a byte offset.
 */
package com.misatix.mzmanager.framwork.base;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.app.login.UserInfo;
import com.misatix.mzmanager.framwork.bean.basebean.ParamsBuilder;
import com.misatix.mzmanager.framwork.bean.basebean.ResponModel;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.framwork.retrofitwithrxjava.RetrofitApiService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求基类：Retrofit + OkHttp + Gson + RxJava2。
 * 每个请求都带上登录用户的 token；HTTP 错误体里的提示走 onFailure，其余异常走 onError。
 */
public class BaseModel {

    /**
     * In seconds, applied alike to connect, read and write.
     */
    private static final int TIMEOUT = 20;
    /**
     * 人脸比对耗时较长
     */
    private static final int FACE_TIMEOUT = 60;

    /**
     * 按 host 与超时缓存，host 变了就新建
     */
    private static final Map<String, RetrofitApiService> SERVICES = new HashMap<>();

    public RetrofitApiService getApiService() {
        return getService(MyApplication.getHostName(), TIMEOUT);
    }

    public RetrofitApiService getFileApiService() {
        return getService(MyApplication.getFileHostName(), TIMEOUT);
    }

    /**
     * Same host as getApiService but a separate client, because the timeout is part of the cache
     * key.
     */
    public RetrofitApiService getFaceService() {
        return getService(MyApplication.getHostName(), FACE_TIMEOUT);
    }

    /**
     * synchronized because SERVICES is a plain HashMap shared by all calling threads. Example: one
     * host with TIMEOUT gives the key host + "|20" and with FACE_TIMEOUT host + "|60", so the two
     * get separate clients; entries for earlier hosts stay in the map.
     */
    private static synchronized RetrofitApiService getService(String host, int timeout) {
        String key = host + "|" + timeout;
        RetrofitApiService service = SERVICES.get(key);
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(timeout, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The interceptor runs for each request, so a token that appears after
                        // login is used without rebuilding the service.
                        Request.Builder builder = chain.request().newBuilder();
                        UserInfo user = MyApplication.getLoginUser(false);
                        // No header is added when there is no user or no token, as before login.
                        if (user != null && user.getToken() != null) {
                            builder.header("Authorization", "Token " + user.getToken());
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            // Retrofit rejects a baseUrl that does not end with '/', so every host value must end
            // with one.
            service = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RetrofitApiService.class);
            SERVICES.put(key, service);
        }
        return service;
    }

    /**
     * 结果发到 liveData 并返回它；需要加载框时先发 loading
     */
    protected <T> MutableLiveData<Resource<T>> observeGo(Observable<T> observable, MutableLiveData<Resource<T>> liveData, ParamsBuilder paramsBuilder) {
        // postValue allows this method to be called from any thread.
        if (paramsBuilder.isShowDialog()) {
            liveData.postValue(Resource.loading());
        }
        // The Disposable from subscribe is discarded, so this request cannot be cancelled; use the
        // callback overload when cancelling matters. Results arrive on the main thread, so
        // setValue is used.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> liveData.setValue(Resource.response(data)),
                        e -> liveData.setValue(toResource(e)));
        return liveData;
    }

    /**
     * 结果直接交给回调，返回的 Disposable 可取消请求
     */
    protected <T> Disposable observeGo(Observable<T> observable, Resource.OnHandleCallback<T> callback, ParamsBuilder paramsBuilder) {
        if (paramsBuilder.isShowDialog()) {
            // Called on the caller's thread before subscribing, so the loading state comes before
            // any result.
            callback.onLoading();
        }
        // Success and failure are each wrapped in a Resource and passed to callback through
        // handler.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> Resource.response(data).handler(callback),
                        e -> BaseModel.<T>toResource(e).handler(callback));
    }

    /**
     * 下载到 dir 目录下的 fileName，进度与最终文件都发到 liveData
     */
    protected MutableLiveData<Resource<File>> downLoadFile(Observable<ResponseBody> observable, MutableLiveData<Resource<File>> liveData, String dir, String fileName) {
        return downLoadFile(observable, liveData, dir, fileName, 0);
    }

    /**
     * 断点续传：响应体从 offset 处接着写
     */
    protected MutableLiveData<Resource<File>> downLoadFile(Observable<ResponseBody> observable, MutableLiveData<Resource<File>> liveData, String dir, String fileName, long offset) {
        // map sits after subscribeOn and before observeOn, so writeFile runs on the io thread and
        // only the finished File is set on the main thread.
        observable.subscribeOn(Schedulers.io())
                .map(body -> writeFile(body, new File(dir, fileName), offset, liveData))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> liveData.setValue(Resource.response(file)),
                        e -> liveData.setValue(toResource(e)));
        return liveData;
    }

    private static File writeFile(ResponseBody body, File file, long offset, MutableLiveData<Resource<File>> liveData) throws IOException {
        file.getParentFile().mkdirs();
        // Example: resuming at offset 1000 with 9000 bytes left gives total 10000.
        long total = offset + body.contentLength();
        long written = offset;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength(offset) cuts off anything past offset before new bytes are written there;
            // with offset 0 the file is emptied first.
            out.setLength(offset);
            out.seek(offset);
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                // Example: offset 1000, total 10000, after 4000 more bytes written is 5000, so the
                // percent is 5000*100/10000 = 50. Math.max keeps the divisor at least 1. postValue
                // is needed on the io thread, and posts made in quick succession may be merged, so
                // observers can miss some percentages.
                liveData.postValue(Resource.progress((int) (written * 100 / Math.max(total, 1)), total));
            }
        }
        return file;
    }

    /**
     * 上传：ResponModel 的 data 为结果
     */
    protected MutableLiveData<Resource<String>> upLoadFile(Observable<ResponModel<String>> observable, MutableLiveData<Resource<String>> liveData) {
        // Only model.getData() is passed on; the other fields of ResponModel are dropped.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> liveData.setValue(Resource.response(model.getData())),
                        e -> liveData.setValue(toResource(e)));
        return liveData;
    }

    private static <T> Resource<T> toResource(Throwable e) {
        // HTTP errors become a failure with the server's text; every other throwable is kept whole
        // as an error.
        if (e instanceof HttpException) {
            return Resource.failure(errorMessage((HttpException) e));
        }
        return Resource.error(e);
    }

    /**
     * 错误体如 {"detail":"..."} 或 {"字段":["..."]}，取第一条文字；取不到时用 HTTP 状态
     */
    private static String errorMessage(HttpException e) {
        // Any problem reading or parsing, including a null or non-JSON body, falls through to
        // e.getMessage().
        try {
            ResponseBody body = e.response().errorBody();
            JsonElement json = JsonParser.parseString(body.string());
            if (json.isJsonObject()) {
                // Entries are tried in body order and the first usable one wins. Example:
                // {"name":["required"]} gives "required", and {"detail":"denied"} gives "denied".
                for (Map.Entry<String, JsonElement> entry : ((JsonObject) json).entrySet()) {
                    JsonElement value = entry.getValue();
                    if (value.isJsonArray() && value.getAsJsonArray().size() > 0) {
                        value = value.getAsJsonArray().get(0);
                    }
                    // Nested objects, JSON nulls and empty arrays are not primitives, so they are
                    // skipped and the next entry is tried.
                    if (value.isJsonPrimitive()) {
                        return value.getAsString();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Retrofit's message, which holds the HTTP status code and reason phrase.
        return e.getMessage();
    }
}
