/*
 * Startup helper that installs the Weibo SDK with a fixed app key, redirect URL and permission
 * scope list, sets up the FileDownloader library, and logs the context under the tag
 * "BaseApplication". init runs these steps in that order; initWeiboSdk and initPlugins are public
 * and can also be called on their own.
 */
package com.zenvetia.core.utils;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;

import com.liulishuo.filedownloader.FileDownloader;

public class WeiboSdkInitializer {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Sets up the Weibo SDK, then sets up FileDownloader, then logs.
     */
    public static void init(Context context, final String str, final String str2, final String str3) {
        if (PatchProxy.proxy(new Object[]{context, str, str2, str3}, null, changeQuickRedirect, true, 17531, new Class[]{Context.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        initWeiboSdk(context);
        initPlugins(context);
        // String.valueOf turns a null context into the text "null" rather than throwing.
        LogUtils2.logDebug("BaseApplication", String.valueOf(context));
    }

    public static void initPlugins(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17533, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        FileDownloader.setup(context);
    }

    public static void initWeiboSdk(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17532, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // The scope string is a single comma-separated list of the permissions requested at
        // authorization; adding or removing one means editing this string.
        WbSdk.install(context, new AuthInfo(context, "YOUR_WEIBO_APP_KEY", "https://www.learning.example", "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"));
    }
}
