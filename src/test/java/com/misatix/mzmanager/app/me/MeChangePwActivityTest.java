/*
 * Robolectric tests for the password change screen: reaching it from the initial-password prompt,
 * its confirm rules, and opening under a theme without an action bar. changePw fills the old, new
 * and repeated passwords in that order. A successful change must end the session, so the test logs
 * in again with the new password. A refused change must leave the stored password untouched.
 */
package com.misatix.mzmanager.app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.misatix.mzmanager.AppTestSupport;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.app.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeChangePwActivityTest extends AppTestSupport {

    /**
     * Each call overwrites all three fields, so one screen can be checked against several inputs
     * in turn.
     */
    private static void changePw(Activity activity, String old, String newPw, String again) {
        type(activity, R.id.et_old_pw, old);
        type(activity, R.id.et_new_pw, newPw);
        type(activity, R.id.et_again_pw, again);
    }

    @Test
    public void initialPasswordPromptLeadsToChangeThenNewPasswordLogsIn() {
        // The second seeded account still has its initial password, which triggers the prompt on
        // reaching home.
        MainActivity main = follow(signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13800000002", "999999"), MainActivity.class);
        assertEquals("检测到您还在使用初始密码,为了您的使用安全,请前往修改您的密码!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        MeChangePwActivity change = follow(main, MeChangePwActivity.class);
        changePw(change, "999999", "246810", "246810");
        // Success finishes both the change screen and home, clears the logged-in user and opens
        // login.
        change.findViewById(R.id.btn_confirm).performClick();
        LoginActivity login = follow(change, LoginActivity.class);
        assertEquals("密码修改成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
        assertTrue(main.isFinishing());
        assertNull(MyApplication.getLoginUser(false));
        // Row 1 of users is the account just changed, and it now stores the new password.
        assertEquals("246810", server.table("users").get(1).getAsJsonObject().get("password").getAsString());
        follow(signIn(login, "13800000002", "246810"), MainActivity.class);
    }

    /** A titled screen whose theme has no action bar. */
    public static class ChangePwWithoutActionBar extends MeChangePwActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme has to be set before super.onCreate so it is in force when the screen
            // builds its views and its action bar.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void opensUnderAThemeWithoutActionBar() {
        MeChangePwActivity change = Robolectric.buildActivity(ChangePwWithoutActionBar.class).setup().get();
        // The screen must open without an action bar and start with confirm disabled.
        assertNull(change.getSupportActionBar());
        assertFalse(change.findViewById(R.id.btn_confirm).isEnabled());
    }

    @Test
    public void confirmNeedsSixCharactersAndMatchingNewPasswords() {
        MainActivity main = login();
        main.findViewById(R.id.me_change_pw).performClick();
        MeChangePwActivity change = follow(main, MeChangePwActivity.class);
        View confirm = change.findViewById(R.id.btn_confirm);
        // Confirm stays disabled for a five-character old password, for new passwords that differ,
        // and for a five-character new password.
        changePw(change, "88888", "123456", "123456");
        assertFalse(confirm.isEnabled());
        changePw(change, "888888", "123456", "123457");
        assertFalse(confirm.isEnabled());
        changePw(change, "888888", "12345", "12345");
        assertFalse(confirm.isEnabled());
        // A wrong but well-formed old password enables confirm. The server then refuses it, so the
        // screen stays open and row 0 keeps 888888.
        changePw(change, "777777", "123456", "123456");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        awaitToast("原密码错误");
        assertFalse(change.isFinishing());
        assertEquals("888888", server.table("users").get(0).getAsJsonObject().get("password").getAsString());
    }
}
