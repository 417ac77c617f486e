/*
 * Robolectric tests of CourseDirectoryActivity that run against a StubServer started fresh for
 * each test. Most tests register a reply for the getLessons path, then build the activity. They
 * poll with await until the reply has reached the screen, then check the list, the dialogs, the
 * view model's LiveData or the intents the app started. Activities that the directory or home
 * screen starts are not launched automatically: the tests take the intent from the shadow
 * application and build that activity from it. tearDown undoes the login flags and the memory
 * cache entry that the room test relies on, so later tests start without them.
 */
package com.zenvetia.app.ui.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.Json;
import server.StubServer;

/** The free user's 'good courses' directory lists the coming live lesson first, then the lesson groups of the chosen subject; a downloaded lesson opens the room with that lesson; no lessons shows the empty state. */
@RunWith(RobolectricTestRunner.class)
public class CourseDirectoryTest {

    @Before
    public void setUp() throws Exception {
        // The server is started before each test, so routes registered inside a test are served
        // only for that test.
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        // Stopping the server here also drops any routes the test registered.
        StubServer.stop();
        // The room test sets this flag and the login status just before its touch; they are
        // cleared so the next test starts signed out.
        com.zenvetia.core.utils.SharedPrefsHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).remove("is_wx_login");
        com.zenvetia.core.utils.AccountUtils.removeLoginStatus(org.robolectric.RuntimeEnvironment.getApplication());
        // The room test removes this key before building the room, and it is removed again here in
        // case a test ends before reaching that line.
        app.cache.MemoryCache.getDefault().remove("NewVideoOnliveActivitycourseEntity");
    }

    /**
     * Polls at most 2400 rounds, each idling the paused main looper and then sleeping 25 ms, so
     * the real wait is about 60 seconds plus idle time. Idling runs the callbacks posted to the
     * main thread, and sleeping gives background threads time to answer.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The condition is checked once more after the loop, so a timeout fails the test instead
        // of passing silently.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void liveLessonThenLessonGroups() throws Exception {
        // The reply holds one living lesson and one resource group containing one lesson, so the
        // directory should show two rows: the live lesson, then the group.
        StubServer.route("lexuesv/zkwz/getLessons", r -> Json.obj("code", 200, "data", Json.obj(
                "livingLesson", Json.obj("lessonName", "马原第一章 直播", "liveStatus", 1, "liveLessonId", 61, "teacher", "王老师",
                        "attendClassDate", "2026-12-20", "attendClassTime", "19:00-21:00", "attendClassTimeStart", "19:00", "countDownSecond", 7200),
                "resourceList", Json.arr(Json.obj("resourceType", 1, "resourceName", "精讲课", "resourceId", 7, "lessonList", Json.arr(
                        Json.obj("liveLessonId", 62, "liveSource", 1, "lessonId", 62, "lessonName", "物质观", "learnedSecond", 0,
                                "learnedPercent", 0, "liveStatus", 4, "countDownSecond", 0)))))));
        CourseDirectoryActivity screen = Robolectric.buildActivity(CourseDirectoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // 1 live lesson plus 1 lesson group gives an item count of 2.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("马原第一章 直播", screen.getCourseDirectoryViewModel().getMainLiveData().getValue().getLivingLesson().getLessonName());
        // Position 0 must use view type 0 and position 1 view type 1, which fixes the order: live
        // lesson first, group second.
        assertEquals(0, list.getAdapter().getItemViewType(0));
        assertEquals(1, list.getAdapter().getItemViewType(1));
        // The loop after this checks every dialog shown so far, not only the latest one, and fails
        // only if a loading dialog is still showing.
        assertEquals(View.VISIBLE, list.getVisibility());
        // no loading dialog is put over the lessons once they are shown
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());
    }

    /** On a phone's screen the lesson's info card (three long presses on the lesson) shows 关闭, and a tap on it closes the card. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theLessonInfoCardCloses() throws Exception {
        // With an empty resourceList, the only row at position 0 is the live lesson.
        StubServer.route("lexuesv/zkwz/getLessons", r -> Json.obj("code", 200, "data", Json.obj(
                "livingLesson", Json.obj("lessonName", "马原第一章 直播", "liveStatus", 1, "liveLessonId", 61, "teacher", "王老师",
                        "attendClassDate", "2026-12-20", "attendClassTime", "19:00-21:00", "attendClassTimeStart", "19:00", "countDownSecond", 7200),
                "resourceList", Json.arr())));
        CourseDirectoryActivity screen = Robolectric.buildActivity(CourseDirectoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // A view holder exists only after layout, so the wait covers both the item count and a
        // bound holder.
        await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        View lesson = list.findViewHolderForAdapterPosition(0).itemView;
        // Three long presses are sent one after another on the same row view, with no idling in
        // between.
        for (int i = 0; i < 3; i++) lesson.performLongClick();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("VideoInfoDialog") != null);
        androidx.fragment.app.DialogFragment card = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("VideoInfoDialog");
        // Idling lets the dialog fragment create its view and lay it out, so the size check below
        // reads real values.
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup close = card.requireView().findViewById(R.id.rlvCloseVideoInfo);
        // The button must be shown and have a nonzero width and height, so a close control that is
        // present but squeezed to nothing fails here.
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        assertEquals("关闭", ((android.widget.TextView) close.getChildAt(0)).getText().toString());
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the click, idling lets the fragment transaction run, so the tag no longer
        // resolves.
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("VideoInfoDialog") == null);
    }

    /** On a phone's screen a finger on the downloaded lesson opens its room, which reads without texts over each other. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void downloadedLessonOpensTheRoomWithThatLesson() throws Exception {
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        // ARouter keeps the first test's Application; the room is started on this one
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is not public, so access is opened first; null is the target because the field
        // is static.
        context.setAccessible(true);
        context.set(null, application);
        com.zenvetia.core.greendao.dao.DaoUtil.injectTestDB(null, null);
        // The record's id "62" matches the lessonId and liveLessonId of the lesson routed below,
        // with status 4 and 100 percent.
        com.zenvetia.core.greendao.dao.VodDownLoadMyEntity done = new com.zenvetia.core.greendao.dao.VodDownLoadMyEntity();
        done.setDownLoadId("62");
        done.setLiveProvider("melsanor");
        done.setNStatus(4);
        done.setNPercent(100);
        new com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil(application).addEntity(done);
        // This reply has no livingLesson, so the lesson group is the only content.
        StubServer.route("lexuesv/zkwz/getLessons", r -> Json.obj("code", 200, "data", Json.obj(
                "resourceList", Json.arr(Json.obj("resourceType", 1, "resourceName", "精讲课", "resourceId", 7, "lessonList", Json.arr(
                        Json.obj("liveLessonId", 62, "liveSource", 1, "lessonId", 62, "lessonName", "物质观", "teacher", "王老师",
                                "liveStatus", 4, "countDownSecond", 0)))))));
        CourseDirectoryActivity screen = Robolectric.buildActivity(CourseDirectoryActivity.class).setup().get();
        // The download control appears only after the lessons have arrived and their rows are
        // bound.
        await(() -> screen.findViewById(R.id.video_fast_download_cl) != null);
        // The login flags are set after the screen is built and before the touch, so only the tap
        // is handled as a signed-in user.
        com.zenvetia.core.utils.SharedPrefsHelper.getInstance(application).putBoolean("is_wx_login", true);
        com.zenvetia.core.utils.AccountUtils.saveLoginStatus(application, true);
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.video_fast_download_cl));
        // The lambda can only capture effectively final locals, so the found intent is passed out
        // through a one-element array.
        android.content.Intent[] open = new android.content.Intent[1];
        await(() -> {
            // All queued started intents are drained; if the room was started more than once, the
            // last one is kept.
            for (android.content.Intent next; (next = shadowOf(application).getNextStartedActivity()) != null; ) {
                if (com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity.class.getName().equals(next.getComponent().getClassName())) open[0] = next;
            }
            return open[0] != null;
        });
        // The key is cleared before the room is built, so the room does not start with an entry
        // left under that key.
        app.cache.MemoryCache.getDefault().remove("NewVideoOnliveActivitycourseEntity");
        com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity room =
                Robolectric.buildActivity(com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity.class, open[0]).setup().get();
        assertEquals("物质观", ((android.widget.TextView) room.findViewById(com.zenvetia.course.R.id.video_promote_course_name)).getText().toString());
        // the room waits for its teacher: 直播未开始 shows under the video, and no failure stands over it
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.widget.TextView waiting = room.findViewById(com.zenvetia.course.R.id.activity_new_immediately_text);
        assertTrue(waiting.isShown() && waiting.getText().length() > 0);
        com.zenvetia.app.ScreenRunner.assertTextsApart(room.getWindow().getDecorView());
    }

    /** A locked lesson asks the student to contact the teacher; the screen turned while it asks keeps asking, and 取消 closes it. */
    @Test
    public void theContactTeacherDialogStaysWhenTheScreenTurns() throws Exception {
        // The lesson carries isLock 1, which should make a tap on it ask for the teacher instead
        // of opening anything.
        StubServer.route("lexuesv/zkwz/getLessons", r -> Json.obj("code", 200, "data", Json.obj(
                "resourceList", Json.arr(Json.obj("resourceType", 1, "resourceName", "精讲课", "resourceId", 7, "lessonList", Json.arr(
                        Json.obj("liveLessonId", 62, "liveSource", 1, "lessonId", 62, "lessonName", "物质观", "teacher", "王老师",
                                "liveStatus", 4, "countDownSecond", 0, "isLock", 1)))))));
        // The controller is kept because recreate() needs it; each controller.get() after that
        // returns the new activity instance.
        org.robolectric.android.controller.ActivityController<CourseDirectoryActivity> controller = Robolectric.buildActivity(CourseDirectoryActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // The group row nests its own RecyclerView under the same id, and this lookup reads it
        // from the first row's view.
        RecyclerView lessons = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_view);
        await(() -> lessons.getChildCount() > 0);
        lessons.getChildAt(0).performClick();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("contactTeacher") != null);
        // recreate() destroys the activity and rebuilds it from saved state, as a screen turn
        // does; the dialog must come back from the restored fragment manager.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment asks = (androidx.fragment.app.DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("contactTeacher");
        // The tag alone is not enough: the restored fragment must also have a dialog that is
        // actually showing.
        assertTrue(asks != null && asks.getDialog() != null && asks.getDialog().isShowing());
        asks.getDialog().findViewById(R.id.contact_teacher_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the cancel click and an idle, the fragment has been removed.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("contactTeacher") == null);
    }

    /** A push link for the good courses ("tifenhaoke") opens the directory from home; it lists the lessons the server has. */
    @Test
    public void pushLinkOpensTheDirectoryWithTheServersLessons() throws Exception {
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        // ARouter keeps the first test's Application; home's routed tabs are made on this one
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, application);
        // The link carries linkType=1, link=tifenhaoke and a batch number, and the home screen
        // routes it to the directory.
        android.content.Intent push = new android.content.Intent(application, com.zenvetia.app.ui.main.HomeActivity.class)
                .setData(android.net.Uri.parse("zenvetia://home?linkType=1&link=tifenhaoke&batchNo=b1"));
        org.robolectric.android.controller.ActivityController<com.zenvetia.app.ui.main.HomeActivity> home =
                Robolectric.buildActivity(com.zenvetia.app.ui.main.HomeActivity.class, push).setup();
        // home reads the link a second after it opens
        android.content.Intent[] open = new android.content.Intent[1];
        await(() -> {
            // Each round advances the virtual clock by 50 ms, so the one-second delay in reading
            // the link passes after about 20 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            for (android.content.Intent next; (next = shadowOf(application).getNextStartedActivity()) != null; ) {
                if (CourseDirectoryActivity.class.getName().equals(next.getComponent().getClassName())) open[0] = next;
            }
            return open[0] != null;
        });
        // Building the screen from the captured intent keeps whatever extras the home screen put
        // in.
        CourseDirectoryActivity screen = Robolectric.buildActivity(CourseDirectoryActivity.class, open[0]).setup().get();
        // The wait ends once the view model has any value, before the lesson name is checked.
        await(() -> screen.getCourseDirectoryViewModel().getMainLiveData().getValue() != null);
        // the stand-in's coming live lesson
        assertEquals("课节1", screen.getCourseDirectoryViewModel().getMainLiveData().getValue().getLivingLesson().getLessonName());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recycler_view).getVisibility());
        // The home screen is torn down here so it does not keep running into later tests.
        home.pause().stop().destroy();
    }

    /** A lesson's materials button (on a phone's screen, in the lesson group under the coming live lesson) opens its materials, each under its type. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void materialsButtonListsTheLessonsMaterialsByType() throws Exception {
        // No getLessons route is registered here, so the list comes from the server's default
        // answer.
        com.zenvetia.core.greendao.dao.DaoUtil.injectTestDB(null, null);
        CourseDirectoryActivity screen = Robolectric.buildActivity(CourseDirectoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // At least two items are needed so that a lesson group exists at position 1.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // the first lesson group, below the coming live lesson
        View group = list.findViewHolderForAdapterPosition(1).itemView;
        // The group is clicked only when its nested list is hidden; a click on an open group could
        // close it again.
        if (group.findViewById(R.id.recycler_view).getVisibility() != View.VISIBLE) group.performClick();
        await(() -> group.findViewById(R.id.course_material_rl) != null);
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(screen);
        com.zenvetia.app.ScreenRunner.touch(group.findViewById(R.id.course_material_rl));
        // The latest shown dialog is polled until it is a CoursewareDialog.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof courseware.CoursewareDialog);
        android.widget.ListView materials = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.view_courseware_listview);
        await(() -> materials.getAdapter() != null);
        StringBuilder types = new StringBuilder();
        // getView with a null convert view inflates every row, including those outside the visible
        // list area.
        for (int i = 0; i < materials.getAdapter().getCount(); i++)
            types.append(((android.widget.TextView) materials.getAdapter().getView(i, null, materials).findViewById(R.id.item_view_courseware_type_text)).getText()).append(' ');
        // Each type is followed by one space, so the expected string ends with a space; the order
        // of types is checked too.
        assertEquals("课件 笔记 其他 ", types.toString());
    }

    @Test
    public void noLessonsShowsTheEmptyState() throws Exception {
        // A reply with code 500 and a message should lead to the empty state, not to an error
        // list.
        StubServer.route("lexuesv/zkwz/getLessons", r -> Json.obj("code", 500, "msg", "暂无课程"));
        CourseDirectoryActivity screen = Robolectric.buildActivity(CourseDirectoryActivity.class).setup().get();
        // Boolean.TRUE.equals treats a still-null LiveData value as false, so polling continues
        // until the flag arrives.
        await(() -> Boolean.TRUE.equals(screen.getCourseDirectoryViewModel().getEmptyLiveData().getValue()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_view).getVisibility());
        // The list must be gone, not just empty, while the empty view shows.
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view).getVisibility());
    }
}
