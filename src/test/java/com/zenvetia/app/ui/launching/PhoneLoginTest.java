/*
 * Drives phone-number sign-in through LoginPresenter against the StubServer, and through the real
 * FreeLoginActivity, VerificationCodeActivity, CountryCodeActivity and AccountSettingActivity
 * screens under Robolectric. Before each test the server is started; after it, the login flag and
 * three stored keys are cleared and the server is stopped. Replies are handled on the main looper,
 * which under Robolectric runs only when idled, so every wait goes through await. The presenter
 * tests read the Screen's list of tags to learn which view callbacks were made and in what order.
 */
package com.zenvetia.app.ui.launching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.app.ScreenRunner;
import com.zenvetia.app.ui.main.AccountSettingActivity;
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

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** Log in with the phone number and the SMS code, on the backend stand-in; the country row picks the number's country code. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    /** The login screen as the presenter sees it: what it was told. */
    static class Screen implements LaunchView {
        /**
         * Each callback appends a fixed tag in call order. The tests poll for "countdown" and
         * "codeOk" and read the first entry for an "error " message.
         */
        final List<String> told = new ArrayList<>();

        public Context getContext() { return RuntimeEnvironment.getApplication(); }
        public void setSendEnabled(boolean enabled) { told.add("loggedIn"); }
        public void showMessage(String message) { told.add("safety " + message); }
        public void showError(String message) { told.add("error " + message); }
        public void setLoading(boolean isLoading) { told.add("checked " + isLoading); }
        public void startCountDown() { told.add("countdown"); }
        public void showUserInfo(String a, String b, String c, String d, String e, String f) { told.add("face"); }
        public void onAuthSuccess() { told.add("codeOk"); }
        /**
         * The loading callbacks record nothing, so they never appear in told.
         */
        public void hideLoading3() { }
        public boolean isActive() { return true; }
        public void showLoading() { }
        public void hideLoading() { }
        public void onError(String errorMessage) { told.add("error " + errorMessage); }
    }

    @Before
    public void start() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stop() {
        // Clears the login flag and the keys named here, so a later test does not start signed in
        // or with this test's user or country.
        UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), false);
        for (String key : new String[]{"userId", "country_code", "abroad_phone"}) SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove(key);
        StubServer.stop();
    }

    /**
     * Each round runs whatever the main looper has queued, including callbacks other threads
     * posted to it, then sleeps 20 ms; 3000 rounds cap the wait near a minute of sleeping.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Checked once more after the loop, so a condition still false at the cap fails the test
        // here.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Screen screen = new Screen();
        LoginPresenter presenter = new LoginPresenter(screen);
        // Each step waits for its own tag before the next call, so the server sees send, check and
        // login in that order.
        presenter.sendSms("13800000001", 0);
        await(() -> screen.told.contains("countdown"));
        presenter.checkSmsCode("13800000001", "123456");
        await(() -> screen.told.contains("codeOk"));
        presenter.codeLogin("13800000001", "", false);
        await(() -> UserPrefs.isLoggedIn(app));
        // The login stores the phone number in UserPrefs as well as the logged-in flag.
        assertEquals("13800000001", UserPrefs.getPhoneNumber(app));
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        Screen screen = new Screen();
        new LoginPresenter(screen).checkSmsCode("13800000001", "000000");
        await(() -> !screen.told.isEmpty());
        // Only the first tag is compared, so no other callback may come before the error, and its
        // text must be exactly that message.
        assertEquals("error 验证码输入错误", screen.told.get(0));
    }

    /** On a phone's screen, tapped by a finger: the code screen's resend, once its countdown has run out, sends another code. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void codeSignInOnTheScreensShowsThatAccountInTheSettings() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        java.lang.reflect.Field arouter = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        arouter.setAccessible(true);
        arouter.set(null, app);
        // setup runs create, start and resume, so the views exist and are laid out for the finds
        // and touches below.
        FreeLoginActivity login = Robolectric.buildActivity(FreeLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13922001100");
        // the box keeps the last sign-in's answer
        if (!((CheckBox) login.findViewById(R.id.agreement_check_switch)).isChecked()) ScreenRunner.touch(login.findViewById(R.id.agreement_check_switch));
        ScreenRunner.touch(login.findViewById(R.id.btn_sms_code));
        Intent[] code = new Intent[1];
        // getNextStartedActivity takes the intent off Robolectric's queue, so the first one found
        // is kept in the array; a lambda cannot assign a local, hence the one-slot array.
        await(() -> code[0] != null || (code[0] = shadowOf((android.app.Application) app).getNextStartedActivity()) != null);
        // Building from the started intent gives the code screen the extras the login screen put
        // in it.
        VerificationCodeActivity verify = Robolectric.buildActivity(VerificationCodeActivity.class, code[0]).setup().get();
        ShadowLooper.idleMainLooper();
        // the screen sent its code on opening and counts down
        TextView resend = verify.findViewById(R.id.tv_send_sms_code);
        await(() -> resend.getText().length() > 0);
        // Recounted on each call, so before and after can be compared; only requests whose path
        // ends with the SMS send action count.
        java.util.function.IntSupplier sent = () -> (int) StubServer.requests().stream().filter(r -> r.path.endsWith("login/util/sendSMS.action")).count();
        int before = sent.getAsInt();
        // Moves the main looper's clock 61 seconds ahead, running every delayed callback due in
        // that span before the resend is touched.
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        ScreenRunner.touch(resend);
        // Exactly one more send request must arrive: the touch sends once.
        await(() -> sent.getAsInt() == before + 1);
        EditText digits = verify.findViewById(R.id.et_code);
        // Each setText replaces the field's text with one digit, so the screen's text listeners
        // get the four digits one at a time.
        for (String d : new String[]{"1", "2", "3", "4"}) digits.setText(d);
        await(() -> UserPrefs.isLoggedIn(app));

        // the settings page asks the server for the account of the sign-in's userAuth
        TextView mobile = Robolectric.buildActivity(AccountSettingActivity.class).setup().get().findViewById(R.id.mobile);
        // The number appears only once the settings page's request has been answered, hence the
        // wait.
        await(() -> mobile.getText().length() > 0);
        assertEquals("13922001100", mobile.getText().toString());
    }

    /** On a phone's screen the country row shows the mainland's CN +86 before any country is picked; a picked one takes its place. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void countryRowListsTheCountriesAndTakesThePickedCode() throws Exception {
        FreeLoginActivity login = Robolectric.buildActivity(FreeLoginActivity.class).setup().get();
        for (int id : new int[]{R.id.tv_country_short, R.id.tv_country_code}) {
            TextView shown = login.findViewById(id);
            // isShown needs the view and all its parents visible, and a nonzero width and height
            // need a real layout, which the phone-sized qualifier provides.
            assertTrue(shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
            assertEquals(id == R.id.tv_country_code ? "+86" : "CN", shown.getText().toString());
        }
        login.findViewById(R.id.tv_country_code).performClick();
        // Robolectric records started activities instead of opening them, so the country screen is
        // built from the recorded intent.
        Intent pick = shadowOf(login).getNextStartedActivity();
        CountryCodeActivity countries = Robolectric.buildActivity(CountryCodeActivity.class, pick).setup().get();
        RecyclerView list = countries.findViewById(R.id.rv);
        // More than one item is needed because the second row is the one picked.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // A RecyclerView creates no child views until it is measured and laid out; without this,
        // getChildAt(1) would be null. Measure spec 0 is unspecified size.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.getChildAt(1).performClick();
        // Robolectric does not route results back by itself: the country screen's result code and
        // intent are handed to the login screen as its activity result.
        shadowOf(login).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        // Worked case: if the picked row's code text is 44, the login screen's code view must read
        // +44.
        assertEquals("+" + ((TextView) list.getChildAt(1).findViewById(R.id.tv_code)).getText(), ((TextView) login.findViewById(R.id.tv_country_code)).getText().toString());
    }

    /** A sign-in whose teacher answer carries no identity reads the identity as 0. */
    @Test
    public void teacherAnswerWithoutIdentityReadsAsZero() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The teacher query is answered with only isTeacher 0 for this test.
        StubServer.route("mobile_uc/my_lesson/queryIsTeacherByUserId", r -> server.Reply.rs(server.Json.obj("isTeacher", 0)));
        // Starting from 1 means the wait for 0 below passes only if the sign-in wrote the
        // identity.
        UserPrefs.setIdentity(app, 1);
        Screen screen = new Screen();
        LoginPresenter presenter = new LoginPresenter(screen);
        presenter.checkSmsCode("13800000001", "123456");
        await(() -> screen.told.contains("codeOk"));
        presenter.codeLogin("13800000001", "", false);
        await(() -> UserPrefs.getIdentity(app) == 0);
    }
}
