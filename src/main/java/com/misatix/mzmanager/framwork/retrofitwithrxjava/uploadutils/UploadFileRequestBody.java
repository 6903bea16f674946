package com.misatix.mzmanager.framwork.retrofitwithrxjava.uploadutils;

import androidx.lifecycle.MutableLiveData;

import com.misatix.mzmanager.framwork.bean.basebean.Resource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * 上传文件的请求体：边写边把进度发到 liveData
 */
public class UploadFileRequestBody extends RequestBody {

    private final File file;
    private final MutableLiveData<Resource<String>> liveData;

    public UploadFileRequestBody(File file, MutableLiveData<Resource<String>> liveData) {
        this.file = file;
        this.liveData = liveData;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("multipart/form-data");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                written += read;
                liveData.postValue(Resource.progress((int) (written * 100 / Math.max(total, 1)), total));
            }
        }
    }
}
