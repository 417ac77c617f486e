/*
 * Runs a resumed courseware download end to end against the in-process stub server. The test first
 * uploads a file to the stub server and stores a paused download for it in both download tables.
 * It then reaches the downloading list through the router, the my-downloads screen and the
 * management screen. With the list's own polling stopped, it taps the paused row and runs the
 * DownloadService that the tap starts on the test thread. Only the service's status broadcasts can
 * then empty the list, and the stored status must become 4.
 */
package com.zenvetia.course.ui.Download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.course.service.DownloadService;
import com.zenvetia.course.ui.MyDownloadActivity;
import com.zenvetia.course.ui.VideoDown.DownMangmentActivity;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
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

/** A resumed material download: DownloadService's status broadcasts reach the downloading list, which drops the finished row. */
@RunWith(RobolectricTestRunner.class)
public class DownloadingProgressTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Polls up to 400 times, each pass advancing the main looper by 50 ms of virtual time and
     * sleeping 25 ms of real time, so it gives up after about 10 s of real sleep. It never
     * asserts, so each caller checks its own condition afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    @Test
    public void finishedDownloadLeavesList() throws Exception {
        // Uploads 30000 zero bytes to this path so the resumed download has a file to fetch. The
        // 200 check fails the test here if the stub server refuses the upload, rather than later
        // in the download.
        String url = StubServer.baseUrl() + "files/lecture.pdf";
        HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(new byte[30000]);
        }
        assertEquals(200, put.getResponseCode());

        // Both records use the same url as their file path, so the index row and the courseware
        // row describe one file. Both have status 2, the paused state the tapped row resumes, and
        // size and end position start at 0.
        DaoUtil.injectTestDB(null, null);
        DownloadIndexEntity paused = new DownloadIndexEntity();
        paused.setFilePath(url);
        paused.setFileName("lecture.pdf");
        paused.setBundleId(5);
        paused.setBundleName("讲义");
        paused.setStatus(2);
        paused.setSize(0L);
        paused.setEndPos(0L);
        paused.setAddTime(System.currentTimeMillis());
        new DownloadIndexDaoUtil(RuntimeEnvironment.getApplication()).addEntity(paused);
        DownloadCoursewareEntity courseware = new DownloadCoursewareEntity();
        courseware.setFilePath(url);
        courseware.setFileName("lecture.pdf");
        courseware.setBundleName("讲义");
        courseware.setStatus(2);
        new DownloadCoursewareDaoUtil(RuntimeEnvironment.getApplication()).addEntity(courseware);

        // A bare Activity serves as the navigation source. Robolectric records the intent ARouter
        // starts instead of launching it. The one-element array lets the lambda keep the intent it
        // finds, and the short circuit stops a later null poll from overwriting it.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/course/mydownloadactivity").navigation(home);
        Intent[] open = new Intent[1];
        waitFor(() -> open[0] != null || (open[0] = shadowOf(home).getNextStartedActivity()) != null);
        MyDownloadActivity downloads = Robolectric.buildActivity(MyDownloadActivity.class, open[0]).setup().get();
        // The now-downloading row should start the management screen. assertNotNull fails here if
        // that tap started nothing.
        downloads.findViewById(R.id.fragment_download_done_rl_now).performClick();
        Intent manage = shadowOf(downloads).getNextStartedActivity();
        assertNotNull(manage);
        DownMangmentActivity screen = Robolectric.buildActivity(DownMangmentActivity.class, manage).setup().get();
        // The resource button shows the downloading tab. Its fragment only counts once its view
        // exists, because the list is looked up inside that view.
        screen.findViewById(R.id.activity_mangment_btn_resource).performClick();
        DownloadingFragment[] tab = new DownloadingFragment[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof DownloadingFragment && f.getView() != null) {
                    tab[0] = (DownloadingFragment) f;
                }
            }
            return tab[0] != null;
        });
        ListView list = tab[0].getView().findViewById(R.id.activity_downloading_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Exactly one row is expected: the paused record seeded above.
        assertEquals(1, list.getAdapter().getCount());

        // the list's one-second poll is stopped, so only the service's broadcasts can refresh it
        Field presenter = DownloadingFragment.class.getDeclaredField("presenter");
        // setAccessible lets the reflective read work whatever access the field is declared with.
        presenter.setAccessible(true);
        ((DownloadingPresenter) presenter.get(tab[0])).stopPolling();

        // tapping the paused row resumes it through DownloadService
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) { }
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.view_downloading_resource_rl_main).performClick();
        // The recorded intent must target DownloadService. Calling onHandleIntent directly runs
        // the whole download on this thread before the waits below.
        Intent resume = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), resume.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, resume).create().get().onHandleIntent(resume);

        // waitFor does not assert, so the checks after it confirm the list emptied and the index
        // record reached status 4.
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertEquals(4, new DownloadIndexDaoUtil(RuntimeEnvironment.getApplication()).getEntity(url).getStatus().intValue());
        assertEquals(0, list.getAdapter().getCount());
    }
}
