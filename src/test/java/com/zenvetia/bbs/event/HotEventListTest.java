/*
 * Opens the hot activity list against the stub server and waits for its three activities. It
 * clicks the first row and checks that the started screen carries that activity's page address on
 * the stub server. A second list screen built afterwards must report one participant on the first
 * activity, so opening the activity must have raised its count.
 */
package com.zenvetia.bbs.event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.HotEventEntity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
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

/** The community's hot activities; an activity opens its page, and its participants then count the user. */
@RunWith(RobolectricTestRunner.class)
public class HotEventListTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // the router keeps the first test's Application (ARouter.init runs once a JVM) and starts routed screens from it
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The target is null because mContext is a static field.
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Unlike a bare idleMainLooper, each round also advances the main looper's clock by 50 ms so
     * delayed posts come due. It runs at most 200 rounds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void anActivityOpensItsPageAndCountsTheUser() throws Exception {
        HotEventListActivity list = Robolectric.buildActivity(HotEventListActivity.class).setup().get();
        // The private events list is read once by reflection and then polled. The activity must
        // therefore fill this same list object for the wait to see three entries.
        List<HotEventEntity.EventDeatilEntity> events = ReflectionHelpers.getField(list, "events");
        await(() -> events.size() == 3);
        RecyclerView rows = ((PostRecyclerView) list.findViewById(ViewIds.rv_activity_hot_event_list)).getRefreshableView();
        // Measures and lays out the list by hand at 1080 by 1920 pixels so that row 0 exists as a
        // child view that can be clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        Intent[] opened = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so the first one found is kept in
        // the array rather than fetched again.
        await(() -> opened[0] != null || (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(StubServer.baseUrl() + "activity/101.html", opened[0].getStringExtra("url"));

        HotEventListActivity again = Robolectric.buildActivity(HotEventListActivity.class).setup().get();
        List<HotEventEntity.EventDeatilEntity> shown = ReflectionHelpers.getField(again, "events");
        await(() -> shown.size() == 3);
        assertEquals(1, shown.get(0).getParticipantNum());
    }
}
