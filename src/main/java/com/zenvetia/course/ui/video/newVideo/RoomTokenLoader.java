/*
 * Requests a room access token over HTTP and delivers it to the view through showNotice with an
 * empty second argument. requestToken picks one of four requests. Playback rooms go to the make-up
 * endpoint. Demo rooms use either a free-token form request keyed by live id or room id (when
 * autoPlay is set) or the ROOM_TOKEN_URL request. Every other room goes to the portal join-token
 * endpoint. The branches read different response fields: access_token, accessToken or
 * resultMessage. Where a callback handles failure, it shows a toast, the exception text in the
 * view's title, or both, and every access to view is guarded by a null check.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.NetEnv;
import http.Http;
import app.http.FormRequestBuilder;
import app.http.RequestBuilderFactory;

public class RoomTokenLoader extends VideoDataPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RoomTokenLoader(Context context, NewVideoView newVideoView, boolean enableNotice) {
        super(context, newVideoView, enableNotice);
    }

    @Override
    public void requestToken(String roomId, String zenvetiaUid, String roomToken, final long teachUnitId, int roomType, boolean isDemo, int status, boolean isPlaybackRoom, String playbackRoomId, boolean live) {
        if (PatchProxy.proxy(new Object[]{roomId, zenvetiaUid, roomToken, new Long(teachUnitId), new Integer(roomType), new Byte(isDemo ? (byte) 1 : 0), new Integer(status), new Byte(isPlaybackRoom ? (byte) 1 : 0), playbackRoomId, new Byte(live ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 28124, new Class[]{String.class, String.class, String.class, Long.TYPE, Integer.TYPE, Boolean.TYPE, Integer.TYPE, Boolean.TYPE, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The value "1" is the joinType for the make-up request, and for the non-demo request when
        // the isLive field is set.
        String liveJoinType = "1";
        if (isPlaybackRoom) {
            // Playback rooms request their token from the make-up endpoint.
            Http.newJsonBuilder().url(NetEnv.getPortalUrl() + "player-war/pt_uc/newLive/getJoinRoomTokenForMakeUp.action").putString("userId", zenvetiaUid).putLong("teachUnitId", teachUnitId).putString("playWebcastId", playbackRoomId).putString("joinType", liveJoinType).withContext(this.context).build().execute(new JSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception exception, int i) {
                    if (PatchProxy.proxy(new Object[]{call, exception, new Integer(i)}, this, changeQuickRedirect, false, 28125, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A failed make-up request is shown as the course not yet being generated,
                    // asking the user to study other content first; the exception text goes to the
                    // title only when a view is attached.
                    RoomTokenLoader.this.showToast("课程暂未生成,请先学习其他内容");
                    if (RoomTokenLoader.this.view != null) {
                        RoomTokenLoader.this.view.showTitle(exception.toString());
                    }
                }

                @Override
                public void onResponse(JSONObject response, int i) {
                    if (PatchProxy.proxy(new Object[]{response, new Integer(i)}, this, changeQuickRedirect, false, 28126, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    try {
                        // getString throws when access_token is absent. The catch below then
                        // reports it with a toast and, when the view is present, the title.
                        RoomTokenLoader.this.name = response.getString("access_token");
                        StringBuilder sb = new StringBuilder();
                        sb.append("teachUnitId :");
                        sb.append(teachUnitId);
                        sb.append(" token: ");
                        sb.append(RoomTokenLoader.this.name);
                        // The token is stored in name before the view check, so it stays on the
                        // loader even when no view is attached to show it.
                        if (RoomTokenLoader.this.view != null) {
                            RoomTokenLoader.this.view.showNotice(RoomTokenLoader.this.name, "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        RoomTokenLoader.this.showToast("课程暂未生成,请先学习其他内容");
                        if (RoomTokenLoader.this.view != null) {
                            RoomTokenLoader.this.view.showTitle(e.toString());
                        }
                    }
                }
            });
        } else if (isDemo) {
            // autoPlay chooses between two requests. One is the free-token form request, whose
            // callbacks read accessToken. The other is the ROOM_TOKEN_URL JSON request, which also
            // checks an rs code.
            if (autoPlay) {
                FormRequestBuilder builder = RequestBuilderFactory.formBuilder().setUrl(NetEnv.getApiUrl() + "/bit16/thor/sunland/app/freeGetTalkFunToken");
                // The isLive field decides whether the room id is sent as liveId or as roomId;
                // both requests share the builder and URL created above.
                if (isLive) {
                    builder.putValue("zenvetiaUid", zenvetiaUid).putValue("liveId", roomId).buildWithData().execute(new JSONObjectCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onResponse(JSONObject response, int i) {
                            // A null response is dropped without any message; optString yields an
                            // empty string when accessToken is missing, so the view can receive an
                            // empty token.
                            if (PatchProxy.proxy(new Object[]{response, new Integer(i)}, this, changeQuickRedirect, false, 28127, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported || response == null) {
                                return;
                            }
                            StringBuilder sb = new StringBuilder();
                            sb.append("onResponse: ");
                            sb.append(response.toString());
                            String accessToken = response.optString("accessToken");
                            if (RoomTokenLoader.this.view != null) {
                                RoomTokenLoader.this.view.showNotice(accessToken, "");
                            }
                        }
                    });
                } else {
                    // Same handling as the liveId request above, with the id sent under roomId
                    // instead.
                    builder.putValue("zenvetiaUid", zenvetiaUid).putValue("roomId", roomId).buildWithData().execute(new JSONObjectCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onResponse(JSONObject response, int i) {
                            if (PatchProxy.proxy(new Object[]{response, new Integer(i)}, this, changeQuickRedirect, false, 28128, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported || response == null) {
                                return;
                            }
                            StringBuilder sb = new StringBuilder();
                            sb.append("onResponse: ");
                            sb.append(response.toString());
                            String accessToken = response.optString("accessToken");
                            if (RoomTokenLoader.this.view != null) {
                                RoomTokenLoader.this.view.showNotice(accessToken, "");
                            }
                        }
                    });
                }
            } else {
                // Sends the user id, the teach unit id under the key id, and status as
                // lessonStatus.
                Http.newJsonBuilder().url(ApiUrls.ROOM_TOKEN_URL).putString("userId", zenvetiaUid).putLong("id", teachUnitId).putInt("lessonStatus", status).withContext(this.context).build().execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception exception, int i) {
                        // Without a view the error is dropped; unlike the other failure paths, no
                        // toast is shown here.
                        if (PatchProxy.proxy(new Object[]{call, exception, new Integer(i)}, this, changeQuickRedirect, false, 28129, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported || RoomTokenLoader.this.view == null) {
                            return;
                        }
                        RoomTokenLoader.this.view.showTitle(exception.toString());
                    }

                    @Override
                    public void onResponse(JSONObject response, int i) {
                        // Only a response whose rs equals 1 is used; optInt gives 0 when rs is
                        // missing, so such a response is ignored like any other code.
                        if (PatchProxy.proxy(new Object[]{response, new Integer(i)}, this, changeQuickRedirect, false, 28130, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported || response == null || response.optInt("rs") != 1) {
                            return;
                        }
                        // If resultMessage is absent, getString throws, the trace is printed, and
                        // showNotice still runs with a null token.
                        String token = null;
                        try {
                            token = response.getString("resultMessage");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (RoomTokenLoader.this.view != null) {
                            RoomTokenLoader.this.view.showNotice(token, "");
                        }
                    }
                });
            }
        } else {
            // The non-demo request sends joinType "1" when the isLive field is set and "0"
            // otherwise. For example, a live class sends "1" while a recorded one sends "0".
            Http.newJsonBuilder().url(NetEnv.getPortalUrl() + "player-war/pt_uc/newLive/getJoinRoomToken.action").putString("userId", zenvetiaUid).putLong("teachUnitId", teachUnitId).putString("joinType", !isLive ? "0" : liveJoinType).withContext(this.context).build().execute(new JSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception exception, int i) {
                    if (PatchProxy.proxy(new Object[]{call, exception, new Integer(i)}, this, changeQuickRedirect, false, 28131, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Both a transport failure here and a response without access_token below show
                    // the timeout prompt asking the user to leave and re-enter, and put the
                    // exception text in the title.
                    RoomTokenLoader.this.showToast("服务请求超时，请退出后尝试重新进入");
                    if (RoomTokenLoader.this.view != null) {
                        RoomTokenLoader.this.view.showTitle(exception.toString());
                    }
                }

                @Override
                public void onResponse(JSONObject response, int i) {
                    if (PatchProxy.proxy(new Object[]{response, new Integer(i)}, this, changeQuickRedirect, false, 28132, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    try {
                        // On success the token is kept in name, then passed to showNotice. A
                        // missing key jumps straight to the catch, so showNotice is never called
                        // with a partial result.
                        RoomTokenLoader.this.name = response.getString("access_token");
                        StringBuilder sb = new StringBuilder();
                        sb.append("teachUnitId :");
                        sb.append(teachUnitId);
                        sb.append(" token: ");
                        sb.append(RoomTokenLoader.this.name);
                        if (RoomTokenLoader.this.view != null) {
                            RoomTokenLoader.this.view.showNotice(RoomTokenLoader.this.name, "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        RoomTokenLoader.this.showToast("服务请求超时，请退出后尝试重新进入");
                        if (RoomTokenLoader.this.view != null) {
                            RoomTokenLoader.this.view.showTitle(e.toString());
                        }
                    }
                }
            });
        }
    }
}
