package com.misatix.mzmanager.framwork.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.leo.utilspro.utils.abase.LeoUtils;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.app.login.UserInfo;
import com.misatix.mzmanager.app.main.bean.HomeProjectBean;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.bean.basebean.ParamsBuilder;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.utils.RequestBodyUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import backendstub.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryImplTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        LeoUtils.initContext(RuntimeEnvironment.getApplication());
        MyApplication.logOut();
        server = BackendServer.start(0);
        System.setProperty("mzmanager.host", server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty("mzmanager.host");
        server.stop();
    }

    private static <T> Resource<T> await(LiveData<Resource<T>> liveData) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            Resource<T> resource = liveData.getValue();
            if (resource != null && resource.state != Resource.LOADING) {
                return resource;
            }
            Thread.sleep(20);
        }
        fail("no answer from the backend");
        return null;
    }

    @Test
    public void loginThenNextCallCarriesToken() throws Exception {
        // without a token the project list is refused with the server's message
        Resource<BasePageBean<HomeProjectBean>> refused = await(new RepositoryImpl().getProjectList(ParamsBuilder.buildWithLoad()));
        assertEquals(Resource.FAIL, refused.state);

        Map<String, Object> map = new HashMap<>();
        map.put("username", "13800000001");
        map.put("password", "888888");
        Resource<UserInfo> login = await(new RepositoryImpl().login(RequestBodyUtils.getRequestBody(map), ParamsBuilder.build().isShowDialog(true)));
        assertEquals(Resource.SUCCESS, login.state);
        assertNotNull(login.data.getToken());
        assertEquals(2, login.data.getUser().getType());
        MyApplication.updateUser(login.data);

        Resource<BasePageBean<HomeProjectBean>> projects = await(new RepositoryImpl().getProjectList(ParamsBuilder.buildWithLoad()));
        assertEquals(Resource.SUCCESS, projects.state);
        assertFalse(projects.data.getResults().isEmpty());
    }
}
