package com.misatix.mzmanager.app.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.misatix.mzmanager.AppTestSupport;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.enterpeople.EnterPeopleCreateActivity;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.app.main.MainActivity;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backendstub.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {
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
    public void teamListShowsTheProjectsTeamsAndOpensTheDetail() {
        TeamListActivity list = openTeamList().get();
        List<String> texts = AppTestSupport.texts(list);
        assertTrue(texts.toString(), texts.contains("木工一班") && texts.contains("钢筋班") && !texts.contains("管理组"));

        click(list, "钢筋班");
        TeamAddActivity detail = AppTestSupport.follow(list, TeamAddActivity.class);
        assertTrue(AppTestSupport.texts(detail).containsAll(List.of("班组详情", "钢筋班", "示例劳务分包有限公司", "钢筋工", "刘钢", "13600000002")));
        assertFalse(((ItemWithTitleView) detail.findViewById(R.id.it_team_add_name)).getEtContentView().isEnabled());
        assertFalse(AppTestSupport.texts(detail).contains("确定"));
    }

    @Test
    public void refreshShowsTheEmptyTextWhenNoTeamIsLeft() {
        TeamListActivity list = openTeamList().get();
        server.table("teams").remove(1);
        server.table("teams").remove(0);
        pull(list.findViewById(R.id.include));
        AppTestSupport.waitFor(() -> AppTestSupport.texts(list).contains("暂无班组，请添加班组。"));
        assertFalse(AppTestSupport.texts(list).contains("木工一班"));
    }

    @Test
    public void addTeamPostsItAndTheListShowsIt() {
        ActivityController<TeamListActivity> listController = openTeamList();
        TeamListActivity list = listController.get();
        click(list, "添加班组");
        TeamAddActivity add = AppTestSupport.follow(list, TeamAddActivity.class);

        AlertDialog companies = openDialog(() -> add.findViewById(R.id.it_team_add_company).performClick());
        assertEquals("示例劳务分包有限公司", companies.getListView().getAdapter().getItem(1));
        shadowOf(companies).clickOnItem(1);

        add.findViewById(R.id.it_team_add_worktype).performClick();
        WorkTypeSelectActivity select = AppTestSupport.follow(add, WorkTypeSelectActivity.class);
        touchLetter(select, "M");
        click(select, "模板工");
        click(select, "确定");
        returnResult(add, select);
        type(add, R.id.it_team_add_name, "木工二班");
        type(add, R.id.it_team_add_person, "王木");
        type(add, R.id.it_team_add_phone, "13600000009");
        assertTrue(AppTestSupport.texts(add).containsAll(List.of("示例劳务分包有限公司", "模板工")));

        AlertDialog confirm = openDialog(() -> click(add, "确定"));
        assertEquals("是否确定提交?", shadowOf(confirm).getMessage());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.table("teams").get(3).getAsJsonObject();
        assertEquals("{\"project\":1,\"teamName\":\"木工二班\",\"corpCode\":\"91330106MA2B000028\",\"workType\":\"050\",\"teamLeader\":\"王木\",\"teamLeaderPhone\":\"13600000009\",\"corpName\":\"示例劳务分包有限公司\",\"id\":4}", stored.toString());

        listController.pause().resume();
        AppTestSupport.waitFor(() -> AppTestSupport.texts(list).contains("木工二班"));
    }

    @Test
    public void teamPickerListsTeamsAToZAndReturnsTheOneSelected() {
        for (String name : new String[]{"8号班", "安装班"}) {
            JsonObject team = new JsonObject();
            team.addProperty("id", server.table("teams").size() + 1);
            team.addProperty("project", 1);
            team.addProperty("teamName", name);
            server.table("teams").add(team);
        }
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterPeopleCreateActivity.class).putExtra("idCardNumber", "330106198805054564");
        EnterPeopleCreateActivity create = Robolectric.buildActivity(EnterPeopleCreateActivity.class, intent).setup().get();
        create.findViewById(R.id.it_enter_people_team).performClick();
        TeamSelectActivity select = AppTestSupport.follow(create, TeamSelectActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(select).contains("8号班"));
        assertEquals(List.of("A", "安装班", "G", "钢筋班", "M", "木工一班", "#", "8号班", "返回", "选择班组", "确定"), AppTestSupport.texts(select));

        click(select, "钢筋班");
        click(select, "木工一班");
        RecyclerView rows = select.findViewById(R.id.rcv_slide);
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.iv_select).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(2).findViewById(R.id.iv_select).getVisibility());
        click(select, "确定");
        returnResult(create, select);
        assertTrue(AppTestSupport.texts(create).contains("木工一班"));
    }

    @Test
    public void addTeamChecksEachFieldInOrderAndShowsTheServersRefusal() {
        TeamListActivity list = openTeamList().get();
        click(list, "添加班组");
        TeamAddActivity add = AppTestSupport.follow(list, TeamAddActivity.class);
        add.findViewById(R.id.it_team_add_worktype).performClick();
        WorkTypeSelectActivity select = AppTestSupport.follow(add, WorkTypeSelectActivity.class);
        click(select, "确定");
        assertTrue(select.isFinishing());
        assertEquals(null, shadowOf(select).getResultIntent());

        commitExpecting(add, "请选择所属公司!");
        shadowOf(openDialog(() -> add.findViewById(R.id.it_team_add_company).performClick())).clickOnItem(1);
        commitExpecting(add, "请输入班组名!");
        type(add, R.id.it_team_add_name, "钢筋班");
        commitExpecting(add, "请选择工种!");
        add.findViewById(R.id.it_team_add_worktype).performClick();
        select = AppTestSupport.follow(add, WorkTypeSelectActivity.class);
        touchLetter(select, "G");
        click(select, "钢筋工");
        click(select, "确定");
        returnResult(add, select);
        commitExpecting(add, "请输入姓名!");
        type(add, R.id.it_team_add_person, "刘钢");
        commitExpecting(add, "请输入电话!");
        type(add, R.id.it_team_add_phone, "13600000002");
        commitExpecting(add, "班组名称已存在");
        assertFalse(add.isFinishing());
        assertEquals(3, server.table("teams").size());
    }

    private void commitExpecting(TeamAddActivity add, String toast) {
        ShadowToast.reset();
        openDialog(() -> click(add, "确定")).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static MainActivity login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_idcard)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_pw)).setText("888888");
        login.findViewById(R.id.btn_logins).performClick();
        return AppTestSupport.follow(login, MainActivity.class);
    }

    private ActivityController<TeamListActivity> openTeamList() {
        MainActivity main = login();
        click(main, "班组管理");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TeamListActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<TeamListActivity> controller = Robolectric.buildActivity(TeamListActivity.class, intent).setup();
        AppTestSupport.waitFor(() -> AppTestSupport.texts(controller.get()).contains("木工一班"));
        return controller;
    }

    /** The dialog the action opens. */
    public static AlertDialog openDialog(Runnable action) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        action.run();
        AppTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The picker's result delivered to the screen that opened it. */
    public static void returnResult(Activity caller, Activity picker) {
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(new Intent(caller, picker.getClass()), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A finger on the side bar's letter. */
    static void touchLetter(Activity activity, String letter) {
        View bar = activity.findViewById(R.id.sidrbar);
        float y = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(letter) + 0.5f) * bar.getHeight() / 27;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
        AppTestSupport.waitFor(() -> true);
    }

    public static void type(Activity activity, int id, String text) {
        ((ItemWithTitleView) activity.findViewById(id)).getEtContentView().setText(text);
    }

    /** Clicks the row, item or button that shows the text. */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppTestSupport.waitFor(() -> true);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger pulling the list down. */
    public static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400, 0));
    }
}
