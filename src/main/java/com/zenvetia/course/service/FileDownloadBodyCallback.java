/*
 * Writes the HTTP body of a direct courseware download into the file at the entity's dir. It seeks
 * to the saved endPos and writes chunks of up to 10 KB. After each chunk it saves the new endPos
 * and broadcasts progress. When the loop ends without a stop request, it renames the file and
 * saves status 4; any exception saves status 5.
 */
package com.zenvetia.course.service;

import com.zenvetia.core.net.StreamDownloader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

public class FileDownloadBodyCallback implements StreamDownloader.ResultCallback<ResponseBody> {

    final FileDownloadTask task;

    FileDownloadBodyCallback(FileDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        RandomAccessFile randomAccessFile = null;
        try {
            //下载开始并设置为下载状态
            task.entity.setStatus(3);
            //设置实际文件大小
            if (task.entity.getSize() == 0) {
                // Size is set only while it is still 0, so a later response does not overwrite it.
                task.entity.setSize(responseBody.contentLength());
            }
            //完成首次准备工作，更新数据
            task.service.daoUtil.updateEntity(task.entity);

            try {
                randomAccessFile = new RandomAccessFile(task.entity.getDir(), "rw");
                //如果继续下载，定位到开始位置，否则定位到0
                randomAccessFile.seek((task.entity.getEndPos() != null && task.entity.getEndPos() != 0 ? task.entity.getEndPos() : 0));
                //定义缓冲区
                byte[] buff = new byte[1024 * 10];
                // The loop ends at end of stream or on an empty read. A stop request breaks out
                // before the chunk is written.
                while ((task.service.lastReadCount = responseBody.byteStream().read(buff, 0, buff.length)) > 0) {
                    if (task.service.isStopped(task.entity.getFileName())) {
                        break;
                    }
                    task.service.downloadedSize += task.service.lastReadCount;
                    System.out.println(task.service.downloadedSize);
                    randomAccessFile.write(buff, 0, task.service.lastReadCount);

                    // Example: endPos 20480 plus a 10240-byte read saves 30720, the offset the
                    // next request resumes from.
                    task.entity.setEndPos((task.entity.getEndPos() != null ? task.entity.getEndPos() : 0) + task.service.lastReadCount);
                    task.service.daoUtil.updateEntity(task.entity);
                    task.service.sendProgressBroadcast();
                }

                // A stopped download keeps status 3 and its partial file, so the next start
                // resumes it.
                if (task.entity.getStatus() == 3
                        && !task.service.isStopped(task.entity.getFileName())) {
                    task.service.renameCompletedFile(task.entity);
                    task.entity.setStatus(4);
                    task.service.daoUtil.updateEntity(task.entity);
                }

            } catch (FileNotFoundException e) {
                task.entity.setStatus(5);
                task.service.daoUtil.updateEntity(task.entity);
                e.printStackTrace();
            } catch (IOException e) {
                task.entity.setStatus(5);
                task.service.daoUtil.updateEntity(task.entity);
                e.printStackTrace();
            } finally {
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Runs whether the loop finished, broke on a stop or threw, closing both the file
                // and the body.
                responseBody.close();
            }
        } catch (Exception e) {
            task.entity.setStatus(5);
            task.service.daoUtil.updateEntity(task.entity);
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int code) {
        // Only a 404 brings the toast and the problem report; every error code ends in status 5.
        if (code == 404) {
            task.service.showAudioErrorToast();
            task.service.notifyDownloadFailed(task.entity.getCourseType(), task.entity.getBundleId(), task.entity.getFileName(), task.entity.getFilePath());
        }
        task.entity.setStatus(5);
        task.service.daoUtil.updateEntity(task.entity);
    }
}
