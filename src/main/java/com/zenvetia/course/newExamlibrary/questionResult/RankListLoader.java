/*
 * Requests the ranking list for a homework record and passes the parsed entries to one
 * RankListListener. It sends the recordId and the current user's studentId. A network error, a
 * null array or an empty array ends in onFailed. Any other array is parsed and passed to
 * onRankListLoaded.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.content.Context;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.NewHomeworkRankListEntity;

import app.net.callback.JSONArrayCallback;

import http.Http;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

public class RankListLoader {
    private RankListListener listener;
    private Context context;

    public RankListLoader(Context context) {
        this.context = context;
    }

    public void loadRankList(int recordId) {
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/homework/queryRankingList")
                .addParam("recordId", recordId)
                .addParam("studentId", UserPrefs.getUserId(context))
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The base class onError runs before the listener is told.
                        super.onError(call, e, id);
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        // An empty array is reported as a failure, so onRankListLoaded is only
                        // reached when the server returned at least one element.
                        if (response == null || response.length() == 0) {
                            if (listener != null) {
                                listener.onFailed();
                            }
                            return;
                        }
                        List<NewHomeworkRankListEntity> entities = NewHomeworkRankListEntity.parseJSONArray(response);
                        if (listener != null) {
                            listener.onRankListLoaded(entities);
                        }
                    }
                });
    }

    /**
     * Replaces any earlier listener. The callbacks read it when they run, so null drops the
     * result.
     */
    public void setListener(RankListListener listener) {
        this.listener = listener;
    }

    public interface RankListListener {
        void onRankListLoaded(List<NewHomeworkRankListEntity> entities);

        void onFailed();
    }
}
