package com.zenvetia.course.ui.video.newVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.ScreenRunner;
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto;
import com.zenvetia.core.ui.InputBarDialog;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import server.Req;
import server.StubServer;

/**
 * The pro live room (own live SDK): a live lesson opened with its dto (as MockExamNavigator
 * opens it) fetches the room's login token for its room, signs into the room with it, and a line
 * the student sends from the input bar comes back into the room's chat; a student the recording
 * white list does not name gets a window that cannot be captured. A recorded lesson in the same
 * screen asks for the student's last position and has no chat input.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h914dp")
public class LiveProRoomTest {

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stopBackend() {
        System.clearProperty("robolectric.windowManager.useRequestedSize");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return done.getAsBoolean();
    }

    /** The chat list shows a line with these words on the screen, above the given height, under its sender's name. */
    private static boolean chatShows(ZenvetiaLiveProPlayActivity activity, String text, int above) {
        RecyclerView list = activity.findViewById(R.id.chat_list_rv);
        int[] at = new int[2], nameAt = new int[2];
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView line = list.getChildAt(i).findViewById(R.id.message_content_tv), name = list.getChildAt(i).findViewById(R.id.teacher_name_tv);
            line.getLocationOnScreen(at);
            name.getLocationOnScreen(nameAt);
            if (line.isShown() && text.contentEquals(line.getText()) && line.getHeight() > 0 && at[1] + line.getHeight() <= above
                    && "我".contentEquals(name.getText()) && nameAt[1] + name.getHeight() <= at[1]) return true;
        }
        return false;
    }

    private static ZenvetiaLiveProPlayActivity open(String room) {
        return open(room, "ONLIVE");
    }

    private static ZenvetiaLiveProPlayActivity open(String room, String videoType) {
        return Robolectric.buildActivity(ZenvetiaLiveProPlayActivity.class, intent(room, videoType, false)).setup().get();
    }

    private static Intent intent(String room, String videoType, boolean expired) {
        ZenvetiaLiveProDto dto = new ZenvetiaLiveProDto();
        dto.setRoomId(room);
        dto.setTeachUnitId(room);
        dto.setCourseName("直播课");
        dto.setVideoType(videoType);
        dto.setExpired(expired);
        return new Intent(RuntimeEnvironment.getApplication(), ZenvetiaLiveProPlayActivity.class)
                .putExtra("intent_data_key", dto);
    }

    @Test
    public void signsIntoTheRoomAndASentLineComesBackIntoItsChat() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        ZenvetiaLiveProPlayActivity activity = open("9001");

        assertTrue(waitFor(() -> activity.getLoginReply() != null));
        Req token = null;
        for (Req r : StubServer.requests()) if (r.path.contains("examplepro/getLoginToken") && "9001".equals(r.str("roomId"))) token = r;
        assertNotNull(token);
        assertEquals("101", token.str("userId"));
        assertEquals(Integer.valueOf(2), activity.getLoginReply().getRoomInfo().getStatus());

        // a finger on the input box at the page's foot opens the input bar at the screen's foot, and its 发送 sends the
        // line, which the chat shows above the bar
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
        ScreenRunner.touch(activity.findViewById(R.id.input_msg_et));
        InputBarDialog bar = (InputBarDialog) ShadowDialog.getLatestDialog();
        int[] barAt = new int[2];
        ((EditText) bar.findViewById(R.id.input_msg_et)).setText("老师好");
        ScreenRunner.touch(bar.findViewById(R.id.send_btn));
        bar.getWindow().getDecorView().findViewById(android.R.id.content).getLocationOnScreen(barAt);
        assertTrue(waitFor(() -> chatShows(activity, "老师好", barAt[1])));
        // a long chat fills the list, and the input box stays at the page's foot
        for (int i = 1; i <= 15; i++) {
            String line = "第" + i + "句";
            ((EditText) bar.findViewById(R.id.input_msg_et)).setText(line);
            ScreenRunner.touch(bar.findViewById(R.id.send_btn));
            assertTrue(waitFor(() -> chatShows(activity, line, activity.getWindow().getDecorView().getHeight())));
        }
        bar.dismiss();
        ScreenRunner.touch(activity.findViewById(R.id.input_msg_et));
        assertTrue(ShadowDialog.getLatestDialog() != bar && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // the stand-in's player cannot play the stream: 重试 stands over the player and asks it again
        TextView retry = activity.findViewById(R.id.retry_tv);
        assertEquals("重试", retry.getText().toString());
        ShadowToast.reset();
        ScreenRunner.touch(retry);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("-1:"));

        // three taps on the lesson's name show its details: 复制视频信息 copies them, 检测网络 opens the network test, 关闭 closes them
        for (int i = 0; i < 3; i++) ScreenRunner.touch(activity.findViewById(R.id.course_name_tv));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment details = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VideoInfoDialog");
        assertNotNull(details);
        ScreenRunner.touch(details.requireView().findViewById(R.id.tvCopyVideoInfo));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // 检测网络 opens the network test page (the router starts it on this test's Application)
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        ScreenRunner.touch(details.requireView().findViewById(R.id.tvTestVideoNet));
        Intent[] web = new Intent[1];
        assertTrue(waitFor(() -> {
            for (Intent next; web[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().endsWith(".ZenvetiaWebActivity")) web[0] = next;
            }
            return web[0] != null;
        }));
        assertEquals("网络测试", web[0].getStringExtra("title"));
        ScreenRunner.touch(details.requireView().findViewById(R.id.rlvCloseVideoInfo));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("VideoInfoDialog") == null);
    }

    /** An expired course's room offers the teacher's consult under the player: the bar opens it, its ✕ closes the bar and its words. */
    @Test
    public void anExpiredCoursesRoomOffersTheConsultByTouch() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        ZenvetiaLiveProPlayActivity activity = Robolectric.buildActivity(ZenvetiaLiveProPlayActivity.class, intent("9004", "ONLIVE", true)).setup().get();
        View consult = activity.findViewById(R.id.consult);
        ScreenRunner.touch(consult);
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.core_not_install_wechat_tips)));
        ScreenRunner.touch(activity.findViewById(R.id.consultClose));
        assertEquals(View.GONE, consult.getVisibility());
        // its words went with it
        assertTrue(!activity.findViewById(R.id.marqueeView).isShown());
    }

    /** A room opened from the live list, with its teacher's notice: two minutes in the notice shows; its ✕ closes it, or a touch on it opens the teacher's mini program. */
    @Test
    public void theNoticeShowsTwoMinutesInAndIsClosedOrOpenedByTouch() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        for (boolean close : new boolean[]{true, false}) {
            Intent intent = intent("9005", "ONLIVE", false).putExtra("homePage", true).putExtra("buttonInfo", "加老师领资料")
                    .putExtra("popUpWarnUrl", "notice.png").putExtra("flowCodeInfo", "live9005");
            ZenvetiaLiveProPlayActivity activity = Robolectric.buildActivity(ZenvetiaLiveProPlayActivity.class, intent).setup().get();
            View notice = activity.findViewById(R.id.add_notice), x = activity.findViewById(R.id.ic_close);
            assertEquals(View.GONE, notice.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(121));
            ShadowToast.reset();
            ScreenRunner.touch(close ? x : notice);
            assertEquals(!close, ShadowToast.showedToast(activity.getString(R.string.core_not_install_wechat_tips)));
            assertEquals(View.GONE, notice.getVisibility());
            assertEquals(View.GONE, x.getVisibility());
        }
    }

    /** A room with the teacher's contact card: 30 s into the video the card shows; it stays when the screen turns, and a touch on it opens the teacher's mini program. */
    @Test
    public void theContactCardOutlivesTurningTheScreen() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        Intent intent = intent("9006", "ONLIVE", false).putExtra("backgroundImgUrl", "contact.png").putExtra("flowCodeInfo", "live9006");
        org.robolectric.android.controller.ActivityController<ZenvetiaLiveProPlayActivity> controller =
                Robolectric.buildActivity(ZenvetiaLiveProPlayActivity.class, intent).setup();
        // the player reports 30 s played
        com.tencent.liteav.superplayer.SuperPlayerView.OnSuperPlayerViewCallback player = org.robolectric.util.ReflectionHelpers.getField(
                controller.get().findViewById(R.id.superVodPlayerView), "callback");
        player.onPlayProgress(30, 600);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("VideoContactTeacherDialog"));
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment card = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("VideoContactTeacherDialog");
        assertTrue(card != null && card.getDialog() != null && card.getDialog().isShowing());
        ShadowToast.reset();
        ScreenRunner.touch(card.requireView());
        assertTrue(ShadowToast.showedToast(controller.get().getString(R.string.core_not_install_wechat_tips)));
    }

    @Test
    public void aStudentOffTheRecordingWhiteListGetsASecureWindow() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        ZenvetiaLiveProPlayActivity activity = open("9002");
        assertTrue(waitFor(() -> (activity.getWindow().getAttributes().flags
                & android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0));
        boolean asked = false;
        for (Req r : StubServer.requests()) {
            if (r.path.contains("studyTabV2/checkWhilteList") && "9002".equals(r.str("teachUnitId"))) asked = true;
        }
        assertTrue(asked);
    }

    @Test
    public void aRecordedLessonAsksForTheLastPositionAndHasNoChatInput() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        ZenvetiaLiveProPlayActivity activity = open("9003", "POINT");
        assertTrue(waitFor(() -> activity.getLoginReply() != null));
        assertNotNull(activity.getLoginReply().getRoomInfo().getVods());
        assertTrue(waitFor(() -> {
            for (Req r : StubServer.requests()) {
                if (r.path.contains("studyRecord/getStudyRecordByUnitId") && "9003".equals(r.str("teachUnitId"))
                        && "101".equals(r.str("stuId"))) return true;
            }
            return false;
        }));
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.bottom_edit_send_rl).getVisibility());
    }
}
