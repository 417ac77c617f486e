/*
 * Covers the my-downloads screen with records seeded into the test database and the stub server
 * running. The first test stores three video lessons and checks the downloading count, the
 * downloaded size and the list length. The second test stores two finished courseware records
 * backed by temp files. It then deletes one by touch through the courseware tab's edit mode,
 * checking both the database and the disk. The lesson and courseware helpers build the entities,
 * page finds the courseware fragment, and waitFor pumps the main looper between polls.
 */
package com.zenvetia.course.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.course.ui.Download.DownloadDoneCoursewareFragment;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** The old my-downloads screen counts the lessons still downloading, sums what the finished ones take and lists them; editing deletes the checked files. */
@RunWith(RobolectricTestRunner.class)
public class MyDownloadsTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * The id doubles as download id and course id, and the subject becomes "第" + id + "讲". Status
     * and length in bytes are passed through unchanged.
     */
    private static VodDownLoadMyEntity lesson(String id, int status, long length) {
        VodDownLoadMyEntity e = new VodDownLoadMyEntity();
        e.setDownLoadId(id);
        e.setCourseId(id);
        e.setVodSubject("第" + id + "讲");
        e.setNStatus(status);
        e.setNLength(length);
        return e;
    }

    /**
     * Same bounded poll as elsewhere: 400 passes of 50 ms virtual looper time plus 25 ms real
     * sleep. It returns silently on timeout, so the caller's assertion must follow.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    @Test
    public void downloadingCountFinishedSizeAndList() throws InterruptedException {
        DaoUtil.injectTestDB(null, null);
        VodDownloadEntityDaoUtil videos = new VodDownloadEntityDaoUtil(RuntimeEnvironment.getApplication());
        // Lessons 1 and 2 have status 4 and lesson 3 has status 3. The expected header follows
        // from that split: one task still downloading, and 3 MB + 1 MB = 4194304 bytes shown as
        // 4.00MB. Lesson 3's 5 MB is left out of the downloaded size.
        videos.addEntity(lesson("1", 4, 3L * 1024 * 1024));
        videos.addEntity(lesson("2", 4, 1024L * 1024));
        videos.addEntity(lesson("3", 3, 5L * 1024 * 1024));

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/course/mydownloadactivity").navigation(home);
        Intent[] open = new Intent[1];
        // The short circuit keeps the first intent found, because a later poll of
        // getNextStartedActivity would return null.
        waitFor(() -> open[0] != null || (open[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertNotNull(open[0]);
        MyDownloadActivity screen = Robolectric.buildActivity(MyDownloadActivity.class, open[0]).setup().get();

        TextView now = screen.findViewById(R.id.fragment_download_done_tv_now_text);
        waitFor(() -> now.getText().length() > 0);
        assertEquals("正在下载：1个任务", now.getText().toString());
        String space = ((TextView) screen.findViewById(R.id.fragment_download_done_tv_space)).getText().toString();
        // Only the prefix is compared, since the text continues with the remaining space. The
        // actual text is the failure message.
        assertTrue(space, space.startsWith("已下载4.00MB，剩余"));

        ListView list = screen.findViewById(R.id.fragment_video_download_done_listview);
        waitFor(() -> list.getAdapter() != null);
        assertNotNull(list.getAdapter());
        // All three lessons are listed, including the one still downloading.
        assertEquals(3, list.getAdapter().getCount());
    }

    /**
     * Every record has status 4 and points its dir at the temp file. Its size is taken from the
     * file, 0 for a fresh temp file.
     */
    private static DownloadCoursewareEntity courseware(String name, File file) {
        DownloadCoursewareEntity e = new DownloadCoursewareEntity();
        e.setBundleName(name);
        e.setFileName(name);
        e.setFilePath("http://127.0.0.1/" + name);
        e.setDir(file.getPath());
        e.setCourseType("courseware");
        e.setStatus(4);
        e.setSize(file.length());
        e.setAddTime(System.currentTimeMillis());
        return e;
    }

    /** On a phone's screen, by touch: the 课件 tab, 编辑, a row's checkbox and 删除. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void editingDeletesTheCheckedCourseware() throws Exception {
        DaoUtil.injectTestDB(null, null);
        DownloadCoursewareDaoUtil files = new DownloadCoursewareDaoUtil(RuntimeEnvironment.getApplication());
        // Two real files, so the test can check that deleting removes only the checked record's
        // file from disk.
        File kept = File.createTempFile("kept", ".pdf");
        File gone = File.createTempFile("gone", ".pdf");
        files.addEntity(courseware("第1讲讲义.pdf", kept));
        files.addEntity(courseware("第2讲讲义.pdf", gone));

        MyDownloadActivity screen = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.course_history_btn_courseware));
        // page is re-evaluated on each poll, because the fragment only appears after the tab touch
        // is handled.
        waitFor(() -> page(screen) != null && page(screen).getView() != null);
        ListView list = page(screen).getView().findViewById(R.id.fragment_download_done_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        TextView right = screen.findViewById(R.id.activity_download_right_text);
        assertEquals("编辑", right.getText().toString());

        // The right-hand text toggles: 编辑 enters edit mode and shows 删除, and touching 删除 deletes
        // the checked rows and restores 编辑.
        com.zenvetia.app.ScreenRunner.touch(right);
        waitFor(() -> "删除".contentEquals(right.getText()));
        assertEquals("删除", right.getText().toString());
        // The adapter's order is not fixed by the test, so the row holding 第2讲讲义.pdf is found
        // first. For example, if item 0 is 第1讲讲义.pdf, goneRow is 1.
        int goneRow = "第2讲讲义.pdf".equals(((DownloadCoursewareEntity) list.getAdapter().getItem(0)).getBundleName()) ? 0 : 1;
        int[] at = new int[2];
        android.view.View pager = screen.findViewById(R.id.activity_download_done_viewpager);
        // the pager slides to the 课件 page as frames are drawn (computeScroll)
        waitFor(() -> { pager.computeScroll(); list.getLocationInWindow(at); return at[0] == 0; });
        // With exactly two items and two child views, a child's index equals its adapter position.
        // The checkbox must be shown before it can take a touch.
        waitFor(() -> list.getChildCount() == 2 && list.getChildAt(goneRow).findViewById(R.id.item_download_done_resource_checkbox).isShown());
        com.zenvetia.app.ScreenRunner.touch(list.getChildAt(goneRow).findViewById(R.id.item_download_done_resource_checkbox));

        com.zenvetia.app.ScreenRunner.touch(right);
        waitFor(() -> "编辑".contentEquals(right.getText()));
        assertEquals("编辑", right.getText().toString());
        // One record must remain, the 第1讲 one. On disk, only the unchecked file may survive.
        assertEquals(1, files.getDoneCoursewareList().size());
        assertEquals("第1讲讲义.pdf", files.getDoneCoursewareList().get(0).getBundleName());
        assertTrue(kept.exists());
        assertTrue(!gone.exists());
    }

    /**
     * Returns the first DownloadDoneCoursewareFragment attached to the activity. It returns null
     * before the courseware tab has created one.
     */
    private static DownloadDoneCoursewareFragment page(MyDownloadActivity screen) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DownloadDoneCoursewareFragment) {
                return (DownloadDoneCoursewareFragment) f;
            }
        }
        return null;
    }
}
