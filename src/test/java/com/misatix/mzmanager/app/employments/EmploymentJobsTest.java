/*
 * Tests the recruitment screens against the test server: the paged list of postings and its
 * detail, publishing a posting with its form checks, and the applicants list with calling a number
 * behind a permission request. Tests start at openList, which logs in, opens the list from home
 * and waits until the first row is laid out. openDetail and openApplicants chain on from there.
 * The employments table holds one seeded posting with its applicants nested inside it. Tests add
 * to or remove from that table to drive paging and refusals.
 */
package com.misatix.mzmanager.app.employments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.leo.utilspro.utils.TimeUtils;
import com.misatix.mzmanager.AppTestSupport;
import com.misatix.mzmanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;

/** 招用工人: the recruitment list, publishing, the applicants and calling one of them. */
@RunWith(RobolectricTestRunner.class)
public class EmploymentJobsTest extends AppTestSupport {

    @Test
    public void listShowsPostingsAndARowOpensItsDetail() {
        EmployMentListActivity list = openList().get();
        assertTrue(texts(list).containsAll(Arrays.asList("招聘木工10名", "2020-03-01")));
        EmployMentDetailActivity detail = openDetail(list);
        // Beyond the title, the detail is expected to show the expiry date, the head count and the
        // full content.
        assertTrue(texts(detail).containsAll(Arrays.asList("招聘木工10名", "2030-12-31", "10",
                "示例小区一期工程招木工,有经验者优先。")));
    }

    @Test
    public void publishStoresThePostingAndTheListShowsItOnReturn() {
        ActivityController<EmployMentListActivity> listCtl = openList();
        EmployMentListActivity list = listCtl.get();
        list.rightAddView.performClick();
        // The list is paused and stopped as if it were hidden behind the form. Its later restart
        // and resume are then expected to reload it with the new posting.
        listCtl.pause().stop();
        EmployMentAddActivity add = follow(list, EmployMentAddActivity.class);
        type(add, R.id.it_title, "招聘钢筋工");
        type(add, R.id.et_add_content, "要求持证上岗");
        type(add, R.id.it_count, "5");
        // An end date two months from today stays after the date picker's minimum of today.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 2);
        pickDate(add.findViewById(R.id.it_end_date), day);
        add.rightAddView.performClick();
        waitFor(add::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.table("employments").get(1).getAsJsonObject();
        assertEquals("招聘钢筋工", stored.get("title").getAsString());
        assertEquals("要求持证上岗", stored.get("content").getAsString());
        // Calendar.MONTH is zero-based, hence the +1; e.g. a MONTH of 4 becomes month 5 in the
        // expected string.
        assertEquals(TimeUtils.getFormatYYMMDD(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH)), stored.get("expiryDate").getAsString());
        assertEquals(5, stored.get("number").getAsInt());
        listCtl.restart().resume();
        waitFor(() -> texts(list).contains("招聘钢筋工"));
    }

    @Test
    public void applicantsShowNameSexAgeAndPhone() {
        EmployPersonListActivity persons = openApplicants();
        assertTrue(texts(persons).containsAll(Arrays.asList(
                "王五", "男", "35", "13500000001", "赵六", "女", "28", "13500000002")));
    }

    @Test
    public void tappingAPhoneAsksForCallPhoneThenCalls() {
        EmployPersonListActivity persons = openApplicants();
        View phone = ((RecyclerView) persons.findViewById(R.id.recycler_view))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_phone);
        phone.performClick();
        // answerPermissions returns what the screen requested, only CALL_PHONE. A denial toasts
        // and starts no call. lastStarted drains the started intents, so the second check sees
        // only intents from the granted attempt.
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), answerPermissions(persons, false));
        assertEquals("您拒绝了拨打电话所需要的相关权限!", ShadowToast.getTextOfLatestToast());
        assertNull(lastStarted(persons, Intent.ACTION_CALL));
        phone.performClick();
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), answerPermissions(persons, true));
        Intent call = lastStarted(persons, Intent.ACTION_CALL);
        assertEquals("tel:13500000001", call.getData().toString());
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void listLoadsTwentyAPageMoreOnPullUpAndPage1AgainOnPullDown() {
        // 21 added postings plus the seeded one make 22. Page one shows 20, and the pull-up from
        // the last row adds the remaining 2.
        for (int i = 0; i < 21; i++) server.table("employments").add(posting(100 + i, "招工" + i));
        EmployMentListActivity list = openList().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(20, rows.getAdapter().getItemCount());
        rows.scrollToPosition(19);
        ShadowLooper.idleMainLooper();
        drag(list.findViewById(R.id.refresh_layout), 400, 50);
        waitFor(() -> rows.getAdapter().getItemCount() == 22);
        // A posting added after loading must show after the pull-down, which reloads page one and
        // drops back to 20 rows.
        server.table("employments").add(posting(200, "最新招工"));
        rows.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        drag(list.findViewById(R.id.refresh_layout), 50, 450);
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        assertTrue(texts(list).contains("最新招工"));
    }

    @Test
    public void applicantsLoadTwentyAPageAndTheNextPageOnPullUp() {
        JsonArray applicants = server.table("employments").get(0).getAsJsonObject().getAsJsonArray("applicants");
        // 21 copies with ids 3 to 23 join the two seeded applicants to make 23. The counts below
        // expect 20 on the first page and 3 more after the pull-up.
        for (int i = 3; i <= 23; i++) {
            JsonObject a = applicants.get(0).getAsJsonObject().deepCopy();
            a.addProperty("id", i);
            a.addProperty("employeeName", "应聘者" + i);
            applicants.add(a);
        }
        EmployPersonListActivity persons = openApplicants();
        RecyclerView rows = persons.findViewById(R.id.recycler_view);
        assertEquals(20, rows.getAdapter().getItemCount());
        rows.scrollToPosition(19);
        ShadowLooper.idleMainLooper();
        drag(persons.findViewById(R.id.refresh_layout), 400, 50);
        waitFor(() -> rows.getAdapter().getItemCount() == 23);
        rows.scrollToPosition(22);
        waitFor(() -> texts(persons).contains("应聘者23"));
    }

    @Test
    public void publishRefusesEmptyFieldsInFormOrderAndOffersNoDayBeforeToday() {
        EmployMentListActivity list = openList().get();
        list.rightAddView.performClick();
        EmployMentAddActivity add = follow(list, EmployMentAddActivity.class);
        // Each commit is expected to refuse with the message for the first empty field in form
        // order: title, content, end date, then head count.
        commitRefused(add, "请输入招工标题!");
        type(add, R.id.it_title, "招聘电工");
        commitRefused(add, "请输入招工内容!");
        type(add, R.id.et_add_content, "持证");
        commitRefused(add, "请选择截止日期!");
        Calendar today = Calendar.getInstance();
        Calendar first = Calendar.getInstance();
        // pickDate returns the date dialog. Its picker's minimum must fall on today, so no earlier
        // day is offered, and picking today fills the row with today's formatted date.
        first.setTimeInMillis(pickDate(add.findViewById(R.id.it_end_date), today).getDatePicker().getMinDate());
        assertEquals(today.get(Calendar.DAY_OF_YEAR), first.get(Calendar.DAY_OF_YEAR));
        assertEquals(TimeUtils.getFormatYYMMDD(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH)), item(add, R.id.it_end_date).getContentText());
        commitRefused(add, "请输入招聘人数!");
        assertFalse(add.isFinishing());
        // Nothing was posted, so the table still holds only its seeded posting.
        assertEquals(1, server.table("employments").size());
    }

    @Test
    public void applicantsOfABadIdCloseAndOfADeletedPostingShowTheServerAnswer() {
        EmployMentListActivity list = openList().get();
        // Id 0 is expected to be rejected on the client, closing the screen with a toast.
        EmployPersonListActivity.start(list, 0);
        EmployPersonListActivity bad = follow(list, EmployPersonListActivity.class);
        assertEquals("请传入正确的招聘信息!", ShadowToast.getTextOfLatestToast());
        assertTrue(bad.isFinishing());
        // The posting is deleted on the server after the list loaded it. The detail therefore
        // still opens from the row, while the applicants request gets the server's not-found
        // answer and shows no applicants.
        server.table("employments").remove(0);
        EmployMentDetailActivity detail = openDetail(list);
        detail.findViewById(R.id.tv_look_detail).performClick();
        EmployPersonListActivity persons = follow(detail, EmployPersonListActivity.class);
        awaitToast("招工信息不存在");
        assertFalse(texts(persons).contains("王五"));
    }

    // ---------------------------------------------------------------- the user's steps

    /** Logs in on the login screen, then taps 招用工人 on the home menu; the postings are laid out (not the empty view). */
    private ActivityController<EmployMentListActivity> openList() {
        ActivityController<EmployMentListActivity> ctl = openFromHome("招用工人", EmployMentListActivity.class);
        RecyclerView rows = ctl.get().findViewById(R.id.recycler_view);
        // Waiting for data alone is not enough. openDetail needs the view holder for position 0,
        // which exists only once that row is laid out.
        waitFor(() -> !ctl.get().listDatas.isEmpty() && rows.findViewHolderForAdapterPosition(0) != null);
        return ctl;
    }

    private static EmployMentDetailActivity openDetail(EmployMentListActivity list) {
        ((RecyclerView) list.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        return follow(list, EmployMentDetailActivity.class);
    }

    private EmployPersonListActivity openApplicants() {
        EmployMentDetailActivity detail = openDetail(openList().get());
        detail.findViewById(R.id.tv_look_detail).performClick();
        EmployPersonListActivity persons = follow(detail, EmployPersonListActivity.class);
        waitFor(() -> texts(persons).contains("王五"));
        return persons;
    }

    /**
     * Returns the last started intent with the given action, or null. It consumes every queued
     * intent, so a later call sees only activities started after this one.
     */
    private static Intent lastStarted(Activity activity, String action) {
        Intent found = null;
        // getNextStartedActivity removes the intent it returns and gives null once the queue is
        // empty, which ends the loop.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (action.equals(i.getAction())) found = i;
        }
        return found;
    }

    /**
     * Builds a posting row for the employments table with a head count of one, a fixed expiry and
     * creation time, and an empty applicants array.
     */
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
