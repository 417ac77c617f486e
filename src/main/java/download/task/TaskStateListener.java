/*
 * Receives start, finish and change events for a running FileDownloader task. The start and finish
 * calls return a boolean.
 */
package download.task;

import com.liulishuo.filedownloader.BaseDownloadTask;

public interface TaskStateListener {
    boolean onStarted(BaseDownloadTask.IRunningTask task);
    boolean onFinished(BaseDownloadTask.IRunningTask task);
    void onChanged(BaseDownloadTask.IRunningTask task);

}
