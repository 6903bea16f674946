/*
 * Drives SplashActivity under Robolectric through three outcomes. With no session stored, it
 * should open the login screen. With a user and a project stored in MyApplication and the
 * permissions granted, it should open MainActivity. When a permission request is denied, it should
 * finish with a toast. The stored user and project are the state that separates the first two
 * cases, so a test sets them before the activity is built.
 */
package com.misatix.mzmanager.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.misatix.mzmanager.AppTestSupport;
import com.misatix.mzmanager.MyApplication;
import com.google.gson.Gson;
import com.misatix.mzmanager.app.login.UserInfo;
import com.misatix.mzmanager.app.main.MainActivity;
import com.misatix.mzmanager.app.main.bean.HomeProjectBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestSupport {

    @Test
    public void opensLoginWhenNobodyIsLoggedIn() {
        assertTrue(texts(openLogin()).containsAll(Arrays.asList("账号", "密码", "登录")));
    }

    @Test
    public void opensMainWhenUserAndProjectAreStored() {
        Gson gson = new Gson();
        // Gson's lenient parsing accepts these unquoted names and single-quoted strings. Storing
        // both a user and a project before setup is the condition this test expects to route to
        // MainActivity.
        MyApplication.updateUser(gson.fromJson("{token:'t',user:{id:1,type:2,corp_roles:['1']}}", UserInfo.class));
        MyApplication.updatePreject(gson.fromJson("{id:1,projectName:'p'}", HomeProjectBean.class));
        grant(PERMISSIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closesWhenAPermissionIsDenied() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        answerPermissions(splash, false);
        waitFor(splash::isFinishing);
        assertEquals("请开启相关权限后再试!", ShadowToast.getTextOfLatestToast());
    }
}
