/*
 * Builds an AdviceChatEntity from one JSON object of a consultation chat by copying ten keys
 * through setters. Each key is read in its own try block, so a missing or wrongly typed key is
 * logged and skipped while the rest are still copied.
 */
package com.zenvetia.core.greendao.daoutils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.AdviceChatEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 咨询会话数据转型为实体类的工具类
 */
public class AdviceChatEntityUtil {
    /**
     * Shared by the class's method; PatchProxy.proxy checks it before the method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 从JSONObject解析AdviceChatEntity
     */
    public static AdviceChatEntity parseFromJsonObject(JSONObject json) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json}, null,
                changeQuickRedirect, true, 13665, new Class[]{JSONObject.class}, AdviceChatEntity.class);
        // When the proxy reports the call as supported, the patched result is returned and none of
        // the parsing below runs.
        if (result.isSupported) {
            return (AdviceChatEntity) result.result;
        }

        // Null input gives null rather than an empty entity, so callers must check the result.
        if (json == null) {
            return null;
        }

        AdviceChatEntity entity = new AdviceChatEntity();
        // getInt throws JSONException when the key is absent or not numeric; catching per field
        // keeps that field as the constructor left it.
        try {
            entity.setChatUserId(json.getInt("chatUserId"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            entity.setChatUserAccount(json.getString("chatUserAccount"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            entity.setChatUserNickName(json.getString("chatUserNickName"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setUserId(json.getInt("userId"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setUserAccount(json.getString("userAccount"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setUserNickName(json.getString("userNickName"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setPackageID(json.getInt("packageID"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setPackageName(json.getString("packageName"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setRole(json.getString("role"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setTeacherID(json.getInt("teacherID"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Returned even if every key failed, so a non-null result does not mean any field was
        // filled.
        return entity;
    }


}
