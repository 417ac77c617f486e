/*
 * Clears read notifications on the server. Each intent can send a clear by message type, a clear
 * by group, or both, and every request carries the current user id. start queues a group clear,
 * and onHandleIntent reads the extras and dispatches to clearReadByType or clearReadByGroup. Their
 * callbacks only log the outcome. As an IntentService, it handles intents one at a time on a
 * worker thread.
 */
package com.zenvetia.message.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.Nullable;
import android.util.Log;

import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.http.HttpClient;
import com.zenvetia.core.net.http.callback.ResponseCallback;
import com.zenvetia.core.utils.AccountUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ClearReadNotifyService extends IntentService
{
    /**
     * Puts groupId and messageId but no messageType, so these intents only reach the group branch
     * of onHandleIntent, and only when groupId is above zero.
     */
    public static void start(Context context, int groupId, int messageId)
    {
        Intent intent = new Intent(context, ClearReadNotifyService.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("messageId", messageId);
        context.startService(intent);
    }



    public ClearReadNotifyService()
    {
        super("ClearReadNotifyService");
    }



    @Override
    protected void onHandleIntent(@Nullable Intent intent)
    {
        // A missing messageType reads as 0, which matches none of 1, 2 or 3, so no type clear is
        // sent. The two checks are independent, so one intent may send both requests.
        int messageType = intent.getIntExtra("messageType", 0);
        if (messageType == 1 || messageType == 2 || messageType == 3)
        {
            clearReadByType(messageType);
        }

        int groupId = intent.getIntExtra("groupId", 0);
        int messageId = intent.getIntExtra("messageId", 0);
        // For example, start(ctx, 0, 5) sends nothing, while start(ctx, 7, 0) clears group 7 with
        // messageId 0.
        if (groupId > 0)
        {
            clearReadByGroup(groupId, messageId);
        }
    }



    @Override
    public void onCreate()
    {
        super.onCreate();
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }




    public void clearReadByType(int messageType)
    {
        HttpClient.builder().url(ApiUrls.URL_CLEAR_READ_BY_TYPE)
                .addParam("userId", (Object) AccountUtils.getUserId(ClearReadNotifyService.this))
                .addIntParam("messageType", messageType)
                .context(ClearReadNotifyService.this).build()
                .execute(new ResponseCallback()
        {
            @Override
            public void onResponse(Object obj, int arg1)
            {
                // The response is cast to JSONObject. A missing or non-integer rs field raises a
                // JSONException, which is caught and printed, not propagated.
                handleClearResponse((JSONObject) obj, arg1);
            }

            @Override
            public void onError(Call arg0, Exception e, int arg1)
            {
                Log.d("alex-clearNotify", "onError: 通知清除失败 ");
            }

            public void handleClearResponse(JSONObject json, int arg1)
            {
                Log.d("alex-clearNotify", "onError: 通知清除成功 ");
                try {
                    json.getInt("rs");

                } catch (JSONException e) {
                    com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                }
            }
        });
    }



    public void clearReadByGroup(int groupId, int messageId)
    {
        // Same request shape as clearReadByType, but it sends groupId and messageId instead of
        // messageType.
        HttpClient.builder().url(ApiUrls.URL_CLEAR_READ_BY_GROUP)
                .addParam("userId", (Object) AccountUtils.getUserId(ClearReadNotifyService.this))
                .addIntParam("groupId", groupId)
                .addIntParam("messageId", messageId)
                .context(ClearReadNotifyService.this).build()
                .execute(new ResponseCallback()
        {
            @Override
            public void onResponse(Object obj, int arg1)
            {
                handleClearResponse((JSONObject) obj, arg1);
            }

            @Override
            public void onError(Call arg0, Exception e, int arg1)
            {
                // Failures are only logged, and nothing reports back to whoever called start.
                Log.d("alex-clearNotify", "onError: 通知清除失败 ");
            }

            public void handleClearResponse(JSONObject json, int arg1)
            {
                Log.d("alex-clearNotify", "onError: 通知清除成功 ");
                try {
                    json.getInt("rs");

                } catch (JSONException e) {
                    com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                }
            }
        });

    }

}
