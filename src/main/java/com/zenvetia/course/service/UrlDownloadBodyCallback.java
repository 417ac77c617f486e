/*
 * Writes the body of a download started from a fetched URL into the file at the entity's dir. It
 * seeks to the saved endPos and writes 10 KB chunks until end of stream or a stop request. Each
 * chunk saves the new endPos and sends a progress broadcast. A finished download that was not
 * stopped is renamed and saved with status 4, and exceptions save status 5. Here the file and body
 * are closed in the outer finally, so they are closed even when the setup before the write loop
 * throws.
 */
package com.zenvetia.course.service;

import com.zenvetia.core.net.StreamDownloader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

public class UrlDownloadBodyCallback implements StreamDownloader.ResultCallback<ResponseBody> {

    final UrlDownloadTask task;

    UrlDownloadBodyCallback(UrlDownloadTask task) {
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
                // Size is filled only while it is still 0, so resumed requests keep the first
                // recorded size.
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
                while ((task.service.lastReadCount = responseBody.byteStream().read(buff, 0, buff.length)) > 0) {
                    if (task.service.isStopped(task.entity.getFileName())) {
                        break;
                    }
                    task.service.downloadedSize += task.service.lastReadCount;
                    System.out.println(task.service.downloadedSize);
                    randomAccessFile.write(buff, 0, task.service.lastReadCount);

                    // endPos grows by each read, e.g. 0, then 10240, then 20480. It is saved
                    // before the broadcast so receivers read the new value.
                    task.entity.setEndPos((task.entity.getEndPos() != null ? task.entity.getEndPos() : 0) + task.service.lastReadCount);
                    task.service.daoUtil.updateEntity(task.entity);
                    task.service.sendProgressBroadcast();
                }

                // On a stop request the loop breaks with status 3 still set, leaving the partial
                // file for a later resume.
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
            }
        } catch (Exception e) {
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
            responseBody.close();
        }
    }

    @Override
    public void onError(int code) {
        // A 404 also shows the audio error toast and sends a problem report naming the entity's
        // filePath, not the fetched url. Any code saves status 5.
        if (code == 404) {
            task.service.showAudioErrorToast();
            task.service.notifyDownloadFailed(task.entity.getCourseType(), task.entity.getBundleId(), task.entity.getFileName(), task.entity.getFilePath());
        }
        task.entity.setStatus(5);
        task.service.daoUtil.updateEntity(task.entity);
    }
}
