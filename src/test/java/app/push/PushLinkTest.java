package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import app.cache.MemoryCache;

import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.course.ui.video.fragvideo.sell.FreeCourseVideoActivity;
import com.zenvetia.bbs.topic.TopicDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import server.StubServer;

/** A push tap for the bottom nav opens the home screen; a push link "...;/bbs/topicdetail?topicId=7" opens that topic. */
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

    /** A live class's calendar link (coursevideo with its video id) opens the class's room, on air as the room's status says. */
    @Test
    public void aLiveClassLinkOpensItsRoom() throws Exception {
        HomeActivity.pushDeepLinkUri = Uri.parse("https://deeplink.example/MLINK_KEY?pagedetail=coursevideo&param=video;601;1;group;自考英语二");
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNotNull("room not opened", awaitStarted(FreeCourseVideoActivity.class.getName()));
        CourseEntity room = (CourseEntity) MemoryCache.getDefault().get("BFFragmentVideoLandActivity.courseEntity");
        assertEquals("601", room.getCourseOnShowId());
        assertEquals(Integer.valueOf(1), room.getCourseLiveStatus());
    }

    /** A link that names no page (no pagedetail) just opens home, which stays open. */
    @Test
    public void aLinkWithoutAPageOpensHome() throws Exception {
        HomeActivity.pushDeepLinkUri = Uri.parse("https://deeplink.example/MLINK_KEY");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(HomeActivity.pushDeepLinkUri);
        assertFalse(home.isFinishing());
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
