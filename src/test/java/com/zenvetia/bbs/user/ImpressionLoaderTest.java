/*
 * Loads a counselor's impressions through ImpressionLoader, and checks the impression list page,
 * against the stub backend. The listener records each footer state as a word in states and each
 * delivered impression in shown. waitFor polls the main looper until one of these lists changes.
 * The page test reads the page's private impression list and footer view by reflection.
 */
package com.zenvetia.bbs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvetia.core.greendao.entity.CounselorImpressionEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** A counselor's profile lists the impressions students wrote, read from the backend. */
@RunWith(RobolectricTestRunner.class)
public class ImpressionLoaderTest {

    /**
     * Every impression the loader hands to appendImpressions, across all pages.
     */
    private final List<CounselorImpressionEntity> shown = new ArrayList<>();
    /**
     * Footer and result states in the order the loader reports them, such as "loading", "failed"
     * or "click".
     */
    private final List<String> states = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Maps each listener callback to a state word. appendImpressions records rows only, not a
     * state.
     */
    private ImpressionLoader.ImpressionListener listener() {
        return new ImpressionLoader.ImpressionListener() {
            @Override public void showFooterMore() { states.add("more"); }
            @Override public void appendImpressions(List<CounselorImpressionEntity> impressions) { shown.addAll(impressions); }
            @Override public void onFailed() { states.add("failed"); }
            @Override public void showEmpty() { states.add("empty"); }
            @Override public void showFooterClick() { states.add("click"); }
            @Override public void showFooterEnd() { states.add("end"); }
            @Override public void showFooterLoading() { states.add("loading"); }
        };
    }

    /**
     * Up to 200 polls of 50 ms each (about 10 s), running main-looper tasks after each sleep. It
     * gives up silently on timeout.
     */
    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void impressionsOfTheCounselorAreShown() throws Exception {
        // Loads the impressions of counselor 102.
        new ImpressionLoader(RuntimeEnvironment.getApplication(), listener()).loadImpressions(102, "teacher@zenvetia.com");
        waitFor(() -> !shown.isEmpty());
        // The backend has three impressions. The first is by 学员1 with a score of exactly 10 (delta
        // 0).
        assertEquals(3, shown.size());
        assertEquals("学员1", shown.get(0).getNickName());
        assertEquals(10f, shown.get(0).getScore(), 0f);
        // The loading footer must have been shown along the way.
        assertTrue(states.contains("loading"));
    }

    @Test
    public void unreachableBackendLetsTheUserRetry() throws Exception {
        // With the backend stopped, the load must fail.
        StubServer.stop();
        new ImpressionLoader(RuntimeEnvironment.getApplication(), listener()).loadImpressions(102, "teacher@zenvetia.com");
        waitFor(() -> states.contains("failed"));
        assertTrue(shown.isEmpty());
        // After the failure no impressions are shown, and the footer offers a click to retry.
        assertTrue(states.contains("click"));
    }

    /** The counselor's impressions page counts the impressions in its title and ends the list after the last page. */
    @Test
    public void theImpressionsPageEndsAfterItsLastPage() throws Exception {
        // Opens the page through its own newIntent for counselor 102.
        CounselorImpressionListActivity page = org.robolectric.Robolectric.buildActivity(CounselorImpressionListActivity.class,
                CounselorImpressionListActivity.newIntent(RuntimeEnvironment.getApplication(), 102, "teacher@zenvetia.com")).setup().get();
        // The page's private impressions list is read by reflection and filled as pages arrive.
        List<CounselorImpressionEntity> rows = org.robolectric.util.ReflectionHelpers.getField(page, "impressions");
        waitFor(() -> !rows.isEmpty());
        assertEquals(3, rows.size());
        android.widget.TextView title = page.getCustomActionBar().findViewById(com.zenvetia.bbs.ViewIds.actionbarTitle);
        // The title carries the impression count in parentheses: three rows give 印象(3).
        assertEquals("印象(3)", title.getText().toString());
        // The footer's message view is two private fields deep: footerView, then messageView.
        android.widget.TextView footer = org.robolectric.util.ReflectionHelpers.getField(org.robolectric.util.ReflectionHelpers.getField(page, "footerView"), "messageView");
        // After the last page the footer shows the no-more text instead of a load prompt.
        assertEquals(page.getString(com.zenvetia.bbs.R.string.counselor_impression_no_more), footer.getText().toString());
    }
}
