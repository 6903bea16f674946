/*
 * Walks a worker through entry into the project against the test server: the notice and face
 * photo, ID card capture when the face is unknown, the real-name form and the project entry form,
 * plus the checks and server refusals at each step. Small helpers stand for the user's gestures.
 * faceScreen passes the notice and realNameByFace takes a photo and lands on the real-name form.
 * pick answers a list dialog, choose goes through a selection screen and returns its result, and
 * commit taps the submit view. Tests read the realinfos and workerEntrys tables to check what each
 * step stored.
 */
package com.misatix.mzmanager.app.enterpeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.JsonObject;
import com.misatix.mzmanager.AppTestSupport;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.contract.ContractListActivity;
import com.misatix.mzmanager.app.enterpeople.bean.EnterInfoBean;
import com.misatix.mzmanager.app.main.MainActivity;
import com.misatix.mzmanager.app.team.TeamSelectActivity;
import com.misatix.mzmanager.app.team.WorkTypeSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Worker entry: face, ID card, real-name record, entry into the project. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppTestSupport.PictureCamera.class)
public class EnterPeopleJobsTest extends AppTestSupport {
    /**
     * The ID number the second face leads to in the fixtures, and the worker the entry tests put
     * into the project.
     */
    private static final String LISI = "330106199203150018";

    @Before
    public void setUp() {
        grant(Manifest.permission.CAMERA);
    }

    /** Home menu 人员进场, the notice read: the face screen. */
    private static EnterPeopleFaceActivity faceScreen() {
        EnterPeopleFaceActivity faceScreen = openFromHome("人员进场", EnterPeopleFaceActivity.class).get();
        // The notice shows as soon as the screen opens; confirming it leaves the face screen ready
        // for a photo.
        assertEquals("应住建部要求，工人需人证合一实名制进场!", dialogText());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        return faceScreen;
    }

    private static EnterPeopleInfoActivity realNameByFace(String faceFile, String name) throws Exception {
        EnterPeopleFaceActivity faceScreen = faceScreen();
        takePicture(faceScreen, face(faceFile));
        EnterPeopleInfoActivity info = follow(faceScreen, EnterPeopleInfoActivity.class);
        // The form fills from the server after it opens, so the helper waits for the name to
        // appear.
        waitFor(() -> texts(info).contains(name));
        return info;
    }

    private static void commit(Activity screen) {
        screen.findViewById(R.id.tv_commit).performClick();
    }

    /** Taps the row and picks the entry in the list dialog it shows. */
    private static void pick(Activity screen, int row, String title, String entry) {
        screen.findViewById(row).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Checking the title confirms that the tap opened the expected list dialog before an entry
        // is picked from it.
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        pick(dialog, entry);
    }

    /** Taps the row, then the entry and 确定 on the selection screen it opens; the choice comes back. */
    private static void choose(Activity screen, int row, Class<? extends Activity> selectScreen, String entry) {
        screen.findViewById(row).performClick();
        Activity select = follow(screen, selectScreen);
        RecyclerView list = select.findViewById(R.id.rcv_slide);
        // A one-element array lets the lambda advance the position on each poll. Each round
        // scrolls one step further, through positions 0, 1, 2 and on, until the entry is laid out.
        int[] position = {0};
        // scrolls down the A–Z list, as a user does, until the entry shows
        waitFor(() -> {
            list.scrollToPosition(position[0]++);
            return texts(select).contains(entry);
        });
        click(select, entry);
        click(select, "确定");
        // After the confirm tap, the choice is handed back to the calling screen as an activity
        // result.
        returnResult(screen, select);
    }

    private static String stored(JsonObject record, String... keys) {
        StringBuilder b = new StringBuilder();
        // Joins the string values of the keys with single spaces, and trim drops the trailing one.
        // For example, values 2 and 回 give "2 回". A missing key makes get return null and
        // getAsString throw.
        for (String k : keys) b.append(record.get(k).getAsString()).append(' ');
        return b.toString().trim();
    }

    @Test
    public void anUnknownFaceOpensIdCardEntry() {
        EnterPeopleFaceActivity faceScreen = faceScreen();
        // A plain green 96×96 square matches no known face, so the flow moves to ID card entry.
        // The photo path passed along is expected under the server's files/ URL.
        Bitmap stranger = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        stranger.eraseColor(Color.GREEN);
        takePicture(faceScreen, stranger);
        EnterPeopleIdCardActivity idCard = follow(faceScreen, EnterPeopleIdCardActivity.class);
        assertTrue(idCard.getIntent().getStringExtra("filePath").startsWith(server.url() + "files/"));
    }

    @Test
    public void idCardRecognitionStopsAtTheMissingOcrLicence() {
        Activity from = Robolectric.setupActivity(Activity.class);
        EnterPeopleIdCardActivity.start(from, server.url() + "files/face2.png");
        EnterPeopleIdCardActivity idCard = follow(from, EnterPeopleIdCardActivity.class);
        // String.valueOf turns a null toast text into "null", so the check does not throw before
        // any toast exists.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("身份证自动识别初始化失败:"));
        for (int side : new int[]{R.id.img_positive, R.id.img_back}) {
            idCard.findViewById(side).performClick();
            // Each card side launches the OCR library's camera for a result. The test runs that
            // camera with the same intent, answers the camera's own request with a 160×100 bitmap,
            // and passes the camera's result back to the ID card screen.
            Intent ocrRequest = shadowOf(idCard).getNextStartedActivityForResult().intent;
            Activity ocrCamera = Robolectric.buildActivity(CameraActivity.class, ocrRequest).setup().get();
            Bitmap card = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
            shadowOf(ocrCamera).receiveResult(shadowOf(ocrCamera).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("data", card));
            // Clearing earlier dialogs makes the wait below see only the dialog raised by this
            // result.
            ShadowDialog.reset();
            shadowOf(idCard).receiveResult(ocrRequest, shadowOf(ocrCamera).getResultCode(), shadowOf(ocrCamera).getResultIntent());
            // the side retaken before does not count
            assertFalse(idCard.findViewById(R.id.btn_commit).isEnabled());
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            assertEquals("身份证识别服务未授权，请手动填写身份证信息", dialogText());
            // Tapping the labelled button in that dialog must leave submit still disabled.
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u91cd\u65b0\u62cd\u6444");
            assertFalse(idCard.findViewById(R.id.btn_commit).isEnabled());
        }
    }

    @Test
    public void realNameOfAWorkerInTheProject() throws Exception {
        EnterPeopleInfoActivity info = realNameByFace("face1.png", "张三");
        // The in-project marker shows for a worker already in the project, and the form is filled
        // from the stored record.
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_enter_people_is_in).getVisibility());
        assertTrue(texts(info).containsAll(Arrays.asList("330106198805054564", "男", "汉族",
                "浙江省杭州市西湖区示例村1号", "杭州市公安局西湖分局", "13600000001", "群众", "高中", "已婚")));
        commit(info);
        // An unchanged form is refused. After the phone changes, commit saves the record and
        // starts MainActivity from the application, so the check reads the application's queue.
        assertEquals("该工人已经在工程内，不需要重新进场", ShadowToast.getTextOfLatestToast());

        type(info, R.id.it_enter_people_phone, "13600000009");
        commit(info);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitFor(() -> app.peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertEquals("修改实名制信息成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13600000009", stored(server.table("realinfos").get(0).getAsJsonObject(), "phone"));
    }

    @Test
    public void realNameOfANewWorkerOpensProjectEntry() throws Exception {
        EnterPeopleInfoActivity info = realNameByFace("face2.png", "李四");
        assertEquals(View.GONE, info.findViewById(R.id.tv_enter_people_is_in).getVisibility());
        pick(info, R.id.it_enter_people_sex, "请选择性别", "女");
        pick(info, R.id.it_enter_people_nation, "请选择民族", "回族");
        pick(info, R.id.it_enter_people_political, "请选择政治面貌", "共青团员");
        pick(info, R.id.it_enter_people_culture, "请选择文化程度", "初中");
        pick(info, R.id.it_enter_people_marry, "请选择婚姻情况", "未婚");
        type(info, R.id.it_enter_people_address, "浙江省杭州市西湖区示例村3号");
        commit(info);

        EnterPeopleCreateActivity create = follow(info, EnterPeopleCreateActivity.class);
        assertEquals(LISI, create.getIntent().getStringExtra("idCardNumber"));
        JsonObject record = server.table("realinfos").get(1).getAsJsonObject();
        // Each pick is stored as a code: 女 as 2, 回族 as 回, 共青团员 as 03, 初中 as 02 and 未婚 as 01. The
        // typed address follows them.
        assertEquals("2 回 03 02 01 浙江省杭州市西湖区示例村3号",
                stored(record, "sex", "nation", "political", "education", "maritalStatus", "address"));
        // The face photo is stored as a server files/ path.
        assertTrue(stored(record, "photo").startsWith("files/"));
    }

    @Test
    public void enterTheWorkerIntoTheProject() {
        MainActivity main = login();
        EnterPeopleCreateActivity.start(main, LISI);
        EnterPeopleCreateActivity create = follow(main, EnterPeopleCreateActivity.class);
        pick(create, R.id.it_enter_people_type, "请选择人员类型", "管理人员");
        // Choosing 管理人员 hides the work type row, and 建筑工人 shows it again.
        assertEquals(View.GONE, create.findViewById(R.id.it_enter_people_worktype).getVisibility());
        pick(create, R.id.it_enter_people_type, "请选择人员类型", "建筑工人");
        assertEquals(View.VISIBLE, create.findViewById(R.id.it_enter_people_worktype).getVisibility());
        pick(create, R.id.it_enter_people_is_leader, "是否是班组长", "是");
        choose(create, R.id.it_enter_people_team, TeamSelectActivity.class, "钢筋班");
        choose(create, R.id.it_enter_people_worktype, WorkTypeSelectActivity.class, "钢筋工");
        type(create, R.id.it_enter_people_bankno, "6222000000005678");
        commit(create);

        MainActivity back = follow(create, MainActivity.class);
        assertEquals("进场成功", ShadowToast.getTextOfLatestToast());
        // The expected order is team id, work role, work type, team-leader flag and card number.
        // Back on the home screen, the worker list is expected to show the new worker in the
        // chosen team.
        assertEquals("2 2 020 1 6222000000005678", stored(server.table("workerEntrys").get(0).getAsJsonObject(),
                "teamId", "workRole", "workType", "isTeamLeader", "payRollBankCardNumber"));
        openFromHome(back, "工人管理", ContractListActivity.class, "李四", "钢筋班");
    }

    @Test
    public void faceServiceRefusalToasts() throws Exception {
        EnterPeopleFaceActivity faceScreen = faceScreen();
        // Removing the user row invalidates the login token. The face call is then refused with
        // the server's message, and no screen is started.
        server.table("users").remove(0);
        takePicture(faceScreen, face("face1.png"));
        awaitToast("认证令牌无效。");
        assertNull(shadowOf(faceScreen).peekNextStartedActivity());
    }

    @Test
    public void realNameChecksRunInOrder() {
        MainActivity main = login();
        // The scanned bean holds only the ID number; the form is expected to fill the name from
        // the server's record for it.
        EnterInfoBean scanned = new EnterInfoBean();
        scanned.setIdCardNumber(LISI);
        EnterPeopleInfoActivity.start(main, scanned);
        EnterPeopleInfoActivity info = follow(main, EnterPeopleInfoActivity.class);
        waitFor(() -> texts(info).contains("李四"));
        int[] rows = {R.id.it_enter_people_name, R.id.it_enter_people_phone, R.id.it_enter_people_address, R.id.it_enter_people_organ};
        for (int row : rows) type(info, row, "");
        String[] toasts = {"请输入姓名!", "请输入手机号码!", "请输入家庭住址!", "请输入发证机关!", "请选择学历!"};
        // Each commit is expected to toast the first missing field and then the general
        // completeness message. showedToast therefore finds the specific one among all toasts
        // since the reset, while the latest must be the general one. Filling that row moves the
        // check on. At i = 4 no row is filled, so the unpicked education choice is the last
        // refusal.
        for (int i = 0; i < toasts.length; i++) {
            ShadowToast.reset();
            commit(info);
            assertTrue(toasts[i], ShadowToast.showedToast(toasts[i]));
            assertEquals("请检查输入信息是否完整!", ShadowToast.getTextOfLatestToast());
            if (i < rows.length) type(info, rows[i], "某");
        }
        // No commit got through, so the stored record still has no education.
        assertFalse(server.table("realinfos").get(1).getAsJsonObject().has("education"));
    }

    @Test
    public void projectEntryChecksAndTheServersRefusal() {
        MainActivity main = login();
        // With no ID the commit is refused, and the screen is expected to close.
        EnterPeopleCreateActivity.start(main, null);
        EnterPeopleCreateActivity noId = follow(main, EnterPeopleCreateActivity.class);
        commit(noId);
        assertEquals("请输入身份证号码!", ShadowToast.getTextOfLatestToast());
        assertTrue(noId.isFinishing());

        EnterPeopleCreateActivity.start(main, "110101199001011237");
        EnterPeopleCreateActivity create = follow(main, EnterPeopleCreateActivity.class);
        commit(create);
        assertEquals("请选择班组!", ShadowToast.getTextOfLatestToast());
        choose(create, R.id.it_enter_people_team, TeamSelectActivity.class, "木工一班");
        commit(create);
        assertEquals("请选择工种!", ShadowToast.getTextOfLatestToast());
        // Choosing 管理人员 drops the work type requirement, so the next check is the card number.
        pick(create, R.id.it_enter_people_type, "请选择人员类型", "管理人员");
        commit(create);
        assertEquals("请输入工资卡号码!", ShadowToast.getTextOfLatestToast());
        // 15 digits fails the 16 to 19 digit rule, and 16 digits passes it. Only then does the
        // server refuse, because this ID has no real-name record, so no entry is stored.
        type(create, R.id.it_enter_people_bankno, "622200000000567");
        commit(create);
        assertEquals("请输入16-19位卡号!", ShadowToast.getTextOfLatestToast());
        type(create, R.id.it_enter_people_bankno, "6222000000005678");
        commit(create);
        awaitToast("未找到该人员的实名信息,请先进行实名登记");
        assertEquals(0, server.table("workerEntrys").size());
    }
}
