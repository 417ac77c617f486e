/*
 * ARouter provider contract for starting and removing a download described by a
 * DownloadIndexEntity, with the caller's Context passed in.
 */
package com.zenvetia.core.service.courseService;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;

public interface CourseDownloadService extends IProvider {
    void startDownload(Context context, DownloadIndexEntity downloadIndexEntity, boolean b);
    void removeDownload(Context context, DownloadIndexEntity downloadIndexEntity);
}
