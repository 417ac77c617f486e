/*
 * Describes a download task that can be launched, paused and released. It reports an id, a status
 * byte, bytes so far and in total, an error and whether it is running. Through IndexCallback it
 * also receives index changes. The nested Starter holds only the start action. The nested Events
 * groups per-snapshot callbacks together with access to a MessageSnapshotHandler.
 */
package download.task;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * 下载任务
 */
public interface DownloadTask extends IndexCallback {

    void launch();

    /**
     * 开始下载
     */
    interface Starter{
        /**
         * 开始下载
         */
        void start();
    }

    int getId();

    Throwable getError();

    boolean isRunning();

    byte getStatus();

    long getSoFarBytes();

    void release();

    long getTotalBytes();

    boolean pause();//暂停下载

    /**
     * Most callbacks return a boolean for the snapshot given. createSnapshotError turns a
     * Throwable into a snapshot.
     */
    interface Events{
        boolean onPending(MessageSnapshot snapshot);
        boolean onProgress(MessageSnapshot snapshot);
        boolean onBlockComplete(MessageSnapshot snapshot);
        MessageSnapshotHandler getSnapshotHandler();
        MessageSnapshot createSnapshotError(Throwable throwable);
        boolean onCompleted(MessageSnapshot snapshot);

    }
}
