/*
 * Turns a courseware or make-up PDF description into a stored download record and a FileDownloader
 * task that writes the file into the app download directory. Both public entry points skip items
 * whose stored record already has a directory. Otherwise they build a new record in currentEntity,
 * insert it through the DAO, then call downloadFile. downloadFile copies currentEntity into a
 * final local before starting, so each task's callbacks finish the record that was current when
 * that task began, even if a later call replaces currentEntity. On completion the record gets its
 * file path and status 4, is updated in the DAO and is passed to the listener.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity;
import com.zenvetia.core.utils.DensityUtils;

import java.io.File;
import java.io.IOException;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * Downloads courseware PDFs into the app download directory and records each one through the DAO.
 * Each download's callbacks update the entity that was current when that download was started.
 */
public class CoursewareDownloader {
    /**
     * When changeQuickRedirect is set and PatchProxy reports a call as supported, each guarded
     * method returns right after its proxy check without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Download records are looked up through it by remote file path, inserted before a task starts
     * and updated when the task completes.
     */
    private DownloadCoursewareDaoUtil dao;

    private Context context;

    /**
     * May be null; every place that notifies it checks for null first.
     */
    private CoursewareDownloadListener listener;

    /**
     * Only meaningful between a public download method building it and downloadFile capturing it;
     * after that the next download call may replace it.
     */
    private DownloadCoursewareEntity currentEntity;

    private FileDownloader downloader;

    public CoursewareDownloader(Context context, CoursewareDownloadListener listener) {
        this.context = context;
        this.listener = listener;
        dao = new DownloadCoursewareDaoUtil(context);
        // getImpl returns the process-wide FileDownloader, so this cap of six network threads
        // applies to every download made through it, not only courseware.
        downloader = FileDownloader.getImpl();
        downloader.setMaxNetworkThreadCount(6);
    }

    /**
     * 开始下载
     * @param fileUrl 下载文件链接
     * @param fileName 下载文件名称
     * @param downloadDir 文件存储路径
     */
    private void downloadFile(String fileUrl, String fileName, File downloadDir) {
        if (PatchProxy.proxy(new Object[]{fileUrl, fileName, downloadDir}, this, changeQuickRedirect, false, 25974, new Class[]{String.class, String.class, File.class}, Void.TYPE).isSupported) {
            return;
        }
        // The target is downloadDir plus "/" plus the raw fileName, and it is checked to stay
        // inside downloadDir before any file is touched or any task is created.
        final File target = new File(downloadDir.getPath() + "/" + fileName);
        // Captured now because currentEntity can be replaced by another download call before this
        // task's callbacks arrive; the callbacks below use only this copy.
        final DownloadCoursewareEntity downloadEntity = currentEntity;
        // For example, with downloadDir /d and fileName "../x.pdf" the canonical target is /x.pdf,
        // so no task starts and the record the caller inserted gets no directory from this method.
        if(!isInsideDir(downloadDir, target)){
            return;
        }
        // An existing file at the target is deleted before the task is created. If delete returns
        // false, that existing file is recorded as the result with status 4 and the listener is
        // told, without any download.
        if(target.exists() && !target.delete()){
            currentEntity.setDir(target.toString());
            currentEntity.setStatus(4);
            dao.updateEntity(currentEntity);
            if (listener != null){
                listener.onDownloaded(currentEntity);
            }
            return;
        }

        BaseDownloadTask request = downloader.create(fileUrl);
        //配置文件存储路径（断点续传是 FileDownloader 的默认行为）
        request.setPath(target.getPath())
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void started(BaseDownloadTask task) {
                        if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 25980, new Class[]{BaseDownloadTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int currentBytes, int totalBytes) {
                        if (PatchProxy.proxy(new Object[]{task, new Integer(currentBytes), new Integer(totalBytes)}, this, changeQuickRedirect, false, 25975, new Class[]{BaseDownloadTask.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int currentBytes, int totalBytes) {
                        if (PatchProxy.proxy(new Object[]{task, new Integer(currentBytes), new Integer(totalBytes)}, this, changeQuickRedirect, false, 25977, new Class[]{BaseDownloadTask.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int currentBytes, int totalBytes) {
                        if (PatchProxy.proxy(new Object[]{task, new Integer(currentBytes), new Integer(totalBytes)}, this, changeQuickRedirect, false, 25976, new Class[]{BaseDownloadTask.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        long progress = currentBytes * 100L / totalBytes;
                        String progressLog = "progess1:" + progress;
                        // Keeps the latest total byte count on the captured record; it reaches the
                        // database only when completed calls updateEntity.
                        downloadEntity.setSize((long) totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 25978, new Class[]{BaseDownloadTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Setting the directory is what later makes downloadCourseware and
                        // downloadMakeUp return early for the same path at their getDir check.
                        downloadEntity.setDir(target.toString());
                        downloadEntity.setStatus(4);
                        dao.updateEntity(downloadEntity);
                        if (listener != null){
                            listener.onDownloaded(downloadEntity);
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }

                    // Nothing is written back on error, so the record inserted before the start
                    // keeps the directory and status it had when it was added.
                    @Override
                    protected void error(BaseDownloadTask task, Throwable error) {
                        if (PatchProxy.proxy(new Object[]{task, error}, this, changeQuickRedirect, false, 25979, new Class[]{BaseDownloadTask.class, Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        String errorLog = "error : " + error.toString();
                    }
                });
        // start queues the task and returns at once; every callback above runs later, after
        // downloadFile has returned.
        request.start();
    }

    /**
     * Canonicalizes both paths, resolving "." and ".." segments and symbolic links, then requires
     * the file path to begin with the directory plus a separator. The separator keeps /d2/x from
     * counting as inside /d. Any IOException while resolving counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Needs both the make-up PDF path and its prefix. The stored key is the prefix plus the raw
     * path, while the download URL is the prefix plus the path with spaces turned into %20. For
     * example, prefix "P/" and path "a b.pdf" give key "P/a b.pdf" and URL "P/a%20b.pdf".
     */
    public void downloadMakeUp(CoursewareMakeUpEntity makeUpEntity){
        if (PatchProxy.proxy(new Object[]{makeUpEntity}, this, changeQuickRedirect, false, 25972, new Class[]{CoursewareMakeUpEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        if(makeUpEntity == null) return;

        if(makeUpEntity.getPdfUrlForMakeUp() == null || makeUpEntity.getPdfUrlForMakeUpPrefix() == null){
            return;
        }
        String fileUrl = "";
        String pdfUrl = makeUpEntity.getPdfUrlForMakeUp().replaceAll(" ", "%20");
        String filePathUrl = makeUpEntity.getPdfUrlForMakeUpPrefix() + makeUpEntity.getPdfUrlForMakeUp();
        DownloadCoursewareEntity coursewareEntity = dao.getEntity(filePathUrl);
        // Returns when a record for this key exists and already has a directory, so a fetched or
        // placed file is not downloaded again.
        if(coursewareEntity!= null && coursewareEntity.getDir()!= null) return;

        // bundleName is the PDF name cut at its first dot, plus the 【精华版】 suffix. "ch1.pdf" has
        // its dot at index 3 and gives "ch1【精华版】". "a.pdf" has its dot at index 1, fails index > 1
        // and keeps "a.pdf【精华版】". An empty or null name leaves bundleName empty.
        String bundleName = "";
        if(!TextUtils.isEmpty(makeUpEntity.getPdfNameForMakeUp())){
            int index = makeUpEntity.getPdfNameForMakeUp().indexOf(".");
            if(index > 1){
                bundleName = makeUpEntity.getPdfNameForMakeUp().substring(0, index) + "【精华版】";
            }else{
                bundleName = makeUpEntity.getPdfNameForMakeUp() + "【精华版】";
            }
        }
        currentEntity = new DownloadCoursewareEntity();
        currentEntity.setFileName(makeUpEntity.getPdfNameForMakeUp());
        // Produces the same string as filePathUrl above, so the getDir lookup on the next call for
        // this item finds this record.
        currentEntity.setFilePath(( TextUtils.isEmpty(makeUpEntity.getPdfUrlForMakeUpPrefix()) ? "" : makeUpEntity.getPdfUrlForMakeUpPrefix())
                + (TextUtils.isEmpty(makeUpEntity.getPdfUrlForMakeUp()) ? "" : makeUpEntity.getPdfUrlForMakeUp()));
        // An empty or null id becomes 0; a non-numeric id makes parseInt throw
        // NumberFormatException before the record is inserted.
        currentEntity.setBundleId(!TextUtils.isEmpty(makeUpEntity.getPdfIdForMakeUp()) ? Integer.parseInt(makeUpEntity.getPdfIdForMakeUp()) : 0);
        currentEntity.setBundleName(bundleName);
        currentEntity.setCourseType("courseware");
        currentEntity.setTeachUnitId(makeUpEntity.getTeachUnitId());
        // Inserted before the download starts; downloadFile's callbacks later update this same
        // object.
        dao.addEntity(currentEntity);
        File downloadDir = new File(DensityUtils.getDownloadDir());
        if(!downloadDir.exists()){
            // mkdir creates only the last directory level, and its result is not checked.
            downloadDir.mkdir();
        }
        fileUrl = (TextUtils.isEmpty(makeUpEntity.getPdfUrlForMakeUpPrefix()) ? "" : makeUpEntity.getPdfUrlForMakeUpPrefix()) + pdfUrl;
        // The file is saved under the raw PDF name, spaces included; only the URL is encoded.
        downloadFile(fileUrl, makeUpEntity.getPdfNameForMakeUp(), downloadDir);
    }

    public void downloadCourseware(CoursewareEntity entity){
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25973, new Class[]{CoursewareEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if(entity == null)  return;
        // Keyed by the courseware's file path, which is also used unchanged as the download URL,
        // with no space encoding.
        DownloadCoursewareEntity coursewareEntity = dao.getEntity(entity.getFilePath());
        if(coursewareEntity!=null && coursewareEntity.getDir()!= null) return;

        currentEntity = new DownloadCoursewareEntity();
        // The local file name is the course name with ".pdf" appended.
        currentEntity.setFileName(entity.getCourseName() + ".pdf");
        currentEntity.setFilePath(entity.getFilePath());
        currentEntity.setBundleId(entity.getBundleId());
        currentEntity.setCourseType(entity.getType());
        currentEntity.setBundleName(entity.getBundleName());
        currentEntity.setSubjectId(entity.getSubjectId());
        currentEntity.setSubjectName(entity.getSubjectName());
        // The stored course type ends up as "courseware", replacing the value set from
        // entity.getType() above.
        currentEntity.setCourseType("courseware");
        dao.addEntity(currentEntity);
        File downloadDir = new File(DensityUtils.getDownloadDir());
        if(!downloadDir.exists()){
            downloadDir.mkdir();
        }
        // Passes the stored file path as the URL and the built name as the local file name.
        downloadFile(currentEntity.getFilePath(), currentEntity.getFileName(), downloadDir);
    }
}
