/*
 * Robolectric tests drive ChooseMajorActivity and ChooseSubjectActivity against StubServer, which
 * is started before each test and stopped after it. They check that the province sheet (a
 * LocationFragment) offers and applies the located province, that it survives a screen rebuild,
 * and how a picked major or subject ends up in UserPrefs. Each step polls with await, which pumps
 * the main looper so that queued UI work and server replies land before the next assertion.
 * withText finds views by their exact text, so rows can be reached without knowing their ids.
 */
package com.zenvetia.app.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.app.ui.launching.LocationFragment;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** The major picker's province sheet offers the province the student's address is located in, and picking it lists that province's majors. */
@RunWith(RobolectricTestRunner.class)
public class ChooseMajorTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server, started before any activity is built.
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        // Zeroing the stored major and chapter-subject ids keeps one test's choice out of the
        // next; the later tests assert 206 and a nonzero id, which would be meaningless if a value
        // were carried over.
        UserPrefs.setMajorId(RuntimeEnvironment.getApplication(), 0L);
        UserPrefs.setChapterSubjectId(RuntimeEnvironment.getApplication(), 0L);
        StubServer.stop();
    }

    /**
     * Each round runs the main looper's pending tasks, then sleeps 25 ms so that other threads can
     * post more work. 2400 rounds give about 2400 × 25 ms = 60 s of sleeping before giving up.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The condition is checked once more so that a timeout fails the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theLocatedProvinceIsOfferedAndPicked() throws Exception {
        ChooseMajorActivity screen = Robolectric.buildActivity(ChooseMajorActivity.class).setup().get();
        TextView province = screen.findViewById(R.ViewIds.selectedProvince);
        province.performClick();
        // performClick only queues the fragment transaction, so the test waits until the sheet is
        // attached and has created its view before reading from it.
        await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LocationFragment && f.getView() != null));
        // get() cannot come up empty here, because the await above has already seen a
        // LocationFragment.
        Fragment sheet = screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LocationFragment).findFirst().get();
        RecyclerView rows = sheet.getView().findViewById(R.id.recyclerView);
        // the second row is the located province
        await(() -> {
            // Position 1 is read inside the poll because the rows fill in only after the province
            // data arrives; until it is laid out, findViewHolderForAdapterPosition returns null.
            RecyclerView.ViewHolder located = rows.findViewHolderForAdapterPosition(1);
            return located != null && "广东".contentEquals(((TextView) located.itemView.findViewById(R.id.province_name_tv)).getText());
        });
        RecyclerView.ViewHolder located = rows.findViewHolderForAdapterPosition(1);
        assertNotNull(located);
        located.itemView.performClick();
        await(() -> "广东".contentEquals(province.getText()));
        // The picked province has to drive the majors query: the test waits for an
        // applet/majorList request whose provinceId parameter is "19".
        await(() -> StubServer.requests().stream().anyMatch(q -> q.path.endsWith("applet/majorList") && "19".equals(q.str("provinceId"))));
        assertEquals("广东", province.getText().toString());
    }

    /** The province sheet open when the screen turns comes back on the turned screen, offers the located province and picks it. */
    @Test
    public void theProvinceSheetStaysWhenTheScreenTurns() throws Exception {
        ActivityController<ChooseMajorActivity> controller = Robolectric.buildActivity(ChooseMajorActivity.class).setup();
        ((TextView) controller.get().findViewById(R.ViewIds.selectedProvince)).performClick();
        await(() -> controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LocationFragment && f.getView() != null));
        // recreate tears the activity down and builds a new instance, so controller.get() now
        // returns a different object, and the sheet must be looked up again in the new instance's
        // fragment manager.
        controller.recreate();
        ChooseMajorActivity screen = controller.get();
        await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LocationFragment && f.getView() != null));
        Fragment sheet = screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LocationFragment).findFirst().get();
        RecyclerView rows = sheet.getView().findViewById(R.id.recyclerView);
        await(() -> {
            RecyclerView.ViewHolder located = rows.findViewHolderForAdapterPosition(1);
            return located != null && "广东".contentEquals(((TextView) located.itemView.findViewById(R.id.province_name_tv)).getText());
        });
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The sheet disappearing after the click shows that the restored sheet still reports its
        // pick to the rebuilt activity.
        await(() -> screen.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LocationFragment));
        assertEquals("广东", ((TextView) screen.findViewById(R.ViewIds.selectedProvince)).getText().toString());
    }

    /**
     * Searches depth-first in child order and returns the first view whose text matches exactly,
     * or null when there is none. contentEquals compares the characters, so styled text still
     * matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A major with no public course: the subject chooser picks its first own course, and 确定 keeps it. */
    @Test
    public void aMajorWithoutPublicCoursesGetsItsOwnCourseChosen() throws Exception {
        // The subjectList reply is overridden to hold no public courses and one own course with id
        // 206, so the chooser has to fall back to that course.
        StubServer.route("as/proxy/fresh/applet/subjectList", r -> server.Reply.flag(server.Json.obj("publicCourses", server.Json.arr(),
                "perfessionalCourses", server.Json.arr(server.Json.obj("id", 206, "name", "行政管理学", "courseCode", "206", "isHot", 0, "tikuAmt", 1, "isVip", 0)))));
        ChooseSubjectActivity chooser = Robolectric.buildActivity(ChooseSubjectActivity.class).setup().get();
        await(() -> withText(chooser.getBinding().subjectList, "行政管理学") != null);
        // titleText acts as the 确定 button; the last test checks that it reads 确定.
        chooser.getBinding().titleText.performClick();
        assertTrue(chooser.isFinishing());
        // 206 is the id given in the routed reply, so this proves that the fallback course is the
        // one stored.
        assertEquals(206L, UserPrefs.getChapterSubjectId(chooser));
    }

    /** The subject chooser lists the subjects of the student's major; another major picked from it brings that major's own. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void eachMajorOffersItsOwnSubjects() throws Exception {
        // The controller is kept so that the chooser can be paused and resumed after a major is
        // picked.
        ActivityController<ChooseSubjectActivity> controller = Robolectric.buildActivity(ChooseSubjectActivity.class).setup();
        ChooseSubjectActivity chooser = controller.get();
        RecyclerView subjects = chooser.getBinding().subjectList;
        await(() -> withText(subjects, "现代汉语") != null);
        // each subject's cell reads its name, then its code and question count below it; no two texts of the page over each other
        View name = withText(subjects, "现代汉语");
        TextView count = ((View) name.getParent()).findViewById(R.id.desc);
        // The count must look like any text, then " · ", then digits, then 题; for example "00535 ·
        // 120题" matches. The text itself is the failure message.
        assertTrue(count.getText().toString(), count.getText().toString().matches(".+ · \\d+题"));
        int[] nameAt = new int[2], countAt = new int[2];
        name.getLocationInWindow(nameAt);
        count.getLocationInWindow(countAt);
        // For example, if the name starts at y=100 and is 40 px high, the count must start at y
        // 140 or lower on the screen.
        assertTrue("the count at " + countAt[1] + " not below the name ending at " + (nameAt[1] + name.getHeight()),
                countAt[1] >= nameAt[1] + name.getHeight() && count.getHeight() > 0);
        com.zenvetia.app.ScreenRunner.assertTextsApart(chooser.getWindow().getDecorView());
        // the consult icon takes a finger and opens the consult page in WeChat, which is not installed here
        com.zenvetia.app.ScreenRunner.touch(chooser.getBinding().iconImage);
        assertEquals("请安装微信后再试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        chooser.getBinding().subjectText.performClick();
        // Robolectric records the started intent without launching it, so the major page is built
        // by hand from that intent.
        Intent toMajor = shadowOf(chooser).getNextStartedActivity();
        ChooseMajorActivity majors = Robolectric.buildActivity(ChooseMajorActivity.class, toMajor).setup().get();
        RecyclerView rows = majors.findViewById(R.ViewIds.recyclerView);
        await(() -> withText(rows, "会计学") != null);
        assertEquals("选择专业", ((TextView) majors.findViewById(R.ViewIds.tv_title)).getText().toString());
        // a finger reaches the province row (it opens the province picker), the major's row and 确定 under the page's title
        com.zenvetia.app.ScreenRunner.touch(majors.findViewById(R.ViewIds.selectedProvince));
        androidx.fragment.app.Fragment picker = null;
        // If several LocationFragments are present, the loop keeps the last one.
        for (androidx.fragment.app.Fragment f : majors.getSupportFragmentManager().getFragments()) if (f instanceof com.zenvetia.app.ui.launching.LocationFragment) picker = f;
        assertTrue(picker != null);
        ((androidx.fragment.app.DialogFragment) picker).dismissAllowingStateLoss();
        com.zenvetia.app.ScreenRunner.touch(withText(rows, "会计学"));
        com.zenvetia.app.ScreenRunner.touch(majors.findViewById(R.ViewIds.tv_confirm));

        // Pausing and resuming brings the chooser back to the foreground, which is where it must
        // show the subjects of the newly stored major.
        controller.pause().resume();
        await(() -> withText(subjects, "财务管理学") != null);
        assertFalse(withText(subjects, "现代汉语") != null);
        // 502 is the id the test expects for 会计学.
        assertEquals(502L, UserPrefs.getMajorId(chooser));
        // 确定 reads its word and takes a finger's touch: it keeps the subject and closes the page
        assertEquals("确定", chooser.getBinding().titleText.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(chooser.getBinding().titleText);
        assertTrue(chooser.isFinishing());
        // A nonzero chapter subject id shows that 确定 stored a subject before closing.
        assertTrue(UserPrefs.getChapterSubjectId(chooser) != 0L);
    }
}
