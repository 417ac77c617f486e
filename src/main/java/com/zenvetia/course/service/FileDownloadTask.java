/*
 * Pool task for a direct download. It requests filePath from the saved endPos, or from 0 when none
 * is stored, and hands the body to FileDownloadBodyCallback, which reaches the service and entity
 * through this task.
 */
package com.zenvetia.course.service;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.net.ResumableDownloader;

public class FileDownloadTask implements Runnable {

    final DownloadCoursewareService service;
    final DownloadCoursewareEntity entity;

    FileDownloadTask(DownloadCoursewareService service, DownloadCoursewareEntity entity) {
        this.service = service;
        this.entity = entity;
    }

    @Override
    public void run() {
        ResumableDownloader.getInstance().downloadStream(entity.getFilePath(),
                entity.getEndPos() != null && entity.getEndPos() != 0 ? entity.getEndPos() : 0,
                new FileDownloadBodyCallback(this));
    }
}
