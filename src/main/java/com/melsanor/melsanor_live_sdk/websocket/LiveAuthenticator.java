/*
 * Exchanges a user's id and token, plus a room id or an invitation code, for a WebSocket address
 * and a room token by posting JSON to an authentication endpoint. The request runs asynchronously
 * through OkHttp. Every reported outcome is posted to the main thread before the OnAuthListener is
 * called. On success the listener gets the full WebSocket host, built from a configured prefix and
 * the returned address, together with the returned token.
 */
package com.melsanor.melsanor_live_sdk.websocket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.melsanor.melsanor_live_sdk.util.HostConfig;
import com.melsanor.melsanor_live_sdk.util.JsonCodec;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.LiveAuthReq;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.LiveAuthRes;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LiveAuthenticator {

    /**
     * One client per authenticator, reused by every auth call; mHandler targets the main looper so
     * that listener callbacks run on the main thread.
     */
    private final OkHttpClient mOkHttpClient = new OkHttpClient();
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public void auth(boolean isLive, boolean isUseLiveId, String userId, String userToken
            , String liveIdOrInvitation, OnAuthListener listener) {
        // An empty id or invitation returns at once, with no request and no callback.
        if (TextUtils.isEmpty(liveIdOrInvitation)) return;
        // isLive chooses both the endpoint host and the module string sent in the body.
        String url = isLive ? HostConfig.getLiveAuthHost() : HostConfig.getVideoAuthHost();
        String module = isLive ? "live" : "video";

        LiveAuthReq req;
        // With isUseLiveId the value must be numeric: Long.valueOf throws NumberFormatException to
        // the caller here, before any request is made. Otherwise the value is sent as an
        // invitation code, and the first constructor argument is 3 instead of 2.
        if (isUseLiveId) {
            req = new LiveAuthReq(2, userId, userToken, module, 1);
            req.setLiveId(Long.valueOf(liveIdOrInvitation));
        } else {
            req = new LiveAuthReq(3, userId, userToken, module, 1);
            req.setInvitation(liveIdOrInvitation);
        }
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(json, JsonCodec.toJson(req));
        Request request = new Request.Builder().url(url + "/auth").post(body).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                e.printStackTrace();
                // A failure whose message is exactly "Socket closed" is not reported to the
                // listener; every other I/O failure is reported with code -10000.
                if (!"Socket closed".equals(e.getMessage())) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null)
                                listener.onAuthFailed("认证失败", e, -10000);
                        }
                    });
                }
            }


            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String bodyString = response.body().string();
                    final LiveAuthRes liveAuthRes = JsonCodec.fromJson(bodyString, LiveAuthRes.class);
                    // A nonzero rs is passed to the listener as the error code, with the server's
                    // error text wrapped in an exception.
                    if (liveAuthRes.getRs() != 0) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null)
                                    listener.onAuthFailed("认证失败", new Exception(liveAuthRes.getError()),
                                            liveAuthRes.getRs());
                            }
                        });
                    } else {
                        // The host is built before the emptiness check, but it reaches the
                        // listener only when both addr and token are non-empty.
                        final String host = HostConfig.getWsHostPrefix() + liveAuthRes.getAddr();
                        final String token = liveAuthRes.getToken();
                        if (TextUtils.isEmpty(liveAuthRes.getAddr()) || TextUtils.isEmpty(token)) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onAuthFailed("服务器返回数据异常",
                                                new Exception("websocket host or liveToken can not be empty!"),
                                                -10000);
                                    }
                                }
                            });
                            return;
                        }
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) listener.onAuthSuccess(host, token);
                            }
                        });
                    }
                } catch (Exception e) {
                    // A missing body, malformed JSON or a null parsed result lands here and is
                    // reported as a data error with code -10000.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null)
                                listener.onAuthFailed("服务器返回数据异常", e, -10000);
                        }
                    });
                }
            }
        });
    }

    public interface OnAuthListener {

        void onAuthFailed(String msg, Exception e, int errorCode);

        void onAuthSuccess(String wsHost, String liveToken);
    }
}
