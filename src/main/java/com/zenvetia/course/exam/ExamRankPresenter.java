/*
 * Fetches an exam's ranking for the current user from queryExamRank and hands the parsed list to a
 * RankListener. The listener field is read when the reply arrives, so it may be set after the
 * request starts; errors and empty replies reach no listener.
 */
package com.zenvetia.course.exam;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.course.entity.ExamRankListEntity;

import http.Http;

import app.net.callback.JSONArrayCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.UserPrefs;

public class ExamRankPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * May be null; checked when the reply arrives, not when the request starts.
     */
    private RankListener listener;

    public interface RankListener {
        void onRankLoaded(List<ExamRankListEntity> list);
    }

    public ExamRankPresenter(Context context) {
        this.context = context;
    }

    /**
     * i is sent as examId, together with the user's student id from UserPrefs.
     */
    public void loadExamRank(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 20834, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String str = NetEnv.getExerciseRestUrl() + "/tExam/queryExamRank";
        Http.newJsonBuilder().url(str).addParam("examId", i).addParam("studentId", UserPrefs.getUserId(this.context)).build().execute(new JSONArrayCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 20836, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A failure calls no listener method, so a caller waiting on onRankLoaded gets no
                // signal.
                super.onError(call, e, id);
                StringBuilder sb = new StringBuilder();
                sb.append("getRankListData onError: ");
                sb.append(e.getMessage());
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 20835, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("getRankListData onResponse: ");
                sb.append(response);
                // A null or zero-length array is ignored, so onRankLoaded never receives a list
                // parsed from an empty reply.
                if (response != null && response.length() != 0) {
                    List<ExamRankListEntity> parseJSONArray = ExamRankListEntity.parseJSONArray(response);
                    if (ExamRankPresenter.this.listener != null) {
                        ExamRankPresenter.this.listener.onRankLoaded(parseJSONArray);
                    }
                }
            }
        });
    }

    public void setListener(RankListener listener) {
        this.listener = listener;
    }
}
