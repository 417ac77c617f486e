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
 * Watching a live class on the own live SDK: the live screen of a melsanor lesson signs into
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
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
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

        // a line typed in the chat bar under the chat list before the room's chat login is dropped, so it is sent until the room takes it
        assertTrue(waitFor(() -> {
            say(activity, com.zenvetia.course.R.id.fragment_video_chatroom_et_message, com.zenvetia.course.R.id.fragment_video_chatroom_btn_send, line);
            return chatHas(activity, line);
        }));
        return activity;
    }

    /** A finger taps the chat box, the line is typed, and a finger taps its 发送. */
    private static void say(NewVideoOnliveActivity activity, int box, int send, String line) {
        android.widget.EditText input = activity.findViewById(box);
        com.zenvetia.app.ScreenRunner.touch(input);
        input.setText(line);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        com.zenvetia.app.ScreenRunner.touch(activity.findViewById(send));
    }

    /** The room's chat list shows a row with the line. */
    private static boolean listShows(NewVideoOnliveActivity activity, String line) {
        android.widget.ListView list = activity.findViewById(com.zenvetia.course.R.id.fragment_video_chatroom_listview);
        return list.isShown() && list.getHeight() > 0 && shows(list, line);
    }

    private static boolean shows(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown() && v.getHeight() > 0 && ((android.widget.TextView) v).getText().toString().contains(text)) return true;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** On a phone's screen: lines written in the chat bar under the chat list, or in the bar over the keyboard, are sent by a finger and show in the list. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void sentLineComesBackThenAMutedStudentCannotSendUntilTheBanIsLifted() throws Exception {
        NewVideoOnliveActivity activity = openRoomAndSay("老师好");
        assertTrue(waitFor(() -> listShows(activity, "老师好")));
        // the float layer's chat opens the bar over the keyboard
        activity.hideBottomBar();
        shadowOf(Looper.getMainLooper()).idle();
        say(activity, com.zenvetia.course.R.id.activity_video_chatroom_et_message, com.zenvetia.course.R.id.activity_video_chatroom_btn_send, "听得清楚");
        assertTrue(waitFor(() -> listShows(activity, "听得清楚")));
        activity.setEnabled(true); // the room mutes the student
        say(activity, com.zenvetia.course.R.id.fragment_video_chatroom_et_message, com.zenvetia.course.R.id.fragment_video_chatroom_btn_send, "还能说话吗");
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
        // the student rates the teacher: a finger on 反馈 at the bottom right opens the rating; then taps the quiz button
        android.view.View feedback = activity.findViewById(com.zenvetia.course.R.id.activity_new_video_right_bottom_feed_back_btn);
        assertTrue(shows(feedback, "反馈"));
        com.zenvetia.app.ScreenRunner.touch(feedback);
        assertTrue(waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.zenvetia.course.ui.video.newVideo.dialog.VideoFeedbackDialog2
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        android.view.View quiz = activity.findViewById(com.zenvetia.course.R.id.activity_new_video_iv_quizzess);
        assertTrue(quiz.getWidth() > 0 && quiz.getHeight() > 0);
        quiz.performClick();
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("VideoQuizzNewHtmlDialog") != null));
    }
    /** On a phone's screen: 问题反馈 of the more panel opens the problem report, whose problem and 提交 a finger touches in its 400 dp window; the report reaches the backend. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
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
        activity.setMode(false, 0); // the live SDK reports the class playing
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // the more button takes a click only 500 ms after the last one; an earlier test's click, on its own clock, is not one
        java.lang.reflect.Field lastClick = com.zenvetia.core.utils.DensityUtils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        com.zenvetia.app.ScreenRunner.touch(activity.findViewById(com.zenvetia.course.R.id.activity_new_video_iv_more_operation));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        com.zenvetia.app.ScreenRunner.touch(activity.findViewById(com.zenvetia.course.R.id.tv_feedback_more_opration));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof com.zenvetia.course.ui.video.newVideo.dialog.VideoFeedbackDialog && dialog.isShowing());
        androidx.recyclerview.widget.RecyclerView options = dialog.findViewById(com.zenvetia.course.R.id.rv_feedback);
        assertTrue(waitFor(() -> options.getAdapter().getItemCount() == 3 && options.getChildCount() > 0));
        android.widget.CheckBox first = (android.widget.CheckBox) options.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("画面卡顿", first.getText().toString());
        // the student ticks a problem and sends it, each by a finger
        com.zenvetia.app.ScreenRunner.touch(first);
        assertTrue(first.isChecked());
        android.widget.TextView submit = dialog.findViewById(com.zenvetia.course.R.id.btn_submit);
        assertEquals("提交", submit.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(submit);
        assertTrue(waitFor(() -> ShadowToast.showedToast("反馈成功")));
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.path.endsWith("comment/app/submitOption") && "[1]".equals(r.str("optionIds"))));
        controller.pause().stop().destroy();
    }

    /** The view is shown, has a size a finger can tap and lies inside its window, which lies inside the screen. */
    private static void assertOnScreen(android.view.View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        android.view.View window = v.getRootView();
        android.util.DisplayMetrics screen = v.getResources().getDisplayMetrics();
        assertTrue(v + " at " + at[1] + " size " + v.getWidth() + "x" + v.getHeight() + " in " + window.getHeight(),
                v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[1] >= 0 && at[1] + v.getHeight() <= window.getHeight()
                        && window.getHeight() <= screen.heightPixels);
    }

    private static org.robolectric.android.controller.ActivityController<NewVideoOnliveActivity> openRoom(String quizzesGroupId) {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        CourseEntity course = new CourseEntity();
        course.setCourseId(9001);
        course.setCourseName("直播课");
        course.setLiveProvider("melsanor");
        course.setPlayWebcastId("9001");
        course.setCourseOnShowId("9001");
        course.setQuizzesGroupId(quizzesGroupId);
        return Robolectric.buildActivity(NewVideoOnliveActivity.class, NewVideoOnliveActivity.createStartIntent(
                RuntimeEnvironment.getApplication(), course, 1, "课程", "ONLIVE", false, "melsanor")).setup();
    }

    /** On a phone's screen, after a chat line from another student, the more button opens its panel on the screen: 礼物, 画面, 问题反馈 and 评价老师 stand there with their words, and 礼物 opens the gift panel of a room with gifts on; the video's back arrow takes a finger. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void morePanelEntriesStandOnTheScreenWithTheirWords() throws Exception {
        // on a phone network the room plays (and opens its chat) once the user has consented
        UserPrefs.setTrafficForPhone(RuntimeEnvironment.getApplication(), true);
        org.robolectric.android.controller.ActivityController<NewVideoOnliveActivity> controller = openRoom(null);
        NewVideoOnliveActivity activity = controller.get();
        activity.setMode(false, 0); // the live SDK reports the class playing
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // another student's line reaches the room's chat: it shows under the sender's name, and the room keeps its size
        android.util.DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        float density = screen.density;
        float textSize = new android.widget.TextView(activity).getTextSize();
        // the room's chat opens once the room has signed in
        assertTrue(waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(com.melsanor.melsanor_live_sdk.MelsanorLiveSdk.getInstance(), "imListener") != null));
        shadowOf(Looper.getMainLooper()).idle();
        com.melsanor.melsanor_live_sdk.listener.ImListener room = org.robolectric.util.ReflectionHelpers.getField(
                com.melsanor.melsanor_live_sdk.MelsanorLiveSdk.getInstance(), "imListener");
        room.onReceiveMsgNotify(new com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveReceiveMsgNotify.DataBean(
                "学员小王", "", "老师讲得真清楚", System.currentTimeMillis() / 1000, 1));
        assertTrue(waitFor(() -> listShows(activity, "老师讲得真清楚") && listShows(activity, "学员小王:")));
        assertEquals(density, screen.density, 0f);
        assertEquals(density, activity.getResources().getDisplayMetrics().density, 0f);
        android.widget.ListView list = activity.findViewById(com.zenvetia.course.R.id.fragment_video_chatroom_listview);
        android.view.View row = list.getChildAt(list.getChildCount() - 1);
        android.widget.TextView name = row.findViewById(com.zenvetia.course.R.id.item_onlive_chatroom_other_tv_name);
        android.widget.TextView line = row.findViewById(com.zenvetia.course.R.id.item_onlive_chatroom_other_tv_content);
        assertEquals("学员小王:", name.getText().toString());
        assertEquals("老师讲得真清楚", line.getText().toString());
        assertTrue("the sender's name reads above the line", name.getBottom() <= line.getTop());
        assertEquals(textSize, name.getTextSize(), 0f);
        assertEquals(textSize, line.getTextSize(), 0f);
        assertTrue(row.getHeight() < list.getHeight() / 2);
        com.zenvetia.app.ScreenRunner.assertTextsApart(list);
        java.lang.reflect.Field lastClick = com.zenvetia.core.utils.DensityUtils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        android.view.View more = activity.findViewById(com.zenvetia.course.R.id.activity_new_video_iv_more_operation);
        assertOnScreen(more);
        com.zenvetia.app.ScreenRunner.touch(more);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        int[] entries = {com.zenvetia.course.R.id.tv_gift_more_opration, com.zenvetia.course.R.id.tv_screen_more_opration,
                com.zenvetia.course.R.id.tv_feedback_more_opration, com.zenvetia.course.R.id.tv_comment_teacher_more_opration};
        String[] words = {"礼物", "画面", "问题反馈", "评价老师"};
        for (int i = 0; i < entries.length; i++) {
            android.widget.TextView entry = activity.findViewById(entries[i]);
            assertOnScreen(entry);
            assertEquals(words[i], entry.getText().toString());
        }
        com.zenvetia.app.ScreenRunner.assertTextsApart(activity.findViewById(entries[0]).getRootView());
        // the room has gifts on (礼物 turns dark once its answer is in): a finger on 礼物 opens the gift panel, whose ✕ closes it
        android.widget.TextView gift = activity.findViewById(entries[0]);
        // the stream is prepared: the room's live control reports the live status, on which the room asks whether gifts are on
        ((LiveControl) org.robolectric.util.ReflectionHelpers.getField(activity, "control")).notifyLiveStatus();
        assertTrue(waitFor(() -> gift.getCurrentTextColor() == android.graphics.Color.parseColor("#666666")));
        com.zenvetia.app.ScreenRunner.touch(gift);
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("VideoGiftDialog") instanceof com.zenvetia.course.ui.video.fragvideo.gift.VideoGiftDialog
                && activity.getSupportFragmentManager().findFragmentByTag("VideoGiftDialog").getView() != null));
        android.view.View panel = activity.getSupportFragmentManager().findFragmentByTag("VideoGiftDialog").requireView();
        assertTrue(panel.isShown());
        assertFalse(ShadowToast.showedToast("老师暂时关闭礼物功能"));
        com.zenvetia.app.ScreenRunner.touch(panel.findViewById(com.zenvetia.course.R.id.iv_close));
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("VideoGiftDialog") == null));
        // the back arrow at the top of the video (a tap on the video shows it) leaves the room, or first asks to stay on
        android.view.View back = activity.findViewById(com.zenvetia.course.R.id.new_fragment_to_back_imageview);
        if (!back.isShown()) com.zenvetia.app.ScreenRunner.touch(activity.findViewById(com.zenvetia.course.R.id.fragment_video_float_rl_main));
        com.zenvetia.app.ScreenRunner.touch(back);
        android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(activity.isFinishing() || asked instanceof com.zenvetia.course.ui.video.VideoGoBackDialog && asked.isShowing());
        if (asked != null) asked.dismiss();
        controller.pause().stop().destroy();
    }

    /** On a phone turned on its side: the video's full-screen button turns the room to landscape, where the float layer's chat button opens the chat bar over the keyboard and steps aside. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theLandscapeFloatLayersChatButtonOpensTheChatBar() throws Exception {
        org.robolectric.android.controller.ActivityController<NewVideoOnliveActivity> controller = openRoom(null);
        NewVideoOnliveActivity activity = controller.get();
        activity.setMode(false, 0); // the live SDK reports the class playing
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        android.view.View full = activity.findViewById(com.zenvetia.course.R.id.new_fragment_video_float_iv_change);
        if (!full.isShown()) com.zenvetia.app.ScreenRunner.touch(activity.findViewById(com.zenvetia.course.R.id.fragment_video_float_rl_main));
        com.zenvetia.app.ScreenRunner.touch(full);
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // the phone turns as the room asked
        RuntimeEnvironment.setQualifiers("w914dp-h411dp-land");
        controller.configurationChange();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        android.view.View bar = activity.findViewById(com.zenvetia.course.R.id.activity_video_chat_layout);
        assertFalse(bar.isShown());
        android.view.View chat = activity.findViewById(com.zenvetia.course.R.id.activity_on_video_chat_send_btn);
        assertTrue(chat != null);
        com.zenvetia.app.ScreenRunner.touch(chat);
        assertTrue(bar.isShown());
        assertTrue(activity.findViewById(com.zenvetia.course.R.id.activity_video_chatroom_et_message).isShown());
        assertFalse(chat.isShown());
        controller.pause().stop().destroy();
    }

    /** The in-class quiz button opens the quiz dialog, whose title leaves the paper list on the screen. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void quizDialogShowsThePapersUnderItsTitle() throws Exception {
        org.robolectric.android.controller.ActivityController<NewVideoOnliveActivity> controller = openRoom("101");
        NewVideoOnliveActivity activity = controller.get();
        activity.onTimedBroadcast("随堂考", 0, true, false); // the teacher sends the quiz: its papers load
        android.view.View quiz = activity.findViewById(com.zenvetia.course.R.id.activity_new_video_iv_quizzess);
        assertOnScreen(quiz);
        androidx.fragment.app.DialogFragment[] dialog = new androidx.fragment.app.DialogFragment[1];
        assertTrue(waitFor(() -> {
            dialog[0] = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VideoQuizzNewDialog");
            if (dialog[0] == null) com.zenvetia.app.ScreenRunner.touch(quiz);
            return dialog[0] != null && dialog[0].getView() != null;
        }));
        androidx.recyclerview.widget.RecyclerView papers = dialog[0].getView().findViewById(com.zenvetia.course.R.id.video_quizzes_recyclerview);
        assertTrue(waitFor(() -> papers.getChildCount() > 0));
        assertOnScreen(papers.getChildAt(0));
        controller.pause().stop().destroy();
    }

    /** The quiz dialog opened without a quiz group (as the more panel may open it): a reload that finds no papers ends on the empty page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aQuizReloadWithoutAGroupThatFindsNoPapersShowsTheEmptyPage() throws Exception {
        StubServer.route("homework/queryQuizPaperList", r -> server.Reply.rs(server.Json.obj("quizPapers", server.Json.arr())));
        org.robolectric.android.controller.ActivityController<NewVideoOnliveActivity> controller = openRoom(null);
        NewVideoOnliveActivity activity = controller.get();
        com.zenvetia.course.ui.video.newVideo.dialog.VideoQuizzNewDialog.Companion.newInstance(9001, null, true, null, false)
                .show(activity.getSupportFragmentManager(), "VideoQuizzNewDialog");
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View page = activity.getSupportFragmentManager().findFragmentByTag("VideoQuizzNewDialog").requireView();
        // a new message reloads the papers
        org.greenrobot.eventbus.EventBus.getDefault().post(new event.UnreadMessageEvent(1));
        assertTrue(waitFor(() -> page.findViewById(com.zenvetia.course.R.id.video_quizzes_empty).getVisibility() == android.view.View.VISIBLE
                && page.findViewById(com.zenvetia.course.R.id.video_quizzes_recyclerview).getVisibility() == android.view.View.GONE));
        controller.pause().stop().destroy();
    }

    /** The gift panel's switch, turned off by a finger, is still off when the panel is opened again. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theGiftPanelOpensAgainWithItsSwitchAsLeft() throws Exception {
        org.robolectric.android.controller.ActivityController<NewVideoOnliveActivity> controller = openRoom(null);
        NewVideoOnliveActivity activity = controller.get();
        for (boolean on : new boolean[]{true, false}) {
            activity.showGiftPanel();
            assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("VideoGiftDialog") != null
                    && activity.getSupportFragmentManager().findFragmentByTag("VideoGiftDialog").getView() != null));
            android.view.View panel = activity.getSupportFragmentManager().findFragmentByTag("VideoGiftDialog").requireView();
            android.widget.CompoundButton gifts = panel.findViewById(com.zenvetia.course.R.id.switch_gift);
            assertEquals(on, gifts.isChecked());
            // off the first time, on again the second
            com.zenvetia.app.ScreenRunner.touch(gifts);
            assertEquals(!on, gifts.isChecked());
            com.zenvetia.app.ScreenRunner.touch(panel.findViewById(com.zenvetia.course.R.id.iv_close));
            assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("VideoGiftDialog") == null));
        }
        controller.pause().stop().destroy();
    }

    /** On a phone's screen: the make-up lesson's handout part, under the video, shows its 反馈 button with its word on the screen. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theMakeUpLessonsFeedbackButtonStandsOnTheScreen() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        CourseEntity course = new CourseEntity();
        course.setCourseId(9001);
        course.setCourseName("直播课");
        course.setPlayWebcastId("9001");
        course.setPlayWebcastIdForMakeUp("671010");
        org.robolectric.android.controller.ActivityController<NewVideoOnliveActivity> controller = Robolectric.buildActivity(NewVideoOnliveActivity.class,
                NewVideoOnliveActivity.createStartIntent(RuntimeEnvironment.getApplication(), course, 1, "课程", "POINT", true, "gensee")).setup();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        android.view.ViewGroup feedback = controller.get().findViewById(com.zenvetia.course.R.id.activity_zalrerex_video_course_feed_back_layout);
        assertOnScreen(feedback);
        assertEquals("反馈", ((android.widget.TextView) feedback.getChildAt(0)).getText().toString());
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
