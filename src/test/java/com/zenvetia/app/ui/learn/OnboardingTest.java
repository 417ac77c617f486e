/*
 * Drives the first-run study choice through three screens (province, major, subject) against a
 * stub server, plus two checks on the province list's index bar and on the subject list's course
 * heading. Each test builds a screen, waits with await until its list has loaded the expected row
 * count, acts on it, then builds the next screen from the intent the previous one started. All of
 * them share the stored preferences, which start() clears for a logged-out visitor and stop()
 * resets, so no choice carries into the next test.
 */
package com.zenvetia.app.ui.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.ScreenRunner;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** A new visitor picks a province (Guangdong is offered first), a major of it and a subject; the three are kept as the study choice. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * The application context under which every preference in these tests is read and written.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        // Logged out, so each test starts as a new visitor.
        UserPrefs.setLoggedIn(app, false);
    }

    @After
    public void stop() {
        // Restores the first-time city flag and zeroes the three ids, so a choice stored here
        // cannot preselect anything in a later test.
        UserPrefs.setSelfExamFirstSelectCity(app, true);
        UserPrefs.setProvinceId(app, 0L);
        UserPrefs.setMajorId(app, 0L);
        UserPrefs.setChapterSubjectId(app, 0L);
        StubServer.stop();
    }

    /**
     * Polls up to 3000 times, 20 ms apart (about 60 s at most), draining the main looper on each
     * pass so posted callbacks and replies run; the final assert fails the test if the condition
     * never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lays the list out and taps its row at the adapter position. */
    private static void tapRow(RecyclerView list, int position) {
        // Forces a layout at a fixed 1080 x 5000 px so the rows exist as child views even if the
        // window has not laid the list out; the tall height lets later positions be laid out too.
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children are matched by adapter position, because a child's index need not equal its
            // position.
            if (list.getChildAdapterPosition(list.getChildAt(i)) == position) {
                list.getChildAt(i).performClick();
                // Runs the handlers the click posted before the caller checks for a started
                // activity.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("row " + position + " not shown; rows laid out: " + list.getChildCount());
    }

    @Test
    public void picksProvinceMajorAndSubject() throws Exception {
        SelectCityActivity city = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        RecyclerView provinces = city.getBinding().recyclerView;
        // B: 北京, G: 广东 广西, S: 上海 -> 3 letter rows + 4 provinces
        await(() -> provinces.getAdapter().getItemCount() == 7);
        // Confirming without tapping a row only moves on if a province was already selected, so a
        // null next intent means nothing was preselected.
        city.getBinding().confirmButton.performClick();
        Intent toMajor = shadowOf(city).getNextStartedActivity();
        assertNotNull("Guangdong was not preselected", toMajor);

        HomeLearnSelectMajorActivity major = Robolectric.buildActivity(HomeLearnSelectMajorActivity.class, toMajor).setup().get();
        RecyclerView majors = major.getBinding().recyclerView2;
        await(() -> majors.getAdapter().getItemCount() == 2);
        // The major row at position 1 is tapped, and the started intent must target the subject
        // screen.
        tapRow(majors, 1);
        Intent toSubject = shadowOf(major).getNextStartedActivity();
        assertEquals(HomeLearnSelectSubjectActivity.class.getName(), toSubject.getComponent().getClassName());

        HomeLearnSelectSubjectActivity subject = Robolectric.buildActivity(HomeLearnSelectSubjectActivity.class, toSubject).setup().get();
        RecyclerView subjects = subject.getBinding().recyclerView;
        // a category row, three public courses and the footer
        await(() -> subjects.getAdapter().getItemCount() >= 4);
        // Per the comment above, position 0 is the category row, so position 1 is the first public
        // course.
        tapRow(subjects, 1);

        // The three ids are read back from the preferences that the three taps stored.
        assertEquals(19L, UserPrefs.getProvinceId(app));
        assertEquals(502L, UserPrefs.getMajorId(app));
        assertEquals(101L, UserPrefs.getChapterSubjectId(app));
    }

    /** A new visitor's province list (Guangdong offered) draws the index bar with the letters of its groups, B G S, not the whole alphabet. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theIndexBarShowsTheProvincesLetters() throws Exception {
        SelectCityActivity city = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        await(() -> city.getBinding().recyclerView.getAdapter().getItemCount() == 7);
        View bar = city.getBinding().indexBar;
        // Bitmap.createBitmap rejects a zero size, so the height is raised to at least 1 in case
        // the bar measured zero tall.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(bar.getWidth(), Math.max(1, bar.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        bar.draw(canvas);
        org.robolectric.shadows.ShadowCanvas drawn = shadowOf(canvas);
        StringBuilder letters = new StringBuilder();
        // The shadow canvas records each drawn text in order; joined, they must read "BGS", one
        // letter per group.
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) letters.append(drawn.getDrawnTextEvent(i).text);
        assertEquals("BGS", letters.toString());
    }

    /** On a phone, a touch on the subject list's 公共课 heading picks no subject: the stored one stays and the list stays open. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theCourseHeadingIsNoSubject() throws Exception {
        // A subject is stored first, so the assertion at the end shows the heading touch left it
        // unchanged.
        UserPrefs.setChapterSubjectId(app, 101L);
        SelectCityActivity city = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        RecyclerView provinces = city.getBinding().recyclerView;
        await(() -> provinces.getAdapter().getItemCount() == 7);
        city.getBinding().confirmButton.performClick();
        HomeLearnSelectMajorActivity major = Robolectric.buildActivity(HomeLearnSelectMajorActivity.class, shadowOf(city).getNextStartedActivity()).setup().get();
        RecyclerView majors = major.getBinding().recyclerView2;
        await(() -> majors.getAdapter().getItemCount() == 2);
        tapRow(majors, 1);

        HomeLearnSelectSubjectActivity subject = Robolectric.buildActivity(HomeLearnSelectSubjectActivity.class, shadowOf(major).getNextStartedActivity()).setup().get();
        RecyclerView subjects = subject.getBinding().recyclerView;
        // Also waits for position 0 to have a view holder, since its itemView is touched next.
        await(() -> subjects.getAdapter().getItemCount() >= 4 && subjects.findViewHolderForAdapterPosition(0) != null);
        ScreenRunner.touch(subjects.findViewHolderForAdapterPosition(0).itemView);

        assertEquals(101L, UserPrefs.getChapterSubjectId(app));
        // isFinishing stays false unless the screen called finish().
        assertTrue("the subject list closed", !subject.isFinishing());
    }
}
