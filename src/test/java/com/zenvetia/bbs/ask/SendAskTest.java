package com.zenvetia.bbs.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenvetia.bbs.databinding.SendAskBinding;
import com.zenvetia.bbs.qa.QuestionDetailActivity;
import com.zenvetia.core.BBSIntent;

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
import org.robolectric.util.ReflectionHelpers;

import server.Store;
import server.StubServer;

/** C05: a question asked on the ask screen (opened by its route) is kept and its detail page opens. */
@RunWith(RobolectricTestRunner.class)
public class SendAskTest {

    private Map<String, Object> asked;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // the router keeps the first test's Application (ARouter.init runs once a JVM) and starts routed screens from it
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (asked != null) Store.list("asks").remove(asked);
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void askedQuestionIsKeptAndOpened() throws Exception {
        BBSIntent.intentSendAsk();
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        SendAskActivity screen = Robolectric.buildActivity(SendAskActivity.class, started[0]).setup().get();
        SendAskBinding binding = ReflectionHelpers.getField(screen, "binding");
        binding.etAsk.setText("会计分录怎么记忆？");
        ((View) ReflectionHelpers.getField(binding, "mboundView2")).performClick();
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        asked = Store.list("asks").get(0);
        assertEquals("会计分录怎么记忆？", asked.get("content"));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
