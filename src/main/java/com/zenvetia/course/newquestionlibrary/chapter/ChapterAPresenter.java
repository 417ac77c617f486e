/*
 * Fetches the chapter-practice data of the question bank over HTTP and hands every result to a
 * ChapterView. loadChapters must run before loadNodes, because it stores the user id in studentId,
 * which loadNodes sends instead of taking it as a parameter. loadChapters and loadNodes report
 * network errors through onFailed, while the ad and last-exercise requests drop errors without
 * telling the view. The chapter, last-exercise and ad requests use NetEnv hosts; the node request
 * uses HttpUrls.getTikuBaseUrl.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.ChapterLastExerciseEntity;
import com.zenvetia.course.entity.NodeEntity;

import java.util.ArrayList;
import java.util.List;

import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;
import http.Http;
import okhttp3.Call;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Chapter practice of the question bank (tab A): the chapters of the student's class with their
 * question counts, the knowledge points of a chapter, where the student stopped last, and the ad
 * image under the list.
 */
public class ChapterAPresenter {

    /**
     * Receives each request's outcome; the presenter calls it from the HTTP callbacks and holds no
     * other reference to the screen.
     */
    public interface ChapterView {
        /** Loaded, but there is nothing to practise. */
        void onSuccess();

        void onFailed();

        /**
         * total is the response's total field, passed on unchanged beside the parsed first-level
         * nodes.
         */
        void onChapterListLoaded(int total, List<ChapterEntity> chapterList);

        /**
         * position echoes the value given to loadNodes, so the receiver can tell which chapter row
         * the nodes belong to.
         */
        void onNodeListLoaded(List<NodeEntity> nodeList, int position);

        void onLastExerciseLoaded(ChapterLastExerciseEntity lastExerciseEntity);

        void showAdImage(String url);
    }

    private final ChapterView view;
    /**
     * Set only by loadChapters; it stays 0 until then, and loadNodes sends whatever it holds.
     */
    private long studentId;

    public ChapterAPresenter(ChapterView view) {
        this.view = view;
    }

    public void loadAdImage(String position) {
        Http.newJsonBuilder()
                .url(NetEnv.getAppServerUrl() + "as/api/v1/adPlan/getImageUrl")
                .param("adPosition", position)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // Only a response with flag 1 and a data object shows an image; anything
                        // else, including a null response, leaves the ad untouched.
                        JSONObject data = response == null || response.optInt("flag") != 1 ? null : response.optJSONObject("data");
                        if (data != null) {
                            view.showAdImage(data.optString("imageUrl"));
                        }
                    }
                });
    }

    public void loadChapters(int userType, int classId, long userId) {
        // Kept for the later loadNodes call, which has no user id parameter.
        studentId = userId;
        Http.newJsonBuilder()
                .url(NetEnv.getExerciseUrl() + "tiku/chapterExerciseV3/getSubjectFirstLevelNodes")
                .addLongParam("studentId", userId)
                .addIntParam("subjectId", classId)
                .addIntParam("userType", userType)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // super runs the callback's own error handling first; the view then learns
                        // that the load failed.
                        super.onError(call, e, id);
                        view.onFailed();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // A null response is reported as success with no chapters, not as a
                        // failure.
                        if (response == null) {
                            view.onSuccess();
                            return;
                        }
                        view.onChapterListLoaded(response.optInt("total"),
                                ChapterEntity.parseJSONArray(response.optJSONArray("firstLevelNodeList")));
                    }
                });
    }

    public void loadLastExercise(int userType, int classId, long userId) {
        Http.newJsonBuilder()
                .url(NetEnv.getExerciseUrl() + "tiku/chapterExerciseV3/getNextExerciseNode")
                .addLongParam("studentId", userId)
                .addIntParam("subjectId", classId)
                .addIntParam("userType", userType)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response != null) {
                            // The whole response is serialised again and mapped with JsonUtils; a
                            // null response calls nothing.
                            view.onLastExerciseLoaded(JsonUtils.jsonToBean(response.toString(), ChapterLastExerciseEntity.class));
                        }
                    }
                });
    }

    /** The knowledge points under a chapter, each group's name ("1：name") carried by its points. */
    public void loadNodes(int userType, int firstLevelNodeId, final int position) {
        Http.newJsonBuilder()
                .url(HttpUrls.getTikuBaseUrl() + "tiku/chapterExerciseV3/getSubjectLastLevelNodes")
                .addLongParam("studentId", studentId)
                .addIntParam("firstLevelNodeId", firstLevelNodeId)
                .addIntParam("userType", userType)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.onFailed();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // A missing response or list yields an empty node list, which is still
                        // passed to onNodeListLoaded.
                        JSONArray groups = response == null ? null : response.optJSONArray("secondLevelNodeList");
                        List<NodeEntity> nodes = new ArrayList<>();
                        for (int i = 0; groups != null && i < groups.length(); i++) {
                            JSONObject group = groups.optJSONObject(i);
                            // Each group's label joins its sequence and name with a full-width
                            // colon, e.g. sequence 2 and name Basics give "2：Basics";
                            // NodeEntity.parseJSONArray receives it together with the group's
                            // points.
                            String name = group.optString("secondLevelNodeSequence") + "：" + group.optString("secondLevelNodeName");
                            // The points of all groups go into one flat list, group after group,
                            // in response order.
                            nodes.addAll(NodeEntity.parseJSONArray(name, group.optJSONArray("lastLevelNodeList")));
                        }
                        view.onNodeListLoaded(nodes, position);
                    }
                });
    }
}
