/*
 * Process-wide singleton around one single-thread ExecutorService, so submitted runnables run one
 * at a time, in submission order, on a background thread. getInstance creates the instance lazily
 * with double-checked locking. execute ignores null runnables.
 */
package app.image;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    private static volatile TaskExecutor instance = null;
    public static ChangeQuickRedirect changeQuickRedirect;

    private ExecutorService executor;

    private TaskExecutor() {
        // A single worker thread means a long task delays every task queued after it.
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static TaskExecutor getInstance() {
        PatchProxyResult proxy;
        if ((proxy = PatchProxy.proxy(new Object[0], null, TaskExecutor.changeQuickRedirect, true, 18116, new Class[0], TaskExecutor.class)).isSupported) {
            return (TaskExecutor) proxy.result;
        }
        // The volatile field and the second null check inside the lock ensure only one instance is
        // created when threads race here.
        if (TaskExecutor.instance == null) {
            Class<TaskExecutor> clazz = TaskExecutor.class;
            synchronized (clazz) {
                if (TaskExecutor.instance == null) {
                    TaskExecutor.instance = new TaskExecutor();
                }
            }
        }
        return TaskExecutor.instance;
    }

    public void execute(Runnable runnable) {
        PatchProxyResult proxy;
        if ((proxy = PatchProxy.proxy(new Object[]{runnable}, this, TaskExecutor.changeQuickRedirect, false, 18117, new Class[]{Runnable.class}, Void.TYPE)).isSupported) {
            return;
        }
        // A null runnable is dropped, so ExecutorService.execute never sees it.
        if (runnable == null) {
            return;
        }
        this.executor.execute(runnable);
    }
}
