package com.leo.utilspro.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.leo.utilspro.utils.abase.LeoUtils;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.app.login.UserInfo;
import com.misatix.mzmanager.app.main.bean.HomeProjectBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceUtilTest {

    @Test
    public void logOutClearsWhatUpdateUserStored() {
        LeoUtils.initContext(RuntimeEnvironment.getApplication());
        MyApplication.updateUser(GsonUtil.deser("{\"token\":\"t1\",\"user\":{\"name\":\"李管理\",\"type\":2}}", UserInfo.class));
        MyApplication.updatePreject(GsonUtil.deser("{\"id\":1,\"projectName\":\"示例小区一期工程\"}", HomeProjectBean.class));
        assertNotNull(PreferenceUtil.getByClass("user", UserInfo.class));

        MyApplication.logOut();

        assertNull(MyApplication.getLoginUser(false));
        assertNull(PreferenceUtil.getByClass("projectBean", HomeProjectBean.class));
    }
}
