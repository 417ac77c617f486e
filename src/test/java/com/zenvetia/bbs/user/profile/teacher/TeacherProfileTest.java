/*
 * Opens TeacherProfileActivity for teacher 10002, passing the extras email263 and
 * teacherZenvetiaUserId, against StubServer on the phone-sized screen set on the class. Each test
 * builds and sets up the activity, polls with a real sleep plus ShadowLooper.idleMainLooper until
 * the asynchronous load has produced the card or the pager's adapter, and only then touches or
 * asserts. The tests cover the card in the view model, the three tabs, the posts and comments
 * lists inside them, the card's serialization, and the selected tab after a save and restore.
 * find, shows and onScreen search the view tree by text and check that a view is really visible.
 */
package com.zenvetia.bbs.user.profile.teacher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.bbs.user.profile.teacher.vmodel.TPFileActivityVModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/**
 * Teacher profile: the page of a teacher shows the backend's card - name, students served (from five digits in
 * units of ten thousand), up to three tags - with the intro, posts and comments tabs, each opened by a finger on a
 * phone's screen.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
public class TeacherProfileTest {

    @Before
    public void setUp() throws Exception {
        // A fresh StubServer for each test, stopped again in tearDown.
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void teacherCardAndTabsAreShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherProfileActivity.class)
                .putExtra("email263", "teacher01").putExtra("teacherZenvetiaUserId", "10002");
        TeacherProfileActivity activity = Robolectric.buildActivity(TeacherProfileActivity.class, intent).setup().get();
        // vModel is read straight off the activity, which this package can reach.
        TPFileActivityVModel vm = activity.vModel;
        // Up to 200 rounds of 50 ms sleep and a main-looper idle, about 10 s; a timeout does not
        // fail here, the assertions that follow do.
        for (int i = 0; i < 200 && vm.getTeacherInfo().getValue() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("王老师", vm.getTeacherInfo().getValue().getName());
        // Students served are shown in units of ten thousand with one decimal, so for instance a
        // count of 13000 gives 1.3, and isShowUnit reports that the unit label is shown.
        assertEquals("1.3", vm.getServiceStudentNumber().getValue());
        assertTrue(vm.isShowUnit().getValue());
        // The tags come as a three-slot array; with two tags the third slot stays null.
        assertArrayEquals(new String[]{"耐心", "幽默", null}, vm.getTeacherTags().getValue());
        // Three pages: intro, posts and comments, in that order.
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        // the binding shows the card on the next frame
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(shows(activity.getWindow().getDecorView(), "王老师"));
        // Touching 评价 and then 介绍 checks that going back to the intro tab returns the pager to
        // page 0.
        com.zenvetia.app.ScreenRunner.touch(find(activity.binding.teacherProfileTabLayout, "评价"));
        com.zenvetia.app.ScreenRunner.touch(find(activity.binding.teacherProfileTabLayout, "介绍"));
        assertEquals(0, activity.viewPager.getCurrentItem());
        // The intro's experience line must be shown and within the screen, not just present in the
        // tree.
        assertTrue(onScreen(find(activity.viewPager, "- 北京大学")));
        com.zenvetia.app.ScreenRunner.touch(activity.binding.back);
        // The back button finishes the page.
        assertTrue(activity.isFinishing());
    }

    /** The teacher's card, with its experiences and tags, goes whole into a saved state or an extra and back. */
    @Test
    public void theTeacherCardSurvivesBeingSaved() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherProfileActivity.class)
                .putExtra("email263", "teacher01").putExtra("teacherZenvetiaUserId", "10002");
        TeacherProfileActivity activity = Robolectric.buildActivity(TeacherProfileActivity.class, intent).setup().get();
        TPFileActivityVModel vm = activity.vModel;
        for (int i = 0; i < 200 && vm.getTeacherInfo().getValue() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Held as Object since ObjectOutputStream needs only a Serializable card.
        Object card = vm.getTeacherInfo().getValue();
        // The experiences are required to be non-empty so the round trip also covers the nested
        // list.
        assertTrue(!vm.getTeacherInfo().getValue().getKoTeacherExperienceList().isEmpty());
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) {
            out.writeObject(card);
        }
        try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray()))) {
            // equals after the round trip needs the card and its experience entries to compare by
            // value; with identity equality this fails even when serialization works.
            assertEquals(card, in.readObject());
        }
    }

    @Test
    public void thePostsTabListsTheTeachersPosts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherProfileActivity.class)
                .putExtra("email263", "teacher01").putExtra("teacherZenvetiaUserId", "10002");
        TeacherProfileActivity activity = Robolectric.buildActivity(TeacherProfileActivity.class, intent).setup().get();
        // viewPager itself may be null right after setup and its adapter is set only after the
        // teacher loads, so both are checked.
        for (int i = 0; i < 200 && (activity.viewPager == null || activity.viewPager.getAdapter() == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        com.zenvetia.app.ScreenRunner.touch(find(activity.binding.teacherProfileTabLayout, "动态"));
        // The posts tab is page 1.
        assertEquals(1, activity.viewPager.getCurrentItem());
        com.zenvetia.bbs.PostAdapter[] posts = new com.zenvetia.bbs.PostAdapter[1];
        // The posts fragment is looked up each round among fragments with a view, as it gets one
        // only once its page is shown; its adapter is read by reflection until all four posts are
        // in.
        for (int i = 0; i < 200 && (posts[0] == null || posts[0].items.size() < 4); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.zenvetia.bbs.user.profile.teacher.fragment.TeacherPFilePostFragment && f.getView() != null) posts[0] = org.robolectric.util.ReflectionHelpers.getField(f, "adapter");
            }
        }
        // the four seeded posts user 10002 wrote
        assertEquals(4, posts[0].items.size());
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Idled first so the rows are laid out before the post's text is checked on screen.
        assertTrue(onScreen(find(activity.viewPager, "备考经验分享：内容1")));
    }

    /** The comments tab lists the teacher's evaluations; 好评 keeps the good ones (four and five stars); after 差评 (none) 全部 lists all again. */
    @Test
    public void theCommentsTabListsTheTeachersEvaluations() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherProfileActivity.class)
                .putExtra("email263", "teacher01").putExtra("teacherZenvetiaUserId", "10002");
        TeacherProfileActivity activity = Robolectric.buildActivity(TeacherProfileActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && (activity.viewPager == null || activity.viewPager.getAdapter() == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        com.zenvetia.app.ScreenRunner.touch(find(activity.binding.teacherProfileTabLayout, "评价"));
        assertEquals(2, activity.viewPager.getCurrentItem());
        com.zenvetia.bbs.user.profile.teacher.fragment.TeacherCommentFragment[] tab = new com.zenvetia.bbs.user.profile.teacher.fragment.TeacherCommentFragment[1];
        // Counts the comments list of the tab by reflection, giving 0 until the fragment is found,
        // so each wait loop needs only one condition.
        java.util.function.IntSupplier listed = () -> tab[0] == null ? 0 : ((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(tab[0], "comments")).size();
        for (int i = 0; i < 200 && listed.getAsInt() < 3; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.zenvetia.bbs.user.profile.teacher.fragment.TeacherCommentFragment && f.getView() != null) tab[0] = (com.zenvetia.bbs.user.profile.teacher.fragment.TeacherCommentFragment) f;
            }
        }
        // Three evaluations for this teacher.
        assertEquals(3, listed.getAsInt());
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(onScreen(find(tab[0].getView(), "讲解清楚，答疑及时")));
        // 好评 keeps only four and five stars, which leaves two of the three.
        com.zenvetia.app.ScreenRunner.touch(tab[0].getView().findViewById(com.zenvetia.bbs.ViewIds.tv_good));
        for (int i = 0; i < 200 && listed.getAsInt() != 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, listed.getAsInt());
        // 差评 lists none and shows 暂无评价; the filters stay for 全部, which lists all three again
        com.zenvetia.app.ScreenRunner.touch(tab[0].getView().findViewById(com.zenvetia.bbs.ViewIds.tv_bad));
        // failed_view is the empty state that shows 暂无评价.
        View empty = tab[0].getView().findViewById(com.zenvetia.bbs.ViewIds.failed_view);
        for (int i = 0; i < 200 && !empty.isShown(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The empty view is shown and the list is cleared to zero, rather than keeping the last
        // two.
        assertTrue(empty.isShown() && listed.getAsInt() == 0);
        com.zenvetia.app.ScreenRunner.touch(tab[0].getView().findViewById(com.zenvetia.bbs.ViewIds.tv_all));
        for (int i = 0; i < 200 && listed.getAsInt() != 3; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // 全部 lifts the filter, so all three come back.
        assertEquals(3, listed.getAsInt());
    }

    /** A teacher's page brought back after the app was closed in the background shows 评价, its tab styled as the selected one. */
    @Test
    public void aRestoredPageStylesTheTabItShows() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherProfileActivity.class)
                .putExtra("email263", "teacher01").putExtra("teacherZenvetiaUserId", "10002");
        // The controller is kept so the same instance can be paused, stopped, saved and destroyed
        // in the order the system uses before it kills a backgrounded app.
        org.robolectric.android.controller.ActivityController<TeacherProfileActivity> first = Robolectric.buildActivity(TeacherProfileActivity.class, intent).setup();
        for (int i = 0; i < 200 && (first.get().viewPager == null || first.get().viewPager.getAdapter() == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        com.zenvetia.app.ScreenRunner.touch(find(first.get().binding.teacherProfileTabLayout, "评价"));
        android.os.Bundle saved = new android.os.Bundle();
        // The bundle is filled after stop and before destroy.
        first.pause().stop().saveInstanceState(saved).destroy();
        // the restored page gets its pager once the teacher is loaded again
        TeacherProfileActivity activity = Robolectric.buildActivity(TeacherProfileActivity.class, intent).setup(saved).get();
        for (int i = 0; i < 200 && (activity.viewPager == null || activity.viewPager.getAdapter() == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The restored pager is back on page 2, 评价, without any touch.
        assertEquals(2, activity.viewPager.getCurrentItem());
        // The selected tab's text must be black and the others gray, so the tab style has to
        // follow the restored page rather than the first tab.
        assertEquals(android.graphics.Color.BLACK, ((TextView) find(activity.binding.teacherProfileTabLayout, "评价")).getCurrentTextColor());
        assertEquals(android.graphics.Color.GRAY, ((TextView) find(activity.binding.teacherProfileTabLayout, "介绍")).getCurrentTextColor());
    }

    /**
     * Depth-first search for the first shown TextView whose whole text equals the given text;
     * returns null when none matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Shown, more than 0 px high, and within the screen. */
    private static boolean onScreen(View v) {
        int[] at = new int[2];
        if (v == null || !v.isShown() || v.getHeight() == 0) return false;
        v.getLocationInWindow(at);
        // The view's top must be at or below the window's top and its bottom within the root
        // view's height: in a root 1000 px high, a view at y 900 that is 150 px high ends at 1050
        // and fails.
        return at[1] >= 0 && at[1] + v.getHeight() <= v.getRootView().getHeight();
    }

    /**
     * Unlike find, this ignores visibility and only tells whether any TextView in the tree has
     * exactly this text.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
