package com.zenvetia.course.ui.video.newVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.melsanor.live.entity.ChatMessageEntity;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import server.Req;
import server.StubServer;

/**
 * L04 the pro live room (own live SDK): a live lesson opened with its dto (as MockExamNavigator
 * opens it) fetches the room's login token for its room, signs into the room with it, and a line
 * the student sends from the input bar comes back into the room's chat; a student the recording
 * white list does not name gets a window that cannot be captured. A recorded lesson in the same
 * screen asks for the student's last position and has no chat input.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveProRoomTest {

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stopBackend() {
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return done.getAsBoolean();
    }

    private static boolean chatHas(ZenvetiaLiveProPlayActivity activity, String text) {
        for (ChatMessageEntity e : activity.getChatAdapter().getData()) {
            if (text.equals(e.getMsg())) return true;
        }
        return false;
    }

    private static ZenvetiaLiveProPlayActivity open(String room) {
        return open(room, "ONLIVE");
    }

    private static ZenvetiaLiveProPlayActivity open(String room, String videoType) {
        ZenvetiaLiveProDto dto = new ZenvetiaLiveProDto();
        dto.setRoomId(room);
        dto.setTeachUnitId(room);
        dto.setCourseName("直播课");
        dto.setVideoType(videoType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZenvetiaLiveProPlayActivity.class)
                .putExtra("intent_data_key", dto);
        return Robolectric.buildActivity(ZenvetiaLiveProPlayActivity.class, intent).setup().get();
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

        activity.findViewById(R.id.input_msg_et).performClick();
        InputBarDialog bar = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof InputBarDialog) bar = (InputBarDialog) d;
        assertNotNull(bar);
        ((EditText) bar.findViewById(R.id.input_msg_et)).setText("老师好");
        bar.findViewById(R.id.send_btn).performClick();
        assertTrue(waitFor(() -> chatHas(activity, "老师好")));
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
