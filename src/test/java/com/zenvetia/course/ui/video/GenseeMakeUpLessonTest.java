/*
 * Opens GenseeMakeMissedLessonActivity for one fixed make-up course and checks the text it fills
 * in: teacher name, class date and recommended reading time. The two open helpers build the same
 * course and differ only in the courseware attached. Each test therefore varies just the source of
 * the reading time: courseware minutes of 15, minutes of 0, or no courseware at all. The course
 * itself always carries "20". StubServer is started before each test and stopped after it, so any
 * backend call the screen makes has somewhere to go.
 */
package com.zenvetia.course.ui.video;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity;
import com.zenvetia.course.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * Gensee make-up lesson: the screen opened for a course's make-up lesson shows its teacher,
 * class date and the courseware's recommended reading time (the make-up courseware's own minutes,
 * or the course's text when the courseware gives 0). The Gensee stand-in has no player library,
 * so nothing plays.
 */
@RunWith(RobolectricTestRunner.class)
public class GenseeMakeUpLessonTest {

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stopBackend() {
        StubServer.stop();
    }

    private static TextView text(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * Wraps the minutes in a fresh courseware entity; 15 must show as is, while 0 is the case
     * where the course's own "20" must show instead.
     */
    private static GenseeMakeMissedLessonActivity open(long coursewareMinutes) {
        CoursewareMakeUpEntity courseware = new CoursewareMakeUpEntity();
        courseware.setPdfReadTimeForMakeUp(coursewareMinutes);
        return open(courseware);
    }

    /**
     * Also takes a null courseware, which the third test passes to cover a course with no make-up
     * courseware at all.
     */
    private static GenseeMakeMissedLessonActivity open(CoursewareMakeUpEntity courseware) {
        CourseEntity course = new CourseEntity();
        course.setCourseId(2003);
        course.setCourseName("税法");
        course.setCourseTeacherName("赵老师");
        course.setAttendClassDate("2026-12-01");
        course.setPlayWebcastIdForMakeUp("55667788");
        // The course-level reading time that each fallback case expects, so reading 15 rather than
        // 20 tells which source the screen used.
        course.setPdfReadTimeForMakeUp("20");
        course.setPdfUrlForMakeUp(courseware);
        // A plain Activity supplies the context that newIntent needs, as the calling screen would.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        return Robolectric.buildActivity(GenseeMakeMissedLessonActivity.class,
                GenseeMakeMissedLessonActivity.newIntent(from, course, "税法", 4)).setup().get();
    }

    @Test
    public void makeUpLessonShowsTheLessonAndItsReadingTime() {
        GenseeMakeMissedLessonActivity screen = open(15);
        assertEquals("赵老师", text(screen, R.id.activity_gensee_video_teacher_name).getText().toString());
        assertEquals("2026-12-01", text(screen, R.id.activity_gensee_video_recommended_course_time).getText().toString());
        assertEquals("推荐阅读15分钟", text(screen, R.id.activity_gensee_video_recommended_read_time).getText().toString());
        assertEquals(false, screen.isPlayerPlaying());
    }

    @Test
    public void coursewareWithoutMinutesShowsTheCoursesReadingTime() {
        GenseeMakeMissedLessonActivity screen = open(0);
        assertEquals("推荐阅读20分钟", text(screen, R.id.activity_gensee_video_recommended_read_time).getText().toString());
    }

    @Test
    public void courseWithoutMakeUpCoursewareOpensWithTheCoursesReadingTime() {
        GenseeMakeMissedLessonActivity screen = open((CoursewareMakeUpEntity) null);
        assertEquals("推荐阅读20分钟", text(screen, R.id.activity_gensee_video_recommended_read_time).getText().toString());
    }
}
