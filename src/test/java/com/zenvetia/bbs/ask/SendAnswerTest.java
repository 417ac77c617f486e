package com.zenvetia.bbs.ask;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenvetia.bbs.databinding.ActivitySendanswerBinding;
import com.zenvetia.core.BBSIntent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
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

/** C05: answering a community question (the answer screen opened by its route) keeps the answer under the question. */
@RunWith(RobolectricTestRunner.class)
public class SendAnswerTest {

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
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void answerIsKeptUnderTheQuestion() throws Exception {
        BBSIntent.intentSendAnswer(601);
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        SendAnswerActivity screen = Robolectric.buildActivity(SendAnswerActivity.class, started[0]).setup().get();
        ActivitySendanswerBinding binding = ReflectionHelpers.getField(screen, "binding");
        binding.etAnswer.setText("看现金流量表也很重要");
        ((View) ReflectionHelpers.getField(binding, "mboundView2")).performClick();
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        Map<String, Object> question = Store.find(Store.list("asks"), "questionId", 601);
        boolean kept = false;
        for (Map<String, Object> a : (List<Map<String, Object>>) question.get("answers")) kept |= "看现金流量表也很重要".equals(a.get("answerContent")) || "看现金流量表也很重要".equals(a.get("content"));
        assertTrue(kept);
    }
}
