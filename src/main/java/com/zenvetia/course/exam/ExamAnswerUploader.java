/*
 * Uploads exam answer requests to the submitAnswer endpoint one at a time from a background loop.
 * Failed sends are retried with a delay that doubles on error and halves on success, kept between
 * 1000 ms and timeoutMs. enqueue adds a request and marks its stored answers unpushed; runLoop
 * sends the queue head through pushNext, and the HTTP callback either marks the answers pushed or
 * requeues the request. Once stopped, the request goes to failedRequests instead. submitAll sets
 * the stop flag, requeues earlier failures and reports onSuccess or onError through the stored
 * callback when the loop drains.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONObjectCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;

import org.json.JSONObject;

public class ExamAnswerUploader implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = ExamAnswerUploader.class.getSimpleName();
    private ExamService.ExamServiceCallback callback;
    private Context context;
    /**
     * Delay slept between loop passes; it starts at 1000 ms and is kept between 1000 and timeoutMs
     * by increaseBackoff and decreaseBackoff.
     */
    private AtomicInteger backoffMs = new AtomicInteger(1000);
    /**
     * A copy-on-write list, because the caller's thread, the loop thread and HTTP callbacks all
     * add to and remove from it.
     */
    private List<ExamAnswerRequest> pendingRequests = new CopyOnWriteArrayList();
    /**
     * Holds requests that failed after stop was set; submitAll moves them back into
     * pendingRequests, and a non-empty list at loop end yields callback.onError.
     */
    private CopyOnWriteArrayList<ExamAnswerRequest> failedRequests = new CopyOnWriteArrayList<>();
    private int timeoutMs = 60000;
    /**
     * True while runLoop is inside its loop, so a second entry returns at once.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Set when pushNext takes a request and cleared in that request's onAfter.
     */
    private AtomicBoolean pushing = new AtomicBoolean(false);
    /**
     * Set by stop or submitAll; once true the loop may exit and failed requests are no longer
     * requeued.
     */
    private AtomicBoolean stopped = new AtomicBoolean(false);

    public ExamAnswerUploader(Context context) {
        // Keeps the application context, so an Activity passed in is not held by the uploader.
        this.context = context.getApplicationContext();
    }

    private void removePending(ExamAnswerRequest request) {
        // Returns for a null request or an empty queue; otherwise drops an equal request if the
        // list holds one.
        if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 20775, new Class[]{ExamAnswerRequest.class}, Void.TYPE).isSupported || request == null || this.pendingRequests.size() < 1) {
            return;
        }
        if (this.pendingRequests.contains(request)) {
            this.pendingRequests.remove(request);
        }
    }

    private void pushNext() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20779, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Log.e(TAG, "doPush: ");
        // Keeps at most one request in flight; a pass that finds pushing set does nothing and
        // waits for the next sleep.
        if (this.pushing.get()) {
            return;
        }
        this.pushing.set(true);
        if (this.pendingRequests.isEmpty()) {
            this.pushing.set(false);
            return;
        }
        // Takes the oldest request; requests put back after an error go to the tail, so other
        // requests are tried first.
        ExamAnswerRequest remove = this.pendingRequests.remove(0);
        if (remove == null) {
            // Nothing is submitted here, so the flag must be cleared now rather than in onAfter.
            this.pushing.set(false);
        } else {
            submitRequest(remove);
        }
    }

    // Halves the retry delay after a success, never going below 1000 ms.
    private void decreaseBackoff() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20772, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: 60000 -> 30000 -> 15000 -> 7500 -> 3750 -> 1875 -> 937, which the check below
        // raises back to 1000.
        this.backoffMs.set(this.backoffMs.get() >> 1);
        if (this.backoffMs.get() < 1000) {
            this.backoffMs.set(1000);
        }
    }

    // Pushes pending requests one at a time until stopped and the queue is drained.
    private void runLoop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20773, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Log.e(TAG, "loopProcessor: ");
        if (this.running.get()) {
            return;
        }
        this.running.set(true);
        // Exits only when stopped, the queue is empty and no request is in flight; before stop,
        // the loop keeps sleeping on an empty queue. An interrupted sleep is ignored and the loop
        // carries on.
        while (!this.stopped.get() || !this.pendingRequests.isEmpty() || this.pushing.get()) {
            // Each pass tries to send one request and then sleeps for the current delay, so a
            // failing server slows the loop to one attempt per timeoutMs.
            pushNext();
            try {
                Thread.sleep(this.backoffMs.get());
            } catch (Exception unused) {
            }
        }
        this.running.set(false);
        // The outcome goes only to a callback stored by submitAll; if none was stored, the loop
        // ends without reporting.
        if (this.callback != null) {
            if (this.failedRequests.isEmpty()) {
                this.callback.onSuccess();
            } else {
                this.callback.onError();
            }
        }
    }

    /**
     * Posts the record id, the user's student id and the answer list as JSON; the outcome arrives
     * in the anonymous callback below, whose onAfter is the only place pushing is cleared after a
     * send.
     */
    private void submitRequest(final ExamAnswerRequest request) {
        if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 20780, new Class[]{ExamAnswerRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObjectCallback callback = new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAfter(int id) {
                if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 20785, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAfter(id);
                // Runs after success or error alike, which lets the next pushNext send another
                // request.
                ExamAnswerUploader.this.pushing.set(false);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 20784, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(call, e, id);
                ExamAnswerUploader.this.increaseBackoff();
                // Before stop, the request is retried from the tail of the queue; after stop, it
                // is parked in failedRequests so the loop can end and report onError.
                if (!ExamAnswerUploader.this.stopped.get()) {
                    ExamAnswerUploader.this.pendingRequests.add(request);
                } else {
                    ExamAnswerUploader.this.failedRequests.add(request);
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 20783, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                ExamAnswerUploader.this.decreaseBackoff();
                // Rebuilds the stored answer rows from the request and flags each one pushed, the
                // counterpart of markUnpushed in enqueue.
                List<ExamAnswerStoreEntity> buildAnswerStores = ExamAnswerHelper.buildAnswerStores(request);
                if (buildAnswerStores != null) {
                    int size = buildAnswerStores.size();
                    if (size >= 1) {
                        for (int i = 0; i < size; i++) {
                            ExamAnswerHelper.markPushed(ExamAnswerUploader.this.context, buildAnswerStores.get(i));
                        }
                    }
                }
            }
        };
        String url = NetEnv.getExerciseRestUrl() + "/tExam/submitAnswer";
        Http.newJsonBuilder().url(url).addParam("studentId", UserPrefs.getUserId(this.context)).addParam("recordId", request.getRecordId()).putJsonArray("answerList", ExamAnswerEntity.toAnswerJsonArray(request.getAnswerList())).withContext(this.context).build().execute(callback);
    }

    private void markUnpushed(ExamAnswerStoreEntity answerStore) {
        if (PatchProxy.proxy(new Object[]{answerStore}, this, changeQuickRedirect, false, 20781, new Class[]{ExamAnswerStoreEntity.class}, Void.TYPE).isSupported || answerStore == null) {
            return;
        }
        // Clears the pushed flag on the stored answer and writes it back through ExamAnswerHelper.
        answerStore.setHasPush(false);
        ExamAnswerHelper.updateAnswer(this.context, answerStore, false);
    }

    // Doubles the retry delay after a failure, capped at timeoutMs.
    private void increaseBackoff() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20771, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: 1000 -> 2000 -> 4000 -> ... -> 32000 -> 64000, which the default timeoutMs caps
        // to 60000.
        this.backoffMs.set(this.backoffMs.get() << 1);
        if (this.backoffMs.get() > this.timeoutMs) {
            this.backoffMs.set(this.timeoutMs);
        }
    }

    /**
     * Ignores null requests and requests with no answers.
     */
    public void enqueue(ExamAnswerRequest request) {
        if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 20774, new Class[]{ExamAnswerRequest.class}, Void.TYPE).isSupported || request == null || request.getAnswerList() == null || request.getAnswerList().size() < 1) {
            return;
        }
        // Removing first keeps an equal request from being queued twice and moves it to the tail.
        removePending(request);
        this.pendingRequests.add(request);
        List<ExamAnswerStoreEntity> buildAnswerStores = ExamAnswerHelper.buildAnswerStores(request);
        if (buildAnswerStores == null || buildAnswerStores.size() < 1) {
            return;
        }
        int size = buildAnswerStores.size();
        for (int i = 0; i < size; i++) {
            ExamAnswerStoreEntity examAnswerStoreEntity = buildAnswerStores.get(i);
            // Only stored answers with text are marked unpushed; blank ones are left unchanged.
            if (examAnswerStoreEntity != null && !TextUtils.isEmpty(examAnswerStoreEntity.getAnswer())) {
                markUnpushed(examAnswerStoreEntity);
            }
        }
    }

    public void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20778, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Log.e(TAG, "stopProcessor: ");
        // Only sets the flag; a running loop still drains the queue and waits for the in-flight
        // request before it ends.
        this.stopped.set(true);
    }

    /**
     * A null callback makes this a no-op. With nothing pending, in flight or failed, onSuccess is called at
     * once on the calling thread. Otherwise failed requests are queued again and the loop is told
     * to end once drained.
     */
    public void submitAll(ExamService.ExamServiceCallback callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 20777, new Class[]{ExamService.ExamServiceCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        Log.e(TAG, "submitAllRequest: ");
        if (callback == null) {
            return;
        }
        // A request still in flight counts as unfinished, so the report waits for it to end.
        if (!CollectionUtils2.isEmptyCollection(this.pendingRequests) || !CollectionUtils2.isEmptyCollection(this.failedRequests) || this.pushing.get()) {
            this.callback = callback;
            this.pendingRequests.addAll(this.failedRequests);
            this.failedRequests.clear();
            this.stopped.set(true);
            // A loop that is already running will see stopped and report to this callback when it
            // drains, so no second thread is started.
            if (this.running.get()) {
                return;
            }
            new Thread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20782, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    ExamAnswerUploader.this.runLoop();
                }
            }).start();
            return;
        }
        callback.onSuccess();
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20770, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Lets the uploader run on a thread; the loop then polls until stop or submitAll sets
        // stopped and the queue is empty.
        runLoop();
    }
}
