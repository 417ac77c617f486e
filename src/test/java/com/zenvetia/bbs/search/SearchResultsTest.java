package com.zenvetia.bbs.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import app.dialog.AnimatedLoadingDialog;

import com.zenvetia.app.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Req;
import server.StubServer;

/** C08: the results page of a search (opened as the search screen opens it) asks for its keyword and shows the sections, with no loading dialog left over them. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void resultsOfTheKeywordAreShown() throws Exception {
        SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class,
                SearchResultActivity.createIntent(RuntimeEnvironment.getApplication(), "会计")).setup().get();
        ViewGroup sections = screen.findViewById(R.id.scroll_container);
        for (int i = 0; i < 500 && sections.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(sections.getChildCount() > 0);
        Req asked = null;
        for (Req r : StubServer.requests()) if (r.path.endsWith("search/getSearchTips")) asked = r;
        assertEquals("会计", asked.str("keyword"));
        for (Dialog d : ShadowDialog.getShownDialogs())
            assertTrue("left showing: " + d, !(d instanceof AnimatedLoadingDialog) || !d.isShowing());
    }
}
