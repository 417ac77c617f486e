/*
 * Fetches a student's collected questions from the service at NetEnv.getTikuPageUrl() and passes
 * the parsed results to a CollectorView. Each of the four loaders builds a JSON request body with
 * Http.newJsonBuilder and picks one of two endpoint paths: a plain path that carries ordDetailId,
 * or a lexueCloud path that carries provinceId. It then registers the request with the inherited
 * CallbackGroup and runs it with an anonymous JSONObjectCallback. Responses are parsed into
 * ChapterEntity lists or a CollectorListEntity and delivered through showChapters,
 * showCollectorDetail or showCollectorList. Depending on the message, failures end in onError,
 * hideLoading or a toast. All callbacks share the context and view fields, so both must stay
 * usable until the responses arrive.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.CollectorListEntity;
import com.zhy.http.okhttp.request.RequestCall;

import course.CallbackGroup;
import course.CollectorView;

import http.Http;
import http.JsonBuilder;

import app.net.callback.JSONObjectCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import app.resources.StringRes2;

public class CollectorPresenter extends CallbackGroup {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class. When the returned result
     * reports isSupported, the method returns at once and the body after the check does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Every request reads the current user id through this context. loadQuestionsByTime also uses
     * it for the toast and its string.
     */
    private Context context;
    /**
     * Target of every result and error. The onResponse paths skip delivery when it is null.
     */
    private CollectorView view;

    public CollectorPresenter(Context context, CollectorView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Requests the first-level chapter tree of collected questions for one subject and collection
     * type, and delivers it through showChapters. A positive provinceId selects the plain endpoint
     * with ordDetailId in the body. Zero or a negative value selects the lexueCloud endpoint with
     * provinceId instead, so provinceId 0 sends provinceId 0 and no ordDetailId.
     */
    void loadNodes(int ordDetailId, int subjectId, int collectorType, int provinceId) {
        if (PatchProxy.proxy(new Object[]{new Integer(ordDetailId), new Integer(subjectId), new Integer(collectorType), new Integer(provinceId)}, this, changeQuickRedirect, false, 22541, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        JsonBuilder builder = Http.newJsonBuilder();
        if (provinceId > 0) {
            builder
                    .url(NetEnv.getTikuPageUrl() + "/questionCollection/queryQuestionCollectionNodesNew")
                    .putJsonInt("studentId", UserPrefs.getUserId(context))
                    .putJsonInt("ordDetailId", ordDetailId)
                    .putJsonInt("subjectId", subjectId)
                    .putJsonInt("collectionType", collectorType);
        } else {
            builder
                    .url(NetEnv.getTikuPageUrl() + "/questionCollection/lexueCloud/queryQuestionCollectionNodesNew")
                    .putJsonInt("studentId", UserPrefs.getUserId(context))
                    .putJsonInt("provinceId", provinceId)
                    .putJsonInt("subjectId", subjectId)
                    .putJsonInt("collectionType", collectorType);
        }
        RequestCall request = builder.build();
        // The call joins the inherited group before execute, so it is already registered when any
        // callback can fire.
        addCallback(request);
        request.execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception exception, int i) {
                if (PatchProxy.proxy(new Object[]{call, exception, new Integer(i)}, this, changeQuickRedirect, false, 22548, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (exception != null) {
                    new StringBuilder().append("onError: ").append(exception.getMessage());
                }
                // Every failure, with or without an exception, shows the error state. Chapter
                // loading has no quiet empty-result case.
                view.onError();
            }

            @Override
            public void onResponse(JSONObject jsonObject, int i) {
                if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(i)}, this, changeQuickRedirect, false, 22547, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A null body or a missing view means no view method is called at all.
                if (view != null && jsonObject != null) {
                    // optJSONArray returns null when firstLevelNodeList is absent, and that null
                    // is passed straight to ChapterEntity.parseJSONArray.
                    List<ChapterEntity> chapterList = ChapterEntity.parseJSONArray(jsonObject.optJSONArray("firstLevelNodeList"));
                    view.showChapters(chapterList);
                }
            }
        });
    }

    /**
     * Loads one page of up to 20 collected questions under a last-level node (chapterId) and
     * delivers it with showCollectorDetail. Unlike loadNodes, the endpoint is chosen by
     * ordDetailId: a positive value uses the plain path, and anything else uses the lexueCloud
     * path with provinceId. pageStart is sent unchanged.
     */
    void loadQuestionsByNode(int ordDetailId, int subjectId, int pageStart, int collectionType, int chapterId, int provinceId) {
        if (PatchProxy.proxy(new Object[]{new Integer(ordDetailId), new Integer(subjectId), new Integer(pageStart), new Integer(collectionType), new Integer(chapterId), new Integer(provinceId)}, this, changeQuickRedirect, false, 22540, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        JsonBuilder builder = Http.newJsonBuilder();
        if (ordDetailId > 0) {
            builder
                    .url(NetEnv.getTikuPageUrl() + "/questionCollection/queryQuestionCollectionByNode")
                    .putJsonInt("studentId", UserPrefs.getUserId(context))
                    .putJsonInt("ordDetailId", ordDetailId)
                    .putJsonInt("subjectId", subjectId)
                    .putJsonInt("lastLevelNodeId", chapterId)
                    .putJsonInt("collectionType", collectionType)
                    .putJsonInt("pageSize", 20)
                    .putJsonInt("pageStart", pageStart);
        } else {
            builder
                    .url(NetEnv.getTikuPageUrl() + "/questionCollection/lexueCloud/queryQuestionCollectionByNode")
                    .putJsonInt("studentId", UserPrefs.getUserId(context))
                    .putJsonInt("provinceId", provinceId)
                    .putJsonInt("subjectId", subjectId)
                    .putJsonInt("lastLevelNodeId", chapterId)
                    .putJsonInt("collectionType", collectionType)
                    .putJsonInt("pageSize", 20)
                    .putJsonInt("pageStart", pageStart);
        }
        RequestCall request = builder.build();
        addCallback(request);
        request.execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception exception, int i) {
                if (PatchProxy.proxy(new Object[]{call, exception, new Integer(i)}, this, changeQuickRedirect, false, 22546, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (exception != null) {
                    new StringBuilder().append("onError: ").append(exception.getMessage());
                    // A message containing this phrase counts as an empty result, not a failure:
                    // only hideLoading is called and onError is skipped.
                    if (exception.getMessage() != null && exception.getMessage().contains("无符合条件")) {
                        view.hideLoading();
                        return;
                    }
                }
                // Every other failure shows the error state, including a call with a null
                // exception.
                view.onError();
            }

            @Override
            public void onResponse(JSONObject jsonObject, int i) {
                if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(i)}, this, changeQuickRedirect, false, 22545, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (jsonObject == null) {
                    return;
                }
                CollectorListEntity entity = CollectorListEntity.parseJsonObject(jsonObject);
                // Delivery needs both a parsed entity and a view, so a null from parseJsonObject
                // drops the response.
                if (entity != null && view != null) {
                    view.showCollectorDetail(entity);
                }
            }
        });
    }

    /**
     * Sends the same request as loadQuestionsByNode, then chains requests for the following pages
     * while maxPages stays at one or more. Each step calls this method again with pageStart moved
     * on by the count of questions received and maxPages reduced by one. Up to maxPages + 1
     * requests therefore run one after another, each starting only from the previous success.
     */
    void loadQuestionsByNodePaged(int ordDetailId, int subjectId, int pageStart, int collectionType, int chapterId, int maxPages, int provinceId) {
        if (PatchProxy.proxy(new Object[]{new Integer(ordDetailId), new Integer(subjectId), new Integer(pageStart), new Integer(collectionType), new Integer(chapterId), new Integer(maxPages), new Integer(provinceId)}, this, changeQuickRedirect, false, 22542, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        JsonBuilder builder = Http.newJsonBuilder();
        if (ordDetailId > 0) {
            builder
                    .url(NetEnv.getTikuPageUrl() + "/questionCollection/queryQuestionCollectionByNode")
                    .putJsonInt("studentId", UserPrefs.getUserId(this.context))
                    .putJsonInt("ordDetailId", ordDetailId)
                    .putJsonInt("subjectId", subjectId)
                    .putJsonInt("lastLevelNodeId", chapterId)
                    .putJsonInt("collectionType", collectionType)
                    .putJsonInt("pageSize", 20)
                    .putJsonInt("pageStart", pageStart);
        } else {
            builder
                    .url(NetEnv.getTikuPageUrl() + "/questionCollection/lexueCloud/queryQuestionCollectionByNode")
                    .putJsonInt("studentId", UserPrefs.getUserId(this.context))
                    .putJsonInt("provinceId", provinceId)
                    .putJsonInt("subjectId", subjectId)
                    .putJsonInt("lastLevelNodeId", chapterId)
                    .putJsonInt("collectionType", collectionType)
                    .putJsonInt("pageSize", 20)
                    .putJsonInt("pageStart", pageStart);
        }
        RequestCall request = builder.build();
        addCallback(request);
        request.execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception exception, int i) {
                if (PatchProxy.proxy(new Object[]{call, exception, new Integer(i)}, this, changeQuickRedirect, false, 22550, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (exception != null) {
                    new StringBuilder().append("onError: ").append(exception.getMessage());
                    // The empty-result handling matches loadQuestionsByNode. Only onResponse
                    // recurses, so any failure ends the chain.
                    if (exception.getMessage() != null && exception.getMessage().contains("无符合条件")) {
                        view.hideLoading();
                        return;
                    }
                }
                view.onError();
            }

            @Override
            public void onResponse(JSONObject jsonObject, int i) {
                if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(i)}, this, changeQuickRedirect, false, 22549, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (jsonObject == null) {
                    return;
                }
                CollectorListEntity entity = CollectorListEntity.parseJsonObject(jsonObject);
                // An entity without a question list stops both the delivery and the chain.
                List<CollectorListEntity.QuestionListEntity> questionListEntities = entity != null ? entity.getQuestionList() : null;
                if (questionListEntities != null && view != null) {
                    // Each page is delivered on its own, so the view gets one showCollectorDetail
                    // per request.
                    view.showCollectorDetail(entity);
                    if (maxPages >= 1) {
                        // Example: pageStart 0, 20 questions returned and maxPages 2 give the next
                        // call pageStart 20 and maxPages 1. That call makes one more request with
                        // maxPages 0, which delivers its page without chaining. A page with 0
                        // questions requests the same pageStart again.
                        int next = pageStart + questionListEntities.size();
                        loadQuestionsByNodePaged(ordDetailId, subjectId, next, collectionType, chapterId, maxPages - 1, provinceId);
                    }
                }
            }
        });
    }

    /**
     * Loads a page of collected questions by time, with a pageSize chosen by the caller, and
     * delivers it with showCollectorList. As in loadNodes, a positive provinceId takes the plain
     * path with ordDetailId. The error callback treats pageStart 1 as the first page.
     */
    void loadQuestionsByTime(int ordDetailId, int subjectId, int pageStart, int pageSize, int collectionType, int provinceId) {
        if (PatchProxy.proxy(new Object[]{new Integer(ordDetailId), new Integer(subjectId), new Integer(pageStart), new Integer(pageSize), new Integer(collectionType), new Integer(provinceId)}, this, changeQuickRedirect, false, 22539, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        JsonBuilder builder = Http.newJsonBuilder();
        if (provinceId > 0) {
            builder
                    .url(NetEnv.getTikuPageUrl() + "/questionCollection/queryQuestionCollectionByTime")
                    .putJsonInt("studentId", UserPrefs.getUserId(context))
                    .putJsonInt("ordDetailId", ordDetailId)
                    .putJsonInt("subjectId", subjectId)
                    .putJsonInt("collectionType", collectionType)
                    .putJsonInt("pageSize", pageSize)
                    .putJsonInt("pageStart", pageStart);
        } else {
            builder
                    .url(NetEnv.getTikuPageUrl() + "/questionCollection/lexueCloud/queryQuestionCollectionByTime")
                    .putJsonInt("studentId", UserPrefs.getUserId(context))
                    .putJsonInt("provinceId", provinceId)
                    .putJsonInt("subjectId", subjectId)
                    .putJsonInt("collectionType", collectionType)
                    .putJsonInt("pageSize", pageSize)
                    .putJsonInt("pageStart", pageStart);
        }
        RequestCall request = builder.build();
        addCallback(request);
        request.execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception exception, int i) {
                if (PatchProxy.proxy(new Object[]{call, exception, new Integer(i)}, this, changeQuickRedirect, false, 22544, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // This check needs a non-null message. A message containing this phrase ends
                // loading quietly, the way the no-match phrase does in the node loaders.
                if (exception != null && exception.getMessage() != null) {
                    new StringBuilder().append("onError: ").append(exception.getMessage());
                    if (exception.getMessage().contains("页码")) {
                        view.hideLoading();
                        return;
                    }
                }
                // A failure on the first page (pageStart 1) shows the view's error state. A
                // failure on any later page shows only a short network-unavailable toast and makes
                // no view call.
                if (pageStart == 1) {
                    view.onError();
                } else {
                    ToastUtils2.showShortToast(context, context.getString(StringRes2.network_unavailable));
                }
            }

            @Override
            public void onResponse(JSONObject jsonObject, int i) {
                if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(i)}, this, changeQuickRedirect, false, 22543, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                new StringBuilder().append("getNewQuestionList: ").append(jsonObject);
                if (jsonObject == null) {
                    return;
                }
                CollectorListEntity entity = CollectorListEntity.parseJsonObject(jsonObject);
                // Unlike the node loaders, the entity is passed even when parseJsonObject returns
                // null, so showCollectorList receives null in that case.
                if (view != null) {
                    view.showCollectorList(entity);
                }
            }
        });
    }
}
