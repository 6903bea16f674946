/*
 * Robolectric test that walks the company registration form from the login screen to a stored
 * company row. Pressing submit while a field is still empty must give that field's toast. The
 * fields are filled strictly in the order the form checks them, so each refusal also proves that
 * the earlier checks passed. The licence photo goes through the photo picker, which in turn asks
 * for a gallery picture, and both results are replayed by hand. After the submit is confirmed, the
 * test reads the new row back from the stub corps table.
 */
package com.misatix.mzmanager.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.misatix.mzmanager.AppTestSupport;
import com.misatix.mzmanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.GregorianCalendar;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

@RunWith(RobolectricTestRunner.class)
public class RegCompanyActivityTest extends AppTestSupport {

    @Test
    public void registersCompanyAfterFormChecksInOrder() throws Exception {
        // The registration screen is reached through the link on the login screen, as a user would
        // reach it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_reg).performClick();
        RegCompanyActivity reg = follow(login, RegCompanyActivity.class);

        commitRefused(reg, "请输入社会信用代码!");
        // Typing the credit code makes the form look the company up, and its name arrives
        // asynchronously, hence the wait.
        type(reg, R.id.it_sub_project_code, "91330106MA2B000052");
        waitFor(() -> "示例新建材有限公司".equals(item(reg, R.id.it_sub_project_name).getContentText()));
        commitRefused(reg, "请输入注册日期!");
        // Calendar months count from zero, so month 4 is May and the field shows 2021-05-06.
        pickDate(reg.findViewById(R.id.it_sub_project_reg_date), new GregorianCalendar(2021, 4, 6));
        assertEquals("2021-05-06", item(reg, R.id.it_sub_project_reg_date).getContentText());
        commitRefused(reg, "请选择单位性质!");
        item(reg, R.id.it_sub_project_property).performClick();
        assertEquals("请选择单位性质", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        pick(ShadowAlertDialog.getLatestAlertDialog(), "有限责任公司");
        assertEquals("有限责任公司", item(reg, R.id.it_sub_project_property).getContentText());
        commitRefused(reg, "请选择企业注册地!");
        // The region picker opens one list dialog per level, province, then city, then district,
        // and the field joins the three names with no separator.
        item(reg, R.id.it_sub_project_area).performClick();
        pick(ShadowAlertDialog.getLatestAlertDialog(), "浙江省");
        pick(ShadowAlertDialog.getLatestAlertDialog(), "杭州市");
        pick(ShadowAlertDialog.getLatestAlertDialog(), "西湖区");
        assertEquals("浙江省杭州市西湖区", item(reg, R.id.it_sub_project_area).getContentText());
        commitRefused(reg, "请输入注册资金!");
        // The amount field is set to accept only decimal numbers.
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL,
                item(reg, R.id.it_sub_project_amount).getEtContentView().getInputType());
        type(reg, R.id.it_sub_project_amount, "300");
        commitRefused(reg, "请输入法人代表!");
        type(reg, R.id.it_sub_project_person, "钱法人");
        commitRefused(reg, "请输入管理员姓名!");
        type(reg, R.id.it_sub_project_manager_name, "孙管理");
        commitRefused(reg, "请输入企业联系电话!");
        type(reg, R.id.it_sub_project_manager_phone, "057100001111");
        commitRefused(reg, "请选择营业执照!");

        // the photo picker opens the gallery, which delivers a picture
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ViewGroup photos = reg.findViewById(R.id.snpl_moment_add_photos);
        // The last cell of the photo grid is the add button, which starts the picker for a result.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        ShadowActivity.IntentForResult pickPhoto = shadowOf(reg).getNextStartedActivityForResult();
        // The picker is built from the intent the form sent, so it sees the same options.
        BGAPhotoPickerActivity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, pickPhoto.intent).setup().get();
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The gallery's content URI is backed by a real PNG from the stub files, so the picker can
        // read actual picture bytes.
        shadowOf(picker.getContentResolver()).registerInputStream(picture,
                new ByteArrayInputStream(Files.readAllBytes(Paths.get("stubs/backend/files/banner1.png"))));
        // The picker first receives the gallery result, and then its own result code and intent
        // are handed back to the registration screen.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(reg).receiveResult(pickPhoto.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // rightAddView is the title-bar action that submits, and it asks for confirmation first.
        reg.rightAddView.performClick();
        assertEquals("是否确定提交?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        waitFor(reg::isFinishing);
        assertEquals("企业账号申请已提交，需系统管理员审核，请等待！", ShadowToast.getTextOfLatestToast());
        // The new company is the row at index 3 of corps. Its type code 150 comes from the chosen
        // company type, and areaCodeDetail lists the province, city and district codes as a JSON
        // array string.
        JsonObject corp = server.table("corps").get(3).getAsJsonObject();
        assertEquals("示例新建材有限公司", corp.get("corpName").getAsString());
        assertEquals("150", corp.get("corpType").getAsString());
        assertEquals("[\"330000\",\"330100\",\"330106\"]", corp.get("areaCodeDetail").getAsString());
        assertEquals("pending", corp.get("status").getAsString());
        // The licence picture is uploaded, so the row keeps a server path under files/.
        assertTrue(corp.get("corpBizAttach").getAsString().startsWith("files/"));
    }
}
