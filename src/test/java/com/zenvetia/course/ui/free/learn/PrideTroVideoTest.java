package com.zenvetia.course.ui.free.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

/** L02: the good-courses page lists the series courses that have teachers and videos, one teacher avatar each. */
@RunWith(RobolectricTestRunner.class)
public class PrideTroVideoTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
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
}
