/*
 * Records a courseware file in the local download table and fetches it with the FileDownloader
 * library into a zenvetia folder under the make-up PDF path. Both public entry points build a
 * DownloadCoursewareEntity from their input, store it with addEntity, make sure the folder exists
 * and hand the URL and file name to startDownload. startDownload refuses names that resolve
 * outside the folder. It then starts a task whose listener, on completion, writes the local path
 * and status back through updateEntity and calls the VideoDownloadLinstener.
 */
package com.zenvetia.course.ui.video;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity;
import com.zenvetia.core.utils.Utils;

import java.io.File;
import java.io.IOException;

public class VideoDownloadCourseware {
    /**
     * Entity of the most recent download call; each downloadFile or downloadFileForBatch call
     * replaces it, which is why startDownload copies it into a local first.
     */
    private DownloadCoursewareEntity coursewareEntity;
    private VideoDownloadLinstener linstener;
    private DownloadCoursewareDaoUtil indexEntityUtil;
    private DownloadTask task;
    private Activity act;
    private FileDownloader downloader;
    public VideoDownloadCourseware(Activity activity, VideoDownloadLinstener linstener) {
        this.act = activity;
        this.linstener = linstener;
        indexEntityUtil = new DownloadCoursewareDaoUtil(activity);
        // FileDownloader.getImpl returns the shared instance, so the limit of six network threads
        // applies to every download made through it, not only to this object's.
        downloader = FileDownloader.getImpl();
        downloader.setMaxNetworkThreadCount(6);
    }

    /**
     * The entity is named after the PDF, its path is the fixed static host plus the relative PDF
     * URL, and its bundle id is the numeric PDF id or 0 when that id is empty; a non-numeric id
     * makes Integer.parseInt throw before anything is stored.
     */
    public void downloadFile(CoursewareMakeUpEntity coursewareEntity) {
        String bundleName = "";
        if(!TextUtils.isEmpty(coursewareEntity.getPdfNameForMakeUp())) {
            // strip the file extension, if there is one
            int dotIndex = coursewareEntity.getPdfNameForMakeUp().indexOf(".");
            // Keeps the text before the first dot and adds a fixed suffix, e.g. "notes.v2.pdf"
            // gives "notes" plus the suffix; an empty or null name leaves bundleName empty.
            bundleName = ((dotIndex < 0 ? coursewareEntity.getPdfNameForMakeUp() : coursewareEntity.getPdfNameForMakeUp().substring(0, dotIndex))
            + "【精华版】");
        }
        this.coursewareEntity = new DownloadCoursewareEntity();
        this.coursewareEntity.setFileName(coursewareEntity.getPdfNameForMakeUp());
        this.coursewareEntity.setFilePath("http://static.courseware.example" + (TextUtils.isEmpty(coursewareEntity.getPdfUrlForMakeUp())? "" : coursewareEntity.getPdfUrlForMakeUp()));
        this.coursewareEntity.setBundleId(TextUtils.isEmpty(coursewareEntity.getPdfIdForMakeUp())?0:Integer.parseInt(coursewareEntity.getPdfIdForMakeUp()));
        this.coursewareEntity.setBundleName(bundleName);
        this.coursewareEntity.setCourseType("courseware");
        // The row is stored before the transfer starts, so it exists even if the download never
        // finishes; only completed() updates it later.
        indexEntityUtil.addEntity(this.coursewareEntity);
        File dir = new File(Utils.getMakeUpPdfPath() + "zenvetia/");
        if (!dir.exists()) dir.mkdir();
        startDownload("http://static.courseware.example" + coursewareEntity.getPdfUrlForMakeUp(), coursewareEntity.getPdfNameForMakeUp(), dir);
    }
    /**
     * Same flow for a course file whose full URL, name, bundle data and type come straight from
     * the CoursewareEntity, with no host prefix added.
     */
    public void downloadFileForBatch(CoursewareEntity coursewareEntity) {
        this.coursewareEntity = new DownloadCoursewareEntity();
        this.coursewareEntity.setFileName(coursewareEntity.getCourseName());
        this.coursewareEntity.setFilePath(coursewareEntity.getFilePath());
        this.coursewareEntity.setBundleId(coursewareEntity.getBundleId());
        this.coursewareEntity.setCourseType(coursewareEntity.getType());
        this.coursewareEntity.setBundleName(coursewareEntity.getBundleName());
        indexEntityUtil.addEntity(this.coursewareEntity);
        File dir = new File(Utils.getMakeUpPdfPath() + "zenvetia/");
        if (!dir.exists()) dir.mkdir();
        startDownload(this.coursewareEntity.getFilePath(), this.coursewareEntity.getFileName(), dir);
    }

    private void startDownload(String url, String filename, File dir) {
        final File downloadDir = new File(dir.getPath() + "/" + filename);
        // Captured here so the listener updates this call's entity even after a later call has
        // replaced the field.
        final DownloadCoursewareEntity downloadEntity = coursewareEntity;
        if (!isInsideDir(dir, downloadDir)) {
            Log.d("VideoDebug", "error : invalid file name " + filename);
            return;
        }
        task = (DownloadTask) downloader.create(url);
        task.setPath(downloadDir.getPath()).setMinIntervalUpdateSpeed(400).setForceReDownload(true);
        task.setListener(new FileDownloadLargeFileListener() {
            @Override
            protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                Log.d("VideoDebug", "pend");
            }

            @Override
            protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                long totalLong = totalBytes;
                long soFarLong = soFarBytes;
                // Percentage used only for the log, e.g. 250 of 1000 bytes gives 25.
                long result = 100 * soFarLong / totalLong;
                Log.d("VideoDebug", "progess1:" + result);
                // The size is set only on the in-memory entity; it reaches the database when
                // completed() calls updateEntity.
                downloadEntity.setSize(totalBytes);
            }

            @Override
            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                Log.d("VideoDebug", "paused");
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                downloadEntity.setDir(downloadDir.toString());
                // Status 4 is written only here; error, warn and paused just log and leave the
                // stored row as it was added.
                downloadEntity.setStatus(4);
                indexEntityUtil.updateEntity(downloadEntity);
                if (linstener != null) linstener.downloadFinish(downloadEntity);
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                Log.d("VideoDebug", "error : " + e.toString());
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                Log.d("VideoDebug", "warn : ");
            }
        });
        task.start();
    }

    /**
     * Compares canonical paths, so "..", "." and symbolic links are resolved first. The base gets
     * a trailing separator so that a sibling such as "zenvetia2/a.pdf" does not pass as a prefix
     * match. An empty file name resolves to the folder itself and fails, and an IOException also
     * counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
