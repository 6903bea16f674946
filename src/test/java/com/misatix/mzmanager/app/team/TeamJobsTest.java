/*
 * Covers the team screens with Robolectric against the test server. The tests check the project's
 * team list and read-only detail, and emptying the list by refresh. They also add a team through
 * the company dialog and the lettered work-type picker, use the team picker while entering a
 * person, and walk the ordered field checks up to the server's refusal. Tests follow each started
 * activity, hand picker results back with returnResult, and check on-screen texts, toasts and
 * server.table("teams").
 */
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

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.misatix.mzmanager.AppTestSupport;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.enterpeople.EnterPeopleCreateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest extends AppTestSupport {

    @Test
    public void teamListShowsTheProjectsTeamsAndOpensTheDetail() {
        TeamListActivity list = openFromHome("班组管理", TeamListActivity.class, "木工一班").get();
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("木工一班") && texts.contains("钢筋班") && !texts.contains("管理组"));

        click(list, "钢筋班");
        TeamAddActivity detail = follow(list, TeamAddActivity.class);
        assertTrue(texts(detail).containsAll(List.of("班组详情", "钢筋班", "示例劳务分包有限公司", "钢筋工", "刘钢", "13600000002")));
        // The detail keeps the name field disabled and shows no submit button, so it cannot be
        // edited.
        assertFalse(item(detail, R.id.it_team_add_name).getEtContentView().isEnabled());
        assertFalse(texts(detail).contains("确定"));
    }

    @Test
    public void refreshShowsTheEmptyTextWhenNoTeamIsLeft() {
        TeamListActivity list = openFromHome("班组管理", TeamListActivity.class, "木工一班").get();
        // Index 1 is removed before index 0 so that the first removal does not shift the other row
        // into a new place.
        server.table("teams").remove(1);
        server.table("teams").remove(0);
        // A downward drag on the list area starts the refresh, which reloads from the table
        // changed above.
        drag(list.findViewById(R.id.include), 10, 400);
        waitFor(() -> texts(list).contains("暂无班组，请添加班组。"));
        assertFalse(texts(list).contains("木工一班"));
    }

    @Test
    public void addTeamPostsItAndTheListShowsIt() {
        ActivityController<TeamListActivity> listController = openFromHome("班组管理", TeamListActivity.class, "木工一班");
        TeamListActivity list = listController.get();
        click(list, "添加班组");
        TeamAddActivity add = follow(list, TeamAddActivity.class);

        AlertDialog companies = openDialog(() -> add.findViewById(R.id.it_team_add_company).performClick());
        // Item 1 of the company dialog is the sub-contractor, and its credit code is what the
        // stored team gets as corpCode.
        assertEquals("示例劳务分包有限公司", companies.getListView().getAdapter().getItem(1));
        shadowOf(companies).clickOnItem(1);

        add.findViewById(R.id.it_team_add_worktype).performClick();
        WorkTypeSelectActivity select = follow(add, WorkTypeSelectActivity.class);
        // Jumping to M scrolls the work-type list so that 模板工 is on screen before it is clicked.
        touchLetter(select, "M");
        click(select, "模板工");
        click(select, "确定");
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        returnResult(add, select);
        type(add, R.id.it_team_add_name, "木工二班");
        type(add, R.id.it_team_add_person, "王木");
        type(add, R.id.it_team_add_phone, "13600000009");
        assertTrue(texts(add).containsAll(List.of("示例劳务分包有限公司", "模板工")));

        assertEquals("是否确定提交?", shadowOf(openDialog(() -> click(add, "确定"))).getMessage());
        confirm();
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The table held three teams, so the new one is at index 3 with id 4. The string
        // comparison also fixes key order and the stored work-type code.
        JsonObject stored = server.table("teams").get(3).getAsJsonObject();
        assertEquals("{\"project\":1,\"teamName\":\"木工二班\",\"corpCode\":\"91330106MA2B000028\",\"workType\":\"050\",\"teamLeader\":\"王木\",\"teamLeaderPhone\":\"13600000009\",\"corpName\":\"示例劳务分包有限公司\",\"id\":4}", stored.toString());

        listController.pause().resume();
        waitFor(() -> texts(list).contains("木工二班"));
    }

    @Test
    public void teamPickerListsTeamsAToZAndReturnsTheOneSelected() {
        // Two teams are added to project 1 before login so that the picker loads them: one whose
        // name starts with a digit, to fill the # section, and one that sorts under A. Each id is
        // the row count plus one, for example 4 then 5 after three rows.
        for (String name : new String[]{"8号班", "安装班"}) {
            JsonObject team = new JsonObject();
            team.addProperty("id", server.table("teams").size() + 1);
            team.addProperty("project", 1);
            team.addProperty("teamName", name);
            server.table("teams").add(team);
        }
        login();
        // The create screen is built straight from an intent carrying an ID card number after
        // login, rather than reached from home.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterPeopleCreateActivity.class).putExtra("idCardNumber", "330106198805054564");
        EnterPeopleCreateActivity create = Robolectric.buildActivity(EnterPeopleCreateActivity.class, intent).setup().get();
        create.findViewById(R.id.it_enter_people_team).performClick();
        TeamSelectActivity select = follow(create, TeamSelectActivity.class);
        waitFor(() -> texts(select).contains("8号班"));
        // Sections run A to Z with # last for names not starting with a letter, followed by the
        // toolbar's back text, title and 确定.
        assertEquals(List.of("A", "安装班", "G", "钢筋班", "M", "木工一班", "#", "8号班", "返回", "选择班组", "确定"), texts(select));

        // Clicking a second team moves the mark: child 1 (钢筋班) loses it and child 2 (木工一班) shows
        // it, so only one team is selected at a time.
        click(select, "钢筋班");
        click(select, "木工一班");
        RecyclerView rows = select.findViewById(R.id.rcv_slide);
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.iv_select).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(2).findViewById(R.id.iv_select).getVisibility());
        click(select, "确定");
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        returnResult(create, select);
        assertTrue(texts(create).contains("木工一班"));
    }

    @Test
    public void addTeamChecksEachFieldInOrderAndShowsTheServersRefusal() {
        TeamListActivity list = openFromHome("班组管理", TeamListActivity.class, "木工一班").get();
        click(list, "添加班组");
        TeamAddActivity add = follow(list, TeamAddActivity.class);
        add.findViewById(R.id.it_team_add_worktype).performClick();
        WorkTypeSelectActivity select = follow(add, WorkTypeSelectActivity.class);
        // Confirming with no work type picked closes the picker without a result intent, which
        // leaves the work type empty for the check order below.
        click(select, "确定");
        assertTrue(select.isFinishing());
        assertEquals(null, shadowOf(select).getResultIntent());

        // The messages follow the add screen's order: company, name, work type, leader name,
        // phone. 钢筋班 already exists in the project, so at the end only the server's check fails
        // and the team count stays 3.
        commitExpecting(add, "请选择所属公司!");
        shadowOf(openDialog(() -> add.findViewById(R.id.it_team_add_company).performClick())).clickOnItem(1);
        commitExpecting(add, "请输入班组名!");
        type(add, R.id.it_team_add_name, "钢筋班");
        commitExpecting(add, "请选择工种!");
        add.findViewById(R.id.it_team_add_worktype).performClick();
        select = follow(add, WorkTypeSelectActivity.class);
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

    /** A finger on the side bar's letter. */
    private static void touchLetter(Activity activity, String letter) {
        View bar = activity.findViewById(R.id.sidrbar);
        // The bar is split into 27 equal bands, A to Z then #, and y is the middle of the letter's
        // band. For M (index 12) on a 540-pixel bar that gives 12.5 × 540 / 27 = 250. A letter not
        // in the string gives index −1 and a y above the bar.
        float y = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(letter) + 0.5f) * bar.getHeight() / 27;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same time and point make a tap on that band, at x 10.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
        // Runs the main-thread work the tap queued, such as the scroll, before the caller clicks
        // an item.
        ShadowLooper.idleMainLooper();
    }
}
