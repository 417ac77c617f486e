/*
 * Fetches one exam score for the hosting TranscriptFragment and reports the outcome back to it.
 * The request posts the user id, the package id, the ticket id and, when it is nonzero, the order
 * detail id. The asynchronous callback parses resultMessage into modelScore and then calls either
 * fragment.onError or fragment.onDataLoaded.
 */
package com.zenvetia.course.ui.transcript.vmodel;

import android.content.Context;

import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.course.entity.TranscriptScoreModel;
import com.zenvetia.course.ui.transcript.TranscriptFragment;

import http.Http;
import http.JsonBuilder;

import app.net.callback.RawJSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

import app.resources.TitleModel;

public class TranscriptFgtVModel extends TitleModel {

    private Context context;
    private TranscriptFragment fragment;

    /**
     * The context is read from the fragment when this object is built, so the fragment must
     * already be attached for getContext to return non-null; the user id lookup in
     * queryScoreByTicketId depends on it.
     */
    public TranscriptFgtVModel(TranscriptFragment context) {

        this.context = context.getContext();
        this.fragment = context;
    }

    /**
     * Holds the last parsed score; every response that reaches the parsing step overwrites it,
     * with null when parsing fails.
     */
    public TranscriptScoreModel modelScore;

    public void queryScoreByTicketId(int packageId, String ticketId, int ordDetailId) {
        //然后根据准考证号去查询成绩
        new StringBuilder().append("queryScoreByTicketId: 根据准考证号查询成绩 packageId =").append(packageId)
                .append(" ticketId=").append(ticketId).append(" ordDetailId =").append(ordDetailId);

        //        包id  准考证id 完型订单id
        JsonBuilder jsonBuilder = Http.newJsonBuilder()
                .url(HttpUrls.getFeedbackExamUrl() + "exam/app/getScoreById")
                .putJsonInt("id", UserPrefs.getUserId(context))//id 用户id哦
                .putJsonInt("packageId", packageId)
                .putJson("ticketId", ticketId);
        //不是0 才会带上这个字段
        if (ordDetailId != 0) {
            // A value of 0 means there is no order detail, so the field is left out of the request
            // body rather than sent as 0.
            jsonBuilder.putJsonInt("ordDetailId", ordDetailId);
        }

        jsonBuilder.build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        fragment.onError();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        new StringBuilder().append("queryScoreByTicketId: onResponse").append(jsonObject);
                        // optInt returns 0 when rs is missing or not a number, so a missing status
                        // is handled the same way as an explicit failure.
                        int isSucc = jsonObject.optInt("rs");

                        if (isSucc == 0) {
                            fragment.onError();
                            return;
                        }

                        JSONObject dataObj = jsonObject.optJSONObject("resultMessage");

                        // A null or unparsable resultMessage is reported to the fragment through
                        // onError.
                        if (dataObj == null) {
                            fragment.onError();
                            return;
                        }

                        String data = dataObj.toString();

                        modelScore = JsonUtils.jsonToBean(data, TranscriptScoreModel.class);//解析


                        if (modelScore == null) {
                            fragment.onError();
                            return;
                        }

                        // This line is reached only with a non-null parsed model, so the fragment
                        // never receives null here.
                        fragment.onDataLoaded(modelScore);


                    }
                });

    }

}
