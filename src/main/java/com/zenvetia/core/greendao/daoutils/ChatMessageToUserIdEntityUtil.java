/*
 * Converts an array of chat-message JSON objects into ChatMessageToUserEntity objects.
 * parseFromJsonArray loops over the array and passes each element to parseFromJsonObject. That
 * method copies the sender, recipient and content keys field by field, then reads extra keys only
 * for certain message types. Each field has its own try block, so a bad key is logged and skipped
 * instead of aborting the message. Both methods let the Robust patch hook return a replacement
 * result first.
 */
package com.zenvetia.core.greendao.daoutils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天消息数据转型为实体类的工具类
 */
public class ChatMessageToUserIdEntityUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static List<ChatMessageToUserEntity> parseFromJsonArray(JSONArray jsonArray)
            throws JSONException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null,
                changeQuickRedirect, true, 13668, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<ChatMessageToUserEntity> toUserEntities = new ArrayList<>();
        // Null or empty input yields a new empty list.
        if (jsonArray == null || jsonArray.length() < 1) {
            return toUserEntities;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            // An element that is not a JSON object makes getJSONObject throw, which ends the whole
            // parse. A bad key inside an object loses only that field.
            toUserEntities.add(parseFromJsonObject(jsonArray.getJSONObject(i)));
        }
        return toUserEntities;
    }

    /**
     * 从JSONObject解析ChatMessageToUserEntity
     */
    private static ChatMessageToUserEntity parseFromJsonObject(JSONObject json) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json}, null,
                changeQuickRedirect, true, 13669, new Class[]{JSONObject.class}, ChatMessageToUserEntity.class);
        if (result.isSupported) {
            return (ChatMessageToUserEntity) result.result;
        }
        if (json == null) {
            return null;
        }

        ChatMessageToUserEntity entity = new ChatMessageToUserEntity();
        try {
            entity.setMessageId(json.getInt("messageId"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Must run before the type checks below, which read the type back from the entity. If this
        // key is missing, those checks see whatever type the entity started with.
        try {
            entity.setMessageType(json.getInt("messageType"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            entity.setContent(json.getString("content"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            entity.setFromUserId(json.getInt("fromUserId"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setFromUserAccount(json.getString("fromUserAccount"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setFromUserNickName(json.getString("fromUserNickName"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setSendTime(json.getString("sendTime"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setToUserId(json.getInt("toUserId"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setToUserAccount(json.getString("toUserAccount"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setToUserNickName(json.getString("toUserNickName"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setToUserNickName(json.getString("toUserNickName"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // File name, size and URL are read only when messageType is 4; for any other type these
        // keys are ignored even when present.
        if(entity.getMessageType() == 4) {
            try {
                entity.setFileName(json.getString("fileName"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                entity.setFileSize(json.getInt("fileSize"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                entity.setFileUrl(json.getString("fileUrl"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The score key is read only when messageType is 7.
        if (entity.getMessageType() == 7) {
            try {
                entity.setScore(json.getInt("score"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return entity;
    }


}
