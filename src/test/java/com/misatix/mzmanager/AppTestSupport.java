package com.misatix.mzmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.misatix.mzmanager.app.SplashActivity;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.app.main.MainActivity;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backendstub.BackendServer;

/**
 * Base of the screen tests (each runs against a freshly seeded backend replacement, server), and
 * test helpers: the backend replacement behind the host setting, the permissions a user grants,
 * the clock, following the screens the app opens, and a user's taps, typing and picks on them.
 */
public abstract class AppTestSupport {
    /** The permissions the app asks for at its start. */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = startBackend();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * A fresh session against a freshly seeded backend replacement. Also drops lifecycle's static
     * AndroidViewModelFactory, which would keep an earlier test's application.
     */
    public static BackendServer startBackend() throws Exception {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        MyApplication.logOut();
        BackendServer server = BackendServer.start(0);
        System.setProperty("mzmanager.host", server.url());
        return server;
    }

    /** The user grants the permissions. */
    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The user answers the system's permission dialog; the permissions it asked for. */
    public static List<String> answerPermissions(Activity activity, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (granted) grant(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return Arrays.asList(request.requestedPermissions);
    }

    /** Runs the main looper and the clock until the condition holds (network answers come from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached");
    }

    /** Waits until the latest toast shows the text. */
    public static void awaitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Starts the activity the given one opened, as the system would; its controller. */
    public static <T extends Activity> ActivityController<T> start(Activity from, Class<T> expected) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("opened " + intent.getComponent().getClassName() + " instead of " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Starts the activity the given one opened, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return start(from, expected).get();
    }

    /** The picker's result delivered to the screen that opened it. */
    public static void returnResult(Activity caller, Activity picker) {
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(new Intent(caller, picker.getClass()), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** From the launcher, the permissions granted, to the login screen. */
    public static LoginActivity openLogin() {
        grant(PERMISSIONS);
        return follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
    }

    /** Types the account and password on the login screen and presses 登录. */
    public static LoginActivity signIn(LoginActivity login, String account, String password) {
        type(login, R.id.et_idcard, account);
        type(login, R.id.et_pw, password);
        login.findViewById(R.id.btn_logins).performClick();
        return login;
    }

    /** Logs in as 13800000001 on the login screen; the main screen opens (behind its integrity dialog). */
    public static MainActivity login() {
        return follow(signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13800000001", "888888"), MainActivity.class);
    }

    /** Taps the home menu entry of the main screen; the screen it opens, once it shows the texts given. */
    public static <T extends Activity> ActivityController<T> openFromHome(MainActivity main, String menu, Class<T> screen, String... shown) {
        waitFor(() -> texts(main).contains(menu));
        click(main, menu);
        ActivityController<T> opened = start(main, screen);
        waitFor(() -> texts(opened.get()).containsAll(Arrays.asList(shown)));
        return opened;
    }

    /** Logs in, then taps the home menu entry; the screen it opens, once it shows the texts given. */
    public static <T extends Activity> ActivityController<T> openFromHome(String menu, Class<T> screen, String... shown) {
        return openFromHome(login(), menu, screen, shown);
    }

    /** The texts a user sees on the screen. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts a user sees in the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Taps the row, item or button that shows the text on the screen. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Taps the row, item or button that shows the text within the view. */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The ItemWithTitleView row. */
    public static ItemWithTitleView item(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Types into the text field or the ItemWithTitleView row. */
    public static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        (view instanceof ItemWithTitleView ? ((ItemWithTitleView) view).getEtContentView() : (EditText) view).setText(text);
    }

    /** A finger drags over the view from one height to another (down pulls to refresh, up at a list's end loads more). */
    public static void drag(View view, float fromY, float toY) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {fromY, (fromY + toY) / 2, toY, toY};
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], 100, ys[i], 0));
        }
    }

    /** The dialog the action opens. */
    public static AlertDialog openDialog(Runnable action) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        action.run();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The message of the dialog shown last. */
    public static String dialogText() {
        return String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
    }

    /** Presses the positive button of the alert dialog shown last. */
    public static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Presses the title bar's commit and expects the check's toast. */
    public static void commitRefused(BaseTitleActivity<?, ?> screen, String toast) {
        screen.rightAddView.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Presses 确定, confirms the question and waits for the toast. */
    public static void commitExpecting(Activity screen, String toast) {
        ShadowToast.reset();
        openDialog(() -> click(screen, "确定"));
        confirm();
        awaitToast(toast);
    }

    /** The entries of a list dialog. */
    public static List<String> items(AlertDialog dialog) {
        ListAdapter adapter = dialog.getListView().getAdapter();
        String[] items = new String[adapter.getCount()];
        for (int i = 0; i < items.length; i++) items[i] = adapter.getItem(i).toString();
        return List.of(items);
    }

    /** Taps the list dialog's entry with the text. */
    public static void pick(AlertDialog dialog, String text) {
        shadowOf(dialog).clickOnItem(items(dialog).indexOf(text));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the date row, sets the day on the picker and confirms; the picker. */
    public static DatePickerDialog pickDate(View row, Calendar day) {
        row.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return date;
    }

    /** The device's camera takes the picture the test gives. */
    @Implements(Camera.class)
    public static class PictureCamera extends ShadowCamera {
        static byte[] picture;
        static boolean taken;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            taken = true;
            jpeg.onPictureTaken(picture, null);
        }
    }

    /** A picture of stubs/backend/files. */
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
        PictureCamera.picture = out.toByteArray();
        SurfaceView cameraView = screen.findViewById(R.id.camera_view);
        for (SurfaceHolder.Callback c : new ArrayList<>(shadowOf(cameraView).getFakeSurfaceHolder().getCallbacks())) c.surfaceCreated(cameraView.getHolder());
        // taps within a second of the last are ignored (the clock restarts each test): tap until it takes
        for (PictureCamera.taken = false; !PictureCamera.taken; ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)) {
            screen.findViewById(R.id.img_take_photo).performClick();
        }
    }

    /** The popup of a recognised face, once its photo shows. */
    public static Dialog facePopup() {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.tv_confirm) != null) found[0] = d;
            }
            return found[0] != null && ((ImageView) found[0].findViewById(R.id.img_face)).getDrawable() instanceof BitmapDrawable;
        });
        return found[0];
    }
}
