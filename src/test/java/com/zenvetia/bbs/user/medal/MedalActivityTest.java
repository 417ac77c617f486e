package com.zenvetia.bbs.user.medal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.bbs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.Store;
import server.StubServer;

/** A user's medals page lists the medals the backend has for them, with how many are owned. */
@RunWith(RobolectricTestRunner.class)
public class MedalActivityTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void medalsOfAUserAreListedWithTheOwnedCount() throws Exception {
        Intent intent = MedalActivity.newIntent(RuntimeEnvironment.getApplication(), "102");
        MedalActivity activity = Robolectric.buildActivity(MedalActivity.class, intent).setup().get();
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(activity);
        RecyclerView list = activity.findViewById(R.id.medalMainList);
        String count = "";
        for (int i = 0; i < 200 && !"0/3".equals(count); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // the first of the adapter's three rows, as the list binds it
            RecyclerView.Adapter adapter = list.getAdapter();
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
            adapter.bindViewHolder(row, 0);
            count = ((TextView) row.itemView.findViewById(R.id.medal_item_number)).getText().toString();
        }
        // three medals of the seed, none of them owned yet
        assertEquals("0/3", count);
    }

    private static RecyclerView.ViewHolder row(MedalActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.medalMainList);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(row, position);
        return row;
    }

    /** A user who has written a post holds the first of the post medals, the row of its kind. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aUserWhoPostedHoldsTheFirstPostMedal() throws Exception {
        String author = String.valueOf(Store.list("posts").get(0).get("userId"));
        MedalActivity activity = Robolectric.buildActivity(MedalActivity.class, MedalActivity.newIntent(RuntimeEnvironment.getApplication(), author)).setup().get();
        String count = "";
        for (int i = 0; i < 200 && !"1/3".equals(count); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            count = ((TextView) row(activity, 1).itemView.findViewById(R.id.medal_item_number)).getText().toString();
        }
        assertEquals("1/3", count);
        assertEquals("发帖勋章", ((TextView) row(activity, 1).itemView.findViewById(R.id.medal_item_type)).getText().toString());

        // a finger on the medal, in the second row as the phone's screen shows it, opens its detail; its bar offers no share of another user's medal
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.medalMainList);
        android.view.View shown = list.getLayoutManager().findViewByPosition(1);
        org.junit.Assert.assertTrue("the second row is not laid out", shown != null);
        android.view.View medal = shown.findViewById(R.id.medal_item_left);
        org.junit.Assert.assertTrue("the medal is " + medal.getHeight() + " px high", medal.getHeight() >= 48 * activity.getResources().getDisplayMetrics().density);
        com.zenvetia.app.ScreenRunner.touch(medal);
        MedalDetailActivity detail = Robolectric.buildActivity(MedalDetailActivity.class,
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(android.view.View.GONE, detail.getSupportActionBar().getCustomView().findViewById(R.id.headerRightImage).getVisibility());
    }
}
