/*
 * Walks the forgot-password flow on ForgetPassWordActivity and SetPwdActivity against the
 * StubServer, then logs in through LoginPresenter with the new password. Before each test the
 * number 13900000071 is given an account with a known password; after it, the login flag and
 * userId are cleared and the server is stopped. await keeps running the main looper until a
 * condition holds, and shows searches a screen's view tree for a visible exact text, which is how
 * the error messages are checked.
 */
package com.zenvetia.app.ui.launching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.app.ScreenRunner;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.StubServer;
import server.Store;

/** Forgot the password: phone + SMS code, then a new password (a mismatch told as such) that the next login takes. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        // Puts a known old password on this number's Store record, so the account check in the
        // flow finds an existing account.
        Store.userByMobile("13900000071").put("password", "oldpass1");
    }

    @After
    public void stop() {
        UserPrefs.setLoggedIn(app, false);
        SharedPrefsHelper.getInstance(app).remove("userId");
        StubServer.stop();
    }

    /**
     * Same polling as the other tests: idle the main looper, sleep 20 ms, at most 3000 rounds,
     * then assert.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * contentEquals compares against any CharSequence, including styled text. Only views that are
     * shown and whose text matches exactly count.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        // For a view that is not a ViewGroup the loop runs zero times; children are searched
        // depth-first and the first match ends the search.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void codeThenNewPasswordLogsIn() throws Exception {
        ForgetPassWordActivity forget = Robolectric.buildActivity(ForgetPassWordActivity.class).setup().get();
        for (int id : new int[]{R.id.tv_country_short, R.id.tv_country_code}) {
            TextView shown = forget.findViewById(id);
            assertTrue(shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
            assertEquals(id == R.id.tv_country_code ? "+86" : "CN", shown.getText().toString());
        }
        ((EditText) forget.findViewById(R.id.et_user_num)).setText("13900000071");
        // a tap reaches the send-code control only while a valid number enables it
        assertTrue(forget.findViewById(R.id.tv_get_identity_code).isEnabled());
        ScreenRunner.touch(forget.findViewById(R.id.tv_get_identity_code));
        // the account check answers, then the code is sent and the countdown starts
        await(() -> !forget.findViewById(R.id.tv_get_identity_code).isEnabled()
                && forget.findViewById(R.id.et_identity_num) != null);
        ((EditText) forget.findViewById(R.id.et_identity_num)).setText("1234");
        // Four typed digits are enough to enable the next-step button.
        assertTrue(forget.findViewById(R.id.btn_next_step).isEnabled());
        ScreenRunner.touch(forget.findViewById(R.id.btn_next_step));
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(forget).getNextStartedActivity()) != null);
        // The next step must open SetPwdActivity and nothing else.
        assertEquals(SetPwdActivity.class.getName(), next[0].getComponent().getClassName());

        SetPwdActivity set = Robolectric.buildActivity(SetPwdActivity.class, next[0]).setup().get();
        View page = set.getWindow().getDecorView();
        String mismatch = "两次输入的密码不一致";
        // On opening, none of the code, phone or mismatch errors is visible.
        assertFalse(shows(page, "验证码错误") || shows(page, "手机号错误") || shows(page, mismatch));
        ((EditText) set.findViewById(R.id.et_user_num)).setText("newpass_2");
        ((EditText) set.findViewById(R.id.et_identity_num)).setText("newpass_3");
        Button confirm = set.findViewById(R.id.btn_next_step);
        // Before a successful reset the confirm button carries the next-step label; its change to
        // 去登录 below marks success.
        assertEquals(set.getString(R.string.label_next_step), confirm.getText().toString());
        ScreenRunner.touch(confirm);
        // Asserted right after the touch with no await: different entries show the mismatch at
        // once.
        assertTrue(shows(page, mismatch));
        ((EditText) set.findViewById(R.id.et_identity_num)).setText("newpass_2");
        ScreenRunner.touch(confirm);
        // Awaited, unlike the mismatch, because the label changes only after looper work.
        await(() -> "去登录".contentEquals(confirm.getText()));

        // Reuses PhoneLoginTest's Screen as the view; only the stored login flag is checked.
        new LoginPresenter(new PhoneLoginTest.Screen()).passwordLogin("13900000071", "newpass_2", false);
        await(() -> UserPrefs.isLoggedIn(app));
    }

    /** A fitting new password with a confirmation of more than twenty characters is told as a mismatch. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aTooLongConfirmationIsToldAsAMismatch() throws Exception {
        // Opens the set-password screen directly with the phoneNum extra, skipping the code step.
        SetPwdActivity set = Robolectric.buildActivity(SetPwdActivity.class, new Intent(app, SetPwdActivity.class).putExtra("phoneNum", "13900000071")).setup().get();
        ((EditText) set.findViewById(R.id.et_user_num)).setText("newpass_2");
        ((EditText) set.findViewById(R.id.et_identity_num)).setText("newpass_2newpass_2newpass_2");
        ScreenRunner.touch(set.findViewById(R.id.btn_next_step));
        assertTrue(shows(set.getWindow().getDecorView(), "两次输入的密码不一致"));
        // The first password fits, so its own warning stays hidden and only the mismatch is shown.
        assertFalse(set.findViewById(R.id.tv_warning_user).isShown());
    }
}
