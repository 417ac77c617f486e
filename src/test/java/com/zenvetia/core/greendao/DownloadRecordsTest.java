/*
 * Checks that a video download record and a file download record, each written through its
 * greenDAO helper, come back with the same field values. It also checks that a file saved with
 * status 4 is counted in the done list and not in the undone list. DaoUtil.injectTestDB is called
 * before either helper is constructed.
 */
package com.zenvetia.core.greendao;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Download records stored in the app database (DaoUtil's greenDAO session) read back. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRecordsTest {

    @Test
    public void downloadRecordsReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        DaoUtil.injectTestDB(null, null);

        VodDownloadEntityDaoUtil videos = new VodDownloadEntityDaoUtil(context);
        VodDownLoadMyEntity video = new VodDownLoadMyEntity();
        video.setDownLoadId("lesson-7");
        video.setVodSubject("第7讲");
        video.setNStatus(4);
        video.setNLength(2048L);
        video.setIsOpen(Boolean.TRUE);
        videos.addEntity(video);
        // The record is looked up by the download id set above, so that id works as its lookup
        // key.
        VodDownLoadMyEntity back = videos.getEntity("lesson-7");
        assertEquals("第7讲", back.getVodSubject());
        assertEquals(Integer.valueOf(4), back.getNStatus());
        assertEquals(2048L, back.getNLength());
        assertEquals(Boolean.TRUE, back.getIsOpen());

        DownloadIndexDaoUtil files = new DownloadIndexDaoUtil(context);
        DownloadIndexEntity file = new DownloadIndexEntity();
        file.setFilePath("/sdcard/zenvetia/a.pdf");
        file.setFileName("a.pdf");
        file.setStatus(4);
        file.setAddTime(1L);
        files.addEntity(file);
        // The file record is looked up by its full path, which works as its key.
        assertEquals("a.pdf", files.getEntity("/sdcard/zenvetia/a.pdf").getFileName());
        // Only one file was saved, with status 4, and the test expects it in the done list with
        // the undone list left empty.
        assertEquals(1, files.getDoneList().size());
        assertEquals(0, files.getUnDoneList().size());
    }
}
