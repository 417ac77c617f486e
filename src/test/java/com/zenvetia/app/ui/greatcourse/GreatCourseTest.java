package com.zenvetia.app.ui.greatcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.app.R;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** The big-course screen of a package shows a tab per subject of this term and, under the first, a header row and the subject's lessons. */
@RunWith(RobolectricTestRunner.class)
public class GreatCourseTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(app, "10006");
    }

    @After
    public void stop() {
        SharedPrefsHelper.getInstance(app).remove("userId");
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static RecyclerView lessons(GreatCourseActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof GreatCourseListFragment && f.getView() != null) return f.getView().findViewById(R.id.rv_course);
        }
        return null;
    }

    @Test
    public void showsSubjectsAndLessons() throws Exception {
        Intent intent = new Intent(app, GreatCourseActivity.class)
                .putExtra("coursePackageName", "会计学本科").putExtra("validityDate", "2027-12-31")
                .putExtra("orderDetailId", 101L).putExtra("packageId", 101).putExtra("hasExamPlan", 1);
        GreatCourseActivity screen = Robolectric.buildActivity(GreatCourseActivity.class, intent).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // the two subjects of this term and the "more" tab
        await(() -> tabs.getTabCount() == 3);
        // the loading dialog shown while the subjects load is gone once their tabs are shown
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());
        assertEquals("财务管理学", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_titile_learn_tab)).getText().toString());

        // the header row ("全部课程") and the three lessons of the first subject
        await(() -> lessons(screen) != null && lessons(screen).getAdapter() != null && lessons(screen).getAdapter().getItemCount() == 4);
    }

    /** A lesson live today (isTodayLive 1, the first subject's second lesson) stands as a lesson row, not as a second header row. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aLessonLiveTodayShowsAsALesson() throws Exception {
        Intent intent = new Intent(app, GreatCourseActivity.class).putExtra("coursePackageName", "会计学本科").putExtra("validityDate", "2027-12-31")
                .putExtra("orderDetailId", 101L).putExtra("packageId", 101).putExtra("hasExamPlan", 1);
        GreatCourseActivity screen = Robolectric.buildActivity(GreatCourseActivity.class, intent).setup().get();
        await(() -> lessons(screen) != null && lessons(screen).findViewHolderForAdapterPosition(2) != null);
        assertTrue(lessons(screen).findViewHolderForAdapterPosition(2) instanceof AllGreatCourseHolder);
    }

    /** A paid package that may add the teacher's WeChat (as the course web page opens it) offers 立即咨询 on a phone's screen; a tap goes to WeChat (here: not installed). */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theConsultButtonShowsItsWordAndTakesATap() throws Exception {
        Intent intent = new Intent(app, GreatCourseActivity.class).putExtra("coursePackageName", "会计学本科").putExtra("orderDetailId", 101L)
                .putExtra("packageId", 101).putExtra("isPaid", 1).putExtra("canAddWechatPackage", true);
        GreatCourseActivity screen = Robolectric.buildActivity(GreatCourseActivity.class, intent).setup().get();
        android.view.ViewGroup consult = screen.findViewById(R.id.consult);
        await(() -> consult.isShown() && consult.getWidth() > 0 && consult.getHeight() > 0);
        assertEquals("立即咨询", ((TextView) consult.getChildAt(0)).getText().toString());
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(screen);
        consult.performClick();
        assertEquals(app.getString(R.string.core_not_install_wechat_tips), ShadowToast.getTextOfLatestToast());
    }
}
