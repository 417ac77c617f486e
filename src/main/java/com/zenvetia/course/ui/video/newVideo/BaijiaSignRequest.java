/*
 * Fetches a signed value for a room from the server and hands it to the view passed in at
 * construction. requestToken posts room, user and role fields to a sign endpoint. The anonymous
 * callback then takes one of two paths: on failure it shows a timeout toast, and on success it
 * reads resultMessage.sign from the JSON reply and passes it to view.showNotice.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;

import app.net.callback.RawJSONObjectCallback;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;
import http.Http;

import okhttp3.Call;

import org.json.JSONObject;

public class BaijiaSignRequest extends VideoDataPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public BaijiaSignRequest(Context appContext, NewVideoView view, boolean isLive) {
        super(appContext, view, isLive);
    }

    @Override
    public void requestToken(final String roomId, String structureId, String groupId, long teachUnitId, final int userRole, boolean isReplay, int degradeType, boolean isForMakeUp, String recordId, boolean needToDes) {
        // When an installed patch claims this call, the patch runs instead and the request below
        // is never sent.
        if (PatchProxy.proxy(new Object[]{roomId, structureId, groupId, new Long(teachUnitId), new Integer(userRole), new Byte(isReplay ? (byte) 1 : (byte) 0), new Integer(degradeType), new Byte(isForMakeUp ? (byte) 1 : (byte) 0), recordId, new Byte(needToDes ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27405, new Class[]{String.class, String.class, String.class, Long.TYPE, Integer.TYPE, Boolean.TYPE, Integer.TYPE, Boolean.TYPE, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only roomId, structureId, groupId and userRole go into the request. structureId is sent
        // as user_number and also feeds DensityUtils.getAvatarUrl to build user_avatar, while
        // groupId is sent as user_name.
        Http.newJsonBuilder()
                .url("mobile_uc/live/getBaijiaSign.action")
                .putParams("room_id", roomId)
                .putParams("user_number", structureId)
                .putParams("user_name", groupId)
                .putIntParams("user_role", userRole)
                .putParams("user_avatar", DensityUtils.getAvatarUrl(structureId))
                .build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 27406, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append("getBaiJiaSign").append(e.toString());
                        // A transport failure ends with this toast, which says the service timed
                        // out and asks the user to leave and re-enter; in this case the view
                        // receives no notice.
                        showToast("服务请求超时，请退出后尝试重新进入");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 27407, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null reply is dropped silently, with neither a toast nor a notice.
                        if (response == null) {
                            return;
                        }

                        // optJSONObject and optString do not throw here, so a reply without
                        // resultMessage or sign still reaches the view, with an empty sign.
                        JSONObject resultObj = response.optJSONObject("resultMessage");
                        String sign = resultObj == null ? "" : resultObj.optString("sign");
                        view.showNotice(sign, "");


                    }
                });
    }
}
