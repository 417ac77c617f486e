/*
 * Runs the "my courses" flow under Robolectric against StubServer. A routed navigation opens
 * CoursePackageActivity, whose pager fills from getUserPackages.action and whose packages are also
 * written to the greenDAO table. Touching a card's picture starts CourseSubjectActivity with the
 * package's order detail id and name. That screen requests the current half-year's subjects and
 * lets a popup switch terms. setUp starts the server, points ARouter's static context at this
 * test's application and stores user 10001; tearDown undoes both. waitFor and started poll the
 * main looper because the screens fill in after the server replies.
 */
package com.zenvetia.course.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.utils.SharedPrefsHelper;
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

/** "My courses" lists the student's packages from the server with what each holds, keeps them on the phone, and a card opens its subjects. */
@RunWith(RobolectricTestRunner.class)
public class CoursePackagesTest {

    /**
     * Application of the current test, used by setUp, tearDown and by started to read the
     * activities it launched.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so the target object passed to set is null. Without this, routed
        // screens start from an earlier test's application and shadowOf(app) sees no started
        // activity.
        context.set(null, app);
        // This id goes into the packages request, whose body is later checked for 10001.
        UserPrefs.setUserId(app, "10001");
    }

    @After
    public void tearDown() {
        StubServer.stop();
        // Removing the id keeps the next test in the same JVM from inheriting this user.
        SharedPrefsHelper.getInstance(app).remove("userId");
    }

    /**
     * Polls up to 2400 rounds, each running the queued main-looper tasks and then sleeping 25 ms,
     * so the sleeps alone come to about 60 seconds. The final assert fails the test if the
     * condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private Intent started(Class<?> screen) throws InterruptedException {
        // A one-element array lets the lambda store its match. Each poll drains every queued
        // started intent and keeps the last one whose class matches, skipping the others.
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
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void packagesAreListedStoredAndOpenTheirSubjects() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // ARouter navigation only records the started intent, so the activity is then built by
        // hand from that intent.
        ARouter.getInstance().build("/course/coursepackagesactivity").navigation(home);
        Intent open = started(CoursePackageActivity.class);
        CoursePackageActivity screen = Robolectric.buildActivity(CoursePackageActivity.class, open).setup().get();
        ViewPager pager = screen.findViewById(R.id.course_package_list_pager);
        // Three packages are expected from the server's reply. The database count must also be
        // three, which shows the list is stored as well as shown.
        waitFor(() -> pager.getAdapter().getCount() == 3);

        assertTrue(StubServer.requests().stream().anyMatch(q -> q.path.endsWith("my_lesson_upgrade/getUserPackages.action") && q.body.contains("10001")));
        assertEquals(3, DaoUtil.getDaoSession(app).getCoursePackageListEntityDao().count());
        // The page fragment's views appear after the adapter's count changes, so the title view is
        // waited for separately.
        waitFor(() -> pager.findViewById(R.id.course_package_item_fgt_topTitle) != null);
        assertEquals("课程包1", ((TextView) pager.findViewById(R.id.course_package_item_fgt_topTitle)).getText().toString());
        // the card tells what the package holds: its subjects and lessons
        assertTrue(((TextView) pager.findViewById(R.id.course_package_item_fgt_desc)).getText().toString().startsWith("您将学习3个科目，出勤36节课程"));

        // on a phone's screen a finger on the package's picture opens its subjects
        android.view.View picture = pager.findViewById(R.id.course_package_item_fgt_headerImage);
        // The picture must be at least 48 dp high (48 times the density, in px) to take a finger.
        // A picture with zero height on this screen configuration fails here.
        assertTrue("the picture is " + picture.getHeight() + " px high", picture.getHeight() >= 48 * picture.getResources().getDisplayMetrics().density);
        com.zenvetia.app.ScreenRunner.touch(picture);
        Intent subjects = started(CourseSubjectActivity.class);
        // These are the extras the subject screen reads: order detail id 101 of the first package
        // and that package's name.
        assertEquals(101L, subjects.getLongExtra("orderDetailId", 0));
        assertEquals("课程包1", subjects.getStringExtra("coursePackageName"));

        // the subjects page opens on the package's current term (the half-year holding today) with that term's subjects
        CourseSubjectActivity page = Robolectric.buildActivity(CourseSubjectActivity.class, subjects).setup().get();
        androidx.recyclerview.widget.RecyclerView list = page.list;
        // Two subjects are expected for the current term.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("第一学期", page.spinner.getText().toString());
        // the page reads top-down: the package's name under the title bar, then the term, then the subjects
        shadowOf(Looper.getMainLooper()).idle();
        com.zenvetia.app.ScreenRunner.assertTextsApart(page.getWindow().getDecorView());
        assertEquals("课程包1", page.tvPackageName.getText().toString());
        assertTrue("the term stands under the package's name", page.tvPackageName.isShown()
                && com.zenvetia.app.ScreenRunner.top(page.spinner) >= com.zenvetia.app.ScreenRunner.bottom(page.tvPackageName));
        assertTrue("the subjects stand under the term", com.zenvetia.app.ScreenRunner.top(list.getChildAt(0)) >= com.zenvetia.app.ScreenRunner.bottom(page.spinner));
        java.time.LocalDate today = java.time.LocalDate.now();
        // The current term starts on January 1 for months 1 to 6 and on July 1 otherwise. A run in
        // September gives July 1 of that year, and the request's beginDate must equal it.
        java.time.LocalDate start = today.withDayOfMonth(1).withMonth(today.getMonthValue() <= 6 ? 1 : 7);
        assertTrue(StubServer.requests().stream().anyMatch(q -> q.path.endsWith("my_lesson_upgrade/getSubjectList.action")
                && start.toString().equals(q.str("beginDate"))));
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("大学语文", ((TextView) row.itemView.findViewById(R.id.course_subject_item_text)).getText().toString());
        // The time text runs from the term start to six months later minus one day, with dashes
        // replaced by dots. For a July 1 start that ends on December 31 of the same year.
        assertEquals("上课时间：" + start.toString().replace('-', '.') + "~" + start.plusMonths(6).minusDays(1).toString().replace('-', '.'),
                ((TextView) row.itemView.findViewById(R.id.course_subject_item_time)).getText().toString());
        // a finger on the term opens the package's terms; one of them brings that term's subjects
        com.zenvetia.app.ScreenRunner.touch(page.spinner);
        // The term list is a popup window, so it is found through the application's shadow rather
        // than the activity's views.
        android.view.ViewGroup terms = (android.view.ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView();
        com.zenvetia.app.ScreenRunner.assertTextsApart(terms.getRootView());
        // The row at child index 2 is expected to read 第二学期.
        TextView second = terms.getChildAt(2).findViewById(R.id.course_subject_spinner_item_text);
        assertEquals("第二学期", second.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(second);
        // The second term has one subject, so the list shrinking to one row shows that the chosen
        // term's subjects were loaded.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("第二学期", page.spinner.getText().toString());
    }

    /** A chosen term's row is the one marked in the term list, not the "全部" row. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theChosenTermIsMarked() throws Exception {
        // Opens the subject screen directly with the same extras a package card passes, skipping
        // the package list.
        Intent open = new Intent(app, CourseSubjectActivity.class).putExtra("orderDetailId", 101L).putExtra("coursePackageName", "课程包1");
        CourseSubjectActivity page = Robolectric.buildActivity(CourseSubjectActivity.class, open).setup().get();
        waitFor(() -> page.list.getAdapter().getItemCount() == 2);
        com.zenvetia.app.ScreenRunner.touch(page.spinner);
        android.view.ViewGroup terms = (android.view.ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView();
        com.zenvetia.app.ScreenRunner.touch(terms.getChildAt(2).findViewById(R.id.course_subject_spinner_item_text));
        // The marked colour is read from resources. The chosen row must have it, and row 0 must
        // not.
        int marked = androidx.core.content.ContextCompat.getColor(app, R.color._CE0000);
        assertEquals(marked, ((TextView) terms.getChildAt(2).findViewById(R.id.course_subject_spinner_item_text)).getCurrentTextColor());
        assertTrue(marked != ((TextView) terms.getChildAt(0).findViewById(R.id.course_subject_spinner_item_text)).getCurrentTextColor());
    }
}
