package com.zenvetia.bbs.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenvetia.app.ScreenRunner;
import com.zenvetia.bbs.databinding.ActivityQuestionDetailBinding;
import com.zenvetia.bbs.databinding.ActivitySendanswerBinding;
import com.zenvetia.bbs.qa.AnswerDetailActivity;
import com.zenvetia.bbs.qa.QuestionDetailActivity;
import com.zenvetia.bbs.share.ZenvetiaShareDialog;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.Store;
import server.StubServer;

/** Answering a community question from its page keeps the answer under the question. */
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

    /** On a phone's screen, from the question's page by finger: its top bar's share and back arrow, its answer entry at the foot
     * opens the form, 发送 keeps the answer, and on return the entry opens the user's own answer, not the form again. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    @SuppressWarnings("unchecked")
    public void answerIsKeptUnderTheQuestion() throws Exception {
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class).putExtra("questionId", 601)).setup().get();
        ActivityQuestionDetailBinding page = ReflectionHelpers.getField(detail, "binding");
        await(() -> "我来回答".equals(page.activityQuestionDetailTvAnswer.getText().toString()));
        assertEquals("我来回答", page.activityQuestionDetailTvAnswer.getText().toString());
        // the top bar at the page's top holds the back arrow's middle; the answer entry stands at the page's foot
        int[] top = new int[2], back = new int[2], bar = new int[2], entry = new int[2];
        page.getRoot().getLocationInWindow(top);
        page.toolbarQuestionDetailIvBack.getLocationInWindow(back);
        page.layoutToolbar.getLocationInWindow(bar);
        int middle = back[1] + page.toolbarQuestionDetailIvBack.getHeight() / 2;
        assertTrue("the back arrow's middle at " + middle + ", the top bar at " + bar[1], bar[1] == top[1] && middle > bar[1] && middle < bar[1] + page.layoutToolbar.getHeight());
        ScreenRunner.touch(page.toolbarQuestionDetailShare);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ZenvetiaShareDialog);
        ShadowDialog.getLatestDialog().dismiss();
        page.activityQuestionDetailRlAnswer.getLocationInWindow(entry);
        assertEquals(top[1] + page.getRoot().getHeight(), entry[1] + page.activityQuestionDetailRlAnswer.getHeight());

        ScreenRunner.touch(page.activityQuestionDetailRlAnswer);
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(SendAnswerActivity.class.getName(), started[0].getComponent().getClassName());
        SendAnswerActivity screen = Robolectric.buildActivity(SendAnswerActivity.class, started[0]).setup().get();
        ActivitySendanswerBinding binding = ReflectionHelpers.getField(screen, "binding");
        TextView send = ReflectionHelpers.getField(binding, "mboundView2");
        assertEquals("发送", send.getText().toString());
        ScreenRunner.touch(binding.etAnswer);
        binding.etAnswer.setText("看现金流量表也很重要");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ScreenRunner.touch(send);
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        Map<String, Object> question = Store.find(Store.list("asks"), "questionId", 601);
        Map<String, Object> kept = null;
        for (Map<String, Object> a : (List<Map<String, Object>>) question.get("answers")) if ("看现金流量表也很重要".equals(a.get("answerContent"))) kept = a;
        assertTrue(kept != null);

        // back on the question's page, which reloads on the form's result: the entry now opens the user's answer
        shadowOf(detail).receiveResult(started[0], shadowOf(screen).getResultCode(), null);
        await(() -> "查看回答".equals(page.activityQuestionDetailTvAnswer.getText().toString()));
        assertEquals("查看回答", page.activityQuestionDetailTvAnswer.getText().toString());
        ScreenRunner.touch(page.activityQuestionDetailRlAnswer);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnswerDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(((Number) kept.get("answerId")).intValue(), opened.getIntExtra("answerId", 0));
        ScreenRunner.touch(page.toolbarQuestionDetailIvBack);
        assertTrue(detail.isFinishing());
    }
}
