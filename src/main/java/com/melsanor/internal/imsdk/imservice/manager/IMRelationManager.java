/*
 * Fetches a user's friend list or shield list with an HTTP GET and updates a friend's remark with
 * a JSON POST, then reports each server reply through the caller's callback. Both list requests
 * send the user ID as the im_user_id query parameter and pass the body to parseFriendsResult. When
 * the result field equals "ok", parseFriendsResult turns friends_data into FriendModel objects
 * through parseFriends. Transport errors are reported as CODE_ERROR_SERVER, while a non-ok reply
 * or unparseable JSON is reported as CODE_ERROR_OTHER. The class has no instance fields, so no
 * state is kept between calls.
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
import com.melsanor.internal.imsdk.imservice.model.FriendModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 好友关系管理类
 */
public class IMRelationManager extends IMManager {

    private static final IMRelationManager inst = new IMRelationManager();

    public static IMRelationManager instance() {
        return inst;
    }

    private IMRelationManager() {
    }

    /**
     * Both lifecycle hooks from IMManager are empty, since the class has no instance fields to
     * clear or start.
     */
    @Override
    public void reset() {
    }

    @Override
    public void doOnStart() {
    }

    /**
     * 解析好友列表数据
     *
     * @param friendsArray 好友列表array
     * @return 好友列表
     */
    private List<FriendModel> parseFriends(JSONArray friendsArray) {
        // A missing or empty array yields null, not an empty list, so a user with no friends
        // reaches onSuccess with null.
        if (friendsArray == null || friendsArray.length() == 0) {
            return null;
        }
        List<FriendModel> friends = new ArrayList<>();

        for (int i = 0; i < friendsArray.length(); i++) {
            // optJSONObject returns null for an entry that is not a JSON object, and that null
            // goes to FriendModel unchanged, so the list keeps one element per array entry.
            JSONObject jsonObject = friendsArray.optJSONObject(i);
            FriendModel model = new FriendModel(jsonObject);
            friends.add(model);
        }

        return friends;
    }

    /**
     * 解析好友列表结果
     */
    private void parseFriendsResult(String response, ArrayResponseCallBack callBack) {
        // With no callback there is nothing to report, so the response is not parsed.
        if (callBack == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only the exact string "ok" counts as success; a missing result field reads as an
            // empty string and takes the failure branch.
            if (TextUtils.equals(jsonObject.optString("result"), "ok")) {
                JSONArray friendsArray = jsonObject.optJSONArray("friends_data");
                List<FriendModel> friends = parseFriends(friendsArray);
                callBack.onSuccess(friends);
            } else {
                // The failure text is the result value itself, so a reply of {"result":"denied"}
                // reports "denied".
                callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, jsonObject.optString("result"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
        }
    }

    /**
     * 获取好友列表
     *
     * @param url      需要访问的URL地址
     * @param userId   用户ID
     * @param callBack 回调方法
     */
    public void requestFriends(final String url, final int userId, final ArrayResponseCallBack callBack) {
        // The user ID goes in as a string query value, so userId 42 is sent as im_user_id with
        // value "42".
        GetRequestUrlBuilder urlBuilder = new GetRequestUrlBuilder(url);
        urlBuilder.putParams("im_user_id", String.valueOf(userId));

        String urlString = urlBuilder.build();
        SimpleOKHttpManager.getInstance().startGetRequest(urlString, new BaseCallback() {
            @Override
            public void onError(int errCode, String message) {
                if (callBack != null) {
                    // The HTTP layer's errCode is dropped, and every transport error is reported
                    // as CODE_ERROR_SERVER so it stays distinct from reply-level failures.
                    callBack.onFailed(HttpConstants.CODE_ERROR_SERVER, message);
                }
            }

            @Override
            public void onResponse(String response) {
                parseFriendsResult(response, callBack);
            }
        });
    }

    /**
     * 获取屏蔽列表的好友
     *
     * @param url      需要访问的url地址
     * @param userId   用户ID
     * @param callBack 回调方法
     */
    public void requestShieldFriends(final String url, final int userId, final ArrayResponseCallBack callBack) {
        // Builds the same request as requestFriends and parses the reply the same way, so the
        // shield list must also arrive under friends_data; only the URL differs.
        GetRequestUrlBuilder urlBuilder = new GetRequestUrlBuilder(url);
        urlBuilder.putParams("im_user_id", String.valueOf(userId));

        String urlString = urlBuilder.build();
        SimpleOKHttpManager.getInstance().startGetRequest(urlString, new BaseCallback() {
            @Override
            public void onError(int errCode, String message) {
                if (callBack != null) {
                    callBack.onFailed(HttpConstants.CODE_ERROR_SERVER, message);
                }
            }

            @Override
            public void onResponse(String response) {
                parseFriendsResult(response, callBack);
            }
        });
    }

    /**
     * 设置好友备注接口
     *
     * @param url      需要访问的URL地址
     * @param userId   用户ID
     * @param friendId 好友的ID
     * @param remark   好友的备注
     * @param callback 回调方法
     */
    public void setFriendRemark(String url, int userId, int friendId, String remark,
                                final ObjectResponseCallBack callback) {
        // Here the parameters go in a JSON POST body, and the IDs stay numbers instead of being
        // converted to strings.
        JSONRequestBodyBuilder bodyBuilder = new JSONRequestBodyBuilder();
        bodyBuilder.putParams("im_user_id", userId);
        bodyBuilder.putParams("im_peer_id", friendId);
        bodyBuilder.putParams("remark", remark);

        SimpleOKHttpManager.getInstance().startPostRequest(url, bodyBuilder.build(), new BaseCallback() {
            @Override
            public void onError(int errCode, String message) {
                if (callback != null) {
                    callback.onFailed(HttpConstants.CODE_ERROR_SERVER, message);
                }
            }

            @Override
            public void onResponse(String response) {
                if (callback == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String result = jsonObject.optString("result");
                    if (TextUtils.equals(result, "ok")) {

                        // Success carries no payload, so callers receive null.
                        callback.onSuccess(null);

                    } else {
                        // The failure text comes from the reason field here, while
                        // parseFriendsResult reports the result value.
                        callback.onFailed(HttpConstants.CODE_ERROR_OTHER, jsonObject.optString("reason"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                    }
                }
            }
        });
    }
}
