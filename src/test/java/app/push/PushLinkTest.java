package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.bbs.topic.TopicDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import server.StubServer;

/** H02: a push tap for the bottom nav opens the home screen; a push link "...;/bbs/topicdetail?topicId=7" opens that topic. */
@RunWith(RobolectricTestRunner.class)
public class PushLinkTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private Intent awaitStarted(String screen) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && screen.equals(next.getComponent().getClassName())) return next;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void pushTapsOpenTheirScreens() throws Exception {
        PushHandler.Companion.dispatch(12, "", app, "push");
        assertNotNull("home not opened", awaitStarted(HomeActivity.class.getName()));

        UrlRouter.navigate(app, "topic;/bbs/topicdetail?topicId=7", 0);
        Intent topic = awaitStarted(TopicDetailActivity.class.getName());
        assertNotNull("topic not opened", topic);
        assertEquals(7, topic.getIntExtra("topicId", 0));
    }
}
