/*
 * Fetches one page of consult messages for an order from the server, turns the JSON array into
 * message entities and stores them before handing them on. requestConsultMsgFromServer issues the
 * HTTP request. Its response goes through parseConsultMsgResp, which parses with
 * parseConsultMessage, saves the messages with ConsultDBHelper and then calls onGetMessageSuccess,
 * while a transport error reaches onGetMessageFailed. Extras parsed from each entry's message_data
 * are attached to their messages and saved in one batch during parsing.
 */
package com.zenvetia.message.im.consult;

import android.content.Context;

import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageExtraEntity;
import app.net.callback.JSONArrayCallback;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.ParseUtils;
import com.zenvetia.message.im.manager.SimpleImManager.RequestMessageCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能：拉去在线回话消息
 */

public class ConsultMsgFetcher {
    /**
     * Used for the HTTP request and for every database save in this class.
     */
    private Context mAppContext;

    public ConsultMsgFetcher(Context context) {
        mAppContext = context;
    }

    public void requestConsultMsgFromServer(final int orderId, final long lastMsgId, int pageSize,
                                            final RequestMessageCallback callback) {
        LogUtils.logInfo(getClass(), "requestConsultMsgFromServer", "orderId=" + orderId + ", lastMsgId=" + lastMsgId);
        JSONArrayCallback httpCallBack = new JSONArrayCallback() {
            @Override
            public void onResponse(JSONArray response, int id) {
                // A null response is logged as an empty string and is still parsed, which yields a
                // null list for the callback.
                String respTxt = response == null ? "" : response.toString();
                LogUtils.logInfo(ConsultMsgFetcher.class, "requestConsultMsgFromServer", "onResponse orderId=" + orderId +
                        ", lastMsgId=" + lastMsgId + " response=" + respTxt);
                parseConsultMsgResp(response, orderId, callback);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.logError(ConsultMsgFetcher.class, "requestConsultMsgFromServer", "onError orderId=" +
                        orderId + ", lastMsgId=" + lastMsgId);
                if (callback != null) {
                    // The error code handed on is the id from the HTTP callback, and the text is
                    // the exception's localized message.
                    callback.onGetMessageFailed(id, e.getLocalizedMessage());
                }
            }
        };
        // The request takes an int id, so a long above Integer.MAX_VALUE wraps when narrowed, for
        // example 2147483648 becomes -2147483648.
        int lastId = (int) lastMsgId;
        IMHttpRequestUtils.requestConsultHistoryMsg(mAppContext, 0, orderId, lastId, pageSize, httpCallBack);
    }

    private void parseConsultMsgResp(JSONArray response, int orderId, RequestMessageCallback callback) {
        LogUtils.logInfo(getClass(), "parseConsultMsgResp", "orderId=" + orderId);
        List<MessageEntity> parsedMsgList = parseConsultMessage(response, orderId);
        // Messages are saved before the callback runs, so code reacting to the callback can
        // already read them from the database.
        ConsultDBHelper.saveConsultMessages(mAppContext, parsedMsgList);
        if (callback != null) {
            callback.onGetMessageSuccess(parsedMsgList);
        }
    }

    private List<MessageEntity> parseConsultMessage(JSONArray consultMsgArray, int orderId) {
        LogUtils.logInfo(getClass(), "parseConsultMessage", "orderId=" + orderId);
        List<MessageEntity> dataList = null;
        if (consultMsgArray != null && consultMsgArray.length() != 0) {
            JSONObject jsonObject;
            dataList = new ArrayList<>();
            List<MessageExtraEntity> saveExtraList = new ArrayList<>();
            // Walks from the end of the array toward index 0, so dataList holds the entries in
            // reverse of the response order; indexes without a JSON object are skipped.
            for (int i = consultMsgArray.length(); i >= 0; i--) {
                jsonObject = consultMsgArray.optJSONObject(i);
                if (jsonObject != null) {
                    MessageEntity msgEntity = ParseUtils.parseSingleConsultMessage(jsonObject, orderId);
                    if (msgEntity != null) {
                        // The order id from the request is set on every parsed message.
                        msgEntity.setOrderId(orderId);

                        // 额外数据
                        String extraData = jsonObject.optString("message_data");
                        // Extras are keyed by the message id narrowed to int.
                        MessageExtraEntity extraEntity = ParseUtils.parseMultimediaMsgExtra(extraData, (int) msgEntity.getMessageId());

                        if (extraEntity != null) {
                            msgEntity.setMessageExtraEntity(extraEntity);
                            saveExtraList.add(extraEntity);
                        }

                        dataList.add(msgEntity);
                    }
                }
            }

            // callback回去之前，存储附加信息
            IMDBHelper.saveMsgExtraListToDB(mAppContext, saveExtraList);
        }
        // Null when the array is null or empty; otherwise the parsed list, which is empty if no
        // entry could be parsed.
        return dataList;
    }
}
