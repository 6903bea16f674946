package com.misatix.mzmanager.app.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.misatix.mzmanager.AppTestSupport;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/** QR codes: show and save the project's code, scan a login code, open a scanned project's detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrcodeJobsTest extends AppTestSupport {

    @Before
    public void setUp() {
        // Permissions are granted up front so the camera and storage requests pass without a
        // prompt.
        grant(PERMISSIONS);
        // The device's package manager answers the installed app's icon (Robolectric's knows only
        // the icons it is given), and the device has a back camera.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), app.getDrawable(app.getApplicationInfo().icon));
        // One back-facing camera is registered at index 0 for the scanner to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    /** The home page's scan icon opens the scanner, whose camera then shows a QR code of that text. */
    private static QRcodeScanActivity scan(String text) {
        MainActivity main = login();
        click(main, "扫一扫");
        QRcodeScanActivity scanner = follow(main, QRcodeScanActivity.class);
        show(scanner, text);
        return scanner;
    }

    /** The camera delivers one preview frame (NV21 at its preview size) holding a QR code drawn by the app's encoder. */
    private static void show(QRcodeScanActivity scanner, String text) {
        // Two seconds of main-looper time let the scanner open the camera and start its preview
        // before a frame is sent.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The zxing view keeps its camera in the private field mCamera, which is read by
        // reflection.
        Camera camera = ReflectionHelpers.getField(scanner.findViewById(R.id.zxingview), "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        int w = size.width, h = size.height;
        // The code is drawn h pixels square, so it fits the frame's height.
        Bitmap qr = QRCodeEncoder.syncEncodeQRCode(text, h);
        // The code is centred horizontally. For a 640 by 480 preview, left is (640 − 480) / 2 =
        // 80, so the code fills columns 80 to 559 and white fills the rest.
        int left = (w - h) / 2;
        // NV21 holds a full-size luma plane followed by a quarter-size interleaved chroma plane,
        // w*h*3/2 bytes in all; 640 by 480 gives 460800.
        byte[] nv21 = new byte[w * h * 3 / 2];
        // Filling with 128 leaves the chroma neutral, so only the luma written below carries the
        // image.
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = x >= left && x < left + h ? qr.getPixel(x - left, y) : 0xffffffff;
                // Luma uses weights of 299, 587 and 114 per thousand, so white gives 255000 / 1000
                // = 255 and black gives 0.
                nv21[y * w + x] = (byte) ((299 * ((c >> 16) & 0xff) + 587 * ((c >> 8) & 0xff) + 114 * (c & 0xff)) / 1000);
            }
        }
        shadowOf(camera).invokePreviewCallback(nv21);
    }

    @Test
    public void saveBeforeTheCodeIsReadyFails() {
        MainActivity main = login();
        // the code is still being drawn in the background
        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService());
        QRcodeShowActivity show = openFromHome(main, "项目二维码", QRcodeShowActivity.class).get();
        click(show, "保存");
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // The failed save must leave the pictures directory empty.
        assertEquals(0, show.getExternalFilesDir(Environment.DIRECTORY_PICTURES).list().length);
    }

    @Test
    public void showsAndSavesTheProjectQrCode() {
        MainActivity main = login();
        click(main, "我的二维码");
        // The other home entry opens the same screen; that launch is consumed before opening the
        // screen from the menu.
        assertEquals(QRcodeShowActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        QRcodeShowActivity show = openFromHome(main, "项目二维码", QRcodeShowActivity.class).get();
        ImageView code = show.findViewById(R.id.iv_qrcode);
        waitFor(() -> code.getDrawable() != null);
        // The image arrives asynchronously, and decoding it must give the link for project 1.
        assertEquals("dlproject://1", QRCodeDecoder.syncDecodeQRCode(((BitmapDrawable) code.getDrawable()).getBitmap()));
        assertTrue(texts(show).contains("示例小区一期工程"));

        click(show, "保存");
        assertEquals("保存成功，请您到 相册/图库 中查看", ShadowToast.getTextOfLatestToast());
        // The saved file is named after the project with a numeric suffix. It is added to
        // MediaStore under the same name and announced by the last broadcast.
        String[] saved = show.getExternalFilesDir(Environment.DIRECTORY_PICTURES).list();
        assertEquals(1, saved.length);
        assertTrue(saved[0].matches("示例小区一期工程_\\d+\\.png"));
        ShadowContentResolver.InsertStatement gallery = shadowOf(show.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getUri());
        assertEquals(saved[0], gallery.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        List<Intent> broadcasts = shadowOf(show.getApplication()).getBroadcastIntents();
        assertTrue(broadcasts.get(broadcasts.size() - 1).getData().getPath().endsWith(saved[0]));
    }

    @Test
    public void scanningALoginCodeBindsIt() {
        QRcodeScanActivity scanner = scan("dllogin://5f2c7a");
        waitFor(scanner::isFinishing);
        // The scanner first toasts the scan success, then the bind result, and finishes.
        assertTrue(ShadowToast.showedToast("扫描成功!"));
        assertEquals("扫码登录成功", ShadowToast.getTextOfLatestToast());
        // Row 0 of loginCodes records the scanned code and is marked as used by user 1.
        JsonObject bind = server.table("loginCodes").get(0).getAsJsonObject();
        assertEquals("dllogin://5f2c7a", bind.get("qr_code").getAsString());
        assertTrue(bind.get("used").getAsBoolean());
        assertEquals(1, bind.get("user").getAsInt());
    }

    @Test
    public void aScannedProjectCodeOpensItsDetailWithWageAndDeposit() {
        QrProjectDetailActivity detail = follow(scan("dlproject://1"), QrProjectDetailActivity.class);
        // The detail screen fills in asynchronously from the server.
        waitFor(() -> texts(detail).contains("示例小区一期工程"));
        assertTrue(texts(detail).containsAll(Arrays.asList("示例建设工程有限公司", "示例置业有限公司", "1",
                "备案通过", "已备案", "孙劳资", "13700000001", "周项目")));

        // The wage account and the deposit rows each open their own detail screen.
        click(detail, "工资专户");
        QrWageDetailActivity wage = follow(detail, QrWageDetailActivity.class);
        assertTrue(texts(wage).containsAll(Arrays.asList("6222000000000001", "示例小区一期工程工资专户", "示例银行", "西湖支行")));
        click(detail, "保证金");
        QrDepositDetailActivity deposit = follow(detail, QrDepositDetailActivity.class);
        assertTrue(texts(deposit).containsAll(Arrays.asList("6222000000000002", "示例建设工程有限公司保证金户", "示例银行", "西湖支行")));
    }

    @Test
    public void anyOtherCodeIsRefusedAndScanningGoesOn() {
        QRcodeScanActivity scanner = scan("https://example.com/x");
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("请扫描符合规范的二维码!", ShadowToast.getTextOfLatestToast());
        // A bare dlproject with no id is refused too, and scanning keeps going.
        show(scanner, "dlproject");
        waitFor(() -> ShadowToast.shownToastCount() > 1);
        assertEquals("请扫描符合规范的二维码!", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
        assertNull(shadowOf(scanner).getNextStartedActivity());
        // No login code may be marked used.
        assertFalse(server.table("loginCodes").toString().contains("\"used\":true"));
    }

    @Test
    public void aProjectWithoutWageAccountOrDepositOpensNoDetail() {
        QrProjectDetailActivity detail = follow(scan("dlproject://2"), QrProjectDetailActivity.class);
        waitFor(() -> texts(detail).contains("示例学校改扩建工程"));
        // Project 2 shows 未备案 twice, and its account rows have no arrow and no click listener.
        assertEquals(2, texts(detail).stream().filter("未备案"::equals).count());
        assertEquals(View.GONE, detail.findViewById(R.id.it_acc_state).findViewById(R.id.iv_item_right).getVisibility());
        assertFalse(detail.findViewById(R.id.it_acc_state).hasOnClickListeners());
        assertFalse(detail.findViewById(R.id.it_deposit_amount_state).hasOnClickListeners());
    }

    @Test
    public void anUnknownProjectShowsTheServersAnswer() {
        QrProjectDetailActivity detail = follow(scan("dlproject://99"), QrProjectDetailActivity.class);
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        // For an unknown id, the server's message is shown as a toast and no detail fields are
        // filled.
        assertEquals("未找到。", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(detail).contains("未备案"));
    }
}
