/*
 * Pool task for audio whose URL was fetched first. It requests that URL from the saved endPos, or
 * from 0 if none is stored, and passes the body to UrlDownloadBodyCallback, which reaches the
 * service and entity through this task.
 */
package com.zenvetia.course.service;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.net.ResumableDownloader;

public class UrlDownloadTask implements Runnable {

    final DownloadCoursewareService service;
    final String url;
    final DownloadCoursewareEntity entity;

    UrlDownloadTask(DownloadCoursewareService service, String url, DownloadCoursewareEntity entity) {
        this.service = service;
        this.url = url;
        this.entity = entity;
    }

    @Override
    public void run() {
        ResumableDownloader.getInstance().downloadStream(url, entity.getEndPos() != null && entity.getEndPos() != 0 ? entity.getEndPos() : 0, new UrlDownloadBodyCallback(this));
    }
}
