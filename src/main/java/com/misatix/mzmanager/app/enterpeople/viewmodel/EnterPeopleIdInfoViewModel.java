/*
 * Turns a flat parameter map into multipart request bodies, submits them through the repository,
 * and then either reports the created record's ID number or returns to the main screen. When
 * isCreat is true, goToCreatLiveData receives idCardNumber from the response. When it is false, a
 * success toast is shown and MainActivity is started.
 */
package com.misatix.mzmanager.app.enterpeople.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.app.main.MainActivity;
import com.misatix.mzmanager.framwork.base.BaseViewModel;
import com.misatix.mzmanager.framwork.base.RepositoryImpl;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述：EnterPeopleIdInfoViewModel
 */
public class EnterPeopleIdInfoViewModel extends BaseViewModel<RepositoryImpl> {
    public MutableLiveData<String> goToCreatLiveData = new MutableLiveData<>();

    public EnterPeopleIdInfoViewModel(Application application) {
        super(application);
    }


    public void creatRealinfos(Map<String, Object> params, boolean isCreat) {
        Map<String, RequestBody> requestBodyHashMap = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Only String and File values are sent; a value of any other type, including null, is
            // dropped silently.
            if (entry.getValue() instanceof String) {
                requestBodyHashMap.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), (String) entry.getValue()));
            } else if (entry.getValue() instanceof File) {
                // The key closes the name quote and adds a filename clause, e.g. key photo becomes
                // photo"; filename="<random uuid>.jpg, so a header built as name="key" also
                // carries a file name.
                String key = String.format("%s\"; filename=\"" + UUID.randomUUID().toString() + ".jpg", entry.getKey());
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), (File) entry.getValue());
                requestBodyHashMap.put(key, photoRequestBody);
            }
        }
        getRepository().creatRealinfos(requestBodyHashMap, new OnCallback<HashMap<String, String>>() {
            @Override
            public void onSuccess(HashMap<String, String> bean) {
                if (isCreat) {
                    // A response without idCardNumber counts as a failure even though the call
                    // itself succeeded.
                    if (bean.containsKey("idCardNumber")) {
                        goToCreatLiveData.postValue(bean.get("idCardNumber"));
                    } else {
                        ToastUtils.showToast("修改个人信息失败,请重试!");
                    }
                } else {
                    ToastUtils.showToast("修改实名制信息成功");
                    startActivity(MainActivity.class);
                }
            }
        });
    }
}
