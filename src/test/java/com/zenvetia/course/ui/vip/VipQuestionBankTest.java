/*
 * Signs a user in through UserPrefs, routes to the old VIP question bank with ModuleIntent, and
 * builds the activity from the intent that the routing started. Against the stub server it waits
 * until three packages are listed and the progress endpoint has been asked three times. It then
 * checks the first row's title and progress text. Touches on rows must open QuestionLibActivity
 * for the right package. The library screen's title bar, first row and texts must not overlap.
 * tearDown removes the stored user id and login flag so later tests start signed out.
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
import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.ModuleIntent;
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

/** The old VIP question bank lists the student's packages with the share of questions done, and a package opens its question library. */
@RunWith(RobolectricTestRunner.class)
public class VipQuestionBankTest {

    /**
     * Set in setUp and read by tearDown and by started(), so every step uses the same application.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // The user id and login flag are stored before any screen is built, so the bank loads as a
        // signed-in user.
        UserPrefs.setUserId(app, "10001");
        UserPrefs.setLoggedIn(app, true);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        // The userId key is removed directly through the shared-preferences helper, then the login
        // flag is cleared.
        SharedPrefsHelper.getInstance(app).remove("userId");
        UserPrefs.setLoggedIn(app, false);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 2400 rounds of 25 ms real sleep gives about 60 s. Unlike a silent poll, it fails
        // with an assertion if the condition never holds.
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static View row(RecyclerView list, int position) {
        // Creates and binds a fresh holder that is never attached to the list, so rows can be read
        // even at positions not laid out on screen.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private Intent started(Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each poll drains all started activities and keeps the last one of the wanted class;
            // starts of any other class are thrown away.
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
    public void packagesWithTheirProgressOpenTheirQuestionLibrary() throws Exception {
        // Routing starts the screen only as an intent, which started() picks up before the
        // activity is built with Robolectric.
        ModuleIntent.intentCourseQuestion(0);
        CourseQuestionsActivity screen = Robolectric.buildActivity(CourseQuestionsActivity.class, started(CourseQuestionsActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.course_package_recyclertview);
        // The progress endpoint is expected once per package, so three requests match the three
        // rows.
        waitFor(() -> list.getAdapter().getItemCount() == 3
                && StubServer.requests().stream().filter(q -> q.path.endsWith("retrieveQuestionLibraryProgres.action")).count() == 3);
        // One more idle runs UI work posted by the last progress reply before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();

        View first = row(list, 0);
        assertEquals("课程包1", ((TextView) first.findViewById(R.id.course_packagelist_item_tv_title)).getText().toString());
        // The expected text is the progress string resource formatted with 100.
        assertEquals(app.getString(R.string.questionlib_progress, 100), ((TextView) first.findViewById(R.id.course_packagelist_item_tv_studentProgress)).getText().toString());
        // the loaded list stands with no blank button over it, and a finger on its first package opens its library
        assertTrue("a blank button over the list", !screen.findViewById(R.id.activity_course_packagelist_btn_login).isShown());
        // A real touch on the laid-out first row, unlike performClick, also checks that nothing
        // covers it. Its package carries id 101.
        com.zenvetia.app.ScreenRunner.touch(list.getLayoutManager().findViewByPosition(0));
        Intent library = started(QuestionLibActivity.class);
        assertEquals(101, ((CoursePackageEntity) library.getParcelableExtra("packageDetail")).getPackageId());
        // the library opens under its title bar: the bar stands on top and its first library row below it, no two texts over each other
        QuestionLibActivity libraries = Robolectric.buildActivity(QuestionLibActivity.class, library).setup().get();
        android.widget.ListView rows = libraries.findViewById(R.id.leftList_exercise);
        // Waits until the first library row has been laid out with a nonzero height, so its window
        // position is meaningful.
        waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).getHeight() > 0);
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(libraries);
        View bar = libraries.findViewById(R.id.toolbar), firstRow = rows.getChildAt(0);
        int[] barAt = new int[2], rowAt = new int[2];
        // Index 1 of each location is the top in window pixels. For example, a bar at 0 with
        // height 56 requires the row's top to be at least 56.
        bar.getLocationInWindow(barAt);
        firstRow.getLocationInWindow(rowAt);
        assertTrue("the first library row at " + rowAt[1] + " stands on the title bar ending at " + (barAt[1] + bar.getHeight()),
                rowAt[1] >= barAt[1] + bar.getHeight());
        com.zenvetia.app.ScreenRunner.assertTextsApart(libraries.getWindow().getDecorView());
        // all three packages show on a phone's screen: a finger on the third opens its library
        com.zenvetia.app.ScreenRunner.touch(list.getLayoutManager().findViewByPosition(2));
        // The library opened by the third row must carry the package whose name that row shows.
        assertEquals(((TextView) row(list, 2).findViewById(R.id.course_packagelist_item_tv_title)).getText().toString(),
                ((CoursePackageEntity) started(QuestionLibActivity.class).getParcelableExtra("packageDetail")).getPackageName());
    }
}
