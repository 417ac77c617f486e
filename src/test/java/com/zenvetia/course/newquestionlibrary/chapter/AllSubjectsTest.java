/*
 * Stores a user id and opens the all-subjects activity for ordDetailId 101. It polls, advancing
 * the main looper, until the term list has two items and at least one of them is laid out. It then
 * reads the package tabs, the first term's nested subject list, the intent that a subject's click
 * starts, and the pager page that a tab touch turns to. tearDown removes the stored userId, so the
 * next test starts without it.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** A VIP course's question-bank entry lists the account's packages and each package's terms with their subjects; a subject opens its chapters. */
@RunWith(RobolectricTestRunner.class)
public class AllSubjectsTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // Stored before the activity is built, so that it is in place when the page loads.
        UserPrefs.setUserId(app, "10001");
    }

    @After
    public void tearDown() {
        StubServer.stop();
        SharedPrefsHelper.getInstance(app).remove("userId");
    }

    /**
     * Sleeps, then advances the main looper by 25 ms of simulated time. 2400 rounds cap the wait
     * near 60 seconds, and the final assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aTermsSubjectOpensItsChapters() throws Exception {
        AllSubjectsActivity screen = Robolectric.buildActivity(AllSubjectsActivity.class,
                AllSubjectsActivity.Companion.newIntent(app, 101)).setup().get();
        RecyclerView[] terms = new RecyclerView[1];
        // The one-element array lets the lambda hand the found list back out of the wait.
        // getChildCount > 0 also requires a laid-out row, because getChildAt(0) is read next.
        waitFor(() -> (terms[0] = screen.findViewById(R.id.rv_all_subjects)) != null
                && terms[0].getAdapter() != null && terms[0].getAdapter().getItemCount() == 2 && terms[0].getChildCount() > 0);
        // the account's packages are the page's tabs; the first one's terms are listed
        com.google.android.material.tabs.TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("会计从业", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("2026年上半年", ((TextView) terms[0].getChildAt(0).findViewById(R.id.tv_subject_order)).getText().toString());
        RecyclerView subjects = terms[0].getChildAt(0).findViewById(R.id.rv_subject);
        // The subject list inside a term row fills on its own, so it is awaited separately before
        // its second child is read.
        waitFor(() -> subjects.getChildCount() == 2);
        assertEquals("财经法规", ((TextView) subjects.getChildAt(1).findViewById(R.id.tv_term_name)).getText().toString());

        subjects.getChildAt(1).findViewById(R.id.rl_root).performClick();
        Intent chapters = shadowOf(app).getNextStartedActivity();
        assertEquals(ChapterActivity.class.getName(), chapters.getComponent().getClassName());
        assertEquals(202, chapters.getIntExtra("subjectId", 0));
        // The chapter intent carries the clicked subject's id, 202, and passes on the ordDetailId
        // 101 that the page was opened with.
        assertEquals(101, chapters.getIntExtra("ordDetailId", 0));
        // the packages' tabs stand above the pager: a finger on the second turns to its page
        com.zenvetia.app.ScreenRunner.touch(tabs.getTabAt(1).view);
        // The second tab has index 1, so the pager's current item must follow it to 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.all_data_viewpager)).getCurrentItem());
    }
}
