package com.zenvetia.message.ui.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.message.ui.chat.group.GroupDetailActivity;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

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
 * The group page's "我的辅导" opens group coaching, which lists the group's subjects from the backend; a subject
 * opens, by its route, the paper list of that subject, which shows its papers.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupCoachTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // the Application's start runs ARouter.init once a JVM: the router keeps the first test's Application and
        // starts routed screens from it, where this test's Application does not see them
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private static RecyclerView laidOut(android.app.Activity screen) {
        RecyclerView list = ((PostRecyclerView) screen.findViewById(R.id.activity_group_homework_recycler)).getRefreshableView();
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A finger's tap at the middle of target, given to root (which holds it) as the screen gets it. */
    private static void tap(View root, View target) {
        float x = target.getWidth() / 2f, y = target.getHeight() / 2f;
        for (View v = target; v != root; v = (View) v.getParent()) {
            x += v.getLeft() - ((View) v.getParent()).getScrollX();
            y += v.getTop() - ((View) v.getParent()).getScrollY();
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void subjectsThenTheSubjectsPapers() throws Exception {
        // the group page's "我的辅导" opens the coaching by its route: the page of a group of the student's, as the group
        // lists keep it
        com.zenvetia.core.greendao.imentity.GroupEntity group = new com.zenvetia.core.greendao.imentity.GroupEntity();
        group.setGroupId(101);
        group.setGroupName("会计一班");
        group.setGroupType(com.zenvetia.message.entity.GroupPageType.NEWLY_GROUP.getType());
        group.setGroupStatus(1);
        com.zenvetia.message.im.common.IMDBHelper.saveGroupInfo(RuntimeEnvironment.getApplication(), group);
        GroupDetailActivity page = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("EXTRA_GROUP_ID", 101)).setup().get();
        View coaching = page.findViewById(R.id.group_coach_rl);
        await(coaching::isShown);
        assertTrue(shows(coaching, "我的辅导"));
        com.zenvetia.app.ScreenRunner.touch(coaching);
        Intent[] started = new Intent[1];
        await(() -> {
            for (Intent i; started[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (GroupCoachActivity.class.getName().equals(i.getComponent().getClassName())) started[0] = i;
            return started[0] != null;
        });
        assertNotNull(started[0]);
        GroupCoachActivity coach = Robolectric.buildActivity(GroupCoachActivity.class, started[0]).setup().get();
        await(() -> laidOut(coach).getChildCount() >= 3);
        RecyclerView subjects = laidOut(coach);
        View first = subjects.getChildAt(0);
        assertEquals("科目1", ((TextView) first.findViewById(R.id.item_group_coach_name)).getText().toString());

        tap(subjects, first.findViewById(R.id.item_group_coach_name));
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null); // ARouter starts it from the application
        assertNotNull(opened[0]);
        assertEquals(SubjectListActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(101, opened[0].getIntExtra("subject_id", 0));

        assertEquals("科目1", opened[0].getStringExtra("subject_name"));

        // the subject's papers: one short page, the end of the list, stays shown
        SubjectListActivity papers = Robolectric.buildActivity(SubjectListActivity.class, opened[0]).setup().get();
        await(() -> laidOut(papers).getAdapter().getItemCount() >= 3);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, papers.findViewById(R.id.activity_group_homework_recycler).getVisibility());
        assertEquals(View.GONE, papers.findViewById(R.id.activity_group_homework_nonetwork).getVisibility());
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(papers);
    }
}
