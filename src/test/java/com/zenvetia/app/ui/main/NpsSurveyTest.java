/*
 * Robolectric tests that start HomeActivity against StubServer and drive the chain of pop-ups it
 * shows to a signed-in user. The member welfare offer comes first, and each test that reaches the
 * survey, password or protocol step closes it before the next pop-up appears. Tests seed survey
 * data into Store lists and read back what the app posted to them. The await helper keeps running
 * the main looper until a condition holds. setUp signs the user in before each test and tearDown
 * destroys the home screen kept in homeScreen, then clears prefs and Store lists, so no test sees
 * another's state.
 */
package com.zenvetia.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.nps.NpsDialog;

import com.zenvetia.app.R;
import com.zenvetia.app.ui.homepage.ZenvetiaProtocolActivity;
import com.zenvetia.app.ui.homepage.nps.NpsSuccessDialog;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.Json;
import server.Reply;
import server.StubServer;
import server.Store;

/** H: a student with a survey waiting sees it on the home screen, rates 5 stars, picks a tag, writes a note and sends it;
 * one with a course protocol to sign is sent to one protocol page. */
@RunWith(RobolectricTestRunner.class)
public class NpsSurveyTest {

    /**
     * The Robolectric application context, used for the prefs helpers and for the intents that
     * open HomeActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The server starts before any activity is built, so the home screen's first requests find
        // it running.
        StubServer.start(0);
        // This id matches the userId put on the seeded surveys below, which ties those surveys to
        // the signed-in user.
        UserPrefs.setUserId(app, "10001");
        UserPrefs.setLoggedIn(app, true);
        // a signed-in session keeps its account, else HomeActivity coming to the foreground signs it out
        Store.userByMobile("13900001503").put("password", "123456");
        // These saved credentials match the Store user set up just above, so the session has an
        // account and password the server accepts.
        SharedPrefsHelper.getInstance(app).putString("login_account", "13900001503");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
    }

    /** The home screen the test opened: destroyed after it, so its survey dialog's layout watcher does not go on into the next tests. */
    private org.robolectric.android.controller.ActivityController<HomeActivity> homeScreen;

    @After
    public void tearDown() {
        // It stays null when a test built no home screen, and then no lifecycle calls are made.
        if (homeScreen != null) homeScreen.pause().stop().destroy();
        // Each removed key is one that setUp or the home screen's sign-in writes, so the next test
        // starts signed out.
        SharedPrefsHelper.getInstance(app).remove("userId");
        SharedPrefsHelper.getInstance(app).remove("login_account");
        SharedPrefsHelper.getInstance(app).remove("login_password");
        UserPrefs.setLoggedIn(app, false);
        // Store lists outlive a single test, so clearing them keeps an answer posted here from
        // meeting another test's wait for a non-empty list.
        Store.list("npsSurveys").clear();
        Store.list("npsAnswers").clear();
        StubServer.stop();
    }

    /**
     * Waits up to sixty seconds of wall time.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round moves the main looper 50 ms of simulated time so posted UI work runs,
            // then sleeps 20 ms of real time so server replies on other threads can arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // If the deadline passes first, this assertion fails the test.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Searches depth-first through the view tree and returns the first TextView whose text equals
     * the given string, or null if there is none.
     */
    private static View find(View v, String text) {
        // contentEquals compares by characters, so a styled CharSequence with the same text still
        // matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The member welfare offer that opens the chain counts down the hours, minutes and seconds the server says are left of its day. */
    @Test
    public void welfareOfferCountsDownTheTimeLeft() throws Exception {
        // The controller is kept in homeScreen so tearDown can destroy it.
        HomeActivity home = (homeScreen = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup()).get();
        StudyWelfareDialog[] welfare = new StudyWelfareDialog[1];
        await(() -> {
            // Only a fragment whose view exists is taken, because binding is read right after and
            // depends on that view.
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof StudyWelfareDialog && f.getView() != null) welfare[0] = (StudyWelfareDialog) f;
            return welfare[0] != null && welfare[0].binding.time.getText().length() > 0;
        });
        // The failure message prints the actual text, and the regex accepts any two-digit seconds
        // value, since the countdown keeps ticking while the test waits.
        assertTrue(welfare[0].binding.time.getText().toString(), welfare[0].binding.time.getText().toString().matches("23:59:\\d\\d后过期"));
    }

    /** On a phone's screen the member welfare offer on home shows its close icon, and a tap on it closes the offer. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theWelfareOffersCloseIconClosesIt() throws Exception {
        HomeActivity home = (homeScreen = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup()).get();
        StudyWelfareDialog[] welfare = new StudyWelfareDialog[1];
        await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof StudyWelfareDialog && f.getView() != null) welfare[0] = (StudyWelfareDialog) f;
            // This waits for the dialog to be showing, not just created, so the close icon has
            // been laid out before its size is checked.
            return welfare[0] != null && welfare[0].getDialog().isShowing();
        });
        View close = welfare[0].binding.cancel;
        // The phone-sized qualifiers give the layout real dimensions, so a width or height of zero
        // would mean the icon is hidden or squashed.
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        close.performClick();
        // The offer counts as closed once its fragment is no longer added.
        await(() -> !welfare[0].isAdded());
    }

    @Test
    public void surveyIsAnsweredFromTheHomeScreen() throws Exception {
        // The survey has one score band starting at 5 stars, with a first-level tag and
        // second-level tags 11 and 12; orderDetailsId 9001 should come back in the answer as the
        // string "9001".
        Store.list("npsSurveys").add(Json.obj("userId", "10001", "surveytypeid", 7, "orderDetailsId", 9001, "evenNumber", 1,
                "surveytypeTag", Json.arr(Json.obj("surveyScoreBegin", 5, "content", "非常满意，请告诉我们哪里做得好",
                        "tagInfos", Json.arr(Json.obj("firstInfo", Json.obj("id", 1, "tagName", "课程"),
                                "secondInfo", Json.arr(Json.obj("id", 11, "tagName", "老师讲得清楚"), Json.obj("id", 12, "tagName", "资料齐全"))))))));

        HomeActivity home = (homeScreen = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup()).get();
        // the pop-up chain opens with the member welfare offer; closing it lets the chain go on to the survey
        StudyWelfareDialog[] welfare = new StudyWelfareDialog[1];
        await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof StudyWelfareDialog && f.getView() != null) welfare[0] = (StudyWelfareDialog) f;
            return welfare[0] != null;
        });
        welfare[0].binding.cancel.performClick();
        // NpsDialog is a plain Dialog, so it is found through ShadowDialog and not among the
        // fragments.
        await(() -> ShadowDialog.getLatestDialog() instanceof NpsDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();

        // nothing to send before a rating
        assertFalse(dialog.findViewById(R.id.btn_nps_submit).isEnabled());
        ((RatingBar) dialog.findViewById(R.id.nps_rating_bar)).setRating(5f);
        // Tags appear only after the rating picks a score band, so the test waits for them.
        await(() -> find(dialog.getWindow().getDecorView(), "资料齐全") != null);
        assertEquals("非常满意，请告诉我们哪里做得好", ((TextView) dialog.findViewById(R.id.tv_comment)).getText().toString());
        // Picking only tag 12 is why tagIds is expected to be exactly "12" below.
        find(dialog.getWindow().getDecorView(), "资料齐全").performClick();
        ((EditText) dialog.findViewById(R.id.et_nps_other)).setText("希望多些练习");
        dialog.findViewById(R.id.btn_nps_submit).performClick();

        // The answer is posted from another thread, so the test waits for Store to receive it.
        await(() -> !Store.list("npsAnswers").isEmpty());
        Map<String, Object> answer = Store.list("npsAnswers").get(0);
        // star arrives as an integer, while tagIds and orderDetailsId arrive as strings.
        assertEquals(5, answer.get("star"));
        assertEquals("12", answer.get("tagIds"));
        assertEquals("希望多些练习", answer.get("opinion"));
        assertEquals("9001", answer.get("orderDetailsId"));

        NpsSuccessDialog[] done = new NpsSuccessDialog[1];
        await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof NpsSuccessDialog && f.getView() != null) done[0] = (NpsSuccessDialog) f;
            return done[0] != null;
        });
        assertEquals("感谢您的评价\n我们会继续努力", ((TextView) done[0].requireView().findViewById(R.id.tv_success)).getText().toString());
        // Answering removes the survey from Store, so it will not be shown again.
        assertTrue(Store.list("npsSurveys").isEmpty());
    }

    /** A tag picked under one rating is not sent once the rating is changed and no tag is picked again. */
    @Test
    public void aChangedRatingSendsNoTagOfTheOldOne() throws Exception {
        // There are two bands, 5 stars with tag 12 and 4 stars with tag 21, so a change of rating
        // swaps which tags are shown.
        Store.list("npsSurveys").add(Json.obj("userId", "10001", "surveytypeid", 7, "orderDetailsId", 9001, "evenNumber", 1,
                "surveytypeTag", Json.arr(Json.obj("surveyScoreBegin", 5, "content", "非常满意", "tagInfos", Json.arr(Json.obj(
                        "firstInfo", Json.obj("id", 1, "tagName", "课程"), "secondInfo", Json.arr(Json.obj("id", 12, "tagName", "资料齐全"))))),
                        Json.obj("surveyScoreBegin", 4, "content", "比较满意", "tagInfos", Json.arr(Json.obj(
                        "firstInfo", Json.obj("id", 2, "tagName", "服务"), "secondInfo", Json.arr(Json.obj("id", 21, "tagName", "回复及时"))))))));
        HomeActivity home = (homeScreen = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup()).get();
        StudyWelfareDialog[] welfare = new StudyWelfareDialog[1];
        await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof StudyWelfareDialog && f.getView() != null) welfare[0] = (StudyWelfareDialog) f;
            return welfare[0] != null;
        });
        welfare[0].binding.cancel.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof NpsDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.nps_rating_bar)).setRating(5f);
        await(() -> find(dialog.getWindow().getDecorView(), "资料齐全") != null);
        // Tag 12 is picked under 5 stars, then the rating moves to 4 and the test waits until tag
        // 21 replaces it.
        find(dialog.getWindow().getDecorView(), "资料齐全").performClick();
        ((RatingBar) dialog.findViewById(R.id.nps_rating_bar)).setRating(4f);
        await(() -> find(dialog.getWindow().getDecorView(), "回复及时") != null);
        dialog.findViewById(R.id.btn_nps_submit).performClick();

        await(() -> !Store.list("npsAnswers").isEmpty());
        assertEquals(4, Store.list("npsAnswers").get(0).get("star"));
        // An empty tagIds with star 4 shows that the tag picked under the old rating was dropped.
        assertEquals("", Store.list("npsAnswers").get(0).get("tagIds"));
    }

    @Test
    public void aPasswordDueForChangeIsAskedForOnTheHomeScreen() throws Exception {
        // Overriding checkPwd with needUpdatePwd 1 makes the chain ask for a new password.
        StubServer.route("login/userManage/checkPwd", r -> server.Reply.rs(Json.obj("needUpdatePwd", 1, "updatePwdPopNumber", 0)));
        HomeActivity home = (homeScreen = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup()).get();
        await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // The loop closes the welfare offer whenever it finds it and stops only when the
                // password dialog has a view, so one loop handles both steps in order.
                if (f instanceof StudyWelfareDialog && f.getView() != null) ((StudyWelfareDialog) f).binding.cancel.performClick();
                if (f instanceof com.zenvetia.app.ui.homepage.setpwd.SetPwdDialog && f.getView() != null) return true;
            }
            return false;
        });
    }

    @Test
    public void aCourseProtocolToSignOpensOneProtocolScreen() throws Exception {
        // Overriding this route reports an agreement still to be signed, which sends the chain to
        // the protocol page.
        StubServer.route("mobile_uc/my_protocol/queryNeedSignedAgreementByUserId.action", r -> Reply.rs(Json.obj("needSignedAgreement", 1)));
        HomeActivity home = (homeScreen = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup()).get();
        StudyWelfareDialog[] welfare = new StudyWelfareDialog[1];
        await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof StudyWelfareDialog && f.getView() != null) welfare[0] = (StudyWelfareDialog) f;
            return welfare[0] != null;
        });
        welfare[0].binding.cancel.performClick();
        // the chain goes on to the protocol check, which opens the protocol page for its result
        int[] protocols = new int[1];
        await(() -> {
            // Each round takes every activity start recorded so far and counts only the ones that
            // open ZenvetiaProtocolActivity.
            for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; )
                if (ZenvetiaProtocolActivity.class.getName().equals(i.getComponent().getClassName())) protocols[0]++;
            return protocols[0] > 0;
        });
        // Only starts taken before the count first rose above zero are counted, and among those
        // exactly one must be the protocol page.
        assertEquals(1, protocols[0]);
    }
}
