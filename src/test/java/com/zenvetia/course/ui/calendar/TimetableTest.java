package com.zenvetia.course.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zenvetia.app.R;
import com.zenvetia.course.ui.calendar.week.WeekCalendarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The timetable marks the days that have classes and lists the lessons of the class days around today; a tap on a class day loads its lessons. */
@RunWith(RobolectricTestRunner.class)
public class TimetableTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void classDaysAndTheLessonsAroundToday() throws Exception {
        NewScheduleActivity activity = Robolectric.buildActivity(NewScheduleActivity.class).setup().get();
        RecyclerView lessons = ((PullToRefreshRecyclerView) activity.findViewById(R.id.activity_calendar_for_course_list)).getRefreshableView();
        waitFor(() -> lessons.getAdapter().getItemCount() > 0);

        assertEquals(3, activity.getClassDateList().size());
        assertEquals(LocalDate.now().toString(), activity.getClassDateList().get(1).getDate());
        assertEquals(3, lessons.getAdapter().getItemCount());
        // the loading dialog shown while the calendar and the lessons load is gone once they are shown
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());
        }
    }

    /** A tap on a day of the week strip other than today selects it: the title then offers the way back to today. */
    @Test
    public void aDayOfTheWeekStripCanBeTapped() throws Exception {
        NewScheduleActivity activity = Robolectric.buildActivity(NewScheduleActivity.class).setup().get();
        RecyclerView lessons = ((PullToRefreshRecyclerView) activity.findViewById(R.id.activity_calendar_for_course_list)).getRefreshableView();
        waitFor(() -> lessons.getAdapter().getItemCount() > 0);
        android.view.View week = activity.findViewById(R.id.activity_calendar_for_week);
        android.widget.TextView title = activity.findViewById(R.id.actionbarTitle_schedule);
        // on the screen, below the weekday bar
        assertTrue(week.isShown() && week.getGlobalVisibleRect(new android.graphics.Rect()));
        // the first and the last day of the shown week: at most one of them is today
        for (int column : new int[] {0, 6}) {
            float x = week.getWidth() * (column * 2 + 1) / 14f, y = week.getHeight() / 2f;
            week.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            week.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
            ShadowLooper.idleMainLooper();
            if ("回到今天".contentEquals(title.getText())) break;
        }
        assertEquals("回到今天", title.getText().toString());
    }

    /** On a phone's screen the button under the week strip takes a finger and opens the month, and then closes it above the month. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theMonthOpensFromUnderTheWeekStrip() throws Exception {
        NewScheduleActivity activity = Robolectric.buildActivity(NewScheduleActivity.class).setup().get();
        RecyclerView lessons = ((PullToRefreshRecyclerView) activity.findViewById(R.id.activity_calendar_for_course_list)).getRefreshableView();
        waitFor(() -> lessons.getAdapter().getItemCount() > 0);
        com.zenvetia.app.ScreenRunner.touch(activity.findViewById(R.id.activity_week_click_to_month_layout));
        waitFor(() -> activity.findViewById(R.id.mcvCalendar).isShown());
        // the open month drops over the day's lessons on an opaque panel, so its texts read apart and no lesson shows through
        android.view.View panel = activity.findViewById(R.id.activity_calendar_for_month_layout);
        com.zenvetia.app.ScreenRunner.assertTextsApart(panel);
        assertTrue(activity.findViewById(R.id.activity_calendar_for_month_content).isShown());
        assertTrue(panel.getBackground() != null && panel.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE);
        com.zenvetia.app.ScreenRunner.touch(activity.findViewById(R.id.activity_week_click_to_month_layout));
        waitFor(() -> !activity.findViewById(R.id.mcvCalendar).isShown() && activity.findViewById(R.id.activity_calendar_for_week).isShown());
    }

    @Test
    public void aTapOnAClassDayLoadsItsLessonsOnce() throws Exception {
        NewScheduleActivity activity = Robolectric.buildActivity(NewScheduleActivity.class).setup().get();
        RecyclerView lessons = ((PullToRefreshRecyclerView) activity.findViewById(R.id.activity_calendar_for_course_list)).getRefreshableView();
        waitFor(() -> lessons.getAdapter().getItemCount() > 0);
        // the week strip as a frame draws it: the class days get their marks
        WeekCalendarView week = activity.findViewById(R.id.activity_calendar_for_week);
        week.getCurrentWeekView().draw(new Canvas(Bitmap.createBitmap(1080, 200, Bitmap.Config.ARGB_8888)));
        long asked = lessonRequests();

        // a tap on today, a class day (the strip's weeks start on Sunday)
        int column = LocalDate.now().getDayOfWeek().getValue() % 7;
        float x = week.getWidth() * (column * 2 + 1) / 14f, y = week.getHeight() / 2f;
        week.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        week.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> lessonRequests() > asked);
        for (int i = 0; i < 80; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(asked + 1, lessonRequests());
    }

    private static long lessonRequests() {
        return StubServer.requests().stream().filter(r -> r.path.endsWith("getLessonAndMockListByDate")).count();
    }

    /** A listener added to the month list hears its scroll, with the distance scrolled. */
    @Test
    public void theMonthListReportsItsScroll() {
        MonthListView list = new MonthListView(org.robolectric.RuntimeEnvironment.getApplication());
        int[] scrolled = {-1};
        list.setDividerHeight(0);
        list.addScrollListener((view, first, visible, total, scrollY) -> scrolled[0] = scrollY);
        list.setAdapter(new android.widget.BaseAdapter() {
            public int getCount() { return 20; }
            public Object getItem(int i) { return i; }
            public long getItemId(int i) { return i; }
            public android.view.View getView(int i, android.view.View row, android.view.ViewGroup parent) {
                row = row != null ? row : new android.view.View(parent.getContext());
                row.setLayoutParams(new android.widget.AbsListView.LayoutParams(100, 50));
                return row;
            }
        });
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(100, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(200, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 200);
        list.scrollListBy(60);
        assertEquals(60, scrolled[0]);
    }
}
