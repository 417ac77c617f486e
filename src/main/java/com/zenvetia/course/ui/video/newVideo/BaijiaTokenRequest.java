/*
 * Requests a replay token for a class from one of two server endpoints and forwards it to the
 * view. Two flags choose the branch. isNewStudy selects the make-up endpoint keyed by craft.
 * Otherwise, a false isBack selects the regular replay endpoint keyed by teachUnitId, and when
 * isBack is true no request is made. Both callbacks handle results the same way: failures and
 * malformed replies show the timeout toast, and a parsed token goes to view.showNotice only when
 * classNumber is non-empty and the view exists.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.net.callback.RawJSONObjectCallback;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import http.Http;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BaijiaTokenRequest extends VideoDataPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public BaijiaTokenRequest(Context appContext, NewVideoView view, boolean isLive) {
        super(appContext, view, isLive);
    }

    @Override
    public void requestToken(final String classNumber, String zenvetiaToken, String loginName, long teachUnitId, int classState, boolean isBack, int studyExperience, boolean isNewStudy, String craft, boolean empty) {
        // A patch that claims this call replaces the whole branch selection below.
        if (PatchProxy.proxy(new Object[]{classNumber, zenvetiaToken, loginName, new Long(teachUnitId), new Integer(classState), new Byte(isBack ? (byte) 1 : (byte) 0), new Integer(studyExperience), new Byte(isNewStudy ? (byte) 1 : (byte) 0), craft, new Byte(empty ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27408, new Class[]{String.class, String.class, String.class, Long.TYPE, Integer.TYPE, Boolean.TYPE, Integer.TYPE, Boolean.TYPE, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // isNewStudy is checked before isBack. So isNewStudy=true with isBack=true still takes the
        // make-up endpoint, while isNewStudy=false with isBack=true falls through both branches
        // and sends nothing.
        if (isNewStudy) {
            Http.newJsonBuilder()
                    .url("mobile_uc/live/getBaijiaRepalyTokenForMakeUp.action")
                    .putParams("playWebcastId", craft)
                    .build()
                    .execute(new RawJSONObjectCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 27409, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            Log.e("xiaoming", "baijia getToken: " + e.toString());
                            showToast("服务请求超时，请退出后尝试重新进入");
                        }

                        @Override
                        public void onResponse(JSONObject response, int id) {
                            if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 27410, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            // A null reply is ignored without a toast, unlike a reply that fails
                            // to parse.
                            if (response == null) {
                                return;
                            }
                            try {
                                // getJSONObject and getString throw JSONException when
                                // resultMessage or token is missing. That exception routes to the
                                // catch below, which shows the same timeout toast instead of
                                // forwarding anything.
                                JSONObject resultObj = response.getJSONObject("resultMessage");
                                String token = resultObj.getString("token");
                                Log.e("xiaoming", "token received, classNumber :" + classNumber);
                                // classNumber is captured as final from the outer call and used
                                // only as a gate: when it is null or empty, the token is dropped
                                // silently, and the same happens with a null view.
                                if (!TextUtils.isEmpty(classNumber)) {
                                    if (view != null) {
                                        view.showNotice(token, "");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showToast("服务请求超时，请退出后尝试重新进入");
                            }

                        }
                    });
        } else if (!isBack) {
            Http.newJsonBuilder()
                    .url("mobile_uc/live/getBaijiaRepalyToken.action")
                    .putParams("teachUnitId", teachUnitId + "")
                    .build()
                    .execute(new RawJSONObjectCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 27411, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Failure handling matches the make-up branch: log the exception, then
                            // show the timeout toast.
                            Log.e("xiaoming", "baijia getToken: " + e.toString());
                            showToast("服务请求超时，请退出后尝试重新进入");
                        }

                        @Override
                        public void onResponse(JSONObject response, int id) {
                            if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 27412, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (response == null) {
                                return;
                            }
                            try {
                                // Parsing mirrors the make-up callback. For example, a reply
                                // {"resultMessage":{"token":"t"}} with classNumber "c1" and a live
                                // view ends in view.showNotice("t", "").
                                JSONObject resultObj = response.getJSONObject("resultMessage");
                                final String token = resultObj.getString("token");
                                Log.e("xiaoming", "token received, classNumber :" + classNumber);
                                if (!TextUtils.isEmpty(classNumber)) {
                                    if (view != null) {
                                        view.showNotice(token, "");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showToast("服务请求超时，请退出后尝试重新进入");
                            }
                        }
                    });
        }

    }
}
