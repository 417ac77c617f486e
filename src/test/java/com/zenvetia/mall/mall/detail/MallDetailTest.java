/*
 * Drives the major detail screen against a stub server. The first test waits for the major card,
 * then opens the common-questions tab and scrolls its block into view. It checks the order of the
 * question row, touches the join-class entry, and confirms the major id sent in the request. The
 * second test builds the home screen first so that a region is kept, signs in, and taps the first
 * class row. It then checks that the class detail intent carries the item number and that region.
 * Each wait runs the main looper in 50 ms steps with short real sleeps until the text or row
 * appears.
 */
package com.zenvetia.mall.mall.detail;

import static com.zenvetia.app.ScreenRunner.top;
import static com.zenvetia.app.ScreenRunner.bottom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.Json;
import server.Reply;
import server.StubServer;

/**
 * Major detail: the major's page asks for its category and major and shows the backend's card: subject code,
 * education, degree and the examining colleges.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
public class MallDetailTest {

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stopBackend() {
        // The second test signs in; resetting the flag and user id here means later tests start
        // signed out whatever order they run in.
        com.zenvetia.core.utils.UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), false);
        com.zenvetia.core.utils.SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void majorCardIsShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallDetailActivity.class)
                .putExtra("categoryId", 294L).putExtra("oldCategoryId", 101L).putExtra("majorId", 1L).putExtra("majorName", "汉语言文学");
        MallDetailActivity screen = Robolectric.buildActivity(MallDetailActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // Waits up to 200 rounds for the subject code, which only appears once the detail answer
        // has been bound.
        for (int i = 0; i < 200 && find(root, "C050105") == null; i++) {
            Thread.sleep(20); // the stand-in and the router answer on their own threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull(find(root, "C050105"));
        // the loading dialog shown while the detail loads is gone once it is shown
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            org.junit.Assert.assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());
        // The education, degree and two colleges come from the same answer as the subject code, so
        // they are checked without a further wait.
        assertNotNull(find(root, "专科起点本科"));
        assertNotNull(find(root, "文学学士"));
        assertNotNull(find(root, "北京大学"));
        assertNotNull(find(root, "首都师范大学"));
        // the 常见问题 tab brings up the common questions: each row reads its question, its answer, then its reply and like counts
        for (int i = 0; i < 200 && findContaining(root, "报名后多久可以开始上课？") == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The tab's label is climbed to the ancestor that holds the click listener before it is
        // touched.
        View tab = find(root, "常见问题");
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        com.zenvetia.app.ScreenRunner.touch(tab);
        // Gives the tab switch 500 ms of looper time to run its posted work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // and the user scrolls on until the block stands whole on the screen
        View block = screen.findViewById(com.zenvetia.app.R.id.scrollQuestionLayout);
        // Asks the block's scrolling ancestors to bring its whole rectangle on screen at once
        // (immediate = true), as a user scrolling on would.
        block.requestRectangleOnScreen(new android.graphics.Rect(0, 0, block.getWidth(), block.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View question = findContaining(root, "报名后多久可以开始上课？");
        View answer = find(root, "报名成功后即可在学习页进入课程。");
        // Both counts are searched only within the answer's parent, so "0" and "12" match that
        // row's counts and not other numbers on the page.
        View replies = find((View) answer.getParent(), "0"), likes = find((View) answer.getParent(), "12");
        org.junit.Assert.assertTrue(question.isShown() && answer.isShown() && replies.isShown() && likes.isShown());
        com.zenvetia.app.ScreenRunner.assertTextsApart(root);
        // Each row must read top-down: the question ends at or above the answer, and the answer
        // ends at or above both counts.
        org.junit.Assert.assertTrue(bottom(question) <= top(answer) && bottom(answer) <= top(replies) && bottom(answer) <= top(likes));
        // on a phone's screen a finger reaches the join-class entry, which offers the class's group
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(com.zenvetia.app.R.id.join_class));
        // The join-class entry shows a ToJoinTheClassDialog fragment rather than starting a new
        // activity.
        org.junit.Assert.assertTrue(screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ToJoinTheClassDialog));
        String majorId = null;
        // When several detail requests were recorded, the last one wins; a request without majorId
        // gives "" and fails the check.
        for (server.Req r : StubServer.requests()) if (r.path.endsWith("knowLedgeBaseMajorDetail")) majorId = r.str("majorId", "");
        // The intent's majorId extra was 1L and reaches the request as "1".
        assertEquals("1", majorId);
    }

    @Test
    public void aClassTypeOpensItsClassForTheHomesRegion() throws Exception {
        // Overrides the detail answer with one class item, IT1001, so that the class list has
        // exactly one row to tap.
        StubServer.route("bit16/ko/sunland/app/knowLedgeBaseMajorDetail", r -> Reply.rs(Json.obj("major", "汉语言文学", "_major", 1,
                "oldCategoryId", 101, "ifShowCard", false, "requiredExamList", Json.arr(), "selectExamList", Json.arr(),
                "teacherInfoList", Json.arr(), "itemList", Json.arr(Json.obj("itemNo", "IT1001", "packageId", 201, "itemName", "汉语言文学精品班")))));
        // the home screen (of the default home style) keeps the region it shows; then the user signs in
        Robolectric.buildActivity(com.zenvetia.app.ui.main.HomeActivity.class).setup();
        // Signing in only after the home screen is built leaves that screen's region in place for
        // the class page to read.
        com.zenvetia.core.utils.UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        com.zenvetia.core.utils.UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallDetailActivity.class)
                .putExtra("categoryId", 294L).putExtra("oldCategoryId", 101L).putExtra("majorId", 1L).putExtra("majorName", "汉语言文学");
        MallDetailActivity screen = Robolectric.buildActivity(MallDetailActivity.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView classes = screen.findViewById(com.zenvetia.app.R.id.classRecyclerView);
        // Waits until the class RecyclerView has laid out at least one row, up to 200 rounds.
        for (int i = 0; i < 200 && classes.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // a finger on the class row, on a phone's screen
        com.zenvetia.app.ScreenRunner.touch(classes.getChildAt(0));
        Intent started = null;
        // Drains every intent the screen started and keeps the last one aimed at
        // ClassDetailActivity, since other starts may be queued too.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (com.zenvetia.mall.mall.classdetail.ClassDetailActivity.class.getName().equals(next.getComponent().getClassName())) started = next;
        }
        assertEquals("IT1001", started.getStringExtra("itemNo"));
        assertNotNull(started.getStringExtra("regionName"));
        // A region id of 0 is the default when the extra is absent, so a positive value shows the
        // home's region was passed on.
        org.junit.Assert.assertTrue(started.getIntExtra("regionId", 0) > 0);
    }

    /**
     * Like find, but matches any TextView whose text contains the given string; it returns the
     * first match depth-first, or null.
     */
    private static View findContaining(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findContaining(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly; it returns
     * null when none matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
