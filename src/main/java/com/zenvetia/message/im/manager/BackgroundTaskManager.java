/*
 * Runs background Runnables on one shared thread pool that is created on first use and sized from
 * the CPU count. getInstance builds the single instance under a class lock, the private
 * constructor sets up the bounded pool, and addBackgroundTask hands work to that pool. Each public
 * method first asks the patch proxy for a replacement result and, when one is supported, returns
 * it without running the body.
 */
package com.zenvetia.message.im.manager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 后台任务线程池
 *
 */

public class BackgroundTaskManager {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static BackgroundTaskManager sInst;

    private final static int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors(); //获得当前系统的CPU数目

    private final static int KEEP_ALIVE_TIME = 1; //keep-alive-time参数设为1

    private final static int SIZE_QUEUE = 1024; //任务队列长度

    private final static TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS; //keep-alive-time参数使用秒单位

    private ExecutorService mExecutor;

    public static BackgroundTaskManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 34492, new Class[0], BackgroundTaskManager.class);
        if (result.isSupported) {
            return (BackgroundTaskManager) result.result;
        } else {
            if (sInst == null) {
                synchronized (BackgroundTaskManager.class) {
                    if (sInst == null) {
                        sInst = new BackgroundTaskManager();
                    }
                }
            }
            return sInst;
        }
    }

    private BackgroundTaskManager() {
        int threadNum = NUMBER_OF_CORES * 2;
        LinkedBlockingQueue<Runnable> mLinkQueue = new LinkedBlockingQueue<>(SIZE_QUEUE);
        // Core threads equal the core count. Extra threads, up to twice that count, are made only
        // after the 1024-slot queue is full, and they die after 1 s idle. Past that point
        // AbortPolicy rejects the task. With 4 cores: 4 tasks run, 1024 wait, 4 more start new
        // threads, and the next concurrent task is rejected.
        mExecutor = new ThreadPoolExecutor(NUMBER_OF_CORES, threadNum, KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT, mLinkQueue, Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
    }

    public void addBackgroundTask(Runnable runnable) {
        if (PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 34493, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
            return;
        } else if (runnable == null) {
        } else {
            // A null runnable is silently ignored. When the pool and queue are saturated, execute
            // throws RejectedExecutionException to the caller.
            mExecutor.execute(runnable);
        }
    }
}
