/*
 * Presenter that posts course exercise queries to the backend and turns each JSON reply into
 * entity lists for a ChapterExerciseView. Each public query builds a POST from
 * HttpUrls.getBaseUrl() plus an endpoint path and sends string-encoded int parameters. An
 * anonymous JSONObjectCallback then parses the reply and pushes the result to the view; every
 * query except queryNextExerciseNode also drives the loading indicator. The two paper queries
 * share the paging fields pageNo and pageSize, which the server's reply overwrites. Every path
 * checks the view for null before calling it, so the presenter can outlive a detached view.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.ChapterLastExerciseEntity;
import com.zenvetia.course.entity.NodeEntity;
import com.zenvetia.course.entity.RealExamEntity;

import app.net.callback.JSONObjectCallback;
import http.Http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChapterExercisePresenter {

    /**
     * Static hook passed to every PatchProxy.proxy call in this class; when the proxy reports the
     * call as supported, the method returns at once and skips its own body. Each anonymous
     * callback declares its own field of the same name for its own methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Callbacks the presenter drives. Queries that show loading hide it before any show or notify
     * call, so an implementation can assume loading is already gone when results arrive.
     */
    public interface ChapterExerciseView {
        void onSuccess();

        void onFailed();

        void showLoading();

        void hideLoading();

        void showRealExamPapers(int total, List<RealExamEntity> exams);

        void showChapterList(int total, List<ChapterEntity> chapters);

        void showRightExerciseNodes(List<NodeEntity> nodes, int position);

        void showLastExercise(ChapterLastExerciseEntity lastExercise);

        void showFooterEnd();
    }

    /**
     * Set once in the constructor and may be null; each use is guarded, so a null view just drops
     * results.
     */
    private ChapterExerciseView view;

    /**
     * Page size sent with the paper queries; each paper response overwrites it with the server's
     * "pageSize", so the next request uses the size the server last reported.
     */
    private int pageSize = 20;

    /**
     * One-based page to request next, shared by queryMockExam and queryRealExamPapers. It is
     * public so callers can reset it, for example to 1 before reloading a list from the start.
     */
    public int pageNo = 1;

    /**
     * The view is stored as given; no request is made until a query method is called.
     */
    public ChapterExercisePresenter(ChapterExerciseView view) {
        this.view = view;
    }

    /**
     * Hides the loading indicator only when a view is attached; called first in each response and
     * error path of the queries that showed it.
     */
    private void hideLoading() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 22225, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        if (view != null) {
            view.hideLoading();
        }
    }

    /**
     * Shows the loading indicator before a request starts, when a view is attached.
     */
    private void showLoading() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 22224, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        if (view != null) {
            view.showLoading();
        }
    }

    /**
     * Used by query responses that come back with a null JSON object: loading has already been
     * hidden and the view still gets a completion signal.
     */
    private void notifySuccess() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 22222, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        if (view != null) {
            view.onSuccess();
        }
    }

    /**
     * Error-path counterpart of notifySuccess, always called after hideLoading so the view leaves
     * its loading state first.
     */
    private void notifyFailed() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 22223, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        if (view != null) {
            view.onFailed();
        }
    }

    /**
     * Requests one page of mock exam papers using the current pageNo and pageSize; the response
     * handling is the same as in queryRealExamPapers, including the shared paging state and the
     * paperList key.
     */
    public void queryMockExam(int studentId, int ordDetailId, int subjectId) {
        if (PatchProxy.proxy(new Object[]{new Integer(studentId), new Integer(ordDetailId), new Integer(subjectId)}, this, changeQuickRedirect, false, 22221, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        showLoading();

        Http.post().url(HttpUrls.getBaseUrl() + "/mockExamination/queryMockExamination")
                .addParams("studentId", String.valueOf(studentId))
                .addParams("ordDetailId", String.valueOf(ordDetailId))
                .addParams("subjectId", String.valueOf(subjectId))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("pageNo", String.valueOf(pageNo))
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 22235, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Lets the base callback run its own error handling first; loading is then
                        // hidden and the view told of the failure.
                        super.onError(call, e, i);

                        new StringBuilder().append("queryRealExam onError: ").append(e.getMessage());

                        hideLoading();
                        notifyFailed();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(i)}, this, changeQuickRedirect, false, 22234, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        new StringBuilder().append("queryRealExam onResponse: ").append(jsonObject);

                        hideLoading();

                        // A null reply still counts as completion: the view gets onSuccess but no
                        // paper list, and paging state is left unchanged.
                        if (jsonObject == null) {
                            notifySuccess();
                            return;
                        }

                        // optInt yields 0 for a missing key, so a reply without "total",
                        // "pageSize" or "pageNo" sets those values to 0.
                        int total = jsonObject.optInt("total");
                        // The server's page numbers replace the local ones before the end-of-list
                        // check, so the check below uses the page the server says it returned.
                        pageSize = jsonObject.optInt("pageSize");
                        pageNo = jsonObject.optInt("pageNo");

                        JSONArray paperList = jsonObject.optJSONArray("paperList");
                        List<RealExamEntity> realExams = RealExamEntity.parseJSONArray(paperList);

                        // Example: pageNo 2, pageSize 20, total 45 gives 40 < 45, so pageNo
                        // becomes 3 for the next call; the reply for page 3 gives 60 >= 45 and the
                        // footer end is shown. Both the footer and the increment happen only when
                        // a view is attached.
                        if (view != null) {
                            view.showRealExamPapers(total, realExams);

                            // Stop paging once all items are loaded, otherwise advance to the next page
                            if (pageNo * pageSize >= total) {
                                view.showFooterEnd();
                            } else {
                                pageNo++;
                            }
                        }
                    }
                });
    }

    /**
     * Requests one page of real exam papers for a subject; apart from the endpoint path, the
     * request and response handling match queryMockExam, and both advance the same pageNo.
     */
    public void queryRealExamPapers(int studentId, int ordDetailId, int subjectId) {
        if (PatchProxy.proxy(new Object[]{new Integer(studentId), new Integer(ordDetailId), new Integer(subjectId)}, this, changeQuickRedirect, false, 22220, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        showLoading();

        // pageSize and pageNo are read when the request is built, so a page increment from an
        // earlier reply applies to this call.
        Http.post().url(HttpUrls.getBaseUrl() + "/realExamExercise/queryRealExamPapersBySubjectId")
                .addParams("studentId", String.valueOf(studentId))
                .addParams("ordDetailId", String.valueOf(ordDetailId))
                .addParams("subjectId", String.valueOf(subjectId))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("pageNo", String.valueOf(pageNo))
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 22233, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        super.onError(call, e, i);

                        new StringBuilder().append("queryRealExam onError: ").append(e.getMessage());

                        hideLoading();
                        notifyFailed();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(i)}, this, changeQuickRedirect, false, 22232, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        new StringBuilder().append("queryRealExam onResponse: ").append(jsonObject);

                        hideLoading();

                        // As in queryMockExam, a null reply signals success to the view without a
                        // list.
                        if (jsonObject == null) {
                            notifySuccess();
                            return;
                        }

                        // Same parsing as queryMockExam: total and paging come from the top-level
                        // object, papers from "paperList".
                        int total = jsonObject.optInt("total");
                        pageSize = jsonObject.optInt("pageSize");
                        pageNo = jsonObject.optInt("pageNo");

                        JSONArray paperList = jsonObject.optJSONArray("paperList");
                        List<RealExamEntity> realExams = RealExamEntity.parseJSONArray(paperList);

                        if (view != null) {
                            view.showRealExamPapers(total, realExams);

                            // Stop paging once all items are loaded, otherwise advance to the next page
                            if (pageNo * pageSize >= total) {
                                view.showFooterEnd();
                            } else {
                                pageNo++;
                            }
                        }
                    }
                });
    }

    /**
     * Loads a subject's first-level chapters in a single unpaged request; it neither reads nor
     * changes pageNo or pageSize.
     */
    public void querySubjectExerciseNodes(int studentId, int ordDetailId, int subjectId) {
        if (PatchProxy.proxy(new Object[]{new Integer(studentId), new Integer(ordDetailId), new Integer(subjectId)}, this, changeQuickRedirect, false, 22217, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        showLoading();

        Http.post().url(HttpUrls.getBaseUrl() + "/chapterExerciseV3/getSubjectFirstLevelNodes")
                .addParams("studentId", String.valueOf(studentId))
                .addParams("ordDetailId", String.valueOf(ordDetailId))
                .addParams("subjectId", String.valueOf(subjectId))
                .tag(null)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 22227, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        super.onError(call, e, i);

                        new StringBuilder().append("querySubjectExerciseNodes onError: ").append(e.getMessage());

                        hideLoading();
                        notifyFailed();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(i)}, this, changeQuickRedirect, false, 22226, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        new StringBuilder().append("querySubjectExerciseNodes onResponse: ").append(jsonObject);

                        hideLoading();

                        if (jsonObject == null) {
                            notifySuccess();
                            return;
                        }

                        // total is passed through as reported; optInt makes it 0 when absent. It
                        // is not compared with the list size.
                        int total = jsonObject.optInt("total");

                        // The chapters come from "firstLevelNodeList"; that array, which may be
                        // null if the key is missing, goes straight to
                        // ChapterEntity.parseJSONArray.
                        JSONArray chapterArray = jsonObject.optJSONArray("firstLevelNodeList");
                        List<ChapterEntity> chapterList = ChapterEntity.parseJSONArray(chapterArray);

                        if (view != null) {
                            view.showChapterList(total, chapterList);
                        }
                    }
                });
    }

    /**
     * Loads the nodes under one first-level chapter. position is not sent to the server; it is
     * handed back unchanged with the result so the view knows which entry the nodes belong to.
     */
    public void queryRightExerciseNodes(int studentId, int firstLevelNodeId, int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(studentId), new Integer(firstLevelNodeId), new Integer(position)}, this, changeQuickRedirect, false, 22218, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        showLoading();

        Http.post().url(HttpUrls.getBaseUrl() + "/chapterExerciseV3/getSubjectLastLevelNodes")
                .addParams("studentId", String.valueOf(studentId))
                .addParams("firstLevelNodeId", String.valueOf(firstLevelNodeId))
                .tag(null)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 22229, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        super.onError(call, e, i);

                        new StringBuilder().append("queryRightExerciseNode onError: ").append(e.getMessage());

                        hideLoading();
                        notifyFailed();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(i)}, this, changeQuickRedirect, false, 22228, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        new StringBuilder().append("queryRightExerciseNode onResponse: ").append(jsonObject);

                        hideLoading();

                        // Unlike the chapter and paper queries, a null reply here ends the call
                        // with no view callback at all.
                        if (jsonObject == null) {
                            return;
                        }

                        // A missing or empty "secondLevelNodeList" also ends the call with no view
                        // callback after loading is hidden.
                        JSONArray secondLevelNodeList = jsonObject.optJSONArray("secondLevelNodeList");
                        if (secondLevelNodeList == null || secondLevelNodeList.length() == 0) {
                            return;
                        }

                        // Flattens the two-level reply into one list: the last-level nodes of each
                        // second-level node, appended in server order.
                        List<NodeEntity> allNodes = new ArrayList<>();

                        for (int j = 0; j < secondLevelNodeList.length(); j++) {
                            JSONObject object = secondLevelNodeList.optJSONObject(j);
                            // The label passed to every node of this group is the group's sequence
                            // and name joined by a full-width colon, for example sequence "1" and
                            // name "Basics" give "1：Basics"; optString gives an empty string for
                            // either key when it is missing.
                            String firstNodeName = object.optString("secondLevelNodeSequence") + "："
                                    + object.optString("secondLevelNodeName");

                            JSONArray lastLevelNodeList = object.optJSONArray("lastLevelNodeList");
                            // NodeEntity.parseJSONArray receives the group label together with
                            // that group's last-level array.
                            List<NodeEntity> nodeList = NodeEntity.parseJSONArray(firstNodeName, lastLevelNodeList);

                            allNodes.addAll(nodeList);
                        }

                        // The view receives the combined list of all groups together with the
                        // caller's position.
                        if (view != null) {
                            view.showRightExerciseNodes(allNodes, position);
                        }
                    }
                });
    }

    /**
     * Fetches the exercise record to resume from. It does not show or hide loading and makes no
     * view call on error, so it can run alongside the other queries without touching the loading
     * indicator.
     */
    public void queryNextExerciseNode(int studentId, int ordDetailId, int subjectId) {
        if (PatchProxy.proxy(new Object[]{new Integer(studentId), new Integer(ordDetailId), new Integer(subjectId)}, this, changeQuickRedirect, false, 22219, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        Http.post().url(HttpUrls.getBaseUrl() + "/chapterExerciseV3/getNextExerciseNode")
                .addParams("studentId", String.valueOf(studentId))
                .addParams("ordDetailId", String.valueOf(ordDetailId))
                .addParams("subjectId", String.valueOf(subjectId))
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 22231, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Only the base callback's error handling runs; the view is not notified
                        // of this failure.
                        super.onError(call, e, i);

                        new StringBuilder().append("queryLastExerciseRecord onError: ").append(e.getMessage());
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(i)}, this, changeQuickRedirect, false, 22230, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        new StringBuilder().append("queryLastExerciseRecord onResponse: ").append(jsonObject);

                        // A null reply is ignored, so showLastExercise is called only when a JSON
                        // object arrives.
                        if (jsonObject == null) {
                            return;
                        }

                        // The whole reply is turned back into a string and mapped onto
                        // ChapterLastExerciseEntity through JsonUtils.jsonToBean, so field mapping
                        // depends on that entity's structure rather than on keys read here.
                        String json = jsonObject.toString();
                        ChapterLastExerciseEntity lastExercise = JsonUtils.jsonToBean(json, ChapterLastExerciseEntity.class);

                        // The mapped entity is passed to the view as returned by jsonToBean,
                        // without a null check of its own.
                        if (view != null) {
                            view.showLastExercise(lastExercise);
                        }
                    }
                });
    }
}
