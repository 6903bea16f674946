/*
 * Backs the subcontractor edit screen. It forwards create and update requests to the repository
 * and looks up a company name by credit code through a direct HTTP call. The lookup answers
 * asynchronously, and its result reaches the screen only through companyNameLiveData.
 */
package com.misatix.mzmanager.app.subprojects;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.leo.utilspro.utils.GsonUtil;
import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.app.subprojects.bean.NetCompanyInfoBean;
import com.misatix.mzmanager.framwork.base.BaseViewModel;
import com.misatix.mzmanager.framwork.base.RepositoryImpl;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SubProjectEditViewModel extends BaseViewModel<RepositoryImpl> {

    /**
     * Set from OkHttp's callback thread, which is why it is updated with postValue rather than
     * setValue.
     */
    public MutableLiveData<String> companyNameLiveData = new MutableLiveData<>();
    public SubProjectEditViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<ResponseBody>> creatSubContractors(RequestBody body) {
        return getRepository().creatSubContractors(body);
    }

    /**
     * A positive id updates that record; zero or a negative id creates a new one.
     */
    public LiveData<Resource<ResponseBody>> commitCorps(RequestBody body, int id) {
        if (id>0){
            return getRepository().putUpdataCorps(body,id);
        }else {
            return getRepository().creatCorps(body);
        }
    }

    public void requestCompanyForId(String creditCode) {
        // The host comes from the system property "mzmanager.host" and falls back to a fixed
        // default when that property is unset. The credit code fills the keyword slot as given.
        String url = String.format(System.getProperty("mzmanager.host", "https://public.creditchina.gov.cn/") + "private-api/catalogSearch?keyword=%s&scenes=defaultscenario&tableName=credit_xyzx_tyshxydm&searchState=2",creditCode);
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        // enqueue runs the call off the calling thread and returns at once.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String json = response.body().string();
                    if (StringUtil.isNotNull(json)){
                        NetCompanyInfoBean netCompanyInfoBean = GsonUtil.deser(json, NetCompanyInfoBean.class);
                        // Only the first match is used. Nothing is posted when totalSize is zero,
                        // the body is empty, parsing throws, or the call fails.
                        if(netCompanyInfoBean.getData().getTotalSize()>=1){
                            companyNameLiveData.postValue(netCompanyInfoBean.getData().getList().get(0).getJgmc());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });

    }
}
