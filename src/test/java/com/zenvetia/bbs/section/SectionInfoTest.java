package com.zenvetia.bbs.section;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.router.BbsNavigator;

import com.zenvetia.bbs.PostAdapter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/** C01: a section opened as the section list opens it (/bbs/section) lists that section's posts. */
@RunWith(RobolectricTestRunner.class)
public class SectionInfoTest {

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
    public void sectionListsItsPosts() throws Exception {
        BbsNavigator.openSection(3, 0);
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        SectionInfoActivityNew screen = Robolectric.buildActivity(SectionInfoActivityNew.class, started[0]).setup().get();
        SectionInfoFragment fragment = (SectionInfoFragment) screen.getSupportFragmentManager().getFragments().get(0);
        PostAdapter posts = ReflectionHelpers.getField(fragment, "postAdapter");
        await(() -> posts.items.size() == 6);
        // the seeded posts alternate between sections 3 and 4
        assertEquals(6, posts.items.size());
        for (JSONObject post : posts.items) {
            assertEquals(3, post.optInt("albumParentId"));
        }
    }
}
