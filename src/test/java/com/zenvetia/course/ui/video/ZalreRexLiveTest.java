/*
 * Drives ZalreRexOnliveVideoActivity against StubServer and against local broadcasts shaped like
 * the room SDK's system messages. The first test reaches the screen the way a student does,
 * through CoursePackageDetailActivity's lesson list, and captures the intent that list starts. The
 * other tests use openLiveClass, which builds the screen directly with a different course id each
 * time. Request counts filtered by teachUnitId therefore stay apart. Every opening waits for the
 * initialization-failure toast before the test goes on. The after-hook also removes the line_guide
 * preference along with the user id.
 */
package com.zenvetia.course.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.R;
import com.zenvetia.course.ui.vip.CoursePackageDetailActivity;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.module.system.HtSystemBroadcastEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.Req;
import server.StubServer;

/**
 * ZalreRex (Talk-fun) live class, opened from the package's course tab: the screen's presenter
 * asks the backend for the room's join token and starts the SDK with it; the SDK stand-in has no
 * live service and the screen says the room could not be opened. A red envelope the room
 * announces is offered while the student has not snatched it, and snatched only once. A chat
 * line goes to the room, which the stand-in refuses. The room's quiz broadcast reloads the
 * lesson's quizzes.
 */
@RunWith(RobolectricTestRunner.class)
public class ZalreRexLiveTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stopBackend() {
        SharedPrefsHelper.getInstance(app).remove("userId");
        SharedPrefsHelper.getInstance(app).remove("line_guide");
        StubServer.stop();
    }

    @Test
    public void liveClassAsksForItsRoomTokenAndStartsTheRoom() throws InterruptedException {
        UserPrefs.setUserId(app, "101");
        CoursePackageEntity pkg = new CoursePackageEntity();
        pkg.setPackageId(7);
        pkg.setOrderDetailId(70);
        pkg.setPackageName("中级会计全程班");
        Intent intent = new Intent(app, CoursePackageDetailActivity.class);
        intent.putExtra("packageDetail", pkg);
        intent.putExtra("isCoursePackageUpdated", true);
        CoursePackageDetailActivity lessons = Robolectric.buildActivity(CoursePackageDetailActivity.class, intent).setup().get();
        ExpandableListView list = lessons.findViewById(R.id.course_detail_explistview);
        // Two modules, the first holding three lessons, mark the package list as loaded.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2 && list.getExpandableListAdapter().getChildrenCount(0) == 3);
        // Flat position 4 is reached as group 0 at 0, its three children at 1 to 3, then group 1
        // at 4; clicking that header expands the second module.
        list.performItemClick(null, 4, 0);  // the second module: its lessons are live now
        waitFor(() -> list.getExpandableListAdapter().getChildrenCount(1) == 3);
        // With group 1 expanded, flat position 5 is its first child.
        list.performItemClick(null, 5, 0);  // its talk-fun lesson
        // Robolectric records started activities instead of launching them, so the recorded intent
        // is replayed into buildActivity below.
        Intent live = shadowOf(lessons).getNextStartedActivity();
        assertEquals(ZalreRexOnliveVideoActivity.class.getName(), live.getComponent().getClassName());

        ZalreRexOnliveVideoActivity screen = Robolectric.buildActivity(ZalreRexOnliveVideoActivity.class, live).setup().get();
        waitFor(() -> ShadowToast.showedToast("初始化失败请重进"));
        // The token request is picked out by teachUnitId 721, the id of the lesson tapped in the
        // package list.
        Req token = find("getJoinRoomToken.action", "721");
        assertEquals("101", token.str("userId"));
        // The token request's joinType is 0 here.
        assertEquals("0", token.str("joinType"));

        // the line guide is shown until the student taps it away
        View guide = screen.findViewById(R.id.activity_zalrerex_video_guide_the_figure_choose_line);
        assertEquals(View.VISIBLE, guide.getVisibility());
        guide.performClick();
        // Idling lets any posted hide run before the guide is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, guide.getVisibility());
    }

    @Test
    public void roomRedEnvelopeIsSnatchedOnce() throws InterruptedException {
        ZalreRexOnliveVideoActivity screen = openLiveClass(5007);
        View envelope = screen.findViewById(R.id.activity_zalrerex_red_envelope_image);
        assertEquals(View.GONE, envelope.getVisibility());

        // After "h" the hidden envelope must become visible; the test only relies on that effect.
        roomBroadcast("h");
        waitFor(() -> envelope.getVisibility() == View.VISIBLE);
        envelope.performClick();
        // Tapping the envelope opens a dialog, taken as ShadowDialog's latest one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.video_red_envelope_layout).performClick();
        TextView coins = dialog.findViewById(R.id.video_red_envelope_zenvetia_yuan);
        // The coin amount 5 appearing in the dialog marks a successful snatch, after which the
        // envelope in the room hides.
        waitFor(() -> "5".contentEquals(coins.getText()));
        waitFor(() -> envelope.getVisibility() == View.GONE);

        roomBroadcast("H");
        // The count for relId 5007 reaching 2 shows that the second broadcast triggered another
        // snatched check for this course.
        waitFor(() -> count("haveSnatchedRedEnvelope", "relId", "5007") == 2);
        // 200 ms of looper time lets any delayed reshow run, so the envelope staying gone is not
        // an accident of timing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(View.GONE, envelope.getVisibility());
    }

    @Test
    public void chatLineGoesToTheRoom() throws InterruptedException {
        ZalreRexOnliveVideoActivity screen = openLiveClass(5008);
        EditText input = screen.findViewById(R.id.fragment_video_chatroom_et_message);
        // Checked before sending, so the later toast can only come from the send.
        assertFalse(ShadowToast.showedToast(HtSdk.NO_SERVICE));
        input.setText("老师好");
        screen.findViewById(R.id.fragment_video_chatroom_btn_send).performClick();
        waitFor(() -> ShadowToast.showedToast(HtSdk.NO_SERVICE));
        // The input is cleared even though the room refused the line.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void roomQuizBroadcastReloadsTheQuizzes() throws InterruptedException {
        openLiveClass(5009);
        // 500 ms lets the start-up quiz loads finish, so the broadcast's reload is the only one
        // that can add to before.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        int before = count("getQuizzesPaperList", "teachUnitId", "5009");

        roomBroadcast("S");
        waitFor(() -> count("getQuizzesPaperList", "teachUnitId", "5009") == before + 1);
        // The reload sends the course entity's quizzesGroupId 301.
        assertEquals("301", find("getQuizzesPaperList", "5009").str("quizzesGroupId"));
    }

    @Test
    public void roomQuizBroadcastReloadsTheQuizzesAfterTheAppComesBack() throws InterruptedException {
        openLiveClass(5010);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        int before = count("getQuizzesPaperList", "teachUnitId", "5010");
        // A pause and resume, as when the app goes to the background and returns; the broadcast
        // must still reach the screen afterwards.
        live.pause().resume();

        roomBroadcast("S");
        waitFor(() -> count("getQuizzesPaperList", "teachUnitId", "5010") == before + 1);
    }

    /** The controller of the screen that openLiveClass opened last. */
    private org.robolectric.android.controller.ActivityController<ZalreRexOnliveVideoActivity> live;

    /**
     * Keeps the controller in live so a test can drive lifecycle steps later, and returns only
     * after the initialization-failure toast, once start-up has run.
     */
    private ZalreRexOnliveVideoActivity openLiveClass(int courseId) throws InterruptedException {
        UserPrefs.setUserId(app, "101");
        CourseEntity course = new CourseEntity();
        course.setCourseId(courseId);
        course.setQuizzesGroupId("301");
        course.setCourseName("税法");
        course.setCourseOnShowId("55601");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        live = Robolectric.buildActivity(ZalreRexOnliveVideoActivity.class,
                ZalreRexOnliveVideoActivity.newIntent(from, course, 1)).setup();
        ZalreRexOnliveVideoActivity screen = live.get();
        waitFor(() -> ShadowToast.showedToast("初始化失败请重进"));
        return screen;
    }

    /** What the Talk-fun SDK sends the app when the room broadcasts a system message. */
    private void roomBroadcast(String message) {
        // The action, the type extra "broadcast" and the msg entity form the message the screen's
        // receiver reacts to, as the tests above show.
        Intent intent = new Intent("COM.ZALREREX.BROADCAST.broadcast");
        intent.putExtra("type", "broadcast");
        intent.putExtra("msg", new HtSystemBroadcastEntity(message));
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
    }

    /**
     * Counts recorded requests with the path suffix and the given parameter value, so a test can
     * compare counts before and after a broadcast.
     */
    private static int count(String path, String key, String value) {
        int n = 0;
        for (Req r : StubServer.requests()) if (r.path.endsWith(path) && r.str(key).equals(value)) n++;
        return n;
    }

    /**
     * Returns the earliest match for that teachUnitId; repeated quiz loads all send the same
     * quizzesGroupId, so the earliest is enough.
     */
    private static Req find(String path, String teachUnitId) {
        for (Req r : StubServer.requests()) if (r.path.endsWith(path) && r.str("teachUnitId").equals(teachUnitId)) return r;
        throw new AssertionError("no request " + path);
    }

    /**
     * Polls up to 2400 times. Each turn advances the main looper 50 ms and sleeps 25 ms so backend
     * answers arrive, then asserts the condition.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
