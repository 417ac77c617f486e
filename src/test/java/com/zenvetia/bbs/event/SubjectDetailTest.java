package com.zenvetia.bbs.event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.router.BbsNavigator;

import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.ViewIds;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/** A curated subject (opened as the community home opens it) shows its name and the posts it gathers. */
@RunWith(RobolectricTestRunner.class)
public class SubjectDetailTest {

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
    public void subjectShowsItsPosts() throws Exception {
        BbsNavigator.openSubjectDetail(1);
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        NiceChoiceDetailActivity screen = Robolectric.buildActivity(NiceChoiceDetailActivity.class, started[0]).setup().get();
        TextView title = screen.getCustomActionBar().findViewById(ViewIds.actionbarTitle);
        PostAdapter posts = ReflectionHelpers.getField(screen, "adapter");
        await(() -> "备考经验精选".contentEquals(title.getText()) && posts.items.size() == 3);
        assertEquals("备考经验精选", title.getText().toString());
        assertEquals(3, posts.items.size());
        assertEquals(1, posts.items.get(0).optInt("postMasterId"));
    }
}
