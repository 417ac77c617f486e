/*
 * Loads chat history from the server page by page and stores it locally before handing it to the
 * caller. requestMsgFromServer picks the request by chat type, and its response callback feeds
 * parseMsgResp. parseMsgResp turns the JSON array into MessageEntity objects through parseMessage,
 * saves the multimedia extras and then the messages through IMDBHelper, and finally calls
 * onGetMessageSuccess. A deprecated second path builds a JSON body for the old single-chat
 * endpoint and parses its replies into ChatMessageToUserEntity records the same way. The context
 * given to the constructor serves every request and database write.
 */
package com.zenvetia.message.im.modules.message;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageExtraEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.DateFormatter;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.ParseUtils;
import com.zenvetia.message.im.manager.SimpleImManager;

import app.net.callback.JSONArrayCallback;

import http.Http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.router.ConsultType;

public class MsgFetcher {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Context used for every HTTP request and IMDBHelper write; set once in the constructor.
     */
    private Context mAppContext;

    public MsgFetcher(Context context) {
        LogUtils.logInfo(getClass(), "MsgFetcher", "constructor");
        this.mAppContext = context;
    }

    /**
     * Keys are added only when meaningful: ids must be positive and account strings non-empty,
     * otherwise the key is left out. direction picks the cursor key. With direction 2 and
     * curMessageId 500 the body holds "curMinMessageId": 500, direction 1 uses curMaxMessageId,
     * and any other value sends no cursor.
     */
    @Deprecated
    private JSONObject getOldSingleChatJsonParams(ConsultType chatType, int userId, String userAccount, int chatUserId, String chatUserAccount, int curMessageId, int pageNo, int pageSize, int direction) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (userId > 0) {
                jsonObject.put("userId", userId);
            }
            if (!TextUtils.isEmpty(userAccount)) {
                jsonObject.put("userAccount", userAccount);
            }
            if (chatUserId > 0) {
                jsonObject.put("chatUserId", chatUserId);
            }
            if (!TextUtils.isEmpty(chatUserAccount)) {
                jsonObject.put("chatUserAccount", chatUserAccount);
            }
            String roleByType = getRoleByType(chatType);
            if (!TextUtils.isEmpty(roleByType)) {
                jsonObject.put("role", roleByType);
            }
            // The request time is the current clock formatted by DateFormatter; page size, page
            // number and direction are always sent.
            jsonObject.put("reqTime", DateFormatter.formatDateTime(System.currentTimeMillis()));
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("direction", direction);
            if (direction == 1) {
                jsonObject.put("curMaxMessageId", curMessageId);
            } else if (direction == 2) {
                jsonObject.put("curMinMessageId", curMessageId);
            }
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
            return jsonObject;
        }
    }

    @Deprecated
    private String getRoleByType(ConsultType chatType) {
        LogUtils.logInfo(getClass(), "getRoleByType", "chatType=" + chatType);
        if (chatType == ConsultType.TEACHER) {
            return "teacher";
        }
        return "";
    }

    /**
     * Returns null, not an empty list, when the array is null or empty; otherwise it returns a
     * possibly empty list of the entries that parsed.
     */
    private List<MessageEntity> parseMessage(JSONArray jsonArray, ConsultType chatType, long peerId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jsonArray, chatType, new Long(peerId)}, this, changeQuickRedirect, false, 34883, new Class[]{JSONArray.class, ConsultType.class, Long.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        LogUtils.logInfo(getClass(), "parseMessage", "chatType=" + chatType);
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Walk the response backwards so the resulting list is in reverse server order
        for (int length = jsonArray.length(); length >= 0; length--) {
            // optJSONObject yields null for an index past the end or for a non-object entry, so
            // such elements are skipped.
            JSONObject messageJson = jsonArray.optJSONObject(length);
            if (messageJson != null) {
                // Consult-style chats (TEACHER, REFUND, SKYNET_CONSULT) are parsed with the peer
                // id narrowed to int; every other type goes through the generic single-message
                // parser with the chat type.
                MessageEntity messageEntity = (chatType == ConsultType.TEACHER || chatType == ConsultType.REFUND || chatType == ConsultType.SKYNET_CONSULT) ? ParseUtils.parseSingleConsultMessage(messageJson, (int) peerId) : ParseUtils.parseSingleMessage(messageJson, chatType);
                if (messageEntity != null) {
                    // The message type is overwritten with the requested chat type's ordinal, so
                    // stored entries match the conversation they were fetched for whatever the
                    // parser set.
                    messageEntity.setMessageType(chatType.ordinal());
                    // Extras come from the entry's message_data string and are keyed by the
                    // message id; they are attached to the entity and also collected for one
                    // batched save.
                    MessageExtraEntity messageExtra = ParseUtils.parseMultimediaMsgExtra(messageJson.optString("message_data"), (int) messageEntity.getMessageId());
                    if (messageExtra != null) {
                        messageEntity.setMessageExtraEntity(messageExtra);
                        arrayList2.add(messageExtra);
                    }
                    if (chatType == ConsultType.GROUP) {
                        // Group entries take the requested peer id as their recipient, so each
                        // stored row is addressed to the conversation being fetched.
                        messageEntity.setToImId((int) peerId);
                    }
                    arrayList.add(messageEntity);
                }
            }
        }
        // Extras are written here, before parseMsgResp saves the messages that reference them.
        IMDBHelper.saveMsgExtraListToDB(this.mAppContext, arrayList2);
        return arrayList;
    }

    private void parseMsgResp(JSONArray jsonArray, ConsultType chatType, long peerId, SimpleImManager.RequestMessageCallback requestMessageCallback) {
        if (!PatchProxy.proxy(new Object[]{jsonArray, chatType, new Long(peerId), requestMessageCallback}, this, changeQuickRedirect, false, 34882, new Class[]{JSONArray.class, ConsultType.class, Long.TYPE, SimpleImManager.RequestMessageCallback.class}, Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "parseMsgResp", "chatType=" + chatType);
            // A null list from parseMessage still reaches the database helper and the callback, so
            // callers must accept null for an empty response.
            List<MessageEntity> messages = parseMessage(jsonArray, chatType, peerId);
            IMDBHelper.saveMsgListToDB(this.mAppContext, messages);
            if (requestMessageCallback != null) {
                requestMessageCallback.onGetMessageSuccess(messages);
            }
        }
    }

    /**
     * Mirrors parseMessage for the old format: the same reverse walk, null for an empty array, and
     * no extras.
     */
    @Deprecated
    private List<ChatMessageToUserEntity> parseOldSingleMessages(JSONArray jsonArray) {
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (int length = jsonArray.length(); length >= 0; length--) {
            JSONObject messageJson = jsonArray.optJSONObject(length);
            if (messageJson != null) {
                ChatMessageToUserEntity oldMessage = ParseUtils.parseOldSingleMessage(messageJson);
                if (oldMessage != null) {
                    arrayList.add(oldMessage);
                }
            }
        }
        return arrayList;
    }

    @Deprecated
    private void parseOldSingleMsgResp(JSONArray jsonArray, SimpleImManager.RequestOldSingeMessageCallback requestOldSingeMessageCallback) {
        // The records are saved before the callback fires; on an empty response both receive null.
        List<ChatMessageToUserEntity> oldMessages = parseOldSingleMessages(jsonArray);
        IMDBHelper.saveOldSingleMsgListToDB(this.mAppContext, oldMessages);
        if (requestOldSingeMessageCallback != null) {
            requestOldSingeMessageCallback.onGetMessageSuccess(oldMessages);
        }
    }

    /**
     * peerId and lastMsgId go into every request, but pageSize is passed only for SINGLE and
     * GROUP. The consult types send pageNo with a fixed leading int instead: 0 for TEACHER and
     * SKYNET_CONSULT, 1 for REFUND.
     */
    public void requestMsgFromServer(final ConsultType chatType, final long peerId, final long lastMsgId, final int pageNo, int pageSize, final SimpleImManager.RequestMessageCallback requestMessageCallback) {
        if (!PatchProxy.proxy(new Object[]{chatType, new Long(peerId), new Long(lastMsgId), Integer.valueOf(pageNo), Integer.valueOf(pageSize), requestMessageCallback}, this, changeQuickRedirect, false, 34881, new Class[]{ConsultType.class, Long.TYPE, Long.TYPE, Integer.TYPE, Integer.TYPE, SimpleImManager.RequestMessageCallback.class}, Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "requestMsgFromServer", "chatType=" + chatType + ", peerId=" + peerId + ", lastMsgId=" + lastMsgId);
            // Built before the identity check so every branch below shares one callback; it runs
            // only if a request is actually issued.
            JSONArrayCallback responseCallback = new JSONArrayCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception exc, int code) {
                    if (!PatchProxy.proxy(new Object[]{call, exc, new Integer(code)}, this, changeQuickRedirect, false, 34885, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        LogUtils.logError(MsgFetcher.class, "requestMsgFromServer", "onError peerId=" + peerId + ", lastMsgId=" + lastMsgId);
                        if (requestMessageCallback != null) {
                            // Failures pass the HTTP callback's code and the exception's localized
                            // message through unchanged.
                            requestMessageCallback.onGetMessageFailed(code, exc.getLocalizedMessage());
                        }
                    }
                }

                @Override
                public void onResponse(JSONArray jsonArray, int code) {
                    if (!PatchProxy.proxy(new Object[]{jsonArray, new Integer(code)}, this, changeQuickRedirect, false, 34884, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("onResponse peerId=");
                        sb.append(peerId);
                        sb.append(", lastMsgId=");
                        sb.append(lastMsgId);
                        sb.append(" response=");
                        sb.append(jsonArray == null ? "" : jsonArray.toString());
                        LogUtils.logInfo(MsgFetcher.class, "requestMsgFromServer", sb.toString());
                        // Parsing, both database saves and the success callback all run inside
                        // this response callback, after the raw response has been logged.
                        MsgFetcher.this.parseMsgResp(jsonArray, chatType, peerId, requestMessageCallback);
                    }
                }
            };
            // Without a positive IM id for the current user, no request is made and the caller
            // gets code -1.
            if (SimpleImManager.getInstance().getMyImId() <= 0) {
                if (requestMessageCallback != null) {
                    requestMessageCallback.onGetMessageFailed(-1, "empty user ImId!");
                }
            } else if (chatType == ConsultType.SINGLE) {
                IMHttpRequestUtils.reqSingleHistoryMsg(this.mAppContext, peerId, pageNo, pageSize, lastMsgId, responseCallback);
            } else if (chatType == ConsultType.GROUP) {
                IMHttpRequestUtils.reqGroupHistoryMsg(this.mAppContext, peerId, pageNo, pageSize, lastMsgId, responseCallback);
            } else if (chatType == ConsultType.TEACHER) {
                IMHttpRequestUtils.requestConsultHistoryMsg(this.mAppContext, 0, peerId, lastMsgId, pageNo, responseCallback);
            } else if (chatType == ConsultType.REFUND) {
                IMHttpRequestUtils.requestConsultHistoryMsg(this.mAppContext, 1, peerId, lastMsgId, pageNo, responseCallback);
            } else if (chatType == ConsultType.SKYNET_CONSULT) {
                IMHttpRequestUtils.requestSkynetConsultHistoryMsg(this.mAppContext, 0, peerId, lastMsgId, pageNo, responseCallback);
            }
        }
    }

    /**
     * Unlike requestMsgFromServer, this path does not check the user's IM id, and it sends
     * whatever the parameter builder produced, even a body without ids.
     */
    @Deprecated
    public void requestOldSingleChatMsgFromServer(final ConsultType chatType, int userId, String userAccount, int chatUserId, String chatUserAccount, int curMessageId, int pageNo, int pageSize, int direction, final SimpleImManager.RequestOldSingeMessageCallback requestOldSingeMessageCallback) {
        JSONArrayCallback responseCallback = new JSONArrayCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception exc, int code) {
                if (!PatchProxy.proxy(new Object[]{call, exc, new Integer(code)}, this, changeQuickRedirect, false, 34887, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported && requestOldSingeMessageCallback != null) {
                    requestOldSingeMessageCallback.onGetMessageFailed(code, exc.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(JSONArray jsonArray, int code) {
                if (!PatchProxy.proxy(new Object[]{jsonArray, new Integer(code)}, this, changeQuickRedirect, false, 34886, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    MsgFetcher.this.parseOldSingleMsgResp(jsonArray, requestOldSingeMessageCallback);
                }
            }
        };
        String url = ApiUrls.OLD_SINGLE_CHAT_MESSAGE_URL;
        // The JSON body from getOldSingleChatJsonParams goes to the old single-chat URL, and
        // replies land in parseOldSingleMsgResp.
        Http.newJsonBuilder().url(url).putJsonObject(getOldSingleChatJsonParams(chatType, userId, userAccount, chatUserId, chatUserAccount, curMessageId, pageNo, pageSize, direction)).build().execute(responseCallback);
    }
}
