/*
 * Backs a share dialog. It copies the text, link, images and callback out of
 * ShareDialog.ShareParams, exposes one ObservableBoolean per share channel for the view, and
 * starts loading the icon bitmap when only a URL was given. Each share method trims the text to
 * that channel's limits, hands off to the navigator, ShareUtils or a Weibo activity, sets close,
 * and reports the channel's bit to the OnShareClickListener. With null params every flag stays
 * false and the fields keep their defaults.
 */
package com.zenvetia.bbs.share;

import android.content.Context;
import androidx.databinding.ObservableBoolean;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import app.router.BbsNavigator;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.utils.ImageLoaderUtils;
import com.zenvetia.core.utils.ShareUtils;

import org.json.JSONObject;

public class ZenvetiaShareViewModel implements IViewModel {
    public ObservableBoolean showMsg = new ObservableBoolean(false);
    public ObservableBoolean showWechat = new ObservableBoolean(false);
    public ObservableBoolean showTimeline = new ObservableBoolean(false);
    public ObservableBoolean showWeibo = new ObservableBoolean(false);
    public ObservableBoolean close = new ObservableBoolean(false);

    private String title;
    private String content;
    private String webPage;
    private Bitmap icon = null;
    private String iconUrl = "";
    private Bitmap shareImage = null;
    private JSONObject msgParam = new JSONObject();
    private ShareDialog.OnShareClickListener onShareClick;
    private int shareType;
    private Context context;

    /**
     * Hold the limits of the last share method called; each method sets them just before trimming.
     */
    private int max_title = 0;
    private int max_content = 0;

    public ZenvetiaShareViewModel(Context context, ShareDialog.ShareParams shareParams) {
        this.context = context;
        if (shareParams == null) return;
        title = shareParams.getTitle();
        content = shareParams.getContent();
        webPage = shareParams.getWebPage();
        icon = shareParams.getIcon();
        iconUrl = shareParams.getIconUrl();
        shareImage = shareParams.getShareImage();
        msgParam = shareParams.getMsgParam();
        onShareClick = shareParams.getOnShareClick();
        shareType = shareParams.getShareType();

        // 按位标记要显示的分享渠道
        showMsg.set((shareParams.getShareChannels() & 1) != 0);
        // Example: shareChannels 10 (8 | 2) shows only the WeChat and Weibo buttons; these same
        // bits are what each share method later passes to onShare.
        showWechat.set((shareParams.getShareChannels() & 2) != 0);
        showTimeline.set((shareParams.getShareChannels() & 4) != 0);
        showWeibo.set((shareParams.getShareChannels() & 8) != 0);

        // The icon load is asynchronous, so a share tapped before it finishes passes whatever icon
        // holds at that moment, possibly null.
        fetchBitmap();
    }

    private void fetchBitmap() {
        // A bitmap given directly takes precedence over iconUrl, and nothing is fetched when
        // neither is set.
        if (icon == null && !TextUtils.isEmpty(iconUrl)) {
            ImageLoaderUtils.loadUrl(iconUrl, new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    // Keep a copy, since the pipeline may recycle the bitmap after this callback.
                    if (bitmap != null) {
                        Bitmap.Config config = bitmap.getConfig();
                        icon = bitmap.copy(config != null ? config : Bitmap.Config.ARGB_8888, false);
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

                }
            });
        }
    }

    public void shareMsg() {
        // msgParam is sent as its JSON string, and a null one becomes an empty string.
        String param = msgParam != null ? msgParam.toString() : "";
        max_title = 40;
        max_content = 60;
        // Example: a 55-character title becomes its first 40 characters. The fields themselves are
        // overwritten, so a later share from the same dialog sees text no longer than this cut.
        if (!TextUtils.isEmpty(title) && title.length() > max_title) {
            title = title.substring(0, max_title);
        }
        if (!TextUtils.isEmpty(content) && content.length() > max_content) {
            content = content.substring(0, max_content);
        }
        // 仅类型 9 和 6 保留图片地址
        if (shareType != 9 && shareType != 6) {
            iconUrl = "";
        }
        BbsNavigator.shareWithTypeParam(title, content, param, iconUrl, "", shareType);
        close();
        if (onShareClick != null) {
            onShareClick.onShare(1);
        }
    }

    public void shareWechat() {
        // Session and timeline use the same limits: 32 characters for the title and 50 for the
        // content.
        max_title = 32;
        max_content = 50;
        if (!TextUtils.isEmpty(title) && title.length() > max_title) {
            title = title.substring(0, max_title);
        }
        if (!TextUtils.isEmpty(content) && content.length() > max_content) {
            content = content.substring(0, max_content);
        }
        // icon may still be null here if the URL load has not finished or has failed.
        ShareUtils.sharePageToWeChatSession(context, title, content, webPage, icon);
        close();
        if (onShareClick != null) {
            onShareClick.onShare(2);
        }
    }

    public void shareTimeline() {
        max_title = 32;
        max_content = 50;
        if (!TextUtils.isEmpty(title) && title.length() > max_title) {
            title = title.substring(0, max_title);
        }
        if (!TextUtils.isEmpty(content) && content.length() > max_content) {
            content = content.substring(0, max_content);
        }
        ShareUtils.sharePageToWeChatTimeline(context, title, content, webPage, icon);
        close();
        if (onShareClick != null) {
            onShareClick.onShare(4);
        }
    }

    public void shareWeibo() {
        // The prefix counts toward the 70-character cap, and content is used only when title is
        // empty. Example: the prefix plus an 80-character title is cut to 70 characters, then a
        // space and webPage are appended, so the link itself is never cut.
        String message = "@示例学堂 ";
        if (!TextUtils.isEmpty(title)) {
            message += title;
        } else if (!TextUtils.isEmpty(content)) {
            message += content;
        }
        if (message.length() > 70) {
            message = message.substring(0, 70);
        }
        message += " " + webPage;

        // An empty image list is passed, so the Weibo activity receives only the text even when an
        // icon exists.
        context.startActivity(com.zenvetia.bbs.WeiboShareActivity.Companion.createIntent(context, message, new java.util.ArrayList<>()));
        close();
        if (onShareClick != null) {
            onShareClick.onShare(8);
        }
    }

    /**
     * ObservableBoolean notifies only when its value changes, so calls after the first do not
     * notify observers again.
     */
    public void close() {
        close.set(true);
    }
}
