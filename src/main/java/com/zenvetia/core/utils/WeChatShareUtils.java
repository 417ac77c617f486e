/*
 * Builds WeChat Open SDK requests that share webpages, images and mini-program cards to a chat
 * session or the timeline, and that launch a mini program. The share entry points, except
 * shareMiniProgram, first call isWeChatAvailable and then fill in a default thumbnail, title,
 * description or URL. They hand off to sendWebpageMessage or sendImageMessage, which compress the
 * thumbnail, tag the request with an appendTimestamp transaction id and pass it to
 * WechatMiniProgramHelper.sendWechatRequest. saveBitmapsToFiles writes bitmaps to cache files on a
 * one-off worker thread and reports their Uris through UriCallback. Every static method first
 * offers its arguments to PatchProxy.proxy and returns early when that reports isSupported.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import resources.Drawables;
import resources.Images;
import resources.Strings;
import app.router.WxConfig;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.net.NetEnv;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.BufferedSink;
import okio.Okio;

/**
 * WeChatShareUtils 微信分享工具
 */
public class WeChatShareUtils {

    /**
     * Receives the Uris of the files that saveBitmapsToFiles wrote. It runs on the worker thread
     * when bitmaps were given, and on the caller's thread when the array was null or empty.
     */
    public interface UriCallback {
        void onUrisReady(ArrayList<Uri> uris);
    }
    /**
     * Shared by every PatchProxy.proxy call in this class, including the one inside the anonymous
     * Runnable.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Resolved once when the class initializes, so AppContextHolder must already hold its instance
     * before this class is first used.
     */
    private static final String wechatString = AppContextHolder.getInstance().getString(Strings.core_wechat);

    /**
     * 追加时间戳
     */
    private static String appendTimestamp(String original) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{original}, null, changeQuickRedirect, true, 17440, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Appends the current millisecond clock to the prefix, e.g. "img" becomes "img" followed
        // by the millis digits. A null prefix yields only the digits, and two calls with the same
        // prefix in the same millisecond return equal ids.
        return original == null ? String.valueOf(System.currentTimeMillis()) : original + System.currentTimeMillis();
    }

    /**
     * 检查微信是否可用
     */
    private static boolean isWeChatAvailable(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17441, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // 优先使用 IWXAPI 检查是否已安装微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID);
        if (api.isWXAppInstalled()) {
            return true;
        }
        // 降级方案：尝试通过 Intent 检查
        PackageManager pm = context.getPackageManager();
        // The fallback looks for any activity in the WeChat package that handles ACTION_SEND. A
        // false result is only ever returned from this branch, after the toast below, so callers
        // that bail out on false need not show their own message.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage("com.tencent.mm");
        List<android.content.pm.ResolveInfo> infos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (infos.isEmpty()) {
            ToastUtils2.showShortToast(context, "\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1");
            return false;
        }
        return true;
    }

    /**
     * 创建文本分享对象
     */
    public static com.sina.weibo.sdk.api.TextObject createTextObject(String text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 17442, new Class[]{String.class}, com.sina.weibo.sdk.api.TextObject.class);
        if (result.isSupported) {
            return (com.sina.weibo.sdk.api.TextObject) result.result;
        }
        // The text is stored exactly as given, null included.
        com.sina.weibo.sdk.api.TextObject textObject = new com.sina.weibo.sdk.api.TextObject();
        textObject.text = text;
        return textObject;
    }

    /**
     * Drawable 转 Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, null, changeQuickRedirect, true, 17438, new Class[]{Drawable.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        // The drawable must report a positive intrinsic width and height, because
        // Bitmap.createBitmap rejects sizes of zero or less. A plain color drawable reports -1,
        // for instance.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Non-opaque drawables get ARGB_8888 to keep their alpha channel; fully opaque ones use
        // RGB_565, at half the bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        // Setting the bounds makes draw fill the whole new bitmap; the drawable's previous bounds
        // might be empty or of another size.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * 保存多个 Bitmap 为文件并获取 Uri 列表
     */
    public static void saveBitmapsToFiles(final Bitmap[] bitmapArray, final UriCallback callback) {
        if (PatchProxy.proxy(new Object[]{bitmapArray, callback}, null, changeQuickRedirect, true, 17445, new Class[]{Bitmap[].class, UriCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no callback nothing could receive the result, so no files are written.
        if (callback == null) return;

        final ArrayList<Uri> uris = new ArrayList<>();
        // A null or empty array is answered at once on the caller's thread, with an empty list.
        if (CollectionUtils2.isEmptyArray(bitmapArray)) {
            callback.onUrisReady(uris);
            return;
        }

        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17447, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Null entries are skipped, so the list can be shorter than the array and its
                // indices need not match array positions.
                for (Bitmap bitmap : bitmapArray) {
                    if (bitmap == null) continue;

                    // The cache folder is checked on each pass and created if missing. mkdir
                    // creates only the last path segment, so its parent must already exist.
                    File fi = new File(DensityUtils.getSdCardPath() +
                            StoragePaths.INSTANCE.getCacheDir());
                    if (!fi.exists()) {
                        fi.mkdir();
                    }

                    // Each file is named from the current millis and the count of files written so
                    // far, inside the cache folder created just above.
                    File f = new File(DensityUtils.getSdCardPath() +
                            StoragePaths.INSTANCE.getCacheDir() +
                            System.currentTimeMillis() + "_" + uris.size() +
                            StoragePaths.INSTANCE.getJpgExt());
                    BufferedSink sink = null;
                    try {
                        // The result is ignored; Okio.sink opens the file for writing whether or
                        // not it was just created.
                        boolean _ignored_result = f.createNewFile();
                        sink = Okio.buffer(Okio.sink(f));
                        sink.write(WeChatShareUtils.bitmapToPngBytes(bitmap));
                        sink.flush();
                        // Closing here and then nulling the sink keeps the finally block from
                        // closing it twice. If a write throws, the sink stays non-null and finally
                        // closes it.
                        sink.close();
                        sink = null;
                        Uri u = Uri.fromFile(f);
                        // A Uri is added only after the bytes were flushed and closed. Any failure
                        // is swallowed, and that bitmap is simply missing from the result.
                        uris.add(u);
                    } catch (FileNotFoundException _ignored) {
                    } catch (IOException e) {
                    } finally {
                        if (sink != null) {
                            try {
                                sink.close();
                            } catch (IOException _ignored) {

                            }
                        }
                    }
                }

                // This runs on the executor thread, not the main thread, so a callback that
                // touches views must switch threads itself.
                callback.onUrisReady(uris);
            }
        };

        // Each call gets its own single-thread executor; shutdown still lets the queued task
        // finish, and the thread then ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(r);
        executor.shutdown();
    }

    /**
     * Bitmap 转 PNG 字节数组
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, null, changeQuickRedirect, true, 17446, new Class[]{Bitmap.class}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        // A recycled bitmap can no longer be compressed, so it yields an empty array, and the
        // caller writes an empty file.
        if (bitmap.isRecycled()) {
            return new byte[0];
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            return baos.toByteArray();
        }
    }

    /**
     * 启动微信小程序
     * @param context 传入 Context 对象
     */
    public static void launchMiniProgram(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17437, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        // When WeChat is unavailable the launch is silently dropped; isWeChatAvailable may already
        // have shown a toast.
        if (!isWeChatAvailable(context)) {
            return;
        }

        String wechatAppId = WxConfig.APP_ID;
        // The API here is created with the application context, while the availability check used
        // the passed context.
        IWXAPI api = WXAPIFactory.createWXAPI(AppContextHolder.getInstance().getApplication(), wechatAppId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        String userName;
        String path = WxConfig.MINI_PROGRAM_PAGE_PATH;
        String wechatMiniProgramId = UserPrefs.getWechatMiniProgramId(context);
        // When a per-user mini program id is stored and the configured path names one of these
        // four pages, the first three are rewritten to the consultQrcode page and the stored id
        // becomes userName. Otherwise the configured MINI_PROGRAM_ID is used and the path is left
        // unchanged.
        if (wechatMiniProgramId != null && !wechatMiniProgramId.isEmpty() && (
                path.contains("pages/teachercode/index")
                || path.contains("sub_3/pages/addWechat/addWechat")
                || path.contains("sub_2/pages/appEnter/appEnter")
                || path.contains("sub_2/pages/consultQrcode/consultQrcode")
        )) {
            path = path
                    .replace("pages/teachercode/index", "sub_2/pages/consultQrcode/consultQrcode")
                    .replace("sub_3/pages/addWechat/addWechat", "sub_2/pages/consultQrcode/consultQrcode")
                    .replace("sub_2/pages/appEnter/appEnter", "sub_2/pages/consultQrcode/consultQrcode");
            userName = wechatMiniProgramId;
        } else {
            userName = WxConfig.MINI_PROGRAM_ID;
        }
        req.userName = userName;
        req.path = path;
        // The separator depends on whether the path already has a query, e.g. "a/b" becomes
        // "a/b?uuid=X" and "a/b?x=1" becomes "a/b?x=1&uuid=X".
        if (req.path.contains("?")) {
            req.path += "&uuid=" + UserPrefs.getDeviceUuid(context);
        } else {
            req.path += "?uuid=" + UserPrefs.getDeviceUuid(context);
        }
        // The previous step guarantees a query string, so stuId and taskId can always be joined
        // with "&".
        if (UserPrefs.isLoggedIn(context)) {
            req.path = req.path + "&stuId=" + UserPrefs.getCurrentUserId(context);
        }
        String batchNo = UserPrefs.getBatchNo(context);
        // This is a plain substring test, so any "taskId" already present in the path suppresses
        // the appended one.
        if (!req.path.contains("taskId") && !Objects.equals(batchNo, "")) {
            req.path = req.path + "&taskId=" + batchNo;
        }
        // A debug build asks for type 2 and any other build for 0, the same numbering
        // shareMiniProgram uses for "trial" and for the release default.
        req.miniprogramType = NetEnv.appBuildType.equals("debug") ? 2 : 0;

        WechatMiniProgramHelper.sendWechatRequest(context, api, req);
    }

    /**
     * Shares a mini-program card to a chat session without first checking WeChat availability.
     * webpageUrl must be non-null, since isEmpty is called on it; an empty one is replaced by a
     * built-in fallback page.
     */
    public static void shareMiniProgram(Context context, String webpageUrl, String username, String pagePath, String title, String desc, Bitmap bitmap, String miniProgramType) {
        if (PatchProxy.proxy(new Object[]{context, webpageUrl, username, pagePath, title, desc, bitmap, miniProgramType}, null, changeQuickRedirect, true, 17435, new Class[]{Context.class, String.class, String.class, String.class, String.class, String.class, Bitmap.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID, true);
        WXMiniProgramObject programObject = new WXMiniProgramObject();
        programObject.webpageUrl = !webpageUrl.isEmpty() ? webpageUrl : "http://mobile.share.example/activity/mlink_upgrade/goToJumpPage?mlinkId=354439"; // 兼容低版本的网页链接
        // Any value other than "trial" or "develop", null included, selects the release type 0.
        if ("trial".equals(miniProgramType)) {
            programObject.miniprogramType = 2; // 预览版小程序
        } else if ("develop".equals(miniProgramType)) {
            programObject.miniprogramType = 1;
        } else {
            programObject.miniprogramType = 0; // 正式版小程序
        }
        programObject.userName = username;
        programObject.path = pagePath; // 小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(programObject);
        msg.title = title; // 小程序消息 title
        msg.description = desc; // 小程序消息 desc

        Bitmap tmpBmp;
        // When no bitmap is given, the bundled launch-background image serves as the thumbnail.
        if (bitmap == null) {
            tmpBmp = BitmapFactory.decodeResource(context.getResources(), Images.logo_activity_launching_bac);
        } else {
            tmpBmp = bitmap;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        Bitmap tmpBmp2 = DensityUtils.compressBitmap(tmpBmp, 32 * 1024);
        // The reduced bitmap is re-encoded as PNG, and those bytes become the card's thumbnail
        // data.
        tmpBmp2.compress(Bitmap.CompressFormat.PNG, 100, output);
        msg.thumbData = output.toByteArray();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = appendTimestamp("miniProgram");
        req.message = msg;
        // The scene is fixed, so mini-program cards only go to chat sessions, never the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        WechatMiniProgramHelper.sendWechatRequest(context, api, req);
    }

    /**
     * 分享网页到微信好友(会话)
     */
    public static void shareWebpageToFriend(Context context, String webpageTitle, String webpageDesc, String url, Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{context, webpageTitle, webpageDesc, url, bitmap}, null, changeQuickRedirect, true, 17429, new Class[]{Context.class, String.class, String.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isWeChatAvailable(context)) {
            return;
        }
        // A null bitmap is replaced by the app logo, rendered through drawableToBitmap at the
        // logo's intrinsic size.
        Bitmap b = (bitmap == null)
                ? drawableToBitmap(ResourcesCompat.getDrawable(context.getResources(), Drawables.ic_zenvetia_logo, null))
                : bitmap;
        String title = webpageTitle;
        // A null, empty or whitespace-only description is replaced by the slogan string, while the
        // title is passed on as given.
        String desc = (TextUtils.isEmpty(webpageDesc) || webpageDesc.trim().length() == 0)
                ? context.getString(Strings.core_zenvetia_slogan)
                : webpageDesc;
        // An empty or null URL falls back to a default share page.
        String u = TextUtils.isEmpty(url) ? "http://www.share.example/" : url;
        sendWebpageMessage(context, title, desc, u, b, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享网页到微信朋友圈（时间线）
     */
    public static void shareWebpageToTimeline(Context context, String webpageTitle, String webpageDesc, String url, Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{context, webpageTitle, webpageDesc, url, bitmap}, null, changeQuickRedirect, true, 17430, new Class[]{Context.class, String.class, String.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isWeChatAvailable(context)) {
            return;
        }
        Bitmap b = (bitmap == null)
                ? drawableToBitmap(ResourcesCompat.getDrawable(context.getResources(), Drawables.ic_zenvetia_logo, null))
                : bitmap;
        // Unlike the friend variant, only the title gets the slogan fallback, and only when it is
        // null or empty; a whitespace-only title passes through. The description is sent
        // unchanged, null included.
        String title = TextUtils.isEmpty(webpageTitle) ? context.getString(Strings.core_zenvetia_slogan) : webpageTitle;
        String u = TextUtils.isEmpty(url) ? "http://www.share.example/" : url;
        sendWebpageMessage(context, title, webpageDesc, u, b, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * 分享网页到微信朋友圈（时间线）
     * 如果title为空或全空格字符，将title设置为description
     * 如果description为空，将description设置为默认文案
     */
    public static void shareWebpageToTimelineWithFallback(Context context, String webpageTitle, String webpageDesc, String url, Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{context, webpageTitle, webpageDesc, url, bitmap}, null, changeQuickRedirect, true, 17431, new Class[]{Context.class, String.class, String.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isWeChatAvailable(context)) {
            return;
        }
        Bitmap b = (bitmap == null)
                ? drawableToBitmap(ResourcesCompat.getDrawable(context.getResources(), Drawables.ic_zenvetia_logo, null))
                : bitmap;
        String title = webpageTitle;
        // The description is resolved first so that a blank title can borrow it below.
        String desc = (TextUtils.isEmpty(webpageDesc) || webpageDesc.trim().length() == 0)
                ? context.getString(Strings.core_zenvetia_slogan)
                : webpageDesc;
        // E.g. title "  " with description "Hi" sends "Hi" as both; with both null, the
        // description becomes the slogan and the title copies it.
        if (title == null || title.trim().length() == 0) {
            title = (!TextUtils.isEmpty(desc) && desc.trim().length() != 0)
                    ? desc
                    : context.getString(Strings.core_zenvetia_slogan);
        }
        String u = TextUtils.isEmpty(url) ? "http://www.share.example/" : url;
        sendWebpageMessage(context, title, desc, u, b, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Shares the bitmap as an image to a chat session; a null bitmap is replaced inside
     * sendImageMessage.
     */
    public static void shareImageToFriend(Context context, Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{context, bitmap}, null, changeQuickRedirect, true, 17432, new Class[]{Context.class, Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }

        if (!isWeChatAvailable(context)) {
            return;
        }

        sendImageMessage(context, bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Same as shareImageToFriend, except the image goes to the timeline scene.
     */
    public static void shareImageToTimeline(Context context, Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{context, bitmap}, null, changeQuickRedirect, true, 17433, new Class[]{Context.class, Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }

        if (!isWeChatAvailable(context)) {
            return;
        }

        sendImageMessage(context, bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * 发送图片到微信
     * @param context 上下文
     * @param bitmap 图片
     * @param scene 分享场景
     */
    private static void sendImageMessage(Context context, Bitmap bitmap, int scene) {
        if (PatchProxy.proxy(new Object[]{context, bitmap, new Integer(scene)}, null, changeQuickRedirect, true, 17439, new Class[]{Context.class, Bitmap.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID, true);  // IWXAPI 是第三方app和微信通信的openapi接口

        // The default image is decoded on every call, but it is used only when bitmap is null.
        Bitmap tmpBmp = BitmapFactory.decodeResource(context.getResources(), Images.logo_activity_launching_bac);

        if (bitmap == null) {
            bitmap = tmpBmp;
        }

        // The full-size bitmap is the image content; only the thumbnail set below is reduced
        // toward the 32 KB target.
        WXImageObject imgObj = new WXImageObject(bitmap);

        Bitmap tmpBmp2 = DensityUtils.compressBitmap(bitmap, 32 * 1024);  // 32 * 1024 = 32KB

        WXMediaMessage msg = new WXMediaMessage(imgObj);
        msg.setThumbImage(tmpBmp2);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = appendTimestamp("img");
        req.message = msg;
        req.scene = scene;

        WechatMiniProgramHelper.sendWechatRequest(context, api, req);
    }

    /**
     * 发送网页到微信
     * @param context 传入 Context 对象
     * @param title       网页标题
     * @param description 网页描述
     * @param url         网页链接
     * @param thumbBmp    网页缩略图
     * @param scene       分享场景
     */
    public static void sendWebpageMessage(Context context, String title, String description, String url, Bitmap thumbBmp, int scene) {
        if (PatchProxy.proxy(new Object[]{context, title, description, url, thumbBmp, new Integer(scene)}, null, changeQuickRedirect, true, 17434, new Class[]{Context.class, String.class, String.class, String.class, Bitmap.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID, true);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // 设置缩略图
        if (thumbBmp != null) {
            Bitmap compressedThumb = DensityUtils.compressBitmap(thumbBmp, 32 * 1024);  // 32 * 1024 = 32KB
            msg.setThumbImage(compressedThumb);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction prefix tells the request kinds apart, with "webpage", "img" and
        // "miniProgram" used in this class.
        req.transaction = appendTimestamp("webpage");
        req.message = msg;
        req.scene = scene;

        // Webpage, image and mini-program requests all leave through this one helper call.
        WechatMiniProgramHelper.sendWechatRequest(context, api, req);
    }
}
