package com.zenvetia.app.ui.launching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;


import com.zenvetia.app.ui.main.HomeActivity;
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

import java.util.concurrent.TimeUnit;

import server.StubServer;

/** On the first start the launcher asks to agree to the service agreement and privacy policy (both linked); the launcher counts down and keeps the visitor id the server gives the device, a visitor who agreed to the privacy terms is sent to the home screen, and its mine tab opens. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        UserPrefs.setConfirmUserPrivacy(app, true);
        UserPrefs.setVisitLogin(app, true);
    }

    @After
    public void stop() {
        UserPrefs.setVisitLogin(app, false);
        SharedPrefsHelper.getInstance(app).remove("userId");
        SharedPrefsHelper.getInstance(app).remove("visitId");
        StubServer.stop();
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void visitorIsSentHome() throws Exception {
        LaunchingActivity launcher = Robolectric.buildActivity(LaunchingActivity.class).setup().get();
        Intent next = null;
        // the 3 s countdown, then the old-version check answers and goHome starts the home screen
        for (int i = 0; i < 500 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            next = shadowOf(launcher).getNextStartedActivity();
            while (next != null && !HomeActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(launcher).getNextStartedActivity();
            }
        }
        assertNotNull("no home screen started", next);
        // the device was given a visitor id by the server
        assertTrue(UserPrefs.getVisitId(app).matches("\\d+"));

        // the home screen starts with its tabs; the mine tab shows the signed-in student's page
        UserPrefs.setUserId(app, "10001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // a finger on the tab bar's 我的, at the foot of a phone's screen
        com.zenvetia.app.ScreenRunner.touch(text(home.findViewById(com.zenvetia.app.R.id.layoutControlBar), "我的"));
        boolean mine = false;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            mine |= f.getClass().getSimpleName().startsWith("HomeMineNew");
        }
        assertTrue("no mine page", mine);
    }

    /** On a phone's screen each tab of the home bar shows its chosen icon only while it is the chosen one; a finger on 我的 moves it there. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void onlyTheChosenTabShowsItsChosenIcon() throws Exception {
        org.robolectric.android.controller.ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        android.view.ViewGroup bar = home.findViewById(com.zenvetia.app.R.id.layoutControlBar);
        assertTabIcons(bar, 0);
        com.zenvetia.app.ScreenRunner.touch(text(bar, "我的"));
        assertTabIcons(bar, bar.getChildCount() - 1);
        controller.pause().stop().destroy();
    }

    private static void assertTabIcons(android.view.ViewGroup bar, int chosen) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            com.zenvetia.bbs.home.HomeTabButton tab = (com.zenvetia.bbs.home.HomeTabButton) bar.getChildAt(i);
            int icon = shadowOf(tab.getBinding().ivIcon.getDrawable()).getCreatedFromResId();
            assertEquals("tab " + i, i == chosen ? tab.getVModel().getSelectedIcon().get() : tab.getVModel().getNormalIcon().get(), icon);
        }
    }

    private static int top(android.view.View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    private static android.view.View text(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = text(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A review answer that names no version marks this build as none under review. */
    @Test
    public void noReviewVersionMarksNoReviewBuild() throws Exception {
        StubServer.route("appReviewNew/get", r -> server.Reply.flag(server.Json.obj("appMark", r.str("appMark"))));
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(app);
        prefs.putBoolean("app_verify_flag", true);
        Robolectric.buildActivity(LaunchingActivity.class).setup();
        for (int i = 0; i < 300 && prefs.getBoolean("app_verify_flag", false); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        boolean review = prefs.getBoolean("app_verify_flag", true);
        prefs.remove("app_verify_flag");
        assertFalse(review);
    }

    /** On a phone's screen the launch page holds its countdown and none of the carrier sign-in page's controls (其他手机号登录, its back arrow). */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theLaunchPageShowsOnlyItsOwnViews() {
        org.robolectric.android.controller.ActivityController<LaunchingActivity> controller = Robolectric.buildActivity(LaunchingActivity.class).setup();
        ShadowLooper.idleMainLooper();
        android.view.View page = controller.get().findViewById(android.R.id.content);
        assertNotNull(page.findViewById(com.zenvetia.app.R.id.tvCountDown));
        assertNull(page.findViewById(com.zenvetia.app.R.id.otherPhone));
        assertNull(page.findViewById(com.zenvetia.app.R.id.back));
        controller.pause().stop().destroy();
    }

    /** On a phone's screen the dialog reads top-down (title, text, 不同意, 同意) and a finger agrees. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void firstStartAsksToAgreeToBothLinkedAgreements() throws Exception {
        UserPrefs.setConfirmUserPrivacy(app, false);
        LaunchingActivity launcher = Robolectric.buildActivity(LaunchingActivity.class).setup().get();
        androidx.fragment.app.Fragment dialog = null;
        for (int i = 0; i < 500 && dialog == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            dialog = launcher.getSupportFragmentManager().findFragmentByTag("privacyAgree");
        }
        assertNotNull("no privacy dialog", dialog);
        android.view.View root = dialog.getView();
        android.widget.TextView agree = root.findViewById(com.zenvetia.app.R.id.privacy_submit);
        android.widget.TextView refuse = root.findViewById(com.zenvetia.app.R.id.privacy_cancel);
        assertTrue(agree.getText().length() > 0 && refuse.getText().length() > 0);
        android.text.Spanned content = (android.text.Spanned) ((android.widget.TextView) root.findViewById(com.zenvetia.app.R.id.privacy_content)).getText();
        assertEquals(2, content.getSpans(0, content.length(), android.text.style.ClickableSpan.class).length);
        int[] order = {com.zenvetia.app.R.id.privacy_title, com.zenvetia.app.R.id.privacy_content, com.zenvetia.app.R.id.privacy_cancel, com.zenvetia.app.R.id.privacy_submit};
        for (int i = 1; i < order.length; i++) {
            android.view.View above = root.findViewById(order[i - 1]), below = root.findViewById(order[i]);
            assertTrue(above + " not above " + below, top(above) + above.getHeight() <= top(below) && below.getHeight() > 0);
        }
        com.zenvetia.app.ScreenRunner.touch(agree);
        for (int i = 0; i < 500 && !UserPrefs.isConfirmUserPrivacy(app); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(UserPrefs.isConfirmUserPrivacy(app));
    }
}
