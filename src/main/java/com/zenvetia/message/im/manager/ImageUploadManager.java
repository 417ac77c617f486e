/*
 * Runs image upload tasks one at a time, in submission order, on one background thread owned by a
 * lazily created process-wide instance.
 */
package com.zenvetia.message.im.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageUploadManager {
    private static volatile ImageUploadManager sInst;
    private ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private ImageUploadManager() {
    }

    /**
     * Double-checked locking on the volatile field creates the instance only once, even when
     * several threads call this at the same time.
     */
    public static ImageUploadManager getInstance() {
        if (sInst == null) {
            synchronized (ImageUploadManager.class) {
                if (sInst == null) {
                    sInst = new ImageUploadManager();
                }
            }
        }

        return sInst;
    }

    /**
     * A null task is ignored instead of being passed to the executor.
     */
    public void addUploadTask(Runnable task) {
        if (task == null) {
            return;
        }

        mExecutor.execute(task);
    }
}
