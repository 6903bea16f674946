package com.misatix.mzmanager.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.misatix.mzmanager.AppTestSupport;
import com.misatix.mzmanager.MyApplication;
import com.google.gson.Gson;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.app.login.UserInfo;
import com.misatix.mzmanager.app.main.MainActivity;
import com.misatix.mzmanager.app.main.bean.HomeProjectBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backendstub.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensLoginWhenNobodyIsLoggedIn() {
        AppTestSupport.grant(PERMISSIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginActivity login = AppTestSupport.follow(splash, LoginActivity.class);
        assertTrue(AppTestSupport.texts(login).containsAll(Arrays.asList("账号", "密码", "登录")));
    }

    @Test
    public void opensMainWhenUserAndProjectAreStored() {
        Gson gson = new Gson();
        MyApplication.updateUser(gson.fromJson("{token:'t',user:{id:1,type:2,corp_roles:['1']}}", UserInfo.class));
        MyApplication.updatePreject(gson.fromJson("{id:1,projectName:'p'}", HomeProjectBean.class));
        AppTestSupport.grant(PERMISSIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closesWhenAPermissionIsDenied() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        AppTestSupport.waitFor(splash::isFinishing);
        assertEquals("请开启相关权限后再试!", ShadowToast.getTextOfLatestToast());
    }
}
