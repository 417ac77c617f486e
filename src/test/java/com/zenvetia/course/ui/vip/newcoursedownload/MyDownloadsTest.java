package com.zenvetia.course.ui.vip.newcoursedownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;
import com.zenvetia.course.ui.vip.newcoursedownload.mydownload.MyDownloadNewActivity;
import com.zenvetia.course.ui.vip.newcoursedownload.mydownload.MyDownloadNewNoOrderActivity;
import com.zenvetia.course.ui.vip.newcoursedownload.mydownload.DownloadSecretActivity;
import com.zenvetia.course.ui.vip.newcoursedownload.mydownloading.MyDownloadingActivity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.app.ScreenRunner;
import android.app.Activity;
import android.content.Intent;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** My downloads lists the finished lessons by subject with their count, and an entry for those still downloading. */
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

    private static VodDownLoadMyEntity lesson(String id, int status, long size) {
        VodDownLoadMyEntity e = new VodDownLoadMyEntity();
        e.setDownLoadId(id);
        e.setVodSubject("第" + id + "讲");
        e.setNStatus(status);
        e.setVideoSizes(size);
        e.setSubjectId(7);
        e.setSubjectName("高等数学");
        return e;
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static String row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        StringBuilder shown = new StringBuilder();
        texts(holder.itemView, shown);
        return shown.toString();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void finishedLessonsBySubject() throws Exception {
        DaoUtil.injectTestDB(null, null);
        VodDownloadEntityDaoUtil videos = new VodDownloadEntityDaoUtil(RuntimeEnvironment.getApplication());
        videos.addEntity(lesson("1", 4, 3L * 1024 * 1024));
        videos.addEntity(lesson("2", 4, 1024L * 1024));
        videos.addEntity(lesson("3", 3, 5L * 1024 * 1024));

        MyDownloadNewActivity screen = Robolectric.buildActivity(MyDownloadNewActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_my_download);
        for (int i = 0; i < 50 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(20); // the stand-in and the router answer on their own threads
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // one row for the lessons still downloading, then one per subject with finished lessons
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertTrue(row(list, 0), row(list, 0).startsWith("第3讲|1|正在下载|"));
        assertTrue(row(list, 1), row(list, 1).startsWith("共2个下载 · 共4.19 MB||高等数学|"));

        // on a phone's screen, by touch: 全选 and 删除 stay hidden until 编辑, which shows them at the page's foot
        TextView all = screen.findViewById(R.id.tv_all_select_course_download);
        assertFalse(all.isShown() || screen.findViewById(R.id.tv_delete_course_download).isShown());
        ScreenRunner.touch(screen.findViewById(R.id.headerRightText));
        ScreenRunner.touch(all);
        assertEquals("取消全选", all.getText().toString());
        assertTrue(screen.findViewById(R.id.tv_delete_course_download).isShown());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static String shown(View v) {
        StringBuilder out = new StringBuilder();
        texts(v, out);
        return out.toString();
    }

    /**
     * On a phone's screen, by touch, my downloads as the mine tab opens it for a student with no order: the subject's row
     * opens its downloads, where the kept handout's row opens the file; the 密训资料 row at the list's foot opens its page,
     * whose 立即咨询 asks for WeChat and whose back arrow closes it; 编辑, 全选 and 删除 empty the list, which then offers the
     * teacher's 添加老师领取激活码.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void withoutAnOrderTheListOpensAFileAndTheSecretMaterials() throws Exception {
        // the view models' factory keeps, in a static, the application of the first test that asked for it; the downloading
        // page's view model opens the file from its application, which is to be this test's
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        DaoUtil.injectTestDB(null, null);
        File kept = File.createTempFile("handout", ".pdf");
        DownloadCoursewareEntity handout = new DownloadCoursewareEntity();
        handout.setBundleName("第1讲讲义");
        handout.setFileName("第1讲讲义.pdf");
        handout.setFilePath("http://127.0.0.1/第1讲讲义.pdf");
        handout.setDir(kept.getPath());
        handout.setCourseType("courseware");
        handout.setStatus(4);
        handout.setSize(kept.length());
        handout.setAddTime(System.currentTimeMillis());
        handout.setSubjectId(7);
        handout.setSubjectName("高等数学");
        new DownloadCoursewareDaoUtil(RuntimeEnvironment.getApplication()).addEntity(handout);

        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<MyDownloadNewNoOrderActivity> downloads = Robolectric.buildActivity(MyDownloadNewNoOrderActivity.class,
                new Intent(mine, MyDownloadNewNoOrderActivity.class).putExtra("addWeChat", false)).setup();
        MyDownloadNewNoOrderActivity page = downloads.get();
        RecyclerView list = page.findViewById(R.id.rv_my_download);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        View subject = list.getChildAt(0);
        assertTrue(shown(subject), shown(subject).contains("高等数学|"));
        ScreenRunner.touch(subject);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(MyDownloadingActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<MyDownloadingActivity> files = Robolectric.buildActivity(MyDownloadingActivity.class, opened).setup();
        RecyclerView[] rows = new RecyclerView[1];
        waitFor(() -> (rows[0] = files.get().findViewById(R.id.rv_downloading_course)) != null && rows[0].getChildCount() == 1);
        // the page reloads its lists every 0.7 s on a timer of its own, which rebinds the rows: stopped (and a reload under
        // way let land), so that no reload falls between a finger's down and up
        ((java.util.Timer) org.robolectric.util.ReflectionHelpers.getField(files.get(), "timer")).cancel();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View file = rows[0].getChildAt(0);
        assertTrue(shown(file), shown(file).contains("第1讲讲义.pdf"));
        // the rows take no tap within half a second of another; that throttle keeps the last tap on the shadow clock, which
        // restarts with each test: an earlier test's is none
        java.lang.reflect.Field lastClick = com.zenvetia.core.utils.DensityUtils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ScreenRunner.touch(file);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString(), view.getData().toString().endsWith(kept.getName()));
        // its more arrow offers the file's like
        ScreenRunner.touch(file.findViewById(R.id.iv_course_more));
        android.app.Dialog more = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(more.isShowing());
        assertEquals("点赞", ((TextView) more.findViewById(R.id.course_like_tv)).getText().toString());
        more.dismiss();
        ScreenRunner.touch(files.get().findViewById(R.id.back_iv));
        assertTrue(files.get().isFinishing());
        files.pause().stop().destroy();

        View secret = ((android.view.ViewGroup) list.getChildAt(1)).getChildAt(0); // the footer's row, which takes the tap
        assertTrue(shown(secret), shown(secret).startsWith("密训资料|"));
        ScreenRunner.touch(secret);
        Intent notice = shadowOf(page).getNextStartedActivity();
        ActivityController<DownloadSecretActivity> secretPage = Robolectric.buildActivity(DownloadSecretActivity.class, notice).setup();
        ShadowToast.reset();
        ScreenRunner.touch(secretPage.get().findViewById(R.id.consult));
        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.core_not_install_wechat_tips)));
        ScreenRunner.touch(secretPage.get().findViewById(R.id.actionbarButtonBack));
        assertTrue(secretPage.get().isFinishing());
        secretPage.pause().stop().destroy();

        TextView edit = page.findViewById(R.id.headerRightText);
        assertEquals("编辑", edit.getText().toString());
        ScreenRunner.touch(edit);
        TextView all = page.findViewById(R.id.tv_all_select_course_download);
        assertEquals("全选", all.getText().toString());
        ScreenRunner.touch(all);
        // the page's timer posts the selection's state from its own thread every half second: a state counted just
        // before the touch may land after it, until the next one
        waitFor(() -> "取消全选".equals(all.getText().toString()));
        assertEquals("取消全选", all.getText().toString());
        ScreenRunner.touch(page.findViewById(R.id.tv_delete_course_download));
        View ask = page.findViewById(R.id.contact_teacher2);
        waitFor(ask::isShown);
        ShadowToast.reset();
        ScreenRunner.touch(ask);
        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.core_not_install_wechat_tips)));
        downloads.pause().stop().destroy();
    }

    /** My downloads without an order tells the device's whole space first, then the space still free. */
    @Test
    public void withoutAnOrderTheSpaceLineShowsTotalThenFree() throws Exception {
        DaoUtil.injectTestDB(null, null);
        // blocks of 4 KB: 4 GB in all, 1 GB free
        org.robolectric.shadows.ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1024 * 1024, 256 * 1024, 256 * 1024);
        ActivityController<MyDownloadNewNoOrderActivity> downloads = Robolectric.buildActivity(MyDownloadNewNoOrderActivity.class).setup();
        TextView space = downloads.get().findViewById(R.id.tv_space_my_download);
        waitFor(() -> space.getText().length() > 0);
        assertEquals("总空间4.00GB/剩余1.00GB", space.getText().toString());
        downloads.pause().stop().destroy();
    }
}
