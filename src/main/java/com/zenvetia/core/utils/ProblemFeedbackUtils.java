/*
 * Sends a problem report as a POST to the feedback endpoint, combining the caller's ids,
 * description, category, file name, file URL and auto-upload flag with device details read from
 * Build and the app version from DensityUtils.getVersionName.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.net.callback.JSONObjectCallback;
import http.Http;

import okhttp3.Call;

import org.json.JSONObject;

public class ProblemFeedbackUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void sendProblemFeedback(Context context, int i, int i2, int i3, String str, String str2, String str3, String str4, int i4) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(i), new Integer(i2), new Integer(i3), str, str2, str3, str4, new Integer(i4)}, null, changeQuickRedirect, true, 17170, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, String.class, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Device fields are filled here: "devices" is the manufacturer and model joined by a
        // space, and osVersion is "android-" plus the SDK level, e.g. "android-33" for level 33.
        Http.newJsonBuilder().post().url("mobile_uc/problem_back/problemBack.action").addParam("userId", i).addParam("businessType", i2).addParam("businessId", i3).addParam("describe", str).addParam("problemCategory", str2).addParam("devices", Build.MANUFACTURER + " " + Build.MODEL).addParam("osVersion", "android-" + Build.VERSION.SDK_INT).addParam("appVersion", DensityUtils.getVersionName(context)).addParam("fileName", str3).addParam("fileUrl", str4).addParam("isAutoUpload", i4).build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Both callbacks are empty, so a failed send or the server's reply is dropped and the
            // caller gets no result.
            @Override
            public void onError(Call call, Exception exc, int i5) {
            }

            @Override
            public void onResponse(JSONObject jSONObject, int i5) {
            }
        });
    }
}
