/*
 * Looks up installed apps that expose an SDK identity service and builds a WbAppInfo from a JSON
 * asset inside one of them. queryAppInfo resolves services for the identity action. For each
 * candidate package, readAppInfoFromAssets reads weibo_for_sdk.json, checks the signature with
 * PackageSignatureChecker, and parses support_api and authActivityName. The singleton only holds
 * the application context for getAppInfo, and nothing is cached, so each call repeats the whole
 * lookup.
 */
package sdk.auth;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.sina.weibo.sdk.auth.WbAppInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONObject;

import android.util.Log;

/**
 * 微博授权应用信息获取类。方法中需要传入一个上下文(比如 Activity)，调用者可以将该类对象作为单例对象使用
 */
public class WeiboAppInfoProvider {

    private static final String TAG = "t7.b";

    // 本类唯一实例
    private static WeiboAppInfoProvider instance;

    private Context appContext;

    private WeiboAppInfoProvider(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * 获取本类实例
     *
     * @param context 上下文
     * @return 本类实例
     */
    public static synchronized WeiboAppInfoProvider getInstance(Context context) {
        // Only the first caller's context is kept; later calls get the same instance whatever
        // context they pass.
        if (instance == null) {
            instance = new WeiboAppInfoProvider(context);
        }
        return instance;
    }

    /**
     * 从包内的 asset 中读取授权所需要的信息
     *
     * @param context 上下文
     * @param packageName 包名
     * @return 授权所需信息
     */
    private static WbAppInfo readAppInfoFromAssets(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }

        InputStream is = null;
        try {
            // A package context gives access to the other app's assets; a missing package or asset
            // throws, and the method ends in null.
            Context targetApp = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
            is = targetApp.getAssets().open("weibo_for_sdk.json");

            byte[] buffer = new byte[4096];
            StringBuilder sb = new StringBuilder();
            int length = 0;
            while ((length = is.read(buffer, 0, 4096)) != -1) {
                sb.append(new String(buffer, 0, length));
            }
            // The signature is checked only once the asset text is non-empty; either failure gives
            // null.
            if (TextUtils.isEmpty(sb.toString())
                    || !PackageSignatureChecker.checkPackageSignature(context, packageName)) { // 验证包签名
                return null;
            }

            JSONObject profile = new JSONObject(sb.toString());
            // Both fields are required: -1 marks a missing or non-numeric support_api, and an
            // absent or empty activity name also yields null.
            int supportApi = profile.optInt("support_api", -1);
            String authActivity = profile.optString("authActivityName", null);
            if (supportApi != -1 && !TextUtils.isEmpty(authActivity)) {
                WbAppInfo info = new WbAppInfo();
                info.setPackageName(packageName);
                info.setSupportVersion(supportApi);
                info.setAuthActivityName(authActivity);
                return info;
            }
            return null;
        } catch (Exception e) {
            // Any exception, including malformed JSON, is logged and the method returns null; the
            // stream is closed in every path.
            Log.w(TAG, e.getMessage());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 查询提供 SDK 身份服务的微博客户端，并读取其授权信息
     */
    private static WbAppInfo queryAppInfo(Context context) {
        WbAppInfo appInfo = null;
        Intent action = new Intent("com.sina.weibo.action.sdkidentity");
        action.addCategory(Intent.CATEGORY_DEFAULT);
        List<ResolveInfo> infos = context.getPackageManager().queryIntentServices(action, 0);

        if (infos != null && !infos.isEmpty()) {
            for (ResolveInfo info : infos) {
                if (info.serviceInfo == null || info.serviceInfo.applicationInfo == null) {
                    continue;
                }
                String packageName = info.serviceInfo.packageName; // 微博的包名
                if(TextUtils.isEmpty(packageName)){
                    continue;
                }

                WbAppInfo wbInfo = readAppInfoFromAssets(context, packageName);
                if (wbInfo != null) {
                    appInfo = wbInfo;
                }

                // Later valid results overwrite earlier ones until one of these two packages is
                // met. For example, with candidates [X, com.sina.weibo, Y], Y is never read, and
                // X's info is kept only if the named package gives none.
                if ("com.sina.weibo".equals(packageName)
                        || "com.sina.weibog3".equals(packageName)) {
                    // 匹配到微博客户端即停止查找
                    break;
                }
            }
        }
        return appInfo;
    }

    /**
     * 获取应用的版本的 api
     */
    public static WbAppInfo findAppInfo(Context context) {
        return queryAppInfo(context);
    }

    public synchronized WbAppInfo getAppInfo() {
        return findAppInfo(appContext);
    }

}
