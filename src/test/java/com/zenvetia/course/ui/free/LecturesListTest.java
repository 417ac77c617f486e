package com.zenvetia.course.ui.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.free.lectures.LecturesListActivity;
import com.zenvetia.course.ui.free.lectures.LecturesListAdapter;
import com.zenvetia.course.ui.free.lectures.holder.LecturesCourseGoingHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Free public lectures: the lecture list asks for the student's own lectures, the coming live
 * ones and the past ones, and lists the live and past lectures under the "my lectures" header; a sign-up is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class LecturesListTest {

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stopBackend() {
        StubServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** On a phone's screen the loaded list shows no 刷新 block over it (nor in its title bar). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void listsLiveAndPastLecturesUnderMyLectures() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        LecturesListActivity activity = Robolectric.buildActivity(LecturesListActivity.class).setup().get();
        PostRecyclerView list = activity.findViewById(com.zenvetia.app.R.id.lectures_recycleview);
        RecyclerView recycler = list.getRefreshableView();
        waitFor(() -> recycler.getAdapter() != null);
        LecturesListAdapter adapter = (LecturesListAdapter) recycler.getAdapter();
        // the "my lectures" header row, the coming live lecture and the past one
        assertEquals(3, adapter._getItemCount());
        assertEquals(1, adapter.getHeaderCount());
        // the loading dialog shown while the lectures load is gone once they are listed
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());
        assertFalse("a 刷新 block over the list", shows(activity.getWindow().getDecorView(), "刷新"));
        assertTrue(recycler.isShown() && recycler.getHeight() > 0);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown() && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The "my lectures" header row lists the student's own lectures in its own list. */
    @Test
    public void myLecturesShowAsRowsInTheHeader() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        LecturesListActivity activity = Robolectric.buildActivity(LecturesListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> {
            RecyclerView mine = root.findViewById(com.zenvetia.app.R.id.lectures_my_recycleview);
            return mine != null && mine.getAdapter() != null && mine.getAdapter().getItemCount() > 0 && mine.getChildCount() > 0;
        });
    }

    /**
     * Signing up for a coming lecture (its 报名 touched on a phone's screen) is kept: the list opened again shows it signed up.
     * The calendar reminder it asks in reads top-down: the title 开课提醒 with ✕ at its right, the line, the box, then the button.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aSignUpIsKept() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        RecyclerView list = openList();
        waitFor(() -> list.findViewHolderForAdapterPosition(1) instanceof LecturesCourseGoingHolder);
        com.zenvetia.app.ScreenRunner.touch(((LecturesCourseGoingHolder) list.findViewHolderForAdapterPosition(1)).getSignUpButton());
        waitFor(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("ad/lecturesApply")));
        // the calendar reminder asks, its box not ticked
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.zenvetia.course.ui.free.lectures.LecturesAddCalendarDialog);
        android.app.Dialog calendar = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView title = calendar.findViewById(com.zenvetia.app.R.id.lectures_calendar_title);
        android.widget.TextView line = calendar.findViewById(com.zenvetia.app.R.id.lectures_calendar_desc);
        android.widget.CheckBox box = calendar.findViewById(com.zenvetia.app.R.id.lectures_calendar_checkbox);
        android.widget.Button button = calendar.findViewById(com.zenvetia.app.R.id.lectures_calendar_confirm);
        View close = calendar.findViewById(com.zenvetia.app.R.id.lectures_calendar_close);
        assertEquals("开课提醒", title.getText().toString());
        assertEquals("讲座开始前，手机日历会提醒你准时听课", line.getText().toString());
        assertEquals("添加到手机日历，开课前提醒我", box.getText().toString());
        assertEquals("暂不添加", button.getText().toString());
        com.zenvetia.app.ScreenRunner.assertTextsApart(calendar.getWindow().getDecorView());
        // top-down: the title (✕ at its right, on its row), the line, the box, then the 48dp button
        int[] t = at(title), c = at(close), l = at(line), b = at(box), k = at(button);
        assertTrue("✕ at the title's right", c[0] >= t[0] + title.getWidth() && c[1] < t[1] + title.getHeight() && t[1] < c[1] + close.getHeight());
        assertTrue("the title above the line", t[1] + title.getHeight() <= l[1] && c[1] + close.getHeight() <= l[1]);
        assertTrue("the line above the box", l[1] + line.getHeight() <= b[1]);
        assertTrue("the box above the button", b[1] + box.getHeight() <= k[1]);
        assertEquals(Math.round(48 * button.getResources().getDisplayMetrics().density), button.getHeight());
        // the box names the button's choice; ✕ closes the dialog
        com.zenvetia.app.ScreenRunner.touch(box);
        assertEquals("添加到日历", button.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(box);
        assertEquals("暂不添加", button.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(close);
        assertFalse(calendar.isShowing());

        assertFalse(liveRow(openList()).getSignUpButton().isSelected());
    }

    /** Asked about the calendar, a sign-up for a second lecture after the first one's reminder was closed puts the second one in "my lectures". */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aSecondSignUpAddsTheSecondLecture() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        java.util.Map<String, Object> second = server.Json.copy(server.Store.list("lectures").get(0));
        second.put("id", 202);
        second.put("lessonName", "公开课2");
        server.Store.list("lectures").add(second);
        RecyclerView list = openList();
        waitFor(() -> list.findViewHolderForAdapterPosition(2) instanceof LecturesCourseGoingHolder);
        com.zenvetia.app.ScreenRunner.touch(((LecturesCourseGoingHolder) list.findViewHolderForAdapterPosition(1)).getSignUpButton());
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.zenvetia.course.ui.free.lectures.LecturesAddCalendarDialog);
        com.zenvetia.app.ScreenRunner.touch(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.zenvetia.app.R.id.lectures_calendar_close));
        com.zenvetia.app.ScreenRunner.touch(((LecturesCourseGoingHolder) list.findViewHolderForAdapterPosition(2)).getSignUpButton());
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        com.zenvetia.app.ScreenRunner.touch(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.zenvetia.app.R.id.lectures_calendar_confirm));
        assertTrue(((LecturesListAdapter) list.getAdapter()).containsMyLecture(202));
    }

    /** A sign-up heard twice for the same lecture (as its introduction reports it) counts the student once. */
    @Test
    public void aSignUpHeardTwiceCountsOnce() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        RecyclerView list = openList();
        waitFor(() -> list.findViewHolderForAdapterPosition(1) instanceof LecturesCourseGoingHolder);
        for (int i = 0; i < 2; i++)
            org.greenrobot.eventbus.EventBus.getDefault().post(new LecturesListActivity.SignUpStatusEvent(201, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("9人已报名", ((android.widget.TextView) liveRow(list).itemView.findViewById(com.zenvetia.app.R.id.lectures_people_num)).getText().toString());
    }

    private static int[] at(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return xy;
    }

    private RecyclerView openList() throws InterruptedException {
        LecturesListActivity activity = Robolectric.buildActivity(LecturesListActivity.class).setup().get();
        RecyclerView recycler = ((PostRecyclerView) activity.findViewById(com.zenvetia.app.R.id.lectures_recycleview)).getRefreshableView();
        waitFor(() -> recycler.getAdapter() != null);
        return recycler;
    }

    /** The coming live lecture's row (under the "my lectures" header), bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static LecturesCourseGoingHolder liveRow(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);
        return (LecturesCourseGoingHolder) row;
    }

    /** A calendar that refuses the first new local calendar: the lecture's reminder goes once into the calendar made on the retry, into no other. */
    @Test
    public void aLectureReminderGoesOnceIntoTheLocalCalendarMadeOnTheRetry() {
        com.zenvetia.course.home.ExamProcessTest.Calendars.refuseFirst = true;
        Robolectric.setupContentProvider(com.zenvetia.course.home.ExamProcessTest.Calendars.class, android.provider.CalendarContract.AUTHORITY);
        assertTrue(app.quiz.CalendarHelper.addCourseEvent(RuntimeEnvironment.getApplication().getContentResolver(), 1000L, 601000L, "会计基础", "https://example.com/live") > 0);
        try (android.database.Cursor events = com.zenvetia.course.home.ExamProcessTest.Calendars.db.rawQuery("SELECT calendar_id FROM events", null)) {
            assertEquals(1, events.getCount());
            events.moveToFirst();
            assertEquals(1, events.getLong(0));
        }
    }
}
