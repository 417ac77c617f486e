/*
 * Tests the search-feedback screen by launching it the way the app does, through
 * BbsNavigator.openSearchFeedback, then taking the intent that call starts and building the
 * activity from it. The test types into the feedback box, presses the submit button and then
 * checks three results: the screen closes, a toast is shown, and the Store holds a record with the
 * keyword and the text.
 */
package com.zenvetia.bbs.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.router.BbsNavigator;

import com.zenvetia.bbs.databinding.ActivitySearchFeedbackBinding;

import java.lang.reflect.Field;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.Store;
import server.StubServer;

/** Feedback on a search result (opened as the results page opens it) is sent with its keyword and kept. */
@RunWith(RobolectricTestRunner.class)
public class SearchFeedbackTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // the router keeps the first test's Application (ARouter.init runs once a JVM) and starts routed screens from it
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so set takes null as its receiver.
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Stopping the server after each test lets the next test start its own.
        StubServer.stop();
    }

    /**
     * Polls up to 200 times, sleeping 50 ms and running 50 ms of main-looper time on each pass, so
     * the wait lasts at most about 10 s. It returns quietly on timeout, which leaves the failure
     * to the caller's own assertion.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static SearchFeedBackActivity open(String keyword) throws Exception {
        BbsNavigator.openSearchFeedback(keyword);
        Intent[] started = new Intent[1];
        // A one-slot array holds the intent because the lambda can't assign a local. The check on
        // started[0] comes first so the pending-start queue is read only until an intent turns up,
        // not popped again on later polls.
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(SearchFeedBackActivity.class, started[0]).setup().get();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void feedbackIsSentWithItsKeyword() throws Exception {
        SearchFeedBackActivity screen = open("考研英语");
        ActivitySearchFeedbackBinding binding = ReflectionHelpers.getField(screen, "binding");
        // the box and 提交 under it take a finger
        com.zenvetia.app.ScreenRunner.touch(binding.etFeedback);
        binding.etFeedback.setText("搜不到想要的帖子");
        // The binding holds the submit button only in its mboundView3 field.
        android.widget.Button submit = ReflectionHelpers.getField(binding, "mboundView3");
        assertEquals("提交", submit.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(submit);
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertTrue(ShadowToast.showedToast("问题已反馈"));
        // The first record the Store keeps under searchFeedback.
        Map<String, Object> kept = Store.list("searchFeedback").get(0);
        assertEquals("考研英语", kept.get("keyword"));
        assertEquals("搜不到想要的帖子", kept.get("content"));
    }
}
