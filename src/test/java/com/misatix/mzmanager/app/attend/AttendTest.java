package com.misatix.mzmanager.app.attend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.misatix.mzmanager.AppTestSupport;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.app.main.MainActivity;
import com.misatix.mzmanager.framwork.customview.camera.CameraView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import backendstub.BackendServer;

/** 围栏考勤: sign-on page, clocking in/out by face, records of a day. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AttendTest.PictureCamera.class)
public class AttendTest {
    static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private BackendServer server;

    /** The camera device: takePicture hands over the JPEG the sensor would give. */
    @Implements(Camera.class)
    public static class PictureCamera extends ShadowCamera {
        static byte[] jpeg;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpegCallback) {
            jpegCallback.onPictureTaken(jpeg, null);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        AppTestSupport.grant(PERMISSIONS);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void signOnPageShowsClockAndSwitchesTabs() {
        AttendMainActivity attend = openAttend();
        TextView clock = attend.findViewById(R.id.tv_attend_time);
        assertTrue(clock.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        String before = clock.getText().toString();
        AppTestSupport.waitFor(() -> !clock.getText().toString().equals(before));
        List<String> texts = AppTestSupport.texts(attend);
        assertTrue(texts.contains("上班打卡") && texts.contains("下班打卡"));
        TextView title = attend.findViewById(R.id.common_title_view_layout_title);
        ViewPager pager = attend.findViewById(R.id.viewPager);
        assertEquals("考勤签到", title.getText().toString());

        attend.findViewById(R.id.navigation_me).performClick();
        AppTestSupport.waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals("考勤记录", title.getText().toString());
        attend.findViewById(R.id.navigation_home).performClick();
        AppTestSupport.waitFor(() -> pager.getCurrentItem() == 0);
        assertEquals("考勤签到", title.getText().toString());
    }

    @Test
    public void clockInThenOutPostsRecordsOfTheRecognisedWorker() throws Exception {
        AttendMainActivity attend = openAttend();
        for (String button : new String[]{"上班打卡", "下班打卡"}) {
            tap(attend.getWindow().getDecorView(), button);
            AttendCameraActivity camera = AppTestSupport.follow(attend, AttendCameraActivity.class);
            takePicture(camera, "face1.png");
            Dialog popup = waitForPopup();
            List<String> shown = texts(popup.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("张三") && shown.contains("木工一班") && shown.contains("砌筑工"));
            ImageView photo = popup.findViewById(R.id.img_face);
            AppTestSupport.waitFor(() -> photo.getDrawable() != null);
            tap(popup.getWindow().getDecorView(), "确定");
            AppTestSupport.waitFor(() -> "考勤成功!".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
        }
        assertEquals(4, server.table("attendances").size());
        for (int i = 2; i < 4; i++) {
            JsonObject a = server.table("attendances").get(i).getAsJsonObject();
            assertEquals(i == 2 ? "1" : "2", a.get("type").getAsString());
            assertEquals("330106198805054564", a.get("idCardNumber").getAsString());
            assertEquals("3301062020030001", a.get("projectCode").getAsString());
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
        AppTestSupport.waitFor(() -> AppTestSupport.texts(attend).contains("暂无考勤记录"));
        TextView date = attend.findViewById(R.id.tv_attend_record_date);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), date.getText().toString());

        attend.findViewById(R.id.ll_attend_record_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2020, 2, 2);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.texts(attend).contains("17:31:05"));
        List<String> texts = AppTestSupport.texts(attend);
        assertTrue(texts.toString(), texts.contains("2020-03-02") && texts.contains("上班打卡") && texts.contains("下班打卡")
                && texts.contains("07:58:12") && texts.contains("张三"));

        tap(attend.findViewById(R.id.recycler_view), "上班打卡");
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ImageView image = (ImageView) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        AppTestSupport.waitFor(() -> image.getDrawable() != null);
        preview.dismiss();

        JsonObject late = server.table("attendances").get(1).getAsJsonObject().deepCopy();
        late.addProperty("id", 3);
        late.addProperty("time", "18:02:40");
        server.table("attendances").add(late);
        pullDown(attend.findViewById(R.id.include));
        AppTestSupport.waitFor(() -> AppTestSupport.texts(attend).contains("18:02:40"));
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void deniedPermissionClosesTheAttendPage() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        AttendMainActivity attend = openAttend();
        // the user answers the system's permission dialog with deny
        ShadowActivity.PermissionsRequest request = shadowOf(attend).getLastRequestedPermission();
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(request.requestedPermissions));
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        attend.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        AppTestSupport.waitFor(attend::isFinishing);
        assertEquals("请开启相关权限后再试!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unrecognisedFacePostsNothing() throws Exception {
        AttendCameraActivity camera = openCamera();
        takePicture(camera, "face2.png");
        AppTestSupport.waitFor(() -> "未在当前工程识别到此人,请重新拍摄!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.table("attendances").size());
    }

    @Test
    public void refusedRecordToastsTheServerMessage() throws Exception {
        AttendCameraActivity camera = openCamera();
        takePicture(camera, "face1.png");
        Dialog popup = waitForPopup();
        // the worker leaves the project before the record arrives
        server.table("workers").get(0).getAsJsonObject().addProperty("exitTime", "2020-04-01 17:00:00");
        tap(popup.getWindow().getDecorView(), "确定");
        AppTestSupport.waitFor(() -> "该人员不在本项目中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.table("attendances").size());
    }

    @Test
    public void lostSessionClosesTheCameraWithoutAFaceCall() throws Exception {
        AttendCameraActivity camera = openCamera();
        MyApplication.logOut();
        takePicture(camera, "face1.png");
        AppTestSupport.waitFor(camera::isFinishing);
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
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_idcard)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_pw)).setText("888888");
        login.findViewById(R.id.btn_logins).performClick();
        MainActivity main = AppTestSupport.follow(login, MainActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(main).contains("围栏考勤"));
        tap(main.getWindow().getDecorView(), "围栏考勤");
        return AppTestSupport.follow(main, AttendMainActivity.class);
    }

    private AttendCameraActivity openCamera() {
        AttendMainActivity attend = openAttend();
        tap(attend.getWindow().getDecorView(), "上班打卡");
        return AppTestSupport.follow(attend, AttendCameraActivity.class);
    }

    /** The preview surface comes up, the camera sees the face file (as the back sensor gives it: turned a quarter left) and the user presses 拍照. */
    private void takePicture(AttendCameraActivity camera, String face) throws Exception {
        BufferedImage img = ImageIO.read(new File("stubs/backend/files/" + face));
        BufferedImage sensor = new BufferedImage(img.getHeight(), img.getWidth(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) sensor.setRGB(y, img.getWidth() - 1 - x, img.getRGB(x, y));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(sensor, "jpg", out);
        PictureCamera.jpeg = out.toByteArray();
        CameraView view = camera.findViewById(R.id.camera_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);
        Thread.sleep(1000); // the photo button ignores a press within a second of the last one
        tap(camera.getWindow().getDecorView(), "拍照");
    }

    private static Dialog waitForPopup() {
        Dialog[] found = new Dialog[1];
        AppTestSupport.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.tv_confirm) != null) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the text the user sees (the nearest view that takes clicks). */
    private static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** A finger pulls the list down and lets go. */
    private static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 400, 0));
    }
}
