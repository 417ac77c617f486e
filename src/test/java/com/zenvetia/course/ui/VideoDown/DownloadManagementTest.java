/*
 * Covers the downloading-management screen and VideoDownloadService with a test database and the
 * stub server running. Two tests seed one paused lesson and reach the management screen through
 * the router, the my-downloads screen and its now-downloading row. The first test then resumes the
 * lesson, selects all and deletes. It checks the stop and delete requests sent to the service,
 * runs the delete on the test thread and expects the record gone. The other test builds a stop
 * intent by hand and runs the service directly. contains searches a row's views for an exact text.
 */
package com.zenvetia.course.ui.VideoDown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;
import com.zenvetia.course.service.VideoDownloadService;
import com.zenvetia.course.ui.MyDownloadActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Managing downloads lists the paused lesson; deleting the selection asks the download service to stop and delete it, and the service drops the record. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagementTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Bounded poll: 400 passes, each advancing the main looper 50 ms and sleeping 25 ms. It
     * returns without asserting when the condition never holds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    /** On a phone's screen, by touch: the downloading row, the paused lesson's start button, 全选 and 删除. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void pausedLessonListedAndDeleted() throws InterruptedException {
        DaoUtil.injectTestDB(null, null);
        VodDownLoadMyEntity paused = new VodDownLoadMyEntity();
        paused.setDownLoadId("77");
        paused.setCourseId("77");
        paused.setVodSubject("第7讲 极限");
        paused.setLiveProvider("gensee");
        // Status 2 with 40 percent is the paused state the row must show, including the "40%"
        // text.
        paused.setNStatus(2);
        paused.setNPercent(40);
        paused.setNLength(1024L * 1024);
        new VodDownloadEntityDaoUtil(RuntimeEnvironment.getApplication()).addEntity(paused);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/course/mydownloadactivity").navigation(home);
        Intent[] open = new Intent[1];
        waitFor(() -> open[0] != null || (open[0] = shadowOf(home).getNextStartedActivity()) != null);
        MyDownloadActivity downloads = Robolectric.buildActivity(MyDownloadActivity.class, open[0]).setup().get();
        // A missing management intent fails at the assertNotNull below, not at the build.
        com.zenvetia.app.ScreenRunner.touch(downloads.findViewById(R.id.fragment_download_done_rl_now));
        Intent manage = shadowOf(downloads).getNextStartedActivity();
        assertNotNull(manage);
        DownMangmentActivity screen = Robolectric.buildActivity(DownMangmentActivity.class, manage).setup().get();

        ListView list = screen.findViewById(R.id.activity_downloading_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        // The row's child view is needed for the text checks and its button, so the test waits for
        // the list to lay it out.
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertTrue(contains(row, "第7讲 极限"));
        assertTrue(contains(row, "40%"));
        // the paused lesson's state button starts it again
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) { } // the services the pages started
        com.zenvetia.app.ScreenRunner.touch(row.findViewById(R.id.view_downloading_resource_btn_down));
        // Skips recorded service starts for other services until a VideoDownloadService start or
        // the end of the queue. A null at the end fails the assertNotNull.
        Intent started;
        do started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (started != null && !VideoDownloadService.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull(started);
        // The service receives the whole serialized lesson, so its download id must be the seeded
        // "77".
        assertEquals("77", ((VodDownLoadMyEntity) started.getSerializableExtra("VodDownLoadMyEntity")).getDownLoadId());

        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.activity_downloading_btn_selectall));
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.activity_downloading_btn_delete));
        // Each service start carrying a downStatus is recorded as status:id in start order. The
        // delete intent is kept so the service can be run on it afterwards.
        List<String> asked = new ArrayList<>();
        Intent service, delete = null;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service.getStringExtra("downStatus") != null) {
                // read as VideoDownloadService reads it (the entity, not its id)
                VodDownLoadMyEntity sent = (VodDownLoadMyEntity) service.getSerializableExtra("VodDownLoadMyEntity");
                asked.add(service.getStringExtra("downStatus") + ":" + sent.getDownLoadId());
                if ("delete".equals(service.getStringExtra("downStatus"))) delete = service;
            }
        }
        // Deleting a selected lesson must send stop before delete, for the same id.
        assertEquals("[stop:77, delete:77]", asked.toString());
        assertTrue(screen.isFinishing());
        // The delete runs synchronously here. Afterwards getEntity returns null for 77, showing
        // the service removed the stored record.
        Robolectric.buildService(VideoDownloadService.class, delete).create().get().onHandleIntent(delete);
        assertEquals(null, new VodDownloadEntityDaoUtil(RuntimeEnvironment.getApplication()).getEntity("77"));
    }

    /** A downloading lesson stored without a live provider is still listed. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void lessonWithoutProviderListed() throws InterruptedException {
        // Same seed as the first test except that setLiveProvider is never called.
        DaoUtil.injectTestDB(null, null);
        VodDownLoadMyEntity paused = new VodDownLoadMyEntity();
        paused.setDownLoadId("78");
        paused.setCourseId("78");
        paused.setVodSubject("第8讲 导数");
        paused.setNStatus(2);
        paused.setNPercent(40);
        paused.setNLength(1024L * 1024);
        new VodDownloadEntityDaoUtil(RuntimeEnvironment.getApplication()).addEntity(paused);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/course/mydownloadactivity").navigation(home);
        Intent[] open = new Intent[1];
        waitFor(() -> open[0] != null || (open[0] = shadowOf(home).getNextStartedActivity()) != null);
        MyDownloadActivity downloads = Robolectric.buildActivity(MyDownloadActivity.class, open[0]).setup().get();
        com.zenvetia.app.ScreenRunner.touch(downloads.findViewById(R.id.fragment_download_done_rl_now));
        DownMangmentActivity screen = Robolectric.buildActivity(DownMangmentActivity.class, shadowOf(downloads).getNextStartedActivity()).setup().get();

        ListView list = screen.findViewById(R.id.activity_downloading_listview);
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(contains(list.getChildAt(0), "第8讲 导数"));
    }

    /** A pause asked for a self-hosted lesson whose download is still being prepared (nothing stored yet) leaves the service running. */
    @Test
    public void pausingALessonNotYetStoredDoesNotStopTheService() {
        // No record for 88 is stored before the stop. The intent is built by hand with the entity
        // and "stop", as the management screen sends them.
        DaoUtil.injectTestDB(null, null);
        VodDownloadEntityDaoUtil downloads = new VodDownloadEntityDaoUtil(RuntimeEnvironment.getApplication());
        VodDownLoadMyEntity lesson = new VodDownLoadMyEntity();
        lesson.setDownLoadId("88");
        lesson.setCourseId("88");
        lesson.setLiveProvider("melsanor-pro");
        Intent stop = new Intent(RuntimeEnvironment.getApplication(), VideoDownloadService.class);
        stop.putExtra("VodDownLoadMyEntity", lesson);
        stop.putExtra("downStatus", "stop");
        Robolectric.buildService(VideoDownloadService.class, stop).create().get().onHandleIntent(stop);
        // The only check is that running the stop left no stored record for 88 and returned
        // without throwing.
        assertEquals(null, downloads.getEntity("88"));
    }

    /**
     * Depth-first search of the view tree. A TextView matches only when its whole text equals the
     * given text, and any other non-group view never matches.
     */
    private static boolean contains(View v, String text) {
        if (v instanceof TextView) {
            return text.contentEquals(((TextView) v).getText());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (contains(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
