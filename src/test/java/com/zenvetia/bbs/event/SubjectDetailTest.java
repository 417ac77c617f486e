/*
 * Opens the curated subject with id 1 through BbsNavigator and takes the intent that routing
 * started. It builds the detail screen from that intent, then polls until the action bar title and
 * the adapter's posts match the stub server's data. The second test gives the subject's first post
 * one picture link. It then rebinds the same row holder to a post without pictures and back,
 * checking that the picture layout empties and fills again.
 */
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

    /**
     * Each round sleeps 50 ms and advances the main looper's clock by the same 50 ms, so delayed
     * posts also run; it stops after 200 rounds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void subjectShowsItsPosts() throws Exception {
        // The screen is started through the router, and Robolectric does not launch started
        // activities by itself. The intent is therefore pulled from the application's queue below,
        // and the activity is built from it.
        BbsNavigator.openSubjectDetail(1);
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        NiceChoiceDetailActivity screen = Robolectric.buildActivity(NiceChoiceDetailActivity.class, started[0]).setup().get();
        TextView title = screen.getCustomActionBar().findViewById(ViewIds.actionbarTitle);
        // The private adapter is read by reflection; its items list is what the wait below polls.
        PostAdapter posts = ReflectionHelpers.getField(screen, "adapter");
        // Waits for the title and the post count together, since either could be set before the
        // other.
        await(() -> "备考经验精选".contentEquals(title.getText()) && posts.items.size() == 3);
        assertEquals("备考经验精选", title.getText().toString());
        assertEquals(3, posts.items.size());
        // The first row is the post with postMasterId 1, the same post the second test gives a
        // picture.
        assertEquals(1, posts.items.get(0).optInt("postMasterId"));
    }

    /** A post's picture shows again when its row, reused meanwhile for a post without pictures, comes back to it, as rows do when the list scrolls. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aPostsPictureShowsAgainInAReusedRow() throws Exception {
        // Adds one link entry to the post with postMasterId 1 before the screen loads, so that
        // post's row starts with one image.
        server.Store.find(server.Store.list("posts"), "postMasterId", 1)
                .put("postLinkList", server.Json.arr(server.Json.obj("linkType", 1, "linkUrl", StubServer.baseUrl() + "files/p1.png")));
        BbsNavigator.openSubjectDetail(1);
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        NiceChoiceDetailActivity screen = Robolectric.buildActivity(NiceChoiceDetailActivity.class, started[0]).setup().get();
        PostAdapter posts = ReflectionHelpers.getField(screen, "adapter");
        com.zenvetia.bbs.databinding.ActivityNiceChoiceDetailBinding binding = ReflectionHelpers.getField(screen, "binding");
        androidx.recyclerview.widget.RecyclerView rows = binding.rvNiceChoiceDetail.getRefreshableView();
        // the header is row 0, the subject's first post (with its picture) row 1, its second (without) row 2
        await(() -> posts.items.size() == 3 && rows.findViewHolderForAdapterPosition(1) != null);
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(1);
        com.zenvetia.bbs.PostImageLayout pictures = row.itemView.findViewById(com.zenvetia.bbs.R.id.item_section_info_post_content_image);
        assertEquals(1, pictures.getChildCount());
        // Binding row 1's holder to position 2, a post without pictures, must clear the picture
        // layout rather than leave the old image.
        posts.bindViewHolder(row, 2);
        assertEquals(0, pictures.getChildCount());
        // Binding back to position 1 must rebuild the single image, as when a row that scrolled
        // away returns.
        posts.bindViewHolder(row, 1);
        assertEquals(1, pictures.getChildCount());
    }
}
