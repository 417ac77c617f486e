/*
 * Opens the intention collection screen twice against the stub server. The first opening waits for
 * the tag list, checks the first title row and the first tag, picks that tag and follows the
 * next-step button to the completion screen. The first instance is destroyed before the second
 * opening, so the pick has to be kept outside that activity. The second opening must show exactly
 * one picked item. Its close icon must also send a local broadcast that names the sign-in page.
 */
package com.zenvetia.app.ui.main.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** The intention collection screen lists the server's tags under their titles; a picked tag is saved, leads to the completion page and comes back picked. */
@RunWith(RobolectricTestRunner.class)
public class IntentionTagsTest {

    /**
     * The Robolectric application, used to build intents and to read which activities were asked
     * to start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 3000 rounds of idling the main looper and then sleeping 20 ms (about 60 s) before
        // the final assert fails.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Measures and lays out the list by hand so that getChildAt returns bound rows. The width is
     * exactly 1080 px and the height at most 4000 px; the list is then laid out at its measured
     * height.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    private ActivityController<UserInfoCollectionMainActivity> open() {
        // Both openings use the same extra, so the second one builds the same screen that the
        // first one saved into.
        Intent intent = new Intent(app, UserInfoCollectionMainActivity.class).putExtra("intent_data_key", 1);
        return Robolectric.buildActivity(UserInfoCollectionMainActivity.class, intent).setup();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void listsTagsAndKeepsThePickedOne() throws Exception {
        ActivityController<UserInfoCollectionMainActivity> first = open();
        RecyclerView tags = first.get().findViewById(R.id.tag_rv);
        // Seven items hold title rows and tag rows mixed together: position 0 is a title and
        // position 1 is the first tag under it.
        await(() -> tags.getAdapter().getItemCount() == 7);
        layOut(tags);
        assertEquals("学历提升", ((TextView) tags.getChildAt(0).findViewById(R.id.tag_title_tv)).getText().toString());
        View zikao = tags.getChildAt(1);
        assertEquals("自考", ((TextView) zikao.findViewById(R.id.tag_name_tv)).getText().toString());

        // Clicking the tag row is what enables the next-step button checked just below.
        zikao.performClick();
        TextView next = first.get().findViewById(R.id.mNextStepTv);
        assertTrue(next.isEnabled());
        next.performClick();
        Intent[] done = new Intent[1];
        // The short-circuit stops calling getNextStartedActivity once done[0] is set. That call
        // removes the intent it returns, so a second call could lose it.
        await(() -> done[0] != null || (done[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(CollectionCompleteActivity.class.getName(), done[0].getComponent().getClassName());
        // Tearing down the first instance makes the second opening get the pick from where it was
        // saved, not from the old activity's memory.
        first.pause().stop().destroy();

        ActivityController<UserInfoCollectionMainActivity> again = open();
        RecyclerView picked = again.get().findViewById(R.id.select_recycler_view);
        // The single item in the picked list is the tag chosen during the first opening.
        await(() -> picked.getAdapter().getItemCount() == 1);
        // the close icon at the top takes a finger's touch and hands over to the sign-in page
        String[] page = new String[1];
        // The receiver records the pagePath extra of the JumpToFlutter broadcast. It is registered
        // before the touch so the broadcast sent by the close icon is caught.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).registerReceiver(new android.content.BroadcastReceiver() {
            @Override public void onReceive(android.content.Context c, Intent i) { page[0] = i.getStringExtra("pagePath"); }
        }, new android.content.IntentFilter("JumpToFlutter"));
        com.zenvetia.app.ScreenRunner.touch(again.get().findViewById(R.id.collection_close_iv));
        assertEquals("/WechatLoginPage", page[0]);
        again.pause().stop().destroy();
    }
}
