/*
 * Robolectric tests that drive the login screen against the stub backend held in server, whose
 * tables are JSON rows the tests can extend and read back. Each test builds the screen through the
 * shared helpers and types into its fields. It then checks toasts, the next started activity, the
 * application-wide login state and the stored preferences. Accounts come from seeded rows, and
 * addUser appends extra rows before a sign-in so that the refusal cases can see them.
 */
package com.misatix.mzmanager.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.leo.utilspro.utils.PreferenceUtil;
import com.misatix.mzmanager.AppTestSupport;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.main.MainActivity;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestSupport {

    /**
     * Appends a row to the stub users table; Gson's JsonParser reads leniently, so the unquoted
     * keys and single-quoted strings used below are accepted.
     */
    private void addUser(String json) {
        server.table("users").add(JsonParser.parseString(json));
    }

    @Test
    public void logsInAndOpensMain() {
        LoginActivity login = signIn(openLogin(), "13800000001", "888888");
        MainActivity main = follow(login, MainActivity.class);
        // A successful login finishes the login screen, so back from home cannot return to it.
        assertTrue(login.isFinishing());
        assertTrue(texts(main).contains("示例小区一期工程"));
        assertEquals("李管理", MyApplication.getLoginUser().getUser().getName());
        assertEquals("示例小区一期工程", MyApplication.getProjectBean().getProjectName());
        assertEquals("13800000001", PreferenceUtil.get("userName", ""));
        // The account is kept under userName, but no value in the leo_preference file may equal
        // the password.
        assertFalse(login.getSharedPreferences("leo_preference", 0).getAll().containsValue("888888"));
        assertEquals("专业分包", PreferenceUtil.get("userRole", ""));
    }

    @Test
    public void loginButtonNeedsAccountOf9AndPasswordOf6() {
        LoginActivity login = openLogin();
        View button = login.findViewById(R.id.btn_logins);
        // With a valid six-character password, eight account characters keep the button disabled.
        // The ninth character enables it, and a five-character password disables it again.
        type(login, R.id.et_idcard, "12345678");
        type(login, R.id.et_pw, "123456");
        assertFalse(button.isEnabled());
        // The clear icon shows while the account field has text, and tapping it empties that
        // field.
        assertEquals(View.VISIBLE, login.findViewById(R.id.iv_del).getVisibility());
        type(login, R.id.et_idcard, "123456789");
        assertTrue(button.isEnabled());
        type(login, R.id.et_pw, "12345");
        assertFalse(button.isEnabled());
        login.findViewById(R.id.iv_del).performClick();
        assertEquals("", ((EditText) login.findViewById(R.id.et_idcard)).getText().toString());
    }

    @Test
    public void refusesWrongPasswordAndAccountsNotUsableHere() {
        signIn(openLogin(), "13800000001", "111111");
        awaitToast("用户名或密码错误");

        // Each case opens a fresh login screen; the third seeded account is refused as not being
        // an enterprise account.
        signIn(openLogin(), "13800000003", "888888");
        awaitToast("当前登录账号不属于企业账号,请检查账号后再试!");

        // An account whose corp_roles list is empty is refused for having no role.
        addUser("{id:4,username:'13800000004',password:'888888',type:2,name:'无角色',corp:1,corp_roles:[]}");
        signIn(openLogin(), "13800000004", "888888");
        awaitToast("当前登录账号角色为空,请检查账号后再试!");

        // Role 9 in corp 3 passes the role check, but no project is found. The login screen stays
        // open and no user is stored.
        addUser("{id:5,username:'13800000005',password:'888888',type:2,name:'无项目',corp:3,corp_roles:['9']}");
        LoginActivity login = signIn(openLogin(), "13800000005", "888888");
        awaitToast("当前登录账号项目为空,请检查账号后再试");
        assertFalse(login.isFinishing());
        assertNull(PreferenceUtil.getByClass("user", UserInfo.class));
    }

    @Test
    public void updateCheckGivesNoPromptForCurrentVersion() {
        List<UpdateError> errors = new ArrayList<>();
        // The failure listener collects update-check outcomes; the current version reports
        // CHECK_NO_NEW_VERSION and must show no dialog.
        XUpdate.get().setOnUpdateFailureListener(errors::add);
        openLogin();
        waitFor(() -> !errors.isEmpty());
        assertEquals(UpdateError.CHECK_NO_NEW_VERSION, errors.get(0).getCode());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void firstBackPressOnlyToasts() {
        LoginActivity login = openLogin();
        // The first back press only warns with a toast and leaves the screen open.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }
}
