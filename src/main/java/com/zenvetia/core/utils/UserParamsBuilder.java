/*
 * Starts a JSON request to url carrying user, device and app fields, returning the JsonBuilder so
 * the caller can add more entries before sending it.
 */
package com.zenvetia.core.utils;

import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import http.Http;
import http.JsonBuilder;

public class UserParamsBuilder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static JsonBuilder buildUserParams(String url, String userId, String imUserId, String appVersion) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, userId, imUserId, appVersion}, null, changeQuickRedirect, true, 17286,
                new Class[]{String.class, String.class, String.class, String.class}, JsonBuilder.class);
        if (result.isSupported) {
            return (JsonBuilder) result.result;
        }
        JsonBuilder builder = Http.newJsonBuilder();
        builder.url(url);
        // The same user id is sent under both userId and user_id.
        builder.putJson("userId", userId);
        builder.putJson("user_id", userId);
        builder.putJson("im_user_id", imUserId);
        // On API level 30 this value is "Android-30".
        builder.putJson("osVersion", "Android-" + Build.VERSION.SDK_INT);
        builder.putJson("appVersion", appVersion);
        builder.putJson("channelCode", "CS_APP_ANDROID");
        return builder;
    }
}
