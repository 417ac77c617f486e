/*
 * Checks whether a download model is stored and finds a task id from a path and its hash.
 */
package download.task;

import com.liulishuo.filedownloader.model.FileDownloadModel;

/**
 * 下载模型查询
 */
public interface ModelLookup {
    boolean isStored(FileDownloadModel model);
    int findIdByPath(String path, int pathHash);
}
