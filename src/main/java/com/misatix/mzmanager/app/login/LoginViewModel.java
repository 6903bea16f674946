/*
 * Thin view model for the login screen that passes each call straight to RepositoryImpl and
 * returns its LiveData for the activity to observe. login forwards a prepared request body with
 * the caller's parameters, while getProjectList builds its own parameters with
 * ParamsBuilder.buildWithLoad.
 */
package com.misatix.mzmanager.app.login;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.misatix.mzmanager.app.main.bean.HomeProjectBean;
import com.misatix.mzmanager.framwork.base.BaseViewModel;
import com.misatix.mzmanager.framwork.base.RepositoryImpl;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.bean.basebean.ParamsBuilder;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;

import okhttp3.RequestBody;

/**
 * 描述：LoginViewModel
 */
public class LoginViewModel extends BaseViewModel<RepositoryImpl> {


    public LoginViewModel(Application application) {
        super(application);
    }


    /**
     * 登录
     */
    public LiveData<Resource<UserInfo>> login(RequestBody requestBody, ParamsBuilder paramsBuilder) {
        return getRepository().login(requestBody, paramsBuilder);

    }
    /**
     * 获取项目列表
     */
    public MutableLiveData<Resource<BasePageBean<HomeProjectBean>>> getProjectList(){
       // Keeps no state here; the repository's LiveData is returned directly.
       return  getRepository().getProjectList(ParamsBuilder.buildWithLoad());
    }


}
