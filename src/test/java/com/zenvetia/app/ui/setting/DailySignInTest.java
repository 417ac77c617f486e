package com.zenvetia.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zenvetia.app.R;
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

import java.util.function.BooleanSupplier;

import server.StubServer;

/** The day's sign-in gives 5 coins once; the coin screen then shows them as today's and in the total. */
@RunWith(RobolectricTestRunner.class)
public class DailySignInTest {

    private String previousUser;

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        previousUser = SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).getString("userId", null);
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "3101");
        // and the credential a sign-in keeps: the day's sign-in request names its user only by it (the encrypting
        // interceptor sends that request's first field, the userId, as its data)
        UserPrefs.setUserAuth(RuntimeEnvironment.getApplication(), server.Store.authOf("3101"));
    }

    @After
    public void stop() {
        // the prefs helper outlives the test: later tests keep their own user
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), previousUser);
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String coins(int id) throws InterruptedException {
        ZenvetiaCoinActivity screen = Robolectric.buildActivity(ZenvetiaCoinActivity.class).setup().get();
        TextView text = screen.findViewById(id);
        await(() -> text.getText().length() > 0);
        return text.getText().toString();
    }

    /** On a phone's screen the day's sign-in shows its coins in a dialog that reads its +N金币 alone (no 补签 drawn over it). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void signInOncePerDayAddsCoins() throws Exception {
        int before = Integer.parseInt(coins(R.id.tv_total_coin));
        assertEquals("+0", coins(R.id.tv_today_coin));

        Robolectric.buildActivity(TodaySignCardActivity.class).setup();
        await(() -> "签到成功，阳光币+5".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ShadowLooper.idleMainLooper();
        android.app.Dialog reward = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(reward instanceof SignTodayDialog && reward.isShowing());
        TextView amount = reward.findViewById(R.id.todayZenvetiaAmount);
        assertTrue(amount.getText().toString(), amount.getText().toString().matches("\\+\\d+金币"));
        assertTrue(amount.isShown() && amount.getHeight() > 0);
        assertTrue("补签 shown with the coins", !reward.findViewById(R.id.supplementSign).isShown());
        com.zenvetia.app.ScreenRunner.assertTextsApart(reward.getWindow().getDecorView());
        Robolectric.buildActivity(TodaySignCardActivity.class).setup();
        await(() -> "今天已经签过到了".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertEquals("+5", coins(R.id.tv_today_coin));
        assertEquals(before + 5, Integer.parseInt(coins(R.id.tv_total_coin)));
    }

    /** A streak longer than the week of sign-in rewards (8 days, 7 rewards) still shows the sign page with the streak and the week's cards. */
    @Test
    public void aStreakLongerThanTheRewardWeekShowsThePage() throws Exception {
        java.util.List<Object> week = new java.util.ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            week.add(server.Json.obj("ruleId", day, "ruleCode", "SIGN_IN", "ruleName", "每日签到", "ruleType", "1", "experience", 5.0,
                    "maxExperience", 50.0, "zenvetiaAmount", (double) day, "isOperation", false, "operationFormula", ""));
        }
        StubServer.route("mobile_um/score_system/getSignInfo", r -> server.Reply.rs(server.Json.obj("beat", 80, "seriesDays", 8, "ruleArray", week)));
        TodaySignCardActivity page = Robolectric.buildActivity(TodaySignCardActivity.class,
                TodaySignCardActivity.createIntentWithDialog(RuntimeEnvironment.getApplication(), false)).setup().get();
        SignCardCalendarView calendar = page.findViewById(R.id.activity_today_signcard_view_calendar);
        TextView days = page.findViewById(R.id.activity_today_signcard_tv_days);
        await(() -> calendar.getChildCount() == 7 && days.getText().toString().contains("连续签到 8 天"));
    }
}
