/*
 * Sends one feedback report to the problem_back endpoint as a JSON request, filling in device, OS
 * level and app version itself so callers pass only an id and the text. Both callback handlers are
 * empty, so the caller learns neither success nor failure.
 */
package com.zenvetia.core.net;

import android.content.Context;
import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;

import app.net.callback.JSONObjectCallback;
import http.Http;
import okhttp3.Call;

import org.json.JSONObject;

public class FeedbackSubmitter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void submitFeedback(Context ctx, String userId, String describe) {
        // When a hot patch is registered for method id 14333, the patch handles the call and the
        // request below is not sent.
        if (PatchProxy.proxy(new Object[]{ctx, userId, describe}, null, changeQuickRedirect, true, 14333,
                new Class[]{Context.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url("mobile_uc/problem_back/problemBack.action")
                .addParam("userId", UserPrefs.getCurrentUserId(ctx))
                .addParam("businessType", "3")
                .addParam("businessId", userId)
                .addParam("describe", describe)
                .addParam("problemCategory", "")
                .addParam("devices", Build.MANUFACTURER + " " + Build.MODEL)
                .addParam("osVersion", "android-" + Build.VERSION.SDK_INT)
                .addParam("appVersion", DensityUtils.getAppVersionName(ctx))
                .addParam("fileName", "")
                .addParam("fileUrl", "")
                .addParam("fileNames", "")
                .addParam("isAutoUpload", "1")
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject result, int id) {

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
}
