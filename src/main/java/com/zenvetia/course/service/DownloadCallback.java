/*
 * Writes the response body of one courseware download into the local file from the saved offset,
 * saving progress in the index row after each chunk. It works on the entity of its DownloadTask
 * and calls that task's DownloadService for DAO access, broadcasts, stop flags and the final
 * rename. A stop request ends the loop but keeps the file and offset, so a later run resumes; a
 * finished file is renamed and copied into the courseware row.
 */
package com.zenvetia.course.service;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.net.StreamDownloader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

public class DownloadCallback implements StreamDownloader.ResultCallback<ResponseBody> {

    public static ChangeQuickRedirect changeQuickRedirect;
    final DownloadTask task;

    DownloadCallback(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(ResponseBody t) {
        if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 23729, new Class[]{ResponseBody.class}, Void.TYPE).isSupported) {
            return;
        }
        // Status 3 is set and saved before any bytes are read; the completion check after the loop
        // requires it to still be 3.
        this.task.entity.setStatus(3);
        // The size from the response is stored only when none was recorded, so a value set earlier
        // is kept.
        if (this.task.entity.getSize().longValue() == 0) {
            this.task.entity.setSize(Long.valueOf(t.contentLength()));
        }
        this.task.service.indexDao.updateEntity(this.task.entity);
        this.task.service.sendStatusBroadcast(this.task.entity.getBundleId().intValue());
        RandomAccessFile randomAccessFile = null;
        byte[] buffer;
        try {
            randomAccessFile = new RandomAccessFile(this.task.entity.getDir(), "rw");
            // Writing resumes at the saved end position, the same offset DownloadTask sent with
            // its request; for example, endPos 20480 seeks to byte 20480, while null or 0 starts
            // at the beginning.
            randomAccessFile.seek(this.task.entity.getEndPos() != null && this.task.entity.getEndPos().longValue() != 0 ? this.task.entity.getEndPos()
                    .longValue() : 0);

            buffer = new byte[10240];
            while ((this.task.service.lastReadSize = t.byteStream().read(buffer, 0, buffer
                    .length)) > 0) {
                // The stop check comes after the read but before the write, so a chunk read after
                // a stop request is dropped and endPos still matches the bytes on disk.
                if (this.task.service.isStopped(this.task.entity.getFileName())) {
                    break;
                }
                this.task.service.totalRead += this.task.service.lastReadSize;
                System.out.println(this.task.service.totalRead);
                randomAccessFile.write(buffer, 0, this.task.service.lastReadSize);
                // The offset grows by each chunk and is saved at once: endPos 10240 plus a full
                // 10240-byte read gives 20480, so an interrupted download can restart after the
                // last written chunk.
                this.task.entity.setEndPos(((this.task.entity
                        .getEndPos() != null ? (long) this.task.entity
                        .getEndPos() : 0) + this.task.service.lastReadSize));
                this.task.service.indexDao.updateEntity(this.task.entity);
                this.task.service.sendProgressBroadcast();

            }
            if (this.task.entity.getStatus().intValue() == 3 && !this.task.service
                    .isStopped(this.task.entity.getFileName())) {
                // The rename runs before status 4 is saved, so the courseware row below receives
                // the path without the .zenvetia suffix.
                this.task.service.renameDownloadedFile(this.task.entity);
                this.task.entity.setStatus(4);
                this.task.service.indexDao.updateEntity(this.task.entity);
                // The courseware row is found by the same file path and takes status, create time,
                // size and directory from the index row.
                DownloadCoursewareEntity coursewareEntity =
                        this.task.service.coursewareDao.getEntity(this.task.entity
                                .getFilePath());
                coursewareEntity.setStatus(this.task.entity.getStatus());
                coursewareEntity.setCreateTime(this.task.entity.getCreateTime());
                coursewareEntity.setSize(this.task.entity.getSize());
                coursewareEntity.setDir(this.task.entity.getDir());
                this.task.service.coursewareDao.updateEntity(coursewareEntity);
                this.task.service.sendStatusBroadcast(this.task.entity.getBundleId()
                        .intValue());
            }
        } catch (FileNotFoundException e) {
            // A file that cannot be opened and a failed read or write both mark the row with
            // status 5 and broadcast the change.
            this.task.entity.setStatus(5);
            this.task.service.indexDao.updateEntity(this.task.entity);
            this.task.service.sendStatusBroadcast(this.task.entity.getBundleId().intValue());

            e.printStackTrace();
        } catch (IOException e) {
            this.task.entity.setStatus(5);
            this.task.service.indexDao.updateEntity(this.task.entity);
            this.task.service.sendStatusBroadcast(this.task.entity.getBundleId().intValue());

            e.printStackTrace();
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            t.close();
        }
    }

    @Override
    public void onError(int errorCode) {
        if (PatchProxy.proxy(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 23730, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only a 404 shows the toast and sends the failure report; every error code marks the row
        // with status 5, and this method sends no status broadcast.
        if (errorCode == 404) {
            this.task.service.showCoursewareError();
            this.task.service
                    .showDownloadFailNotification(this.task.entity.getBundleId(), this.task.entity
                            .getFileName(), this.task.entity.getFilePath());
        }

        this.task.entity.setStatus(5);
        this.task.service.indexDao.updateEntity(this.task.entity);
    }
}
