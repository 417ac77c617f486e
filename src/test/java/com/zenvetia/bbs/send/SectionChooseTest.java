/*
 * Drives a change of section from the send screen through to the published post. The router starts
 * the send screen, its section row opens SectionChooseActivity for a result, a row is clicked, and
 * that result is fed back into the send screen. The post that reaches StubServer's Store is then
 * checked for the chosen ids. A second test checks that the picker lists the followed sections.
 * setUp points the router's static context at the current Application, and tearDown removes the
 * sent post and the remembered last_send_section so later tests see the seed data.
 */
package com.zenvetia.bbs.send;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ActivityChooseSectionBinding;
import com.zenvetia.bbs.databinding.ActivitySectionSendPostBinding;
import com.zenvetia.core.BBSIntent;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import server.Store;
import server.StubServer;

/** On the send screen the writer picks another section, and the post is published there. */
@RunWith(RobolectricTestRunner.class)
public class SectionChooseTest {

    /**
     * Holds the post this test added to Store's "posts" so tearDown can remove it. It stays null
     * if the send never arrived.
     */
    private Map<String, Object> sent;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // the router keeps the first test's Application (ARouter.init runs once a JVM) and starts routed screens from it
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
    }

    @After
    public void tearDown() {
        // Removes the same map object that was read back, leaving the seed posts in place.
        if (sent != null) Store.list("posts").remove(sent);
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("last_send_section");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    /**
     * Same polling as elsewhere: up to 200 rounds of a 50 ms sleep plus 50 ms of main-looper time,
     * and no failure on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Scans only the rows currently attached as children, not every adapter item. It returns the
     * first row whose first child is a TextView with exactly this text, or null if that row is off
     * screen.
     */
    private static View findRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof TextView
                    && text.contentEquals(((TextView) ((ViewGroup) row).getChildAt(0)).getText())) return row;
        }
        return null;
    }

    @Test
    public void postGoesToTheChosenSection() throws Exception {
        // Renames section 4's parent and child in the stored posts. The picker row looked for
        // below is these two names joined by a hyphen. The change stays in Store after the test.
        for (Map<String, Object> p : Store.list("posts")) {
            if (Integer.valueOf(4).equals(p.get("albumParentId"))) {
                p.put("albumParentName", "英语学习");
                p.put("albumChildName", "词汇");
            }
        }
        // Opens the editor on section 3/30. Because of the context set in setUp, the start is
        // recorded on the Application.
        BBSIntent.intentSendPost(3, 30, null, null, null);
        Intent[] started = new Intent[1];
        // The single-element array lets the lambda keep the intent. The || stops it from polling
        // again once an intent is held.
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        SectionSendPostActivity screen = Robolectric.buildActivity(SectionSendPostActivity.class, started[0]).setup().get();
        screen.findViewById(ViewIds.include_section_send_post_tv_section).performClick();
        // the router starts the picker from the main thread's queue; the send screen's own start is listed first
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        await(() -> {
            // Drains every queued for-result start and keeps only the picker's, since the send
            // screen's own start comes first in the queue.
            for (ShadowActivity.IntentForResult next; (next = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
                if (SectionChooseActivity.class.getName().equals(next.intent.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        ShadowActivity.IntentForResult picker = found[0];
        // The picker's result is later delivered with this same intent and request code.
        assertEquals(10003, picker.requestCode);

        SectionChooseActivity chooser = Robolectric.buildActivity(SectionChooseActivity.class, picker.intent).setup().get();
        ActivityChooseSectionBinding choices = ReflectionHelpers.getField(chooser, "binding");
        View[] row = new View[1];
        // each row fills the list's height: bring the rows in one at a time
        await(() -> {
            // For each position it scrolls, then measures at exactly 1080 × 1920 and lays out by
            // hand, so the row at that position is attached before findRow scans. The loop stops
            // at the first match.
            for (int position = 0; position < choices.recyclerView.getAdapter().getItemCount() && row[0] == null; position++) {
                choices.recyclerView.scrollToPosition(position);
                choices.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                choices.recyclerView.layout(0, 0, 1080, 1920);
                row[0] = findRow(choices.recyclerView, "英语学习-词汇");
            }
            return row[0] != null;
        });
        row[0].performClick();
        // The click must set RESULT_OK, or the send screen would ignore the choice.
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // Delivers the picker's result and data to the send screen as if the picker had returned.
        shadowOf(screen).receiveResult(picker.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

        ActivitySectionSendPostBinding binding = ReflectionHelpers.getField(screen, "binding");
        binding.etContent.setText("背单词的好方法");
        screen.findViewById(ViewIds.toolbar_bbs_btn_send).performClick();
        // Index 0 is read as the newest post, so the wait ends when the typed text reaches the
        // front of Store's list.
        await(() -> "背单词的好方法".equals(Store.list("posts").get(0).get("content")));
        sent = Store.list("posts").get(0);
        // The ids come from the chosen row (4/31), not from the 3/30 the screen opened with.
        assertEquals(4, ((Number) sent.get("albumParentId")).intValue());
        assertEquals(31, ((Number) sent.get("albumChildId")).intValue());
    }

    /** The section picker offers the sections the writer follows (the seed account follows 3/30) in its own group. */
    @Test
    public void theFollowedSectionsAreOffered() throws Exception {
        // A bare intent with no extras is enough for the picker to load the followed sections
        // itself.
        SectionChooseActivity chooser = Robolectric.buildActivity(SectionChooseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SectionChooseActivity.class)).setup().get();
        SectionChooseActivity.ViewModel choices = ReflectionHelpers.getField(chooser, "viewModel");
        // focusAlbums fills in asynchronously, so the check on its first entry waits until it is
        // non-empty.
        await(() -> !choices.focusAlbums.isEmpty());
        assertEquals(30, choices.focusAlbums.get(0).getAlbumChildId().intValue());
    }
}
