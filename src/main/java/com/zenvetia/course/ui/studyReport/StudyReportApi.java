/*
 * Fetches study-report data from three HTTP endpoints under the page base URL and passes the
 * parsed results to one StudyReportCallback supplied at construction. Each load method sends the
 * student id, which is read once in the constructor, plus its own query parameters, and finishes
 * asynchronously, so no method returns data directly. Node detail arrives through
 * onNodeDetailLoaded. The two list endpoints share onReportScoresLoaded for a non-empty list and
 * onReportLoadFailedOrEmpty for errors, null responses and empty lists. Every public method and
 * every response handler first asks PatchProxy whether it supports a replacement, and returns
 * without running its own body when it does.
 */
package com.zenvetia.course.ui.studyReport;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.NodeDetailEntity;
import com.zenvetia.course.entity.ReportQuickIncreaseScoreEntity;

import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;

import http.Http;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudyReportApi {

    /**
     * Static hook handed to every PatchProxy.proxy guard in the outer class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Captured once in the constructor from UserPrefs, so a user change after construction is not
     * seen by later requests.
     */
    private int studentId;
    /**
     * Used as the request tag only in loadLastNodeQuestionsRate; the two list requests are built
     * without a tag.
     */
    private Activity activity;
    /**
     * May be null; every response path checks it before calling, so with a null callback the
     * results are simply dropped.
     */
    private StudyReportCallback callback;

    public StudyReportApi(Activity activity, StudyReportCallback callback) {
        this.activity = activity;
        this.studentId = UserPrefs.getUserId(activity);
        this.callback = callback;
    }

    /**
     * 获取节点详情的接口
     *
     * @param nodeId
     */
    public void loadLastNodeQuestionsRate(int nodeId) {
        // When the proxy reports the call as supported, the request is never sent.
        if (PatchProxy.proxy(new Object[]{new Integer(nodeId)}, this, changeQuickRedirect, false, 25594, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Asks for the question rates of one node; nodeId is sent under the name lastNodeId,
        // alongside the stored studentId.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/studyReport/lastNodeQuestionsRate")
                .addParam("studentId", studentId)
                .addParam("lastNodeId", nodeId)
                .tag(activity)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 25600, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                        "获取知识点做题详解的接口请求失败".concat(String.valueOf(e));
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 25599, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        "获取知识点做题详解的接口请求成功".concat(String.valueOf(response));
                        // A null response, or a body that JsonUtils maps to null, ends silently
                        // with no callback, unlike the list loaders, which report
                        // onReportLoadFailedOrEmpty in that case.
                        if (response == null)
                            return;

                        // Maps the whole response object onto NodeDetailEntity, not a nested field
                        // as the list loaders do.
                        NodeDetailEntity nodeDetail = JsonUtils.jsonToBean(response.toString(), NodeDetailEntity.class);
                        if (nodeDetail == null)
                            return;

                        if (callback != null) {
                            callback.onNodeDetailLoaded(nodeDetail);
                        }
                    }
                });
    }

    /**
     * Loads mastery entries for one knowledge tree: chapterId is sent as knowledgeTreeId, statusId
     * as masteryStatus and versionId as ordDetailId.
     */
    public void loadKnowledgeNodeMastery(int chapterId, int statusId, int subjectId, int versionId) {
        if (PatchProxy.proxy(new Object[]{new Integer(chapterId), new Integer(statusId), new Integer(subjectId), new Integer(versionId)}, this, changeQuickRedirect, false, 25593, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/studyReport/knowledgeNodeMasteryList")
                .addParam("studentId", studentId)
                .addParam("knowledgeTreeId", chapterId)
                .addParam("masteryStatus", statusId)
                .addParam("subjectId", subjectId)
                .addParam("ordDetailId", versionId)
                .build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 25597, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Network failure leads to the same callback as an empty result, so the
                        // caller cannot tell the two apart.
                        if (callback != null) {
                            callback.onReportLoadFailedOrEmpty();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 25598, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (response == null) {
                            if (callback != null) {
                                callback.onReportLoadFailedOrEmpty();
                            }
                            return;
                        }
                        // optJSONArray yields null when resultMessage is missing or is not an
                        // array, and that null goes straight to the parser; a null or empty list
                        // from it leads to onReportLoadFailedOrEmpty.
                        JSONArray jsonArray = response.optJSONArray("resultMessage");
                        // The flag here is false, while loadQuickIncreaseScore passes true to the
                        // same parser; that flag is the only difference in how the two endpoints'
                        // arrays are parsed.
                        List<ReportQuickIncreaseScoreEntity> nodeList = ReportQuickIncreaseScoreEntity.getReportQuickForService(jsonArray, false);
                        if (nodeList == null || nodeList.size() <= 0) {
                            if (callback != null) {
                                callback.onReportLoadFailedOrEmpty();
                            }
                            return;
                        }
                        if (callback != null) {
                            callback.onReportScoresLoaded(nodeList);
                        }
                    }
                });
    }

    /**
     * One listener serves all three loaders, and its methods are called from the HTTP callbacks in
     * whatever order the responses complete.
     */
    public interface StudyReportCallback {

        void onNodeDetailLoaded(NodeDetailEntity nodeDetail);

        /**
         * Receives only non-empty lists. Both loadKnowledgeNodeMastery and loadQuickIncreaseScore
         * report here, so a caller that issues both requests must tell the results apart itself.
         */
        void onReportScoresLoaded(List<ReportQuickIncreaseScoreEntity> reportScores);

        /**
         * Fired for network errors, null responses and null or empty lists from the two list
         * loaders; loadLastNodeQuestionsRate never calls it.
         */
        void onReportLoadFailedOrEmpty();

    }

    /**
     * 根据studentId 和频次 返回快速提分bean
     * /studyReport/quickIncreaseScore
     *
     * @param frequentness 频次
     */
    public void loadQuickIncreaseScore(int chapterId, int frequentness) {
        if (PatchProxy.proxy(new Object[]{new Integer(chapterId), new Integer(frequentness)}, this, changeQuickRedirect, false, 25592, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/studyReport/quickIncreaseScore")
                .addParam("studentId", studentId)
                .addParam("knowledgeTreeId", chapterId)
                .addParam("frequentness", frequentness)
                .build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 25595, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callback != null) {
                            callback.onReportLoadFailedOrEmpty();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 25596, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (response == null) {
                            if (callback != null) {
                                callback.onReportLoadFailedOrEmpty();
                            }
                            return;
                        }
                        JSONArray jsonArray = response.optJSONArray("resultMessage");
                        // Parsed with the flag set to true. Empty and failed results are handled
                        // as in loadKnowledgeNodeMastery, written as if/else rather than an early
                        // return.
                        List<ReportQuickIncreaseScoreEntity> nodeList = ReportQuickIncreaseScoreEntity.getReportQuickForService(jsonArray, true);
                        if (nodeList == null || nodeList.size() <= 0) {
                            if (callback != null) {
                                callback.onReportLoadFailedOrEmpty();
                            }
                        } else {
                            if (callback != null) {
                                callback.onReportScoresLoaded(nodeList);
                            }
                        }
                    }
                });
    }

}
