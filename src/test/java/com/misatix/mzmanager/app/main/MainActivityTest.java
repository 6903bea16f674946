package com.misatix.mzmanager.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.misatix.mzmanager.AppTestSupport;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.attend.AttendMainActivity;
import com.misatix.mzmanager.app.contract.ContractListActivity;
import com.misatix.mzmanager.app.employments.EmployMentListActivity;
import com.misatix.mzmanager.app.enterpeople.EnterPeopleFaceActivity;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.app.me.MeChangeProjectActivity;
import com.misatix.mzmanager.app.me.MeChangeRoleActivity;
import com.misatix.mzmanager.app.qrcode.QRcodeShowActivity;
import com.misatix.mzmanager.app.subprojects.SubProjectListActivity;
import com.misatix.mzmanager.app.team.TeamListActivity;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backendstub.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in on the login screen and lands on the main screen (behind its integrity dialog). */
    private static MainActivity loginToMain(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_idcard)).setText(account);
        ((EditText) login.findViewById(R.id.et_pw)).setText(password);
        login.findViewById(R.id.btn_logins).performClick();
        return AppTestSupport.follow(login, MainActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The rows of a selection screen, laid out. */
    private static RecyclerView rows(Activity activity) {
        RecyclerView list = activity.findViewById(activity instanceof MainActivity ? R.id.include_rcv : R.id.included);
        AppTestSupport.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    private static List<String> selectedTitles(Activity activity) {
        RecyclerView list = rows(activity);
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.iv_select).getVisibility() == android.view.View.VISIBLE) {
                titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_select_name)).getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void homeShowsProjectBannersAndModules() {
        MainActivity main = loginToMain("13800000001", "888888");
        assertEquals("示例小区一期工程", text(main, R.id.tv_home_project));

        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        AppTestSupport.waitFor(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/notice", link.getDataString());

        RecyclerView menu = rows(main);
        assertTrue(AppTestSupport.texts(main).containsAll(Arrays.asList("参建单位", "班组管理", "人员进场",
                "围栏考勤", "工人管理", "招用工人", "项目二维码")));
        Class<?>[] screens = {SubProjectListActivity.class, TeamListActivity.class, EnterPeopleFaceActivity.class,
                AttendMainActivity.class, ContractListActivity.class, EmployMentListActivity.class, QRcodeShowActivity.class};
        for (int i = 0; i < screens.length; i++) {
            menu.getChildAt(i).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void switchesProjectFromHome() {
        MainActivity main = loginToMain("13800000001", "888888");
        main.findViewById(R.id.tv_home_project).performClick();
        MeChangeProjectActivity change = AppTestSupport.follow(main, MeChangeProjectActivity.class);
        assertEquals(Arrays.asList("示例小区一期工程"), selectedTitles(change));
        rows(change).getChildAt(1).performClick();
        assertEquals(Arrays.asList("示例学校改扩建工程"), selectedTitles(change));
        change.rightAddView.performClick();
        assertTrue(change.isFinishing());
        assertEquals("示例学校改扩建工程", MyApplication.getProjectBean().getProjectName());
        AppTestSupport.waitFor(() -> "示例学校改扩建工程".equals(text(main, R.id.tv_home_project)));
        assertTrue(AppTestSupport.texts(main).contains("专业分包"));
    }

    @Test
    public void switchesRoleThenMustPickProject() {
        MainActivity main = loginToMain("13800000001", "888888");
        main.findViewById(R.id.me_change_role).performClick();
        MeChangeRoleActivity role = AppTestSupport.follow(main, MeChangeRoleActivity.class);
        assertEquals(2, rows(role).getChildCount());
        assertEquals(Arrays.asList("专业分包"), selectedTitles(role));
        rows(role).getChildAt(1).performClick();
        role.rightAddView.performClick();
        MeChangeProjectActivity change = AppTestSupport.follow(role, MeChangeProjectActivity.class);
        assertEquals("6", server.table("roleSelections").get(0).getAsJsonObject().get("value").getAsString());
        change.onBackPressed();
        assertEquals("禁止返回,请选择后再试!", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        rows(change).getChildAt(0).performClick();
        change.rightAddView.performClick();
        assertTrue(change.isFinishing());
        assertTrue(AppTestSupport.texts(main).contains("劳务分包"));
    }

    @Test
    public void logsOutToLogin() {
        MainActivity main = loginToMain("13800000001", "888888");
        main.findViewById(R.id.tv_login_out).performClick();
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出登录？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        LoginActivity login = AppTestSupport.follow(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertNull(com.leo.utilspro.utils.PreferenceUtil.getByClass("user", com.misatix.mzmanager.app.login.UserInfo.class));
        assertEquals("13800000001", text(login, R.id.et_idcard));
    }

    @Test
    public void updateCheckPromptsForNewerVersion() {
        server.table("appVersions").add(JsonParser.parseString(
                "{versionName:'1.3.0',versionCode:130,content:'新功能',apkName:'app-release-1.3.0.apk'}"));
        MainActivity main = loginToMain("13800000001", "888888");
        AppTestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof android.app.AlertDialog
                && shadowOf((android.app.AlertDialog) d).getTitle() != null
                && "是否升级到1.3.0版本？".equals(shadowOf((android.app.AlertDialog) d).getTitle().toString())
                && ((ContextWrapper) d.getContext()).getBaseContext() == main));
    }

    @Test
    public void firstBackPressOnlyToasts() {
        MainActivity main = loginToMain("13800000001", "888888");
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
