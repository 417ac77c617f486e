package com.zenvetia.core.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Hands links on to other apps: the downloaded update package to the installer, the store page,
 * and the weixin:// and alipays:// links a web page opens.
 */
public class PayAppUtils {

    public static void installApk(Context context, String path) {
        if (context == null || path == null) return;
        File file = new File(path);
        if (!file.exists()) return;
        Uri uri;
        try {
            uri = FileShareHelper.INSTANCE.toShareUri(context, file);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        start(context, FileShareHelper.INSTANCE.grantIntentUriPermissions(context, intent));
    }

    /** Opens the given store link, or this app's market page when there is none. */
    public static void openAppStore(Context context, String link) {
        if (context == null) return;
        String url = TextUtils.isEmpty(link) ? "market://details?id=" + context.getPackageName() : link;
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static boolean openWeixin(Context context, String url) { return openUrl(context, url); }

    public static boolean openWeChatUrl(Context context, String url) { return openUrl(context, url); }

    public static boolean openAlipay(Context context, String url) { return openUrl(context, url); }

    public static boolean openAlipayUrl(Context context, String url) { return openUrl(context, url); }

    private static boolean openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return false;
        return start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** False when no installed app takes the intent. */
    private static boolean start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
