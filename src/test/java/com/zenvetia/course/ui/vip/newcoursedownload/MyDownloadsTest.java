package com.zenvetia.course.ui.vip.newcoursedownload;

import static org.junit.Assert.assertEquals;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** L11: my downloads lists the finished lessons by subject with their count, and an entry for those still downloading. */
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
    }
}
