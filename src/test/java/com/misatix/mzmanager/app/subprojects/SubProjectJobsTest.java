/*
 * Drives the participating-unit screens through the app with Robolectric against the test server.
 * The tests cover the list and its read-only detail, a full add that must reach the stored
 * project, and an add whose checks fail one at a time. Each test opens the list from the home
 * screen and follows each started activity. It fills fields through dialogs and typed text, then
 * reads the outcome from on-screen texts, toasts and server.table("projects").
 */
package com.misatix.mzmanager.app.subprojects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.google.gson.JsonArray;
import com.misatix.mzmanager.AppTestSupport;
import com.misatix.mzmanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubProjectJobsTest extends AppTestSupport {

    @Test
    public void listShowsTheSubContractorsAndOpensTheDetail() {
        SubProjectListActivity list = openFromHome("参建单位", SubProjectListActivity.class, "示例劳务分包有限公司").get();
        assertTrue(texts(list).containsAll(List.of("施工总承包", "示例建设工程有限公司", "建设单位", "示例劳务分包有限公司")));

        click(list, "示例劳务分包有限公司");
        SubProjectEditActivity detail = follow(list, SubProjectEditActivity.class);
        assertTrue(texts(detail).containsAll(List.of("参建单位详情", "建设单位", "91330106MA2B000028", "示例劳务分包有限公司",
                "浙江省杭州市西湖区", "2017-03-15", "有限责任公司", "示例建设工程有限公司", "陈劳务", "13900000002")));
        // The detail opens read-only, so the submit button's text must be absent.
        assertFalse(texts(detail).contains("确定"));
    }

    @Test
    public void addSubContractorPostsItAndTheListShowsIt() {
        ActivityController<SubProjectListActivity> listController = openFromHome("参建单位", SubProjectListActivity.class, "示例劳务分包有限公司");
        SubProjectListActivity list = listController.get();
        click(list, "添加参建单位");
        SubProjectEditActivity add = follow(list, SubProjectEditActivity.class);

        pick(openDialog(() -> add.findViewById(R.id.it_sub_project_croptype).performClick()), "专业承包");
        type(add, R.id.it_sub_project_code, "91330106MA2B000036");
        // The company name is never typed in this test: it appears once the credit code is
        // entered. The test therefore waits for it before going on, and the stored corp name below
        // comes from that fill-in.
        waitFor(() -> texts(add).contains("示例置业有限公司"));
        pick(openDialog(() -> add.findViewById(R.id.it_sub_project_area).performClick()), "浙江省");
        // The area picker opens one dialog per level (province, city, then district), and each
        // level is taken as the latest dialog after the previous pick.
        pick(ShadowAlertDialog.getLatestAlertDialog(), "杭州市");
        pick(ShadowAlertDialog.getLatestAlertDialog(), "滨江区");
        pick(openDialog(() -> add.findViewById(R.id.it_sub_project_property).performClick()), "股份有限公司");
        pick(openDialog(() -> add.findViewById(R.id.it_sub_project_company).performClick()), "示例劳务分包有限公司");
        // GregorianCalendar counts months from zero, so month 0 is January and the screen must
        // show 2012-01-10.
        pickDate(add.findViewById(R.id.it_sub_project_reg_date), new GregorianCalendar(2012, 0, 10));
        type(add, R.id.it_sub_project_person, "吴置业");
        type(add, R.id.it_sub_project_phone, "13900000003");
        assertTrue(texts(add).containsAll(List.of("添加参建单位", "专业承包", "浙江省杭州市滨江区", "股份有限公司", "示例劳务分包有限公司", "2012-01-10")));

        assertEquals("是否确定提交?", shadowOf(openDialog(() -> click(add, "确定"))).getMessage());
        confirm();
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The project held two sub-contractors before this add (the refusal test checks that
        // count), so the new one sits at index 2.
        JsonArray stored = server.table("projects").get(0).getAsJsonObject().getAsJsonArray("subContractors");
        // The whole stored object is compared as a string. Key order and every value must
        // therefore match exactly, including the codes the dialog picks became and the picked
        // employer's credit code.
        assertEquals("{\"id\":4,\"corpType\":\"8\",\"employerCorpCode\":\"91330106MA2B000028\",\"employerCorpName\":\"示例劳务分包有限公司\","
                + "\"pmName\":\"吴置业\",\"pmPhone\":\"13900000003\",\"registerDate\":\"2012-01-10\",\"corp\":{\"id\":3,\"corpName\":\"示例置业有限公司\","
                + "\"corpCode\":\"91330106MA2B000036\",\"areaCode\":\"330108\",\"areaFullName\":\"浙江省杭州市滨江区\",\"corpType\":\"160\",\"registerDate\":\"2012-01-10\"}}",
                stored.get(2).toString());

        // Pausing and resuming makes the list load again, and the reload is asynchronous, hence
        // the wait.
        listController.pause().resume();
        waitFor(() -> texts(list).containsAll(List.of("专业承包", "示例置业有限公司")));
    }

    @Test
    public void addSubContractorChecksEachFieldInOrderAndShowsTheServersRefusal() {
        SubProjectListActivity list = openFromHome("参建单位", SubProjectListActivity.class, "示例劳务分包有限公司").get();
        click(list, "添加参建单位");
        SubProjectEditActivity add = follow(list, SubProjectEditActivity.class);
        AlertDialog types = openDialog(() -> add.findViewById(R.id.it_sub_project_croptype).performClick());
        // The general-contractor type shown in the list cannot be chosen when adding.
        assertFalse(items(types).contains("施工总承包"));
        // Each commitExpecting submits with one more field filled than before. The messages must
        // therefore come in the screen's check order: type, code, name, area, property, employer,
        // legal person, date, phone.
        commitExpecting(add, "请选择业务类型!");
        pick(types, "劳务分包");
        commitExpecting(add, "请输入社会信用代码!");
        type(add, R.id.it_sub_project_code, "91330106MA2B99999X");
        // Right after this code the name is still empty, so the next check to fail is the company
        // name.
        commitExpecting(add, "请输入企业名称!");
        type(add, R.id.it_sub_project_name, "示例劳务分包有限公司");
        commitExpecting(add, "请选择企业注册地!");
        pick(openDialog(() -> add.findViewById(R.id.it_sub_project_area).performClick()), "北京市");
        pick(ShadowAlertDialog.getLatestAlertDialog(), "北京市");
        pick(ShadowAlertDialog.getLatestAlertDialog(), "东城区");
        commitExpecting(add, "请选择单位性质!");
        pick(openDialog(() -> add.findViewById(R.id.it_sub_project_property).performClick()), "私营企业");
        commitExpecting(add, "请选择发包方企业!");
        pick(openDialog(() -> add.findViewById(R.id.it_sub_project_company).performClick()), "示例建设工程有限公司");
        commitExpecting(add, "请输入法人代表!");
        type(add, R.id.it_sub_project_person, "陈劳务");
        commitExpecting(add, "请选择注册日期!");
        // Confirming the date dialog without changing anything is enough to fill the register
        // date.
        openDialog(() -> add.findViewById(R.id.it_sub_project_reg_date).performClick());
        confirm();
        commitExpecting(add, "请输入法人代表电话!");
        type(add, R.id.it_sub_project_phone, "13900000002");
        // This credit code belongs to the unit already on the project, as the detail test shows,
        // so every local check passes and the server refuses. The screen stays open and the
        // project keeps two sub-contractors.
        type(add, R.id.it_sub_project_code, "91330106MA2B000028");
        commitExpecting(add, "该单位已是本项目的参建单位");
        assertFalse(add.isFinishing());
        assertEquals(2, server.table("projects").get(0).getAsJsonObject().getAsJsonArray("subContractors").size());
    }
}
