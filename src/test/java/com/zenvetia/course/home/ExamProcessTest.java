package com.zenvetia.course.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityExamProcessBinding;
import com.zenvetia.course.databinding.ItemExamProcessBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.router.HomeObservables;
import server.Req;
import server.Store;
import server.StubServer;

/** The self-study exam's stages for the province the home page chose: each shows its state and times; a coming stage takes a reminder. */
@RunWith(RobolectricTestRunner.class)
public class ExamProcessTest {
    private ActivityController<ExamProcessActivity> controller;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        HomeObservables.province.set(null);
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static int top(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return xy[1];
    }

    private static int left(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return xy[0];
    }

    /**
     * On a phone's screen the five stages stand top-down in the plan's order (专业选择, 报考, 准考证, 考试, 查分), each title over
     * its rows, each row's name, dates and remind icon side by side, no two texts over each other; a finger's touch on a
     * coming row's remind icon subscribes it.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void stagesShowAndAComingStageTakesAReminder() throws Exception {
        // a password sign-in: the app keeps the account and password, so it stays signed in in the foreground
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        Store.userByMobile("13900001503").put("password", "123456");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_account", "13900001503");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_password", "123456");
        // the home page keeps the province it chose, which the exam-process page asks for
        HomeObservables.province.set("广东省");
        controller = Robolectric.buildActivity(ExamProcessActivity.class).setup();
        ActivityExamProcessBinding page = DataBindingUtil.getBinding(
                ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0));
        TextView registerStatus = page.itemRegister.findViewById(com.zenvetia.app.R.id.tv_status);
        await(() -> "进行中".equals(registerStatus.getText().toString()));
        assertEquals("已结束", ((TextView) page.itemMajor.findViewById(com.zenvetia.app.R.id.tv_status)).getText().toString());
        assertEquals("未公布", ((TextView) page.itemScore.findViewById(com.zenvetia.app.R.id.tv_status)).getText().toString());

        // registration: the new students' row (open now) and the old students' (coming), each with its dates
        ViewGroup rows = page.itemRegister.findViewById(com.zenvetia.app.R.id.layout_content);
        assertEquals(2, rows.getChildCount());
        // the rows bind on the page's next frame
        await(() -> ((ItemExamProcessBinding) DataBindingUtil.getBinding(rows.getChildAt(1))).tvName.length() > 0);
        ItemExamProcessBinding coming = DataBindingUtil.getBinding(rows.getChildAt(1));
        assertEquals("老生报考：", coming.tvName.getText().toString());
        assertTrue(coming.tvTime.getText().toString(), coming.tvTime.getText().toString().matches("\\d{4}\\.\\d{2}\\.\\d{2}-\\d{4}\\.\\d{2}\\.\\d{2}"));
        assertEquals(View.VISIBLE, coming.ivRemind.getVisibility());

        // the page reads top-down: the stages in the plan's order, each title above its rows, a row's words side by side
        shadowOf(Looper.getMainLooper()).idle();
        com.zenvetia.app.ScreenRunner.assertTextsApart(controller.get().getWindow().getDecorView());
        ExamProcessItemView[] stages = {page.itemMajor, page.itemRegister, page.itemAdmission, page.itemExam, page.itemScore};
        String[] titles = {"专业选择", "报考", "准考证", "考试", "查分"};
        for (int i = 0; i < stages.length; i++) {
            TextView title = stages[i].findViewById(com.zenvetia.app.R.id.tv_title);
            ViewGroup content = stages[i].findViewById(com.zenvetia.app.R.id.layout_content);
            assertEquals(titles[i], title.getText().toString());
            assertTrue(titles[i] + " shown", title.isShown() && title.getHeight() > 0);
            assertTrue(titles[i] + " below the stage before it", i == 0 || top(stages[i]) >= top(stages[i - 1]) + stages[i - 1].getHeight());
            assertTrue(titles[i] + " above its rows", content.getChildCount() == 0 || top(title) + title.getHeight() <= top(content));
        }
        ItemExamProcessBinding open = DataBindingUtil.getBinding(rows.getChildAt(0));
        assertEquals("新生报考：", open.tvName.getText().toString());
        assertTrue("the new students' row above the old students'", top(open.getRoot()) + open.getRoot().getHeight() <= top(coming.getRoot()));
        assertTrue("the name, then the dates", left(coming.tvName) + coming.tvName.getWidth() <= left(coming.tvTime) && top(coming.tvTime) == top(coming.tvName));
        assertTrue("the dates, then the remind icon", left(coming.tvTime) + coming.tvTime.getWidth() <= left(coming.ivRemind));

        com.zenvetia.app.ScreenRunner.touch(coming.ivRemind);
        await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("HomeSubscribeRemindSuccessDialog") != null);
        Req asked = null;
        for (Req r : StubServer.requests()) if (r.path.endsWith("remindRecordNew")) asked = r;
        assertNotNull(asked);
        assertEquals("广东省", asked.str("province"));
        assertEquals(3, asked.integer("stage", 0));
        assertEquals(1, asked.integer("announce", 0));
    }

    /** A second exam-process page opened over the first, for the same province, shows the stages too, not an empty plan. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aSecondPageForTheSameProvinceShowsItsStages() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        HomeObservables.province.set("广东省");
        controller = Robolectric.buildActivity(ExamProcessActivity.class).setup();
        ActivityExamProcessBinding first = DataBindingUtil.getBinding(
                ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0));
        await(() -> "进行中".equals(((TextView) first.itemRegister.findViewById(com.zenvetia.app.R.id.tv_status)).getText().toString()));

        ActivityController<ExamProcessActivity> again = Robolectric.buildActivity(ExamProcessActivity.class).setup();
        ActivityExamProcessBinding second = DataBindingUtil.getBinding(
                ((ViewGroup) again.get().findViewById(android.R.id.content)).getChildAt(0));
        TextView registerStatus = second.itemRegister.findViewById(com.zenvetia.app.R.id.tv_status);
        for (int i = 0; i < 400 && !"进行中".equals(registerStatus.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("进行中", registerStatus.getText().toString());
        assertEquals("已结束", ((TextView) second.itemMajor.findViewById(com.zenvetia.app.R.id.tv_status)).getText().toString());
        again.pause().stop().destroy();
    }

    /** A calendar that refuses the first new local calendar: the reminder goes once into the calendar made on the retry, into no other. */
    @Test
    public void aReminderGoesOnceIntoTheLocalCalendarMadeOnTheRetry() {
        Calendars.refuseFirst = true;
        org.robolectric.Robolectric.setupContentProvider(Calendars.class, android.provider.CalendarContract.AUTHORITY);
        android.content.ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        long event = app.calendar.CalendarHelper.addEventWithReminder(cr, 1000L, 601000L, "自考报考提醒", "快进入示例学堂app查看详情吧～");
        assertTrue(event > 0);
        try (android.database.Cursor events = Calendars.db.rawQuery("SELECT calendar_id FROM events", null)) {
            assertEquals(1, events.getCount());
            events.moveToFirst();
            assertEquals(1, events.getLong(0));
        }
    }

    /** A reminder once added is found again, so a second subscription neither adds it twice nor makes a second local calendar. */
    @Test
    public void anAddedReminderIsFoundAgain() {
        org.robolectric.Robolectric.setupContentProvider(Calendars.class, android.provider.CalendarContract.AUTHORITY);
        android.content.ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        assertTrue(app.calendar.CalendarHelper.addEventWithReminder(cr, 1000L, 601000L, "自考报考提醒", "快进入示例学堂app查看详情吧～") > 0);
        assertTrue(app.calendar.CalendarHelper.hasEvent(cr, "自考报考提醒", "快进入示例学堂app查看详情吧～"));
        assertTrue(app.calendar.CalendarHelper.addEventWithReminder(cr, 1000L, 601000L, "自考考试提醒", "快进入示例学堂app查看详情吧～") > 0);
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(Calendars.db, "calendars"));
    }

    /** The device's calendar as an in-memory database; refuseFirst makes the first new calendar fail. */
    public static class Calendars extends android.content.ContentProvider {
        public static boolean refuseFirst;
        public static android.database.sqlite.SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = android.database.sqlite.SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, name, account_name, account_type, calendar_displayName, visible,"
                    + " calendar_color, calendar_access_level, sync_events, calendar_timezone, ownerAccount, canOrganizerRespond)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, dtstart, dtend, title, description, calendar_id, hasAlarm, eventTimezone)");
            db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id, minutes, method)");
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, order);
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            String table = uri.getPathSegments().get(0);
            if (table.equals("calendars") && refuseFirst) {
                refuseFirst = false;
                return null;
            }
            return android.content.ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), db.insertOrThrow(table, null, values));
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
