package com.zenvetia.course.ui.free.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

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
import server.Reply;
import server.StubServer;

/** The good-courses page lists the series courses that have teachers and videos, one teacher avatar each; likes are kept. */
@RunWith(RobolectricTestRunner.class)
public class PrideTroVideoTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // no teacher comments: the page's comment list, once shown, scrolls itself every 150 ms for as long as it
        // shows, and with frames that advance the clock one idle() of the main looper would scroll it for ever
        StubServer.route("bit16/thor/sunland/app/freeGetTeacherDanmaku", r -> Reply.rs(Json.arr()));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void seriesWithoutTeachersAreLeftOut() throws Exception {
        StubServer.route("bit16/thor/sunland/app/freeGetSeriesCourses", r -> Reply.rs(Json.arr(
                Json.obj("id", 11, "name", "管理学原理",
                        "teacherMappings", Json.arr(Json.obj("id", 1, "likeCount", 8, "seriesCourseId", 11, "teacherId", 21, "videoUrl", "")),
                        "teachers", Json.arr(Json.obj("id", 21, "name", "王老师", "avatar", "", "picUrl", ""))),
                Json.obj("id", 12, "name", "无老师的系列", "teacherMappings", Json.arr(), "teachers", Json.arr()))));
        PrideTroVideoActivity screen = Robolectric.buildActivity(PrideTroVideoActivity.class).setup().get();
        await(() -> StubServer.requests().stream().anyMatch(q -> q.path.endsWith("freeGetSeriesCourses")));
        RecyclerView videos = screen.findViewById(R.id.rv_video);
        RecyclerView teachers = screen.findViewById(R.id.rv_teacher);
        await(() -> videos.getAdapter().getItemCount() == 1);
        assertEquals(1, teachers.getAdapter().getItemCount());
    }

    /** The server's series courses are listed; on a phone's screen a like of the teacher's video is counted and kept, so the page opened again counts on. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aLikeIsCountedAndKept() throws Exception {
        PrideTroVideoActivity screen = Robolectric.buildActivity(PrideTroVideoActivity.class).setup().get();
        RecyclerView videos = screen.findViewById(R.id.rv_video);
        await(() -> videos.getAdapter().getItemCount() == 3);
        assertTappable(screen.findViewById(R.id.iv_like));
        screen.findViewById(R.id.iv_like).performClick();
        TextView fire = screen.findViewById(R.id.tv_fire_value);
        await(() -> "129".contentEquals(fire.getText()));

        PrideTroVideoActivity again = Robolectric.buildActivity(PrideTroVideoActivity.class).setup().get();
        RecyclerView videosAgain = again.findViewById(R.id.rv_video);
        await(() -> videosAgain.getAdapter().getItemCount() == 3);
        again.findViewById(R.id.iv_like).performClick();
        TextView fireAgain = again.findViewById(R.id.tv_fire_value);
        await(() -> "130".contentEquals(fireAgain.getText()));
        // picking the teacher asks to confirm adding the course
        assertTappable(again.findViewById(R.id.iv_pick));
        again.findViewById(R.id.iv_pick).performClick();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    private static void assertTappable(android.view.View v) {
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
    }
}
