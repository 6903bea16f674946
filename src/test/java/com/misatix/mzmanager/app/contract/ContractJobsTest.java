package com.misatix.mzmanager.app.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.misatix.mzmanager.AppTestSupport;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.enterpeople.EnterPeopleFaceActivity;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.app.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import backendstub.BackendServer;

/** Worker list, worker detail and retaking a worker's face photo (also the helpers of the worker-entry tests). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ContractJobsTest.ShadowPictureCamera.class)
public class ContractJobsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
    }

    public static BackendServer startBackend() throws Exception {
        AppTestSupport.grant(Manifest.permission.CAMERA);
        return AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The device's camera takes the picture the test gives. */
    @Implements(Camera.class)
    public static class ShadowPictureCamera extends ShadowCamera {
        static byte[] picture;
        static boolean taken;
        @RealObject
        Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            taken = true;
            jpeg.onPictureTaken(picture, camera);
        }
    }

    /** Logs in on the login screen; the main screen opens. */
    public static MainActivity login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_idcard)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_pw)).setText("888888");
        login.findViewById(R.id.btn_logins).performClick();
        return AppTestSupport.follow(login, MainActivity.class);
    }

    /** Taps the home menu entry of the main screen; the screen it opens. */
    public static <T extends Activity> ActivityController<T> openFromHome(MainActivity main, String menu, Class<T> screen) {
        AppTestSupport.waitFor(() -> AppTestSupport.texts(main).contains(menu));
        click(main.getWindow().getDecorView(), menu);
        AppTestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    public static <T extends Activity> ActivityController<T> openFromHome(String menu, Class<T> screen) {
        return openFromHome(login(), menu, screen);
    }

    /** Taps the view that handles clicks on this text. */
    public static void click(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = find(((ViewGroup) view).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The message of the dialog shown last. */
    public static String dialogText() {
        return String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
    }

    public static Bitmap face(String file) throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("stubs/backend/files", file));
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    /** The camera view's surface comes up and the back camera takes this scene (its picture lies on its side). */
    public static void takePicture(Activity screen, Bitmap scene) {
        Matrix m = new Matrix();
        m.postRotate(-90);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(scene, 0, 0, scene.getWidth(), scene.getHeight(), m, true).compress(Bitmap.CompressFormat.JPEG, 95, out);
        ShadowPictureCamera.picture = out.toByteArray();
        SurfaceView cameraView = screen.findViewById(R.id.camera_view);
        for (SurfaceHolder.Callback c : shadowOf(cameraView).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(cameraView.getHolder());
        // taps within a second of the last are ignored (the clock restarts each test): tap until it takes
        for (ShadowPictureCamera.taken = false; !ShadowPictureCamera.taken; ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)) {
            screen.findViewById(R.id.img_take_photo).performClick();
        }
    }

    /** Grey level of the picture an image view shows, at its corner (face1's background is light, face2's dark). */
    private static int grey(ImageView view) {
        return (((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1) >> 8) & 255;
    }

    /** A finger drags over the view by dy pixels (down pulls to refresh, up at the end loads more). */
    private static void drag(View view, int dy) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] dys = {0, dy / 2f, dy, dy};
        for (int i = 0; i < actions.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], 100, 400 + dys[i], 0));
        }
    }

    private static int rows(Activity list) {
        RecyclerView rcv = list.findViewById(R.id.recycler_view);
        return rcv.getAdapter().getItemCount();
    }

    /** 张三's row tapped in the worker list. */
    private static ContractDetailActivity openDetail(ContractListActivity list) {
        AppTestSupport.waitFor(() -> AppTestSupport.texts(list).contains("张三"));
        click(list.getWindow().getDecorView(), "张三");
        return AppTestSupport.follow(list, ContractDetailActivity.class);
    }

    /** The photo popup is confirmed. */
    private static void confirmPhoto() {
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        AppTestSupport.waitFor(() -> ((ImageView) popup.findViewById(R.id.img_face)).getDrawable() instanceof BitmapDrawable);
        popup.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void workerListPagesRefreshesSearchesAndOffersEntry() {
        JsonArray workers = server.table("workers");
        for (int i = 2; i <= 21; i++) {
            JsonObject w = workers.get(0).getAsJsonObject().deepCopy();
            w.addProperty("id", i);
            w.addProperty("name", "工人" + i);
            workers.add(w);
        }
        ContractListActivity list = openFromHome("工人管理", ContractListActivity.class).get();
        AppTestSupport.waitFor(() -> rows(list) == 20 && AppTestSupport.texts(list).contains("木工一班"));
        RecyclerView rcv = list.findViewById(R.id.recycler_view);
        rcv.scrollToPosition(19);
        ShadowLooper.idleMainLooper();
        drag(list.findViewById(R.id.include), -400);
        AppTestSupport.waitFor(() -> rows(list) == 21);
        rcv.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        drag(list.findViewById(R.id.include), 400);
        AppTestSupport.waitFor(() -> rows(list) == 20);

        click(list.getWindow().getDecorView(), "搜索");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((EditText) list.findViewById(R.id.et_search_layout_content)).setText("工人2");
        AppTestSupport.waitFor(() -> rows(list) == 3); // 工人2, 工人20, 工人21
        assertEquals(View.GONE, list.findViewById(R.id.ll_sub_add).getVisibility());

        while (workers.size() > 0) workers.remove(0); // the project's workers all gone: the "add worker" row
        ((EditText) list.findViewById(R.id.et_search_layout_content)).setText("");
        AppTestSupport.waitFor(() -> list.findViewById(R.id.ll_sub_add).getVisibility() == View.VISIBLE);
        assertTrue(AppTestSupport.texts(list).contains("暂无工人，请先人员进场。"));
        list.findViewById(R.id.tv_sub_add).performClick();
        AppTestSupport.follow(list, EnterPeopleFaceActivity.class);
    }

    @Test
    public void workerDetailShowsTheWorkerAndPreviewsThePhoto() {
        ContractDetailActivity detail = openDetail(openFromHome("工人管理", ContractListActivity.class).get());
        assertTrue(AppTestSupport.texts(detail).containsAll(Arrays.asList("张三", "建筑工人", "木工一班", "砌筑工", "2020-03-01", "-", "更换照片")));
        ImageView photo = detail.findViewById(R.id.iv_cotract_detail_photo);
        AppTestSupport.waitFor(() -> photo.getDrawable() instanceof BitmapDrawable && grey(photo) > 150);
        photo.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void retakeFacePhoto() throws Exception {
        ActivityController<ContractListActivity> listScreen = openFromHome("工人管理", ContractListActivity.class);
        ContractDetailActivity detail = openDetail(listScreen.get());
        detail.findViewById(R.id.tv_cotract_detail_change_photo).performClick();
        ContractChangeHeadActivity change = AppTestSupport.follow(detail, ContractChangeHeadActivity.class);
        listScreen.pause();
        takePicture(change, face("face2.png"));
        confirmPhoto();
        AppTestSupport.waitFor(change::isFinishing);
        assertEquals("上传成功!", ShadowToast.getTextOfLatestToast());
        String stored = server.table("realinfos").get(0).getAsJsonObject().get("photo").getAsString();
        assertNotEquals("files/face1.png", stored);
        assertEquals(stored, server.table("workers").get(0).getAsJsonObject().get("photo").getAsString());

        ImageView photo = detail.findViewById(R.id.iv_cotract_detail_photo);
        AppTestSupport.waitFor(() -> photo.getDrawable() instanceof BitmapDrawable && grey(photo) < 100);
        listScreen.resume();
        AppTestSupport.waitFor(() -> listScreen.get().listDatas.get(0).getPhoto().endsWith(stored));
    }

    @Test
    public void photoChangeNeedsAnIdAndReportsTheServersRefusal() throws Exception {
        ContractChangeHeadActivity noId = Robolectric.buildActivity(ContractChangeHeadActivity.class).setup().get();
        assertTrue(noId.isFinishing());
        assertEquals("请传入ID", ShadowToast.getTextOfLatestToast());

        MainActivity main = login();
        ContractChangeHeadActivity.start(main, "1");
        ContractChangeHeadActivity change = AppTestSupport.follow(main, ContractChangeHeadActivity.class);
        server.table("realinfos").remove(0);
        takePicture(change, face("face2.png"));
        confirmPhoto();
        AppTestSupport.waitFor(() -> "未找到。".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
    }
}
