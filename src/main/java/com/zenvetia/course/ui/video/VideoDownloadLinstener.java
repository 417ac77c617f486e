package com.zenvetia.course.ui.video;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;

/**
 * Told by VideoDownloadCourseware when a lesson's courseware file has been downloaded.
 */
public interface VideoDownloadLinstener {
    void downloadFinish(DownloadCoursewareEntity entity);
}
