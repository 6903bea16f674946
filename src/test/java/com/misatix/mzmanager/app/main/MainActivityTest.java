/*
 * Robolectric tests for the home screen, its module menu and the me tab, each starting from a
 * logged-in MainActivity. Small private helpers read the lists of the home menu and of the
 * selection screens after waiting for them to be laid out, and find which rows carry a tick. Tests
 * chain screens with follow and then assert on toasts, dialogs, the application-wide project and
 * the stub backend tables. Changes made on later screens are checked back on the home screen once
 * they arrive.
 */
package com.misatix.mzmanager.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.leo.utilspro.utils.PreferenceUtil;
import com.misatix.mzmanager.AppTestSupport;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.app.login.RegCompanyActivity;
import com.misatix.mzmanager.app.login.UserInfo;
import com.misatix.mzmanager.app.main.bean.HomeProjectBean;
import com.misatix.mzmanager.app.me.MeChangeProjectActivity;
import com.misatix.mzmanager.app.me.MeChangeRoleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    private static String text(View view) {
        // The cast means the helper only works on TextView and its subclasses.
        return ((TextView) view).getText().toString();
    }

    /** The rows of the home menu or of a selection screen, laid out. */
    private static RecyclerView rows(Activity activity) {
        // The home screen keeps its menu under include_rcv while selection screens use included;
        // the wait lets the adapter lay out rows before callers index them.
        RecyclerView list = activity.findViewById(activity instanceof MainActivity ? R.id.include_rcv : R.id.included);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** The titles of the marked rows. */
    private static List<String> selectedTitles(Activity activity) {
        RecyclerView list = rows(activity);
        List<String> titles = new ArrayList<>();
        // getChildCount counts only rows that are laid out, so rows scrolled off screen are not
        // seen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.iv_select).getVisibility() == View.VISIBLE) titles.add(text(row.findViewById(R.id.tv_select_name)));
        }
        return titles;
    }

    private static String started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // launches.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsProjectBannersAndModules() {
        MainActivity main = login();
        assertEquals("示例小区一期工程", text(main.findViewById(R.id.tv_home_project)));

        // The banner's first child is its pager, whose pages are added asynchronously.
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/notice", link.getDataString());
        // with no app to open the link, the tap does nothing
        shadowOf(main.getApplication()).checkActivities(true);
        pager.getChildAt(0).performClick();
        assertFalse(main.isFinishing());

        RecyclerView menu = rows(main);
        assertTrue(texts(main).containsAll(Arrays.asList("参建单位", "班组管理", "人员进场",
                "围栏考勤", "工人管理", "招用工人", "项目二维码")));
        String[] screens = {"subprojects.SubProjectListActivity", "team.TeamListActivity", "enterpeople.EnterPeopleFaceActivity",
                "attend.AttendMainActivity", "contract.ContractListActivity", "employments.EmployMentListActivity", "qrcode.QRcodeShowActivity"};
        // Menu row i must open screens[i], so the array follows the menu's order.
        for (int i = 0; i < screens.length; i++) {
            menu.getChildAt(i).performClick();
            assertEquals("com.misatix.mzmanager.app." + screens[i], started(main));
        }
    }

    @Test
    public void showsAndEditsMyCompany() {
        MainActivity main = login();
        main.findViewById(R.id.me_name).performClick();
        // The company screen is started through a controller, so the test can later pause, stop
        // and restart it.
        ActivityController<RegCompanyActivity> showing = start(main, RegCompanyActivity.class);
        RegCompanyActivity show = showing.get();
        assertTrue(texts(show).containsAll(Arrays.asList("企业信息", "示例建设工程有限公司",
                "有限责任公司", "浙江省杭州市西湖区", "5000.0", "编辑")));
        // In view mode the fields are read-only.
        assertFalse(item(show, R.id.it_sub_project_address).getEtContentView().isEnabled());

        show.rightAddView.performClick();
        RegCompanyActivity edit = follow(show, RegCompanyActivity.class);
        // Pausing and stopping the view screen mirrors it going behind the edit screen.
        showing.pause().stop();
        assertTrue(texts(edit).containsAll(Arrays.asList("企业编辑", "完成")));
        type(edit, R.id.it_sub_project_address, "西湖区新路1号");
        edit.rightAddView.performClick();
        confirm();
        waitFor(edit::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        // Row 0 of corps is the logged-in company; the edit changes the address and keeps the
        // existing licence file.
        JsonObject corp = server.table("corps").get(0).getAsJsonObject();
        assertEquals("西湖区新路1号", corp.get("address").getAsString());
        assertEquals("files/banner1.png", corp.get("corpBizAttach").getAsString());
        // Bringing the view screen back after a successful edit makes it finish.
        showing.restart().resume();
        assertTrue(show.isFinishing());
    }

    @Test
    public void switchesProjectFromHome() {
        MainActivity main = login();
        main.findViewById(R.id.tv_home_project).performClick();
        MeChangeProjectActivity change = follow(main, MeChangeProjectActivity.class);
        // The current project is the only marked row of two; tapping the second row moves the
        // mark.
        assertEquals(Arrays.asList("示例小区一期工程"), selectedTitles(change));
        assertEquals(2, rows(change).getChildCount());
        rows(change).getChildAt(1).performClick();
        assertEquals(Arrays.asList("示例学校改扩建工程"), selectedTitles(change));
        // Confirming sets the application-wide project at once, but the home label updates
        // asynchronously, hence the wait.
        change.rightAddView.performClick();
        assertTrue(change.isFinishing());
        assertEquals("示例学校改扩建工程", MyApplication.getProjectBean().getProjectName());
        waitFor(() -> "示例学校改扩建工程".equals(text(main.findViewById(R.id.tv_home_project))));
        assertEquals("示例学校改扩建工程", item(main, R.id.me_project).getContentText());
        // Switching project leaves the role unchanged.
        assertEquals("专业分包", item(main, R.id.me_change_role).getContentText());
        main.findViewById(R.id.me_project).performClick();
        assertEquals(MeChangeProjectActivity.class.getName(), started(main));
    }

    @Test
    public void switchesRoleThenMustPickProject() {
        MainActivity main = login();
        main.findViewById(R.id.me_change_role).performClick();
        MeChangeRoleActivity role = follow(main, MeChangeRoleActivity.class);
        assertEquals(2, rows(role).getChildCount());
        assertEquals(Arrays.asList("专业分包"), selectedTitles(role));
        // Picking the second of two roles and confirming leads straight to the project picker, and
        // the chosen role value 6 is already recorded on the server.
        rows(role).getChildAt(1).performClick();
        role.rightAddView.performClick();
        MeChangeProjectActivity change = follow(role, MeChangeProjectActivity.class);
        assertEquals("6", server.table("roleSelections").get(0).getAsJsonObject().get("value").getAsString());
        // The project picker refuses back with a toast until a project is chosen.
        change.onBackPressed();
        assertEquals("禁止返回,请选择后再试!", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        rows(change).getChildAt(0).performClick();
        change.rightAddView.performClick();
        assertTrue(change.isFinishing());
        // The new role shows on the me tab only after a project is confirmed.
        assertEquals("劳务分包", item(main, R.id.me_change_role).getContentText());
    }

    @Test
    public void logsOutToLogin() {
        MainActivity main = login();
        main.findViewById(R.id.tv_login_out).performClick();
        assertEquals("是否退出登录？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Confirming finishes home and opens login with the account field prefilled.
        confirm();
        LoginActivity login = follow(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("13800000001", text(login.findViewById(R.id.et_idcard)));
        // Neither the stored user nor the stored project may survive log-out.
        assertTrue("no user or project is stored after log-out", PreferenceUtil.getByClass("user", UserInfo.class) == null
                && PreferenceUtil.getByClass("projectBean", HomeProjectBean.class) == null);
        openLogin();
    }

    @Test
    public void integrityCheckShowsItsExitDialog() {
        MainActivity main = login();
        // A dialog carries a themed wrapper context, so it is matched by its base context being
        // this home screen.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && ((ContextWrapper) d.getContext()).getBaseContext() == main).findFirst().get();
        assertTrue(dialog.isShowing());
        assertEquals("检测到APP被非法修改,请前往官方渠道下载正版 app!", shadowOf(dialog).getMessage().toString());
        assertEquals("退出程序", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void updateCheckPromptsForNewerVersion() {
        // A row with versionCode 130 makes the update check offer version 1.3.0, named in the
        // dialog title.
        server.table("appVersions").add(JsonParser.parseString(
                "{versionName:'1.3.0',versionCode:130,content:'新功能',apkName:'app-release-1.3.0.apk'}"));
        MainActivity main = login();
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog
                && ((ContextWrapper) d.getContext()).getBaseContext() == main
                && "是否升级到1.3.0版本？".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))));
    }

    @Test
    public void firstBackPressOnlyToasts() {
        MainActivity main = login();
        // The first back press only warns, and home stays open.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // other keys, such as volume, go on to the system
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }
}
