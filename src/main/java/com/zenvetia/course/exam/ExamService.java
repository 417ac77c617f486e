/*
 * Bound service that starts an ExamAnswerUploader on its own thread in onCreate and stops it in
 * onUnbind. Clients get the single ExamBinder from onBind. Through it they hand over answer
 * requests and register a callback, which calls the uploader's submitAll.
 */
package com.zenvetia.course.exam;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ExamService extends Service {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One binder per service instance, returned by every onBind call.
     */
    private ExamBinder binder = new ExamBinder();
    private ExamAnswerUploader worker;
    private Thread workerThread;

    public interface ExamServiceCallback {
        void onSuccess();

        void onError();
    }

    public class ExamBinder extends Binder {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Package-private, so only code in this package can create a binder.
         */
        ExamBinder() {}

        public void submitAnswer(ExamAnswerRequest request) {
            if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 20868, new Class[]{ExamAnswerRequest.class}, Void.TYPE).isSupported) {
                return;
            }

            if (request == null && worker == null) return;
            // Hands the request to the uploader created in onCreate.
            worker.enqueue(request);
        }

        public void registerCallback(ExamServiceCallback callback) {
            if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 20870, new Class[]{ExamServiceCallback.class}, Void.TYPE).isSupported) {
                return;
            }

            // Registering is what calls submitAll with the callback; before onCreate has made the
            // worker, it does nothing.
            if (worker != null) worker.submitAll(callback);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20866, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onCreate();
        worker = new ExamAnswerUploader(this);
        // The uploader is a Runnable run on a fresh thread, so its work runs apart from the main
        // thread.
        workerThread = new Thread(worker);
        workerThread.start();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 20867, new Class[]{Intent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Stops the uploader on unbind; onCreate is the only place a new one is started.
        worker.stop();
        return super.onUnbind(intent);
    }
}
