/*
 * Exercises the fence attendance screens against the test server: the sign-on page with its
 * ticking clock and two tabs, clocking in and out through the camera screen and the recognition
 * popup, and the record list for a picked day. The server's attendances and workers tables are
 * shared fixtures. Tests read them to check what was posted and edit them to steer the server's
 * answers. setUp grants every permission in PERMISSIONS first, so a test that needs a refusal
 * revokes one before opening the page.
 */
package com.misatix.mzmanager.app.attend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.misatix.mzmanager.AppTestSupport;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** 围栏考勤: sign-on page, clocking in/out by face, records of a day. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppTestSupport.PictureCamera.class)
public class AttendTest extends AppTestSupport {

    @Before
    public void setUp() {
        grant(PERMISSIONS);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void signOnPageShowsClockAndSwitchesTabs() {
        AttendMainActivity attend = openAttend();
        TextView clock = attend.findViewById(R.id.tv_attend_time);
        // The pattern is two digits each for hours, minutes and seconds, e.g. 08:05:09. The wait
        // below then proves the clock ticks rather than being set once.
        assertTrue(clock.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        String before = clock.getText().toString();
        waitFor(() -> !clock.getText().toString().equals(before));
        List<String> texts = texts(attend);
        assertTrue(texts.contains("上班打卡") && texts.contains("下班打卡"));
        TextView title = attend.findViewById(R.id.common_title_view_layout_title);
        ViewPager pager = attend.findViewById(R.id.viewPager);
        assertEquals("考勤签到", title.getText().toString());

        // The bottom navigation items drive the pager: the second item moves it to page 1 and
        // changes the title, and the first item returns it to page 0.
        attend.findViewById(R.id.navigation_me).performClick();
        waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals("考勤记录", title.getText().toString());
        attend.findViewById(R.id.navigation_home).performClick();
        waitFor(() -> pager.getCurrentItem() == 0);
        assertEquals("考勤签到", title.getText().toString());
    }

    @Test
    public void clockInThenOutPostsRecordsOfTheRecognisedWorker() throws Exception {
        AttendMainActivity attend = openAttend();
        // Both buttons run the same flow. The toast is reset after each pass so the next pass
        // starts waiting from no toast rather than matching the earlier success.
        for (String button : new String[]{"上班打卡", "下班打卡"}) {
            click(attend, button);
            AttendCameraActivity camera = follow(attend, AttendCameraActivity.class);
            takePicture(camera, face("face1.png"));
            Dialog popup = facePopup();
            List<String> shown = texts(popup.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("张三") && shown.contains("木工一班") && shown.contains("砌筑工"));
            click(popup.getWindow().getDecorView(), "确定");
            awaitToast("考勤成功!");
            ShadowToast.reset();
        }
        // Two seeded rows plus one per button gives 4. The new rows are indices 2 and 3, posted in
        // button order, so the clock-in is expected as type 1 and the clock-out as type 2.
        assertEquals(4, server.table("attendances").size());
        for (int i = 2; i < 4; i++) {
            JsonObject a = server.table("attendances").get(i).getAsJsonObject();
            assertEquals(i == 2 ? "1" : "2", a.get("type").getAsString());
            assertEquals("330106198805054564", a.get("idCardNumber").getAsString());
            assertEquals("3301062020030001", a.get("projectCode").getAsString());
            // The coordinates are expected as zero, and the image field as a path ending in .jpg.
            assertEquals("0.0", a.get("lat").getAsString());
            assertEquals("0.0", a.get("lng").getAsString());
            assertTrue(a.get("image").getAsString().endsWith(".jpg"));
        }
    }

    @Test
    public void recordsOfAPickedDayWithPreviewAndRefresh() {
        AttendMainActivity attend = openAttend();
        attend.findViewById(R.id.navigation_me).performClick();
        // today has no records
        waitFor(() -> texts(attend).contains("暂无考勤记录"));
        TextView date = attend.findViewById(R.id.tv_attend_record_date);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), date.getText().toString());

        // GregorianCalendar months are zero-based, so month 2 is March and this picks 2020-03-02,
        // the day whose records the test then expects to see.
        pickDate(attend.findViewById(R.id.ll_attend_record_date), new GregorianCalendar(2020, 2, 2));
        waitFor(() -> texts(attend).contains("17:31:05"));
        List<String> texts = texts(attend);
        assertTrue(texts.toString(), texts.contains("2020-03-02") && texts.contains("上班打卡") && texts.contains("下班打卡")
                && texts.contains("07:58:12") && texts.contains("张三"));

        // Tapping a record's clock-in label opens a preview dialog whose content view has the
        // image as its first child. The drawable arrives later, hence the wait.
        click(attend.findViewById(R.id.recycler_view), "上班打卡");
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ImageView image = (ImageView) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> image.getDrawable() != null);
        preview.dismiss();

        // deepCopy leaves the seeded row untouched. The copy gets a new id and a later time, and
        // the downward drag on the list area must refresh the day so the new time shows.
        JsonObject late = server.table("attendances").get(1).getAsJsonObject().deepCopy();
        late.addProperty("id", 3);
        late.addProperty("time", "18:02:40");
        server.table("attendances").add(late);
        drag(attend.findViewById(R.id.include), 10, 400);
        waitFor(() -> texts(attend).contains("18:02:40"));
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void deniedPermissionClosesTheAttendPage() {
        // setUp granted everything, so the camera permission is revoked to make the page ask. The
        // request is expected to list all of PERMISSIONS, not only the camera.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        AttendMainActivity attend = openAttend();
        // the user answers the system's permission dialog with deny
        assertEquals(Arrays.asList(PERMISSIONS), answerPermissions(attend, false));
        waitFor(attend::isFinishing);
        assertEquals("请开启相关权限后再试!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unrecognisedFacePostsNothing() throws Exception {
        AttendCameraActivity camera = openCamera();
        takePicture(camera, face("face2.png"));
        awaitToast("未在当前工程识别到此人,请重新拍摄!");
        // Still only the two seeded rows, because no record is posted for an unrecognised face.
        assertEquals(2, server.table("attendances").size());
    }

    @Test
    public void refusedRecordToastsTheServerMessage() throws Exception {
        AttendCameraActivity camera = openCamera();
        takePicture(camera, face("face1.png"));
        Dialog popup = facePopup();
        // the worker leaves the project before the record arrives
        server.table("workers").get(0).getAsJsonObject().addProperty("exitTime", "2020-04-01 17:00:00");
        // Confirming after the change means recognition has already passed, so the refusal comes
        // from the record submission and its message is toasted unchanged.
        click(popup.getWindow().getDecorView(), "确定");
        awaitToast("该人员不在本项目中");
        assertEquals(2, server.table("attendances").size());
    }

    @Test
    public void lostSessionClosesTheCameraWithoutAFaceCall() throws Exception {
        AttendCameraActivity camera = openCamera();
        // The session is cleared after the camera screen opened but before the shot. The capture
        // is then expected to end the screen instead of calling the face service.
        MyApplication.logOut();
        takePicture(camera, face("face1.png"));
        waitFor(camera::isFinishing);
        // Twenty rounds of advancing the main looper by 100 ms, with short real sleeps, give
        // background work time to post a late toast. Exactly one toast must exist, the session
        // message.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("获取登录信息失败,请重新登录!", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in on the login screen and opens 围栏考勤 from the home menu. */
    private AttendMainActivity openAttend() {
        return openFromHome("围栏考勤", AttendMainActivity.class).get();
    }

    /**
     * Opens the page, taps the clock-in button and returns the camera screen that the tap
     * launches.
     */
    private AttendCameraActivity openCamera() {
        AttendMainActivity attend = openAttend();
        click(attend, "上班打卡");
        return follow(attend, AttendCameraActivity.class);
    }
}
