/*
 * Covers WeChat sign-in: FreeLoginActivity receives an auth code through an EventBus WxLoginEvent
 * and opens WxPhoneActivity to bind a phone, and VerificationCodeActivity then logs in and opens
 * HomeActivity. It also drives the older MobilePhoneSettingActivity and the
 * WxLoginUserInfoActivity details page. Every test runs at the phone-sized qualifier set on the
 * class, against the StubServer and Store. started waits for and returns the next activity a
 * screen starts, while withText and texts find and read views by their text.
 */
package com.zenvetia.app.ui.launching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.app.ScreenRunner;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.StubServer;
import server.Store;

/** WeChat sign-in; a WeChat account not bound yet binds the phone number by its SMS code, then logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h914dp")
public class WeChatLoginTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        // Looks up this class's phone number in the Store before any screen opens; the tests read
        // the same account later.
        Store.userByMobile("13900000074");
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
     * Waits for the next activity the given screen starts; it is taken off Robolectric's queue, so
     * each call yields a new one.
     */
    private static Intent started(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void unboundWeChatBindsPhoneByCodeAndLogsIn() throws Exception {
        FreeLoginActivity login = Robolectric.buildActivity(FreeLoginActivity.class).setup().get();
        // the box keeps the last sign-in's answer
        if (!((android.widget.CompoundButton) login.findViewById(R.id.agreement_check_switch)).isChecked()) ScreenRunner.touch(login.findViewById(R.id.agreement_check_switch));
        ScreenRunner.touch(login.findViewById(R.id.tv_wx_login));
        // the WeChat stand-in has no app installed: the screen says so
        assertEquals(login.getString(R.string.wx_app_not_installed_tips), ShadowToast.getTextOfLatestToast());

        // WeChat answers an auth code (what WXEntryActivity posts): not bound yet -> bind a phone
        EventBus.getDefault().post(new WxLoginEvent("wx-a05"));
        Intent bind = started(login);
        assertEquals(WxPhoneActivity.class.getName(), bind.getComponent().getClassName());

        WxPhoneActivity phone = Robolectric.buildActivity(WxPhoneActivity.class, bind).setup().get();
        // the country row shows the mainland's CN +86 before any country is picked
        for (int id : new int[]{R.id.tv_country_short, R.id.tv_country_code}) {
            TextView shown = phone.findViewById(id);
            assertTrue(shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
            assertEquals(id == R.id.tv_country_code ? "+86" : "CN", shown.getText().toString());
        }
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13900000074");
        ScreenRunner.touch(phone.findViewById(R.id.btn_sms_code));
        Intent code = started(phone);
        assertEquals(VerificationCodeActivity.class.getName(), code.getComponent().getClassName());

        VerificationCodeActivity verify = Robolectric.buildActivity(VerificationCodeActivity.class, code).setup().get();
        ShadowLooper.idleMainLooper();
        EditText digits = verify.findViewById(R.id.et_code);
        for (String d : new String[]{"1", "2", "3", "4"}) digits.setText(d);
        await(() -> UserPrefs.isLoggedIn(app));
        assertEquals("13900000074", UserPrefs.getPhoneNumber(app));
        // After the login, the code screen must go on to HomeActivity.
        assertEquals(HomeActivity.class.getName(), started(verify).getComponent().getClassName());
    }

    /** The old binding screen: a code typed while the sent one has not come back binds no number. */
    @Test
    public void thePhoneSettingScreenBindsNothingBeforeTheCodeCame() throws Exception {
        // newIntent receives the auth code "wx-a02" and the other listed values.
        MobilePhoneSettingActivity screen = Robolectric.buildActivity(MobilePhoneSettingActivity.class,
                MobilePhoneSettingActivity.newIntent(app, "wx-a02", "学员", "1", "", "", "", "")).setup().get();
        ((EditText) screen.findViewById(R.id.edit_phone_number)).setText("13900000074");
        screen.findViewById(R.id.btn_sendVerifyCode).performClick();
        ((EditText) screen.findViewById(R.id.edit_verifyCode)).setText("-1");
        // Bind is tapped with no await after send, so the send's reply has not been handled yet;
        // the typed value is "-1".
        screen.findViewById(R.id.btn_binding).performClick();
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.toast_verify_wrongverify_signup)));
    }

    /**
     * A new WeChat user's details page: a finger on the area row opens the province picker, and the province picked by its 确定 is shown there;
     * the page offers the educations and the study goals, readable, and a finger's 本科, 提升学历 and 考研深造 and 开始学习 keep them with the account.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theAreaRowPicksAProvince() throws Exception {
        // The details page needs a userId: it is the Store account's id as a string.
        UserPrefs.setUserId(app, String.valueOf(Store.userByMobile("13900000074").get("userId")));
        WxLoginUserInfoActivity info = Robolectric.buildActivity(WxLoginUserInfoActivity.class).setup().get();
        // Waits for the province request, then runs the looper 20 more times about 25 ms apart, so
        // the reply is handled before the row is touched.
        await(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("getAllProvince.action")));
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // Robolectric's latest dialog before and after the touch are compared, proving the touch
        // opened a new one.
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ScreenRunner.touch(info.findViewById(R.id.rl_area_select));
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(picker != before && picker.isShowing());
        // 确定 is touched with no province scrolled to, and the area row must then read 北京.
        ScreenRunner.touch(withText(picker.getWindow().getDecorView(), "确定"));
        assertEquals("北京", ((TextView) info.findViewById(R.id.tv_area)).getText().toString());
        assertTrue(!picker.isShowing());

        androidx.recyclerview.widget.RecyclerView educations = info.findViewById(R.id.recyclerview_single_select), goals = info.findViewById(R.id.recyclerview_multiple_select);
        // texts appends a space after each item, hence the trailing space in both expected
        // strings.
        assertEquals("初中及以下 高中 中专/职高 大专 本科 研究生及以上 ", texts(educations));
        assertEquals("提升学历 考研深造 考公考编 职称评定 积分落户 求职就业 ", texts(goals));
        ScreenRunner.assertTextsApart(info.getWindow().getDecorView());
        ScreenRunner.touch(withText(educations, "本科"));
        ScreenRunner.touch(withText(goals, "提升学历"));
        ScreenRunner.touch(withText(goals, "考研深造"));
        ScreenRunner.touch(info.findViewById(R.id.btn_begin_study));
        assertEquals(HomeActivity.class.getName(), started(info).getComponent().getClassName());
        java.util.Map<String, Object> account = Store.userByMobile("13900000074");
        // Worked value: location, education and studyGoal joined by spaces give "北京 本科
        // 提升学历,考研深造,", with each goal followed by a comma.
        assertEquals("北京 本科 提升学历,考研深造,", account.get("location") + " " + account.get("education") + " " + account.get("studyGoal"));
    }

    /**
     * Reads each child of the list in order by following first children down to a TextView. A
     * child with no TextView along that chain makes the loop throw.
     */
    private static String texts(android.view.ViewGroup list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View v = list.getChildAt(i);
            while (!(v instanceof TextView)) v = ((android.view.ViewGroup) v).getChildAt(0);
            out.append(((TextView) v).getText()).append(' ');
        }
        return out.toString();
    }

    /**
     * Returns the first view, depth-first, whose text equals the given text exactly, shown or not;
     * null when none matches.
     */
    private static android.view.View withText(android.view.View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
