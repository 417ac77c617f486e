/*
 * Receives each courseware record that CoursewareDownloader marks with status 4.
 */
package com.zenvetia.course.ui.video;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;

public interface CoursewareDownloadListener {

    void onDownloaded(DownloadCoursewareEntity entity);
}
