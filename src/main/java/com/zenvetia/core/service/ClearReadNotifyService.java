/*
 * Background service that asks the server to mark messages as read for the current user.
 * startClearRead puts a group id and a message id into an intent and starts the service.
 * onHandleIntent then runs on the IntentService worker thread: it clears a whole message type when
 * one is given, and always clears the given group message. Both requests are built with the Http
 * JSON builder, using the current user id from UserPrefs and this service as context, and their
 * replies are checked only for an integer rs.
 */
package com.zenvetia.core.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.UserPrefs;

import app.net.callback.RawJSONObjectCallback;

import http.Http;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ClearReadNotifyService extends IntentService {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ClearReadNotifyService() {
        super("ClearReadNotifyService");
    }

    /**
     * Only groupId and messageId go into the intent, so a service started this way sees
     * messageType 0 and skips the message-type request.
     */
    public static void startClearRead(Context context, int groupId, int messageId) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(groupId), new Integer(messageId)}, null, changeQuickRedirect, true, 14896, new Class[]{Context.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) return;
            Intent intent = new Intent(context, ClearReadNotifyService.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("messageId", messageId);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14898, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14899, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 14897, new Class[]{Intent.class}, Void.TYPE).isSupported) return;
        // messageType 1, 2 or 3 triggers clearMessageType for that type; any other value,
        // including the default 0 when the extra is absent, skips it.
        int messageType = intent.getIntExtra("messageType", 0);
        switch (messageType) {
            case 1:
            case 2:
            case 3:
                clearMessageType(messageType);
                break;
        }
        // The group request is sent whatever messageType was; an absent extra is sent as 0.
        int groupId = intent.getIntExtra("groupId", 0);
        int messageId = intent.getIntExtra("messageId", 0);
        clearGroupMessage(groupId, messageId);
    }

    public void clearGroupMessage(int groupId, int messageId) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupId), new Integer(messageId)}, this, changeQuickRedirect, false, 14901, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) return;
        // The request carries userId from UserPrefs plus groupId and messageId as int parameters,
        // sent to CLEAR_GROUP_MESSAGE_READ.
        Http.newJsonBuilder()
                .url(ApiUrls.CLEAR_GROUP_MESSAGE_READ)
                .addParam("userId", UserPrefs.getCurrentUserId(this))
                .addIntParam("groupId", groupId)
                .addIntParam("messageId", messageId)
                .withContext(this)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 14904, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported)
                            return;
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int id) {
                        if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(id)}, this, changeQuickRedirect, false, 14905, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported)
                            return;
                        // rs is read and its value is not kept; a reply without an integer rs only
                        // prints the JSONException.
                        try {
                            jsonObject.getInt("rs");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Works like clearGroupMessage but sends userId and messageType to CLEAR_MESSAGE_TYPE_READ,
     * with the same error handling and the same rs check.
     */
    public void clearMessageType(int messageType) {
        if (PatchProxy.proxy(new Object[]{new Integer(messageType)}, this, changeQuickRedirect, false, 14900, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) return;
        Http.newJsonBuilder()
                .url(ApiUrls.CLEAR_MESSAGE_TYPE_READ)
                .addParam("userId", UserPrefs.getCurrentUserId(this))
                .addIntParam("messageType", messageType)
                .withContext(this)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 14902, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported)
                            return;
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int id) {
                        if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(id)}, this, changeQuickRedirect, false, 14903, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported)
                            return;
                        try {
                            jsonObject.getInt("rs");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
