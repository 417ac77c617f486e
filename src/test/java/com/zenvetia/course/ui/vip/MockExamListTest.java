/*
 * Three tests on CoursePackageExamDetailActivity, each opened through newIntent with order detail
 * id 101. The first waits for the mockExam/getMockExamList reply and binds rows 0 and 1 by hand to
 * read a finished exam's score and an open exam's status. It then taps the open exam's button and
 * follows the started RalsaRiaActivity until it shows paper 502 with no loading dialog still
 * showing. The second checks that a bound row on a phone configuration holds none of the list
 * footer's views. The third checks that recreating the activity leaves exactly one exam fragment.
 * setUp points ARouter's static context at this test's application and stores user 10001.
 */
package com.zenvetia.course.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.course.exam.guide.RalsaRiaActivity;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** A package's mock exams are listed with their state; a finished one shows its score, an open one starts the exam. */
@RunWith(RobolectricTestRunner.class)
public class MockExamListTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so null is the target. Without this, routed screens such as the
        // exam guide start from an earlier test's application.
        context.set(null, app);
        UserPrefs.setUserId(app, "10001");
    }

    @After
    public void tearDown() {
        StubServer.stop();
        SharedPrefsHelper.getInstance(app).remove("userId");
    }

    /**
     * Polls the main looper with 25 ms sleeps for up to 2400 rounds, because lists and screens
     * fill only after the server's replies are handled.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Creates a holder of the view type the adapter gives for that position and binds it. A row
     * can then be read whether or not the RecyclerView has laid it out, and an exam row is never
     * built as a footer.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Each poll drains all queued started intents and keeps the last one whose component matches,
     * skipping the rest.
     */
    private Intent started(Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void examsOfThePackageAndStartingOne() throws Exception {
        CoursePackageExamDetailActivity screen = Robolectric.buildActivity(CoursePackageExamDetailActivity.class,
                CoursePackageExamDetailActivity.newIntent(app, 101)).setup().get();
        RecyclerView list = screen.findViewById(R.id.fragment_course_package_detail_exam_rv);
        // The adapter is null until the exams arrive. At least two rows are needed, one for the
        // finished exam and one for the open exam.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        assertTrue(StubServer.requests().stream().anyMatch(q -> q.path.endsWith("mockExam/getMockExamList") && q.body.contains("101")));

        View done = row(list, 0);
        View open = row(list, 1);
        assertEquals("第一次模考", ((TextView) done.findViewById(R.id.item_coure_package_exam_tv_title)).getText().toString());
        // The finished exam's status shows its score followed by 分, here 86.5.
        assertEquals("86.5分", ((TextView) done.findViewById(R.id.item_coure_package_exam_tv_status)).getText().toString());
        assertEquals("已开考", ((TextView) open.findViewById(R.id.item_coure_package_exam_tv_status)).getText().toString());
        // Runs tasks posted during binding before the button's visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        View goExam = open.findViewById(R.id.item_coure_package_exam_tv_do_exam_new);
        assertEquals(View.VISIBLE, goExam.getVisibility());

        goExam.performClick();
        Intent exam = started(RalsaRiaActivity.class);
        // The exam intent carries the exam's id, 502, and the package's order detail id, 101.
        assertEquals(502, exam.getIntExtra("examId", 0));
        assertEquals(101, exam.getIntExtra("ordDetailId", 0));
        // the guide it opens shows the paper, with no loading dialog left over it
        RalsaRiaActivity guide = Robolectric.buildActivity(RalsaRiaActivity.class, exam).setup().get();
        TextView paper = guide.findViewById(R.id.exam_paper_name);
        // The guide fills the paper name from the server reply, so the text is waited for rather
        // than read once.
        waitFor(() -> "模考试卷502".equals(paper.getText().toString()));
        // Any AnimatedLoadingDialog that was shown must no longer be showing; dialogs of other
        // types are not checked.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());
    }

    /** On a phone an exam row holds the exam alone: no list footer's spinner or note (加载中) above its title. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void anExamRowHoldsNoListFooter() throws Exception {
        org.robolectric.android.controller.ActivityController<CoursePackageExamDetailActivity> screen = Robolectric.buildActivity(CoursePackageExamDetailActivity.class,
                CoursePackageExamDetailActivity.newIntent(app, 101)).setup();
        RecyclerView list = screen.get().findViewById(R.id.fragment_course_package_detail_exam_rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        View exam = row(list, 0);
        // findViewById returns null when the bound row contains no view with that id, so both
        // footer views must be absent.
        assertEquals(null, exam.findViewById(R.id.footer_postlist_pbar));
        assertEquals(null, exam.findViewById(R.id.footer_postlist_tv_note));
        // Destroying the controller ends the activity before the next test runs.
        screen.destroy();
    }

    /** Turned to landscape and back, the screen holds one exam list, not one over another. */
    @Test
    public void aRecreatedScreenHoldsOneExamList() throws Exception {
        org.robolectric.android.controller.ActivityController<CoursePackageExamDetailActivity> screen = Robolectric.buildActivity(CoursePackageExamDetailActivity.class,
                CoursePackageExamDetailActivity.newIntent(app, 101)).setup();
        // recreate destroys the activity and builds it again from its saved state. A fragment that
        // is both restored from that state and added again would appear twice.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Counts only the CoursePackageDetailExamFragment instances among the fragment manager's
        // fragments.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.zenvetia.course.ui.vip.homework.CoursePackageDetailExamFragment).count());
        screen.destroy();
    }
}
