/*
 * Covers the worker management screens against the test server. These are the paged worker list
 * with pull refresh, search and the empty state that leads to worker entry, the worker detail with
 * its photo, and replacing a worker's face photo. Photos are told apart by a corner pixel, light
 * for face1 and dark for face2, so a test can wait for the image view to show the new picture. The
 * workers and realinfos tables are edited in place to set up paging, emptiness and server
 * refusals.
 */
package com.misatix.mzmanager.app.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.misatix.mzmanager.AppTestSupport;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.enterpeople.EnterPeopleFaceActivity;
import com.misatix.mzmanager.app.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Worker list, worker detail and retaking a worker's face photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppTestSupport.PictureCamera.class)
public class ContractJobsTest extends AppTestSupport {

    @Before
    public void setUp() {
        grant(Manifest.permission.CAMERA);
    }

    /** Grey level of the picture an image view shows, at its corner (face1's background is light, face2's dark). */
    private static int grey(ImageView view) {
        // getPixel returns packed ARGB, so shifting by 8 and masking with 255 keeps the green
        // channel, which equals the grey level for grey pixels. For example, 0xFFC8C8C8 gives 200.
        // The cast throws if the drawable is not a BitmapDrawable, which is why callers test
        // instanceof first.
        return (((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1) >> 8) & 255;
    }

    private static int rows(Activity list) {
        RecyclerView rcv = list.findViewById(R.id.recycler_view);
        // Counts adapter items, not laid-out rows, so it measures how many workers have been
        // loaded.
        return rcv.getAdapter().getItemCount();
    }

    /** 张三's row tapped in the worker list. */
    private static ContractDetailActivity openDetail(ContractListActivity list) {
        waitFor(() -> texts(list).contains("张三"));
        click(list, "张三");
        return follow(list, ContractDetailActivity.class);
    }

    @Test
    public void workerListPagesRefreshesSearchesAndOffersEntry() {
        JsonArray workers = server.table("workers");
        // One seeded worker plus copies with ids 2 to 21 gives 21 workers: one full page of 20 and
        // one left for the next page.
        for (int i = 2; i <= 21; i++) {
            JsonObject w = workers.get(0).getAsJsonObject().deepCopy();
            w.addProperty("id", i);
            w.addProperty("name", "工人" + i);
            workers.add(w);
        }
        ContractListActivity list = openFromHome("工人管理", ContractListActivity.class).get();
        waitFor(() -> rows(list) == 20 && texts(list).contains("木工一班"));
        RecyclerView rcv = list.findViewById(R.id.recycler_view);
        // Scrolling to the last row before an upward drag lets the drag load the next page, giving
        // 21 rows. Scrolling to the top and dragging downward reloads page one, giving 20 rows.
        rcv.scrollToPosition(19);
        ShadowLooper.idleMainLooper();
        drag(list.findViewById(R.id.include), 400, 0);
        waitFor(() -> rows(list) == 21);
        rcv.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        drag(list.findViewById(R.id.include), 400, 800);
        waitFor(() -> rows(list) == 20);

        click(list, "搜索");
        // Advances the looper a full second so that any delayed work started by the search tap has
        // run before typing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        type(list, R.id.et_search_layout_content, "工人2");
        waitFor(() -> rows(list) == 3); // 工人2, 工人20, 工人21
        // While search results exist, the add-worker row stays hidden.
        assertEquals(View.GONE, list.findViewById(R.id.ll_sub_add).getVisibility());

        while (workers.size() > 0) workers.remove(0); // the project's workers all gone: the "add worker" row
        // Clearing the search reloads the now empty list. It is expected to show the empty message
        // and the add row, whose tap opens worker entry.
        type(list, R.id.et_search_layout_content, "");
        waitFor(() -> list.findViewById(R.id.ll_sub_add).getVisibility() == View.VISIBLE);
        assertTrue(texts(list).contains("暂无工人，请先人员进场。"));
        list.findViewById(R.id.tv_sub_add).performClick();
        follow(list, EnterPeopleFaceActivity.class);
    }

    @Test
    public void searchFieldAttachedAgainStillClearsByItsIcon() {
        ContractListActivity list = openFromHome("工人管理", ContractListActivity.class).get();
        click(list, "搜索");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        EditText field = list.findViewById(R.id.et_search_layout_content);
        // the field leaves the window and comes back, as a recycled view does
        ViewGroup parent = (ViewGroup) field.getParent();
        int index = parent.indexOfChild(field);
        parent.removeView(field);
        parent.addView(field, index);
        ShadowLooper.idleMainLooper();
        field.requestFocus();
        field.setText("张三");
        // This is 16 dp from the right edge in pixels, e.g. 32 px at density 2. It is a point
        // inside the field near its right end, where the clear icon is expected.
        float x = field.getWidth() - 16 * field.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 10 ms apart, make a tap. The field is expected to
        // empty, showing that the icon still works after the field was detached and reattached.
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, field.getHeight() / 2f, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, field.getHeight() / 2f, 0));
        assertEquals("", field.getText().toString());
    }

    @Test
    public void workerDetailShowsTheWorkerAndPreviewsThePhoto() {
        ContractDetailActivity detail = openDetail(openFromHome("工人管理", ContractListActivity.class).get());
        assertTrue(texts(detail).containsAll(Arrays.asList("张三", "建筑工人", "木工一班", "砌筑工", "2020-03-01", "-", "更换照片")));
        ImageView photo = detail.findViewById(R.id.iv_cotract_detail_photo);
        // A value above 150 means the light first photo is shown, not a placeholder.
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable && grey(photo) > 150);
        photo.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void retakeFacePhoto() throws Exception {
        ActivityController<ContractListActivity> listScreen = openFromHome("工人管理", ContractListActivity.class);
        ContractDetailActivity detail = openDetail(listScreen.get());
        detail.findViewById(R.id.tv_cotract_detail_change_photo).performClick();
        ContractChangeHeadActivity change = follow(detail, ContractChangeHeadActivity.class);
        // Pausing the list here lets the later resume act as a return to it. At that point the
        // list is expected to pick up the new photo.
        listScreen.pause();
        takePicture(change, face("face2.png"));
        facePopup().findViewById(R.id.tv_confirm).performClick();
        waitFor(change::isFinishing);
        assertEquals("上传成功!", ShadowToast.getTextOfLatestToast());
        String stored = server.table("realinfos").get(0).getAsJsonObject().get("photo").getAsString();
        // The upload must store a new path, and the workers table must point at the same one.
        assertNotEquals("files/face1.png", stored);
        assertEquals(stored, server.table("workers").get(0).getAsJsonObject().get("photo").getAsString());

        ImageView photo = detail.findViewById(R.id.iv_cotract_detail_photo);
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable && grey(photo) < 100);
        listScreen.resume();
        waitFor(() -> listScreen.get().listDatas.get(0).getPhoto().endsWith(stored));
    }

    @Test
    public void photoChangeNeedsAnIdAndReportsTheServersRefusal() throws Exception {
        // Built with no extras, the screen is expected to finish at once with the missing-ID
        // toast.
        ContractChangeHeadActivity noId = Robolectric.buildActivity(ContractChangeHeadActivity.class).setup().get();
        assertTrue(noId.isFinishing());
        assertEquals("请传入ID", ShadowToast.getTextOfLatestToast());

        MainActivity main = login();
        ContractChangeHeadActivity.start(main, "1");
        ContractChangeHeadActivity change = follow(main, ContractChangeHeadActivity.class);
        // Without the real-name record the server is expected to refuse the upload with its
        // message, while the screen stays open.
        server.table("realinfos").remove(0);
        takePicture(change, face("face2.png"));
        facePopup().findViewById(R.id.tv_confirm).performClick();
        awaitToast("未找到。");
        assertFalse(change.isFinishing());
    }
}
