package com.zenvetia.course.ui.video.newVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * L04 watching a live class on the own live SDK: the live screen of a melsanor lesson signs into
 * its room (player-war/player/getSign), and a line the student types and sends comes back into
 * the room's chat; a student the room has muted is told so and the line is not sent. A student in the lesson's round is offered
 * its class group in the chat until joining it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stopBackend() {
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        UserPrefs.setTrafficForPhone(RuntimeEnvironment.getApplication(), false);
        StubServer.stop();
    }

    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return done.getAsBoolean();
    }

    private static boolean chatHas(NewVideoOnliveActivity activity, String text) {
        for (GenseeChatEntity e : activity.getChatEntityList()) {
            if (e.getMsg() != null && e.getMsg().toString().contains(text)) return true;
        }
        return false;
    }

    private static NewVideoOnliveActivity openRoomAndSay(String line) throws InterruptedException {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        // on a phone network the screen waits for the user's consent before it plays
        UserPrefs.setTrafficForPhone(RuntimeEnvironment.getApplication(), true);
        CourseEntity course = new CourseEntity();
        course.setCourseId(9001);
        course.setCourseName("直播课");
        course.setLiveProvider("melsanor");
        course.setPlayWebcastId("9001");
        course.setCourseOnShowId("9001");
        Intent intent = NewVideoOnliveActivity.createStartIntent(RuntimeEnvironment.getApplication(),
                course, 1, "课程", "ONLIVE", false, "melsanor");
        NewVideoOnliveActivity activity = Robolectric.buildActivity(NewVideoOnliveActivity.class, intent)
                .setup().get();

        // a line typed before the room's chat login is dropped, so it is sent until the room takes it
        android.widget.EditText input = activity.findViewById(com.zenvetia.course.R.id.activity_video_chatroom_et_message);
        assertTrue(waitFor(() -> {
            input.setText(line);
            activity.findViewById(com.zenvetia.course.R.id.activity_video_chatroom_btn_send).performClick();
            return chatHas(activity, line);
        }));
        return activity;
    }

    @Test
    public void sentLineComesBackThenAMutedStudentCannotSendUntilTheBanIsLifted() throws Exception {
        NewVideoOnliveActivity activity = openRoomAndSay("老师好");
        activity.setEnabled(true); // the room mutes the student
        android.widget.EditText input = activity.findViewById(com.zenvetia.course.R.id.activity_video_chatroom_et_message);
        input.setText("还能说话吗");
        activity.findViewById(com.zenvetia.course.R.id.activity_video_chatroom_btn_send).performClick();
        waitFor(() -> ShadowToast.showedToast("您当前已被禁言"));
        assertTrue(ShadowToast.showedToast("您当前已被禁言"));
        assertFalse(chatHas(activity, "还能说话吗"));
        activity.setEnabled(false); // the ban is lifted
        assertTrue(ShadowToast.showedToast("您的禁言已被取消，请畅所欲言"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void webQuizOpensAfterTheTeacherWasRated() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        CourseEntity course = new CourseEntity();
        course.setCourseId(9001);
        course.setCourseName("直播课");
        course.setLiveProvider("melsanor");
        course.setPlayWebcastId("9001");
        course.setCourseOnShowId("9001");
        course.setQuizzesGroupId("web-quiz"); // a group id that is no number: the quiz is a web page
        NewVideoOnliveActivity activity = Robolectric.buildActivity(NewVideoOnliveActivity.class,
                NewVideoOnliveActivity.createStartIntent(RuntimeEnvironment.getApplication(),
                        course, 1, "课程", "ONLIVE", false, "melsanor")).setup().get();
        // the student rates the teacher, then taps the quiz button
        activity.findViewById(com.zenvetia.course.R.id.activity_new_video_right_bottom_feed_back_btn).performClick();
        android.view.View quiz = activity.findViewById(com.zenvetia.course.R.id.activity_new_video_iv_quizzess);
        assertTrue(quiz.getWidth() > 0 && quiz.getHeight() > 0);
        quiz.performClick();
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("VideoQuizzNewHtmlDialog") != null));
    }
    @Test
    public void feedbackFromTheMorePanelListsTheProblemsToTick() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        CourseEntity course = new CourseEntity();
        course.setCourseId(9001);
        course.setCourseName("直播课");
        course.setLiveProvider("melsanor");
        course.setPlayWebcastId("9001");
        course.setCourseOnShowId("9001");
        org.robolectric.android.controller.ActivityController<NewVideoOnliveActivity> controller = Robolectric.buildActivity(NewVideoOnliveActivity.class,
                NewVideoOnliveActivity.createStartIntent(RuntimeEnvironment.getApplication(),
                        course, 1, "课程", "ONLIVE", false, "melsanor")).setup();
        NewVideoOnliveActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // the more button takes a click only 500 ms after the last one; an earlier test's click, on its own clock, is not one
        java.lang.reflect.Field lastClick = com.zenvetia.core.utils.DensityUtils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        activity.findViewById(com.zenvetia.course.R.id.activity_new_video_iv_more_operation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.zenvetia.course.R.id.tv_feedback_more_opration).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView options = dialog.findViewById(com.zenvetia.course.R.id.rv_feedback);
        assertTrue(waitFor(() -> options.getAdapter().getItemCount() == 3));
        options.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 1920);
        android.widget.CheckBox first = (android.widget.CheckBox) options.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("画面卡顿", first.getText().toString());
        // the student ticks a problem and sends it
        first.performClick();
        dialog.findViewById(com.zenvetia.course.R.id.btn_submit).performClick();
        assertTrue(waitFor(() -> ShadowToast.showedToast("反馈成功")));
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.path.endsWith("comment/app/submitOption") && "[1]".equals(r.str("optionIds"))));
        controller.pause().stop().destroy();
    }

    private static android.view.View joinBanner(java.util.List<androidx.fragment.app.Fragment> fragments) {
        for (androidx.fragment.app.Fragment f : fragments) {
            if (f instanceof com.zenvetia.course.ui.video.VideoChatRoomFragment && f.getView() != null) {
                return f.getView().findViewById(com.zenvetia.course.R.id.layout_join);
            }
            android.view.View inner = f.isAdded() ? joinBanner(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static android.view.View openRoundRoomBanner() throws InterruptedException {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        CourseEntity course = new CourseEntity();
        course.setCourseId(9001);
        course.setCourseName("直播课");
        course.setLiveProvider("melsanor");
        course.setPlayWebcastId("9001");
        course.setCourseOnShowId("9001");
        // the lesson's round runs from yesterday to tomorrow
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        course.roundBeginTime = java.time.LocalDateTime.now().minusDays(1).format(format);
        course.roundEndTime = java.time.LocalDateTime.now().plusDays(1).format(format);
        long asked = StubServer.requests().stream().filter(r -> r.path.endsWith("group/checkInGroup")).count();
        NewVideoOnliveActivity activity = Robolectric.buildActivity(NewVideoOnliveActivity.class,
                NewVideoOnliveActivity.createStartIntent(RuntimeEnvironment.getApplication(),
                        course, 1, "课程", "ONLIVE", false, "melsanor")).setup().get();
        assertTrue(waitFor(() -> StubServer.requests().stream().filter(r -> r.path.endsWith("group/checkInGroup")).count() > asked));
        // the answer reaches the chat a moment after the server gave it
        for (int i = 0; i < 10; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return joinBanner(activity.getSupportFragmentManager().getFragments());
    }

    @Test
    public void theClassGroupIsOfferedUntilJoined() throws Exception {
        android.view.View join = openRoundRoomBanner();
        assertEquals(android.view.View.VISIBLE, join.getVisibility());
        join.performClick();
        assertTrue(waitFor(() -> join.getVisibility() == android.view.View.GONE));
        assertTrue(ShadowToast.showedToast("已加入班级群"));

        assertEquals(android.view.View.GONE, openRoundRoomBanner().getVisibility());
    }
}
