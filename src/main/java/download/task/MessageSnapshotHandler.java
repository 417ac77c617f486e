/*
 * Receives each stage of a FileDownloader MessageSnapshot as it happens, from pending through
 * progress, retry, warn, pause and error to completion. It reports whether it has started, is over
 * or was interrupted, and clearState resets it.
 */
package download.task;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * 消息快照处理器
 */
public interface MessageSnapshotHandler {
    boolean isStarted();
    void onPending(MessageSnapshot snapshot);
    void onConnected(MessageSnapshot snapshot);
    void onBlockComplete(MessageSnapshot snapshot);
    void onRetry(MessageSnapshot snapshot);
    boolean isOver();
    void onProgress(MessageSnapshot snapshot);
    void onCompleted(MessageSnapshot snapshot);
    void onError(MessageSnapshot snapshot);
    void onWarn(MessageSnapshot snapshot);
    boolean isInterrupted();
    void onPaused(MessageSnapshot snapshot);
    void clearState();

}
