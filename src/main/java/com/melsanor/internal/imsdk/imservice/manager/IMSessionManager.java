/*
 * Loads a user's recent sessions with an HTTP GET and removes one session with a JSON POST, then
 * reports each result through the caller's callback. getRecentSessions sends im_user_id as a query
 * parameter. On a result of "ok", it converts session_data into SessionModel items through
 * parseSessions. removeSession posts im_user_id and session_id and reports success as a
 * SucceedModel. Transport errors keep the HTTP layer's own code, while non-ok replies and
 * unparseable JSON use CODE_ERROR_OTHER.
 */
package com.melsanor.internal.imsdk.imservice.manager;

import android.text.TextUtils;

import com.melsanor.internal.imsdk.http.HttpConstants;
import com.melsanor.internal.imsdk.http.SimpleOKHttpManager;
import com.melsanor.internal.imsdk.http.builder.GetRequestUrlBuilder;
import com.melsanor.internal.imsdk.http.builder.JSONRequestBodyBuilder;
import com.melsanor.internal.imsdk.http.callback.BaseCallback;
import com.melsanor.internal.imsdk.imservice.listeners.ArrayResponseCallBack;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;
import com.melsanor.internal.imsdk.imservice.model.SessionModel;
import com.melsanor.internal.imsdk.imservice.model.SucceedModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会话管理类
 */
public class IMSessionManager extends IMManager {

    private static final IMSessionManager sInst = new IMSessionManager();

    public static IMSessionManager getInstance() {
        return sInst;
    }

    private IMSessionManager() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void doOnStart() {
    }

    /**
     * 解析最近会话列表的JSONArray数据
     *
     * @param sessionsArray 最近会话列表的JSONArray数据
     * @return 最近会话列表
     */
    private List<BaseModel> parseSessions(JSONArray sessionsArray) {
        // A missing or empty array gives null, so onSuccess can receive null when the user has no
        // sessions.
        if (sessionsArray == null || sessionsArray.length() == 0) {
            return null;
        }

        List<BaseModel> sessions = new ArrayList<>();
        for (int i = 0; i < sessionsArray.length(); i++) {
            JSONObject sessionObject = sessionsArray.optJSONObject(i);
            // The elements are typed as BaseModel, though each one is a SessionModel built from
            // optJSONObject's result, which is null for an entry that is not an object.
            sessions.add(new SessionModel(sessionObject));
        }

        return sessions;
    }

    /**
     * 获取最近会话列表
     *
     * @param url      访问URL
     * @param userId   用户ID
     * @param callBack 回调方法
     */
    public void getRecentSessions(String url, int userId, final ArrayResponseCallBack callBack) {
        GetRequestUrlBuilder urlBuilder = new GetRequestUrlBuilder(url);
        urlBuilder.putParams("im_user_id", String.valueOf(userId));
        String urlStr = urlBuilder.build();

        SimpleOKHttpManager.getInstance().startGetRequest(urlStr, new BaseCallback() {
            @Override
            public void onError(int errCode, String message) {
                if (callBack != null) {
                    // The HTTP error code is passed through unchanged, whereas IMRelationManager
                    // replaces it with CODE_ERROR_SERVER.
                    callBack.onFailed(errCode, message);
                }
            }

            @Override
            public void onResponse(String response) {
                if (callBack == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (TextUtils.equals(jsonObject.optString("result"), "ok")) {
                        List<BaseModel> sessions = parseSessions(jsonObject.optJSONArray("session_data"));

                        callBack.onSuccess(sessions);

                    } else {
                        // The message is the result value itself, such as "denied", not a reason
                        // field.
                        callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, jsonObject.optString("result"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * 移除会话
     *
     * @param url       访问地址
     * @param userId    用户ID
     * @param sessionId 会话ID
     * @param callBack  回调方法
     */
    public void removeSession(String url, int userId, int sessionId, final ObjectResponseCallBack callBack) {
        JSONRequestBodyBuilder bodyBuilder = new JSONRequestBodyBuilder();
        bodyBuilder.putParams("im_user_id", userId);
        bodyBuilder.putParams("session_id", sessionId);

        SimpleOKHttpManager.getInstance().startPostRequest(url, bodyBuilder.build(), new BaseCallback() {
            @Override
            public void onError(int errCode, String message) {
                if (callBack != null) {
                    callBack.onFailed(errCode, message);
                }
            }

            @Override
            public void onResponse(String response) {
                // A null response body ends the call without invoking the callback, so the caller
                // gets neither success nor failure in that case.
                if (response == null || callBack == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String result = jsonObject.optString("result");
                    if (TextUtils.equals(result, "ok")) {

                        // Success is reported as SucceedModel(true), not null, so callers get a
                        // non-null object on this path.
                        callBack.onSuccess(new SucceedModel(true));

                    } else {
                        // The removal failure text comes from the reason field, while the
                        // session-list failure uses the result value.
                        callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, jsonObject.optString("reason"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                }
            }
        });
    }
}
