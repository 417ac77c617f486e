/*
 * Runs the older registration flow: SignUpActivity sends a code and creates the account,
 * SignUpSuccessActivity sets the nickname, and IntentionInfoActivity saves the study intentions
 * and opens HomeActivity. The tests check what reached the StubServer through asked, which looks
 * only at requests made since this test's setup, and what the Store then holds. Teardown detaches
 * the IM message handler, resets the IM manager, clears the login flag, userId and verify_code and
 * stops the server.
 */
package com.zenvetia.app.ui.launching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenvetia.app.R;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StubServer;
import com.melsanor.internal.imsdk.imservice.manager.IMMessageManager;
import com.zenvetia.message.im.manager.SimpleImManager;
import server.Store;

/** Register a new account (old flow): phone + SMS code + password, nickname, intentions, home. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Count of server requests when this test began; asked ignores everything before it.
     */
    private int served;

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        served = StubServer.requests().size();
        // A code left by another test could otherwise satisfy the wait for 123456 below.
        SharedPrefsHelper.getInstance(app).remove("verify_code");
    }

    /**
     * Matches a request whose path contains the given text anywhere, among this test's requests
     * only.
     */
    private boolean asked(String path) {
        return StubServer.requests().subList(served, StubServer.requests().size()).stream().anyMatch(r -> r.path.contains(path));
    }

    @After
    public void stop() throws Exception {
        // the sign-up logged the new account into IM: leave the IM manager as the next test expects it
        java.lang.reflect.Field handler = SimpleImManager.class.getDeclaredField("mNewMessageHandler");
        handler.setAccessible(true);
        IMMessageManager.instance().unregisterMessageReceiveListener((IMMessageManager.OnMessageReceiveListener) handler.get(SimpleImManager.getInstance()));
        SimpleImManager.getInstance().reset();
        UserPrefs.setLoggedIn(app, false);
        SharedPrefsHelper.getInstance(app).remove("userId");
        SharedPrefsHelper.getInstance(app).remove("verify_code");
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
     * Waits for and returns the first activity the given screen starts, taking it off
     * Robolectric's queue.
     */
    private static Intent next(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Opens a fresh sign-up screen, types the number and taps send with performClick; the caller
     * waits for whatever the send leads to.
     */
    private SignUpActivity askCode(String phone) throws InterruptedException {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((EditText) signUp.findViewById(R.id.edit_signUp_account)).setText(phone);
        signUp.findViewById(R.id.btn_signUp_sendVerifyCode).performClick();
        return signUp;
    }

    @Test
    public void newNumberSignsUpSetsNicknameAndIntentions() throws Exception {
        SignUpActivity signUp = askCode("13900000161");
        // the number is free: the code is sent and the countdown starts
        await(() -> asked("msgVerification"));
        ((EditText) signUp.findViewById(R.id.edit_signUp_verifyCode)).setText("123456");
        ((EditText) signUp.findViewById(R.id.edit_signUp_pwd)).setText("pass1234");
        // Both must hold: the sign-up button enabled by the typed fields, and the code 123456
        // saved in the verify_code preference.
        await(() -> signUp.findViewById(R.id.btn_signUp).isEnabled()
                && SharedPrefsHelper.getInstance(app).getInt("verify_code", -1) == 123456);
        signUp.findViewById(R.id.btn_signUp).performClick();
        Intent success = next(signUp);
        assertEquals(SignUpSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The Store must hold an account for the number with the typed password, and the app's
        // userId must be that account's, compared as strings since the two may differ in type.
        Map<String, Object> user = Store.findUser("mobile", "13900000161");
        assertNotNull(user);
        assertEquals("pass1234", user.get("password"));
        assertEquals(String.valueOf(user.get("userId")), AccountUtils.getUserId(app) + "");

        // Built from the started intent; the idle runs anything the screen posted while opening.
        SignUpSuccessActivity nickname = Robolectric.buildActivity(SignUpSuccessActivity.class, success).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) nickname.findViewById(R.id.edit_nickname)).setText("新同学六一");
        nickname.findViewById(R.id.btn_nickname).performClick();
        Intent intention = next(nickname);
        assertEquals(IntentionInfoActivity.class.getName(), intention.getComponent().getClassName());
        // The record read earlier is checked again after the nickname step and must carry the new
        // nickname.
        assertEquals("新同学六一", user.get("nickName"));

        IntentionInfoActivity intentions = Robolectric.buildActivity(IntentionInfoActivity.class, intention).setup().get();
        ViewGroup categories = intentions.findViewById(R.id.ll_category);
        // Waits until the intention screen has built its two category rows from the server's
        // answer.
        await(() -> categories.getChildCount() == 2);
        ViewGroup firstCategory = categories.getChildAt(0).findViewById(R.id.multiple_tv);
        // The second option of the first category; one pick is enough to enable the start button.
        firstCategory.getChildAt(1).performClick();
        assertTrue(intentions.findViewById(R.id.btn_begin_study).isEnabled());
        intentions.findViewById(R.id.btn_begin_study).performClick();
        Intent home = next(intentions);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The saved intention list must include 自考本科, the text of the option picked above.
        assertTrue(String.valueOf(user.get("intentionList")).contains("自考本科"));
    }

    /** On a phone's screen the nickname step's 以后设置, at the title bar's end, skips on to the intentions. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theNicknameStepCanBePutOff() throws Exception {
        // Opened with no intent extras; the skip must work without any.
        SignUpSuccessActivity nickname = Robolectric.buildActivity(SignUpSuccessActivity.class).setup().get();
        // The skip text lives in the custom action bar, not in the content view.
        android.widget.TextView later = nickname.getCustomActionBar().findViewById(R.id.headerRightText);
        assertEquals("以后设置", later.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(later);
        assertEquals(IntentionInfoActivity.class.getName(), next(nickname).getComponent().getClassName());
    }

    @Test
    public void registeredNumberGetsNoCode() throws Exception {
        // The number already has an account with a password before the sign-up screen asks about
        // it.
        Store.userByMobile("13800000001").put("password", "123456");
        SignUpActivity signUp = askCode("13800000001");
        // After the existence check the looper is idled, the thread sleeps 300 ms and the looper
        // is idled again, leaving time for any send request to appear before asserting none did.
        await(() -> asked("checkAccountIsExist"));
        ShadowLooper.idleMainLooper();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertTrue(!asked("msgVerification"));
        // the typed code cannot match: none was sent
        ((EditText) signUp.findViewById(R.id.edit_signUp_verifyCode)).setText("123456");
        ((EditText) signUp.findViewById(R.id.edit_signUp_pwd)).setText("pass1234");
        signUp.findViewById(R.id.btn_signUp).performClick();
        // The refusal is shown as the wrong-code toast, checked among all toasts shown.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.toast_verify_wrongverify_signup)));
    }
}
