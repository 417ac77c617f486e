/*
 * Loads the lectures screen's three lists in parallel and reports them together. loadAll builds
 * the my-list, live-list and first history-page requests and starts all three. One AtomicInteger
 * is shared among their callbacks: each success fills its own container and decrements it, and the
 * success that brings it to zero delivers all three through onLoaded. The first error swaps the
 * counter to -1, cancels the other running calls and reports once, so later callbacks from the
 * same round stay silent. onComplete follows either outcome, at most once per loadAll call.
 */
package ad;

import android.content.Context;

import androidx.annotation.NonNull;

import app.net.callback.JavaBeanCallback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.ResponsePageWrapper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.LecturesCourseHistoryEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;
import com.zenvetia.course.entity.LecturesMyEntity;
import com.zhy.http.okhttp.request.RequestCall;

import http.Http;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;

public class LecturesDataLoader {

    public static ChangeQuickRedirect changeQuickRedirect;

    private RequestCall buildMyCall(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 25417, new Class[]{Context.class}, RequestCall.class);
        if (proxyResult.isSupported) {
            return (RequestCall) proxyResult.result;
        }
        // All three builders send the current user id and type "1" and attach the given context.
        return Http.newJsonBuilder().url(ApiUrls.LECTURES_MY_LIST)
                .putParams("userId", UserPrefs.getCurrentUserId(context))
                .putParams("type", "1").withContext(context).build();
    }

    private RequestCall buildLiveCall(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 25418, new Class[]{Context.class}, RequestCall.class);
        if (proxyResult.isSupported) {
            return (RequestCall) proxyResult.result;
        }
        return Http.newJsonBuilder().url(ApiUrls.LECTURES_LIVE_LIST)
                .putParams("userId", UserPrefs.getCurrentUserId(context))
                .putParams("type", "1").withContext(context).build();
    }

    private RequestCall buildHistoryCall(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 25419, new Class[]{Context.class}, RequestCall.class);
        if (proxyResult.isSupported) {
            return (RequestCall) proxyResult.result;
        }
        // Only the first page is requested here, 10 items per page; later pages come from
        // LecturesPresenterImpl.loadMore.
        return Http.newJsonBuilder().url(ApiUrls.LECTURES_HISTORY_LIST).putParams("userId", UserPrefs.getCurrentUserId(context))
                .putParams("type", "1").putIntParams("pageSize", 10)
                .putParams("pageNo", "1").withContext(context).build();
    }


    public void loadAll(Context context, @NonNull LoadCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, callback}, this, changeQuickRedirect, false, 25416, new Class[]{Context.class, LoadCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Counts outstanding successes, with -1 marking a failed round. Example: my succeeds (3 to
        // 2), live fails (getAndSet returns 2, counter becomes -1, error reported), history then
        // succeeds (-1 to -2, never 0), so onLoaded is never called.
        AtomicInteger atoRequest = new AtomicInteger(3);

        RequestCall myCall = buildMyCall(context);
        RequestCall liveCall = buildLiveCall(context);
        RequestCall historyCall = buildHistoryCall(context);

        // Created before any request starts and filled in place by the callbacks, so onLoaded
        // receives the same instances whichever response arrives last.
        List<LecturesMyEntity> myList = new ArrayList<>();
        List<LecturesCourseLiveEntity> liveList = new ArrayList<>();
        ResponsePageWrapper<LecturesCourseHistoryEntity> historyPage = new ResponsePageWrapper<>();

        myCall.execute(new JavaBeanCallback<List<LecturesMyEntity>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(List<LecturesMyEntity> response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 25422, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                myList.addAll(response);
                // Only the callback that moves the counter from 1 to 0 reports; after a failure
                // the counter is negative and decrements never reach 0 again.
                if (atoRequest.decrementAndGet() == 0) {
                    callback.onLoaded(myList, liveList, historyPage);
                    callback.onComplete();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 25421, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // getAndSet returns the previous value: 0 means all three already succeeded and -1
                // means another error was reported, and both return without a second report.
                if (atoRequest.getAndSet(-1) <= 0) {
                    return;
                }
                // Only the other two calls are cancelled; this one has already ended with an
                // error.
                cancelCalls(liveCall, historyCall);
                callback.onLoadError(call, e, id);
                callback.onComplete();
            }
        });

        liveCall.execute(new JavaBeanCallback<List<LecturesCourseLiveEntity>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(List<LecturesCourseLiveEntity> response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 25423, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                liveList.addAll(response);
                if (atoRequest.decrementAndGet() == 0) {
                    callback.onLoaded(myList, liveList, historyPage);
                    callback.onComplete();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 25424, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (atoRequest.getAndSet(-1) <= 0) {
                    return;
                }
                cancelCalls(myCall, historyCall);
                callback.onLoadError(call, e, id);
                callback.onComplete();
            }
        });

        historyCall.execute(new JavaBeanCallback<ResponsePageWrapper<LecturesCourseHistoryEntity>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(ResponsePageWrapper<LecturesCourseHistoryEntity> response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 25425, new Class[]{ResponsePageWrapper.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Updates the wrapper created above instead of replacing the reference, because
                // the other callbacks pass that same object to onLoaded.
                historyPage.updateResponsePageWrapper(response);
                if (atoRequest.decrementAndGet() == 0) {
                    callback.onLoaded(myList, liveList, historyPage);
                    callback.onComplete();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 25426, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (atoRequest.getAndSet(-1) <= 0) {
                    return;
                }
                cancelCalls(myCall, liveCall);
                // A history failure goes to onHistoryError rather than onLoadError, so the caller
                // can tell it apart; cancelling and onComplete work as for the other two calls.
                callback.onHistoryError(call, e, id);
                callback.onComplete();
            }
        });
    }

    /**
     * Accepts any number of calls and skips null entries and ones without an underlying okhttp
     * Call.
     */
    private void cancelCalls(RequestCall... calls) {
        if (PatchProxy.proxy(new Object[]{calls}, this, changeQuickRedirect, false, 25420, new Class[]{RequestCall[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (calls == null) {
            return;
        }
        for (RequestCall c : calls) {
            if (c == null || c.getCall() == null) {
                continue;
            }
            // only cancel calls that are already running
            if (!c.getCall().isCanceled() && c.getCall().isExecuted()) {
                // A call not yet executed is left alone; if it finishes later, the -1 counter
                // keeps its callbacks from reporting.
                c.cancel();
            }
        }
    }

    /**
     * Results of one loadAll round: onLoaded when all three succeed, onLoadError for a failed my
     * or live request, onHistoryError for a failed history request, then onComplete after
     * whichever of those fired.
     */
    public interface LoadCallback {

        void onLoaded(List<LecturesMyEntity> myList, List<LecturesCourseLiveEntity> liveList, ResponsePageWrapper<LecturesCourseHistoryEntity> historyPage);

        void onLoadError(Call call, Exception error, int id);

        void onHistoryError(Call call, Exception error, int id);

        void onComplete();
    }
}
