/*
 * Runs upload Runnables one at a time, in submission order, on a single-thread executor created on
 * first use. getInstance creates the only instance under a class lock, and addUploadTask queues
 * work on it, skipping null. A supported patch proxy result replaces each method's body.
 */
package com.zenvetia.message.im.manager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileUploadManager {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static FileUploadManager sInst;

    private ExecutorService mExecutor;

    public static FileUploadManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 34494, new Class[0], FileUploadManager.class);
        if (result.isSupported) {
            return (FileUploadManager) result.result;
        } else {
            if (sInst == null) {
                synchronized (FileUploadManager.class) {
                    if (sInst == null) {
                        sInst = new FileUploadManager();
                    }
                }
            }

            return sInst;
        }
    }

    private FileUploadManager() {
        // A single-thread executor has an unbounded queue, so submissions are not rejected for
        // capacity, but one slow task delays every later upload.
        mExecutor = Executors.newSingleThreadExecutor();
    }

    public void addUploadTask(Runnable runnable) {
        if (PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 34495, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
            return;
        } else if (runnable == null) {
        } else {
            mExecutor.execute(runnable);
        }
    }
}
