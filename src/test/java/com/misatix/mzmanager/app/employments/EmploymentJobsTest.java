package com.misatix.mzmanager.app.employments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.leo.utilspro.utils.TimeUtils;
import com.misatix.mzmanager.AppTestSupport;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.app.main.MainActivity;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import backendstub.BackendServer;

/** 招用工人: the recruitment list, publishing, the applicants and calling one of them. */
@RunWith(RobolectricTestRunner.class)
public class EmploymentJobsTest {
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
    public void listShowsPostingsAndARowOpensItsDetail() {
        EmployMentListActivity list = openList().get();
        assertTrue(AppTestSupport.texts(list).containsAll(Arrays.asList("招聘木工10名", "2020-03-01")));
        EmployMentDetailActivity detail = openDetail(list);
        assertTrue(AppTestSupport.texts(detail).containsAll(Arrays.asList("招聘木工10名", "2030-12-31", "10",
                "示例小区一期工程招木工,有经验者优先。")));
    }

    @Test
    public void publishStoresThePostingAndTheListShowsItOnReturn() {
        ActivityController<EmployMentListActivity> listCtl = openList();
        EmployMentListActivity list = listCtl.get();
        list.rightAddView.performClick();
        listCtl.pause().stop();
        EmployMentAddActivity add = AppTestSupport.follow(list, EmployMentAddActivity.class);
        type(add, R.id.it_title, "招聘钢筋工");
        ((EditText) add.findViewById(R.id.et_add_content)).setText("要求持证上岗");
        type(add, R.id.it_count, "5");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 2);
        pickDate(add, day);
        add.rightAddView.performClick();
        AppTestSupport.waitFor(add::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.table("employments").get(1).getAsJsonObject();
        assertEquals("招聘钢筋工", stored.get("title").getAsString());
        assertEquals("要求持证上岗", stored.get("content").getAsString());
        assertEquals(TimeUtils.getFormatYYMMDD(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH)), stored.get("expiryDate").getAsString());
        assertEquals(5, stored.get("number").getAsInt());
        listCtl.restart().resume();
        AppTestSupport.waitFor(() -> AppTestSupport.texts(list).contains("招聘钢筋工"));
    }

    @Test
    public void applicantsShowNameSexAgeAndPhone() {
        EmployPersonListActivity persons = openApplicants();
        assertTrue(AppTestSupport.texts(persons).containsAll(Arrays.asList(
                "王五", "男", "35", "13500000001", "赵六", "女", "28", "13500000002")));
    }

    @Test
    public void tappingAPhoneAsksForCallPhoneThenCalls() {
        EmployPersonListActivity persons = openApplicants();
        View phone = ((RecyclerView) persons.findViewById(R.id.recycler_view))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_phone);
        phone.performClick();
        answerPermission(persons, false);
        assertEquals("您拒绝了拨打电话所需要的相关权限!", ShadowToast.getTextOfLatestToast());
        assertNull(lastStarted(persons, Intent.ACTION_CALL));
        phone.performClick();
        answerPermission(persons, true);
        Intent call = lastStarted(persons, Intent.ACTION_CALL);
        assertEquals("tel:13500000001", call.getData().toString());
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void listLoadsTwentyAPageMoreOnPullUpAndPage1AgainOnPullDown() {
        for (int i = 0; i < 21; i++) server.table("employments").add(posting(100 + i, "招工" + i));
        EmployMentListActivity list = openList().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(20, rows.getAdapter().getItemCount());
        rows.scrollToPosition(19);
        ShadowLooper.idleMainLooper();
        swipe(list.findViewById(R.id.refresh_layout), 400, 50);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 22);
        server.table("employments").add(posting(200, "最新招工"));
        rows.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        swipe(list.findViewById(R.id.refresh_layout), 50, 450);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 20);
        assertTrue(AppTestSupport.texts(list).contains("最新招工"));
    }

    @Test
    public void publishRefusesEmptyFieldsInFormOrderAndOffersNoDayBeforeToday() {
        EmployMentListActivity list = openList().get();
        list.rightAddView.performClick();
        EmployMentAddActivity add = AppTestSupport.follow(list, EmployMentAddActivity.class);
        add.rightAddView.performClick();
        assertEquals("请输入招工标题!", ShadowToast.getTextOfLatestToast());
        type(add, R.id.it_title, "招聘电工");
        add.rightAddView.performClick();
        assertEquals("请输入招工内容!", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_add_content)).setText("持证");
        add.rightAddView.performClick();
        assertEquals("请选择截止日期!", ShadowToast.getTextOfLatestToast());
        Calendar today = Calendar.getInstance();
        pickDate(add, today);
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMinDate());
        assertEquals(today.get(Calendar.DAY_OF_YEAR), first.get(Calendar.DAY_OF_YEAR));
        assertEquals(TimeUtils.getFormatYYMMDD(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH)), ((ItemWithTitleView) add.findViewById(R.id.it_end_date)).getContentText());
        add.rightAddView.performClick();
        assertEquals("请输入招聘人数!", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(1, server.table("employments").size());
    }

    @Test
    public void applicantsOfABadIdCloseAndOfADeletedPostingShowTheServerAnswer() {
        EmployMentListActivity list = openList().get();
        EmployPersonListActivity.start(list, 0);
        EmployPersonListActivity bad = AppTestSupport.follow(list, EmployPersonListActivity.class);
        assertEquals("请传入正确的招聘信息!", ShadowToast.getTextOfLatestToast());
        assertTrue(bad.isFinishing());
        server.table("employments").remove(0);
        EmployMentDetailActivity detail = openDetail(list);
        detail.findViewById(R.id.tv_look_detail).performClick();
        EmployPersonListActivity persons = AppTestSupport.follow(detail, EmployPersonListActivity.class);
        AppTestSupport.waitFor(() -> "招工信息不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppTestSupport.texts(persons).contains("王五"));
    }

    // ---------------------------------------------------------------- the user's steps

    /** Logs in on the login screen, then taps 招用工人 on the home menu. */
    private ActivityController<EmployMentListActivity> openList() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_idcard)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_pw)).setText("888888");
        login.findViewById(R.id.btn_logins).performClick();
        MainActivity main = AppTestSupport.follow(login, MainActivity.class);
        AppTestSupport.waitFor(() -> main.findViewById(R.id.include_rcv) != null);
        RecyclerView menu = main.findViewById(R.id.include_rcv);
        AppTestSupport.waitFor(() -> menu.findViewHolderForAdapterPosition(5) != null);
        menu.findViewHolderForAdapterPosition(5).itemView.performClick();
        AppTestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EmployMentListActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<EmployMentListActivity> ctl = Robolectric.buildActivity(EmployMentListActivity.class, intent).setup();
        RecyclerView rows = ctl.get().findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        return ctl;
    }

    private static EmployMentDetailActivity openDetail(EmployMentListActivity list) {
        ((RecyclerView) list.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        return AppTestSupport.follow(list, EmployMentDetailActivity.class);
    }

    private EmployPersonListActivity openApplicants() {
        EmployMentDetailActivity detail = openDetail(openList().get());
        detail.findViewById(R.id.tv_look_detail).performClick();
        EmployPersonListActivity persons = AppTestSupport.follow(detail, EmployPersonListActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(persons).contains("王五"));
        return persons;
    }

    private static void type(Activity activity, int itemId, String text) {
        ((ItemWithTitleView) activity.findViewById(itemId)).getEtContentView().setText(text);
    }

    /** Taps the closing date row, sets the day on the picker and confirms. */
    private static void pickDate(Activity activity, Calendar day) {
        activity.findViewById(R.id.it_end_date).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The user's answer to the system's permission dialog. */
    private static void answerPermission(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), Arrays.asList(request.requestedPermissions));
        if (grant) AppTestSupport.grant(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    private static Intent lastStarted(Activity activity, String action) {
        Intent found = null;
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (action.equals(i.getAction())) found = i;
        }
        return found;
    }

    /** A finger drag over the view from one height to another. */
    private static void swipe(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        List<MotionEvent> events = Arrays.asList(
                MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0),
                MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, toY, 0),
                MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, toY, 0),
                MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, toY, 0));
        for (MotionEvent e : events) view.dispatchTouchEvent(e);
    }

    private static JsonObject posting(int id, String title) {
        JsonObject e = new JsonObject();
        e.addProperty("id", id);
        e.addProperty("corp", 1);
        e.addProperty("title", title);
        e.addProperty("content", "内容");
        e.addProperty("expiryDate", "2031-01-01");
        e.addProperty("number", 1);
        e.addProperty("create_time", "2021-01-01 08:00:00");
        e.add("applicants", new JsonArray());
        return e;
    }
}
