/*
 * Runs one download on a DownloadService pool thread by asking ResumableDownloader to stream the
 * file path, passing a DownloadCallback that writes the body.
 */
package com.zenvetia.course.service;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.net.ResumableDownloader;

public class DownloadTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    final DownloadService service;
    final DownloadIndexEntity entity;

    DownloadTask(DownloadService service, DownloadIndexEntity entity) {
        this.service = service;
        this.entity = entity;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23728, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The start offset is the saved endPos, or 0 when it is null or 0, matching where
        // DownloadCallback seeks.
        ResumableDownloader.getInstance().downloadStream(this.entity.getFilePath(), entity.getEndPos() != null && entity.getEndPos().longValue() !=
                0 ? entity.getEndPos().longValue() : 0, new DownloadCallback(this));
    }
}
