/*
 * Sends web pages and images to WeChat through its open SDK, either to a chat or to the timeline.
 * Every public share first calls checkWechatAvilible, which scans installed packages for the
 * WeChat package and shows a toast when it is absent. The page entry points fill in a default
 * description, title, URL and logo thumbnail in slightly different ways, then all go through
 * sharePageToWechat, which builds a WXWebpageObject message. Image shares go through
 * shareImageToWechat instead. buildPostWebPage and drawableToBitmap help callers build the link
 * and the thumbnail.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import androidx.core.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.zenvetia.core.R;
import app.router.WxConfig;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.NetEnv;
import security.AesUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class ShareUtils {
    
    /**
     * Limit passed to Utils.getThumbBitmap for every thumbnail set on an outgoing message.
     */
    private static final int THUMB_SIZE_LIMIT = 32768;
    private static final String SHARE_APP_NAME = "微信";
    /**
     * Package name that checkWechatAvilible looks for; SHARE_APP_NAME goes into the install-prompt
     * toast.
     */
    private static final String SHARE_PACKAGE_NAME = "com.tencent.mm";

    /**
     * 分享网页到微信聊天
     * @param shareTitle
     * @param shareContent
     * @param imageBitmap
     */
    public static void sharePageToWeChatSession(Context context, String shareTitle, String shareContent, String webpageUrl,  Bitmap imageBitmap) {
        // A null bitmap is replaced by the app logo, and a blank or whitespace-only description
        // and an empty URL get defaults. The title is passed through as given, null included.
        if (!checkWechatAvilible(context)) {
            return;
        }
        if (imageBitmap == null) {
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_zenvetia_logo, null);
            imageBitmap = ShareUtils.drawableToBitmap(drawable);
        }
        sharePageToWechat(context, shareTitle
                , TextUtils.isEmpty(shareContent) || shareContent.trim().length() == 0 ? "学习是一种信仰！—示例学院" : shareContent
                , TextUtils.isEmpty(webpageUrl) ? "http://www.company.example/" : webpageUrl, imageBitmap,  0);
    }

    /**
     * 分享网页到微信朋友圈，使用shareTitle作为标题，缩略图始终为默认logo
     * @param shareTitle
     * @param shareContent
     * @param imageBitmap
     */
    public static void sharePageToWeChatTimeline(Context context, String shareTitle, String shareContent, String webpageUrl, Bitmap imageBitmap) {
        // Ignores imageBitmap, so the thumbnail is always the logo. Only a null or empty title
        // gets the default text (a title of spaces is kept), and the description is passed as
        // given.
        if (!checkWechatAvilible(context)) {
            return;
        }
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_zenvetia_logo, null);
        Bitmap logo = ShareUtils.drawableToBitmap(drawable);
        sharePageToWechat(context, TextUtils.isEmpty(shareTitle) ? "学习是一种信仰！—示例学院" : shareTitle, shareContent
                , TextUtils.isEmpty(webpageUrl) ? "http://www.company.example/" : webpageUrl, logo,  1);

    }

    /**
     * 分享网页到微信朋友圈，标题为空时使用shareContent作为标题
     * @param shareTitle
     * @param shareContent
     * @param webpageUrl
     * @param imageBitmap
     */
    public static void sharePageToWeChatTimeline2(Context context, String shareTitle, String shareContent, String webpageUrl, Bitmap imageBitmap) {
        // Unlike the other timeline share, it keeps a supplied bitmap and trims before testing.
        // The description is defaulted first, so a blank title copies it: title "  " with a null
        // description gives the default text for both.
        if (!checkWechatAvilible(context)) {
            return;
        }
        if (imageBitmap == null) {
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_zenvetia_logo, null);
            imageBitmap = ShareUtils.drawableToBitmap(drawable);
        }
        if (TextUtils.isEmpty(shareContent) || shareContent.trim().length() == 0) {
            shareContent = "学习是一种信仰！—示例学院";
        }
        if (shareTitle == null || shareTitle.trim().length() == 0) {
            if (!TextUtils.isEmpty(shareContent) && shareContent.trim().length() != 0) {
                shareTitle = shareContent;
            } else {
                shareTitle = "学习是一种信仰！—示例学院";
            }
        }
        sharePageToWechat(context, shareTitle, shareContent, TextUtils.isEmpty(webpageUrl) ? "http://www.company.example/" : webpageUrl, imageBitmap, 1);

    }

    /**
     * 图片分享到微信聊天
     * @param context
     * @param imageBitmap
     */
    public static void shareImageToWeChatSession(Context context, Bitmap imageBitmap) {
        if (!checkWechatAvilible(context)) {
            return;
        }
        // There is no null check on the image here; shareImageToWechat substitutes its default
        // image for null.
        shareImageToWechat(context, imageBitmap, 0);
    }

    /**
     * 图片分享到微信朋友圈
     * @param context
     * @param imageBitmap
     */
    public static void shareImageToWeChatTimeline(Context context, Bitmap imageBitmap) {
        if (!checkWechatAvilible(context)) {
            return;
        }
        shareImageToWechat(context, imageBitmap, 1);
    }


    /**
     *  分享网页到微信
     * @param shareTitle
     * @param shareContent
     * @param webpageUrl
     * @param thumbBitmap
     * @param scene {0 聊天, 1 朋友圈}
     */
    private static void sharePageToWechat(Context context, String shareTitle , String shareContent, String webpageUrl, Bitmap thumbBitmap, int scene) {
        // A fresh SDK handle is created for each share from WxConfig.APP_ID.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID, true);
        WXWebpageObject wxWebpage = new WXWebpageObject();
        wxWebpage.webpageUrl = webpageUrl;
        WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpage);
        wxMediaMessage.title = shareTitle;
        wxMediaMessage.description = shareContent;
        if (thumbBitmap != null) {
            // A null thumbnail leaves the message without one; the callers in this class always
            // pass a bitmap.
            wxMediaMessage.setThumbImage(Utils.getThumbBitmap(thumbBitmap, THUMB_SIZE_LIMIT));
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = wxMediaMessage;
        req.scene = scene;

        wxApi.sendReq(req);
    }

    /**
     * The post's share page: its id and the sharer's user id (encrypted; the raw id if encryption fails).
     */
    public static String buildPostWebPage(Context context, PostDetailEntity post) {
        String param;
        try {
            // The user id is encrypted with AesUtil using a key held in that class; any exception
            // falls back to the plain id, so a link is always returned.
            param = "userid=" + AesUtil.encrypt(UserPrefs.getCurrentUserId(context), AesUtil.secondaryKeyBytes);
        } catch (Exception e) {
            param = "userid=" + UserPrefs.getCurrentUserId(context);
        }
        // The post URL with the post master id appended is passed along with four parameter
        // strings: the id again, the page type, the user parameter and a fixed short-url tag.
        return DensityUtils.buildUrl(NetEnv.getForumPostUrl() + post.getPostMasterId(), "param=" + post.getPostMasterId(), "pagedetail=postdetail", param, "shorturl=Acw9");
    }

    /**
     * Draws the drawable at its intrinsic size. A non-opaque drawable gets ARGB_8888 to keep
     * transparency, and an opaque one gets the smaller RGB_565. A drawable with no intrinsic size
     * reports -1, which createBitmap rejects.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(
                w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set because draw paints only inside them.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 图片分享到微信
     * @param context 上下文
     * @param thumbBitmap 要分享的图片，为空时使用默认图片
     * @param scene {0 聊天, 1 朋友圈}
     */
    private static void shareImageToWechat(Context context, Bitmap thumbBitmap, int scene) {

        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID, true);
        // Decodes the default motto image, then replaces it with the supplied bitmap when there is
        // one.
        Bitmap imageBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.today_motto_default);

        if (thumbBitmap != null) {
            imageBitmap = thumbBitmap;
        }

        // The full image is the message body, and a copy limited by Utils.getThumbBitmap is its
        // thumbnail.
        WXImageObject wxImageObject = new WXImageObject(imageBitmap);
        Bitmap bitmap = Utils.getThumbBitmap(imageBitmap, THUMB_SIZE_LIMIT);
        WXMediaMessage wxMediaMessage = new WXMediaMessage(wxImageObject);
        wxMediaMessage.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = wxMediaMessage;
        req.scene = scene;

        wxApi.sendReq(req);

    }

    private static String buildTransaction(String type){
        // Tags each request with the type and the current time in milliseconds: type "img" at time
        // 1234 gives "img1234", and a null type gives just the time.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Returns true at the first installed package whose name matches. Otherwise it shows a short
     * toast asking the user to install WeChat and returns false. The scan covers only the packages
     * Android lets this app see.
     */
    private static boolean checkWechatAvilible(Context context) {
        boolean hasInstalled = false;
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (SHARE_PACKAGE_NAME.equals(pn)) {
                    hasInstalled = true;
                    return hasInstalled;
                }
            }
        }
        Toast.makeText(context, "请先安装" + SHARE_APP_NAME, Toast.LENGTH_SHORT).show();
        return hasInstalled;
    }
}
