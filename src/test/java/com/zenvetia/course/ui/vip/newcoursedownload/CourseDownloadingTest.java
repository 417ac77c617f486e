package com.zenvetia.course.ui.vip.newcoursedownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.course.entity.dto.CourseDownloadDto;
import com.zenvetia.course.service.DownloadCoursewareService;
import com.zenvetia.app.ScreenRunner;

import server.StubServer;

/** The subject's download page: a tap on a material first explains why storage is asked for. */
@RunWith(RobolectricTestRunner.class)
public class CourseDownloadingTest {
    private ActivityController<CourseDownloadingActivity> controller;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // the learn tabs of earlier tests' home screens, never destroyed, stay on the default bus, and this page's like
        // event would reload them on windows that are gone
        org.robolectric.util.ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        StubServer.stop();
    }

    /** The subject's download page as the subject page (VipCourseDetailActivity) opens it, once its materials are listed. */
    private RecyclerView open() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        controller = Robolectric.buildActivity(CourseDownloadingActivity.class,
                CourseDownloadingActivity.newIntent(from, 1, 7, "2026-01-01", "2026-12-31", "高等数学", 1)).setup();
        RecyclerView list = null;
        for (int i = 0; i < 50 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20); // the stand-in and the router answer on their own threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list = controller.get().findViewById(R.id.rv_download_course);
        }
        return list;
    }

    /** On a phone's screen, by touch, "download all" fetches each of the package's files (the server's datum list) and keeps it, finished, on the device. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void downloadAllFetchesThePackageFiles() throws Exception {
        RecyclerView list = open();
        assertEquals(4, list.getAdapter().getItemCount()); // the handouts of the two lessons taught so far, the package's two files
        ScreenRunner.touch(controller.get().findViewById(R.id.tv_all_download)); // nothing is kept yet: it takes a touch
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // each download starts a second later
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (DownloadCoursewareService.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildService(DownloadCoursewareService.class, started).create().get().onHandleIntent(started);
            }
        }
        DownloadCoursewareDaoUtil downloads = new DownloadCoursewareDaoUtil(RuntimeEnvironment.getApplication());
        for (String file : new String[]{"1-7-bundle.pdf", "1-7-template.pdf"}) {
            String url = StubServer.baseUrl() + "files/datum/" + file;
            for (int i = 0; i < 200 && (downloads.getEntity(url) == null || !Integer.valueOf(4).equals(downloads.getEntity(url).getStatus())); i++) Thread.sleep(25);
            DownloadCoursewareEntity done = downloads.getEntity(url);
            assertNotNull(url, done);
            assertEquals(4, done.getStatus().intValue());
            byte[] kept = java.nio.file.Files.readAllBytes(new java.io.File(done.getDir()).toPath());
            assertEquals("%PDF", new String(kept, 0, 4, java.nio.charset.StandardCharsets.US_ASCII));
        }
    }

    /** A like of a lesson's handout (its row's more panel) is kept: the page opened again shows the handout liked. */
    @Test
    public void aLikedHandoutShowsLikedWhenThePageOpensAgain() throws Exception {
        TextView like = likeOfFirstRow(open());
        assertEquals("点赞", like.getText().toString());
        like.performClick();
        CoursewareEntity handout = ((DownloadItemAdapter) controller.get().<RecyclerView>findViewById(R.id.rv_download_course).getAdapter()).getCourseList().get(0);
        for (int i = 0; i < 100 && !"LIKE".equals(handout.getLikeType()); i++) {
            Thread.sleep(20); // the report's answer comes back on another thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        controller.pause().stop().destroy();

        assertEquals("已点赞", likeOfFirstRow(open()).getText().toString());
    }

    /** Made anew, as when the phone is turned on its side, the page lists each of the subject's materials once. */
    @Test
    public void madeAnewThePageListsEachMaterialOnce() throws Exception {
        assertEquals(4, open().getAdapter().getItemCount());
        controller.recreate();
        // the page asks for the lessons and the package's files again; their answer comes back on another thread
        for (int i = 0; i < 50 && StubServer.requests().stream().filter(q -> q.path.endsWith("queryPackageDatum")).count() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(4, controller.get().<RecyclerView>findViewById(R.id.rv_download_course).getAdapter().getItemCount());
    }

    /** The like of the list's first row, in the more panel its row's more button opens. */
    private static TextView likeOfFirstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_course_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().findViewById(R.id.course_like_tv);
    }

    /**
     * On a phone's screen, by touch: the class materials' rows stand at their own height, so all four show at once under
     * the tabs, and a tap on one first explains why storage is asked for; the 音视频 tab turns to its page and underlines
     * itself.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void tappingAMaterialExplainsTheStoragePermission() throws Exception {
        // a device knows the storage permission group the dialog names; the host has none
        PermissionGroupInfo storage = new PermissionGroupInfo();
        storage.name = "android.permission-group.STORAGE";
        storage.labelRes = android.R.string.untitled;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionGroupInfo(storage);
        RecyclerView list = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the rows take no tap within a second of another
        StringBuilder rows = new StringBuilder();
        texts(list, rows);
        assertEquals(rows.toString(), 4, list.getChildCount());
        // that throttle keeps the last tap on the shadow clock, which restarts with each test: an earlier test's is none
        java.lang.reflect.Field lastClick = com.zenvetia.core.utils.DensityUtils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        ScreenRunner.touch(list.getChildAt(3));

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        TextView message = shown.findViewById(R.id.messageText);
        assertTrue(message.getText().toString(), message.getText().toString().contains("存储权限"));
        shown.dismiss();

        com.google.android.material.tabs.TabLayout tabs = controller.get().findViewById(R.id.tablayout_course_download);
        ScreenRunner.touch(tabs.getTabAt(1).view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.get().<androidx.viewpager.widget.ViewPager>findViewById(R.id.vp_course_download).getCurrentItem());
        View line = tabs.getTabAt(1).getCustomView().findViewById(R.id.iv_tab_download_course);
        assertTrue(line.isShown() && line.getWidth() > 0 && line.getHeight() > 0);
        assertFalse(tabs.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_download_course).isShown());
    }

    /**
     * On a phone's screen, by touch: the download page's search box opens the search, which lists the
     * subject's file whose name holds the word, its back arrow closes it, and the word is kept in the history, whose tag
     * searches again and whose bin empties it (the history block stays hidden while nothing is kept).
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void searchListsTheMatchingFileAndKeepsTheWord() throws Exception {
        com.zenvetia.core.greendao.dao.DaoUtil.injectTestDB(null, null);
        open();
        ScreenRunner.touch(controller.get().findViewById(R.id.search_tv));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDownloadSearchHistoryActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<CourseDownloadSearchHistoryActivity> history = Robolectric.buildActivity(CourseDownloadSearchHistoryActivity.class, open).setup();
        CourseDownloadSearchHistoryActivity page = history.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.findViewById(R.id.search_history_text_tv).isShown());

        ((TextView) page.findViewById(R.id.search_et)).setText("课程模板");
        ScreenRunner.touch(page.findViewById(R.id.search_text_tv));
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDownloadSearchResultActivity.class.getName(), search.getComponent().getClassName());
        ActivityController<CourseDownloadSearchResultActivity> results = Robolectric.buildActivity(CourseDownloadSearchResultActivity.class, search).setup();
        RecyclerView list = null;
        for (int i = 0; i < 100 && (list == null || list.getChildCount() == 0); i++) {
            Thread.sleep(20); // the stand-in answers on its own thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list = results.get().findViewById(R.id.rv_download_course);
        }
        StringBuilder shown = new StringBuilder();
        texts(list, shown);
        assertEquals(1, list.getChildCount());
        assertTrue(shown.toString(), shown.toString().contains("课程模板.pdf"));
        ScreenRunner.touch(results.get().findViewById(R.id.back_iv));
        assertTrue(results.get().isFinishing());
        results.pause().stop().destroy();

        View historyBlock = page.findViewById(R.id.search_history_text_tv);
        assertTrue(historyBlock.isShown());
        ViewGroup tags = page.findViewById(R.id.search_history_list_fl);
        StringBuilder kept = new StringBuilder();
        texts(tags, kept);
        assertEquals("课程模板|", kept.toString());
        ScreenRunner.touch(tags.getChildAt(0));
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("课程模板", ((CourseDownloadDto) again.getSerializableExtra("intent_data_key")).getSearchWord());
        ScreenRunner.touch(page.findViewById(R.id.search_history_clear_iv));
        assertFalse(historyBlock.isShown());
        ScreenRunner.touch(page.findViewById(R.id.back_iv));
        assertTrue(page.isFinishing());
        history.pause().stop().destroy();
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
