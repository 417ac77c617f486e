/*
 * Bottom-aligned share dialog whose visible entries are chosen by a share mode, with clicks passed
 * to caller-supplied listeners. The caller constructs it with listeners and a mode, sets title,
 * content, URL, relId and image URL, then shows it; onCreate inflates the layout, binds views
 * through ButterKnife, applies the mode and loads the image. A network image is fetched through
 * the Fresco pipeline and compressImage stores a compressed shareBitmap, while a local URI is only
 * displayed in ivIcon. Session and timeline shares in mode 0 also post a share record to the
 * server when relId is non-zero.
 */
package com.zenvetia.core.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zenvetia.core.ResourceIds;
import com.zenvetia.core.LayoutResources;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.RequestBuilder;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserUtils;

public class CourseShareDialog extends Dialog implements View.OnClickListener {

    Context context;

    /**
     * 微信好友
     */
    ImageView ivWechat;

    /**
     * 微信朋友圈
     */
    ImageView ivWxTimeline;

    /**
     * 分享布局
     */
    LinearLayout dialogShareLayoutItems;

    /**
     * 取消分享
     */
    TextView tvCancel;

    /**
     * Image preview; it holds only local URIs, since network images are decoded into shareBitmap
     * instead.
     */
    SimpleDraweeView ivIcon;

    /**
     * 进大群
     */
    ImageView ivGroup;

    /**
     * 进大群文字
     */
    TextView tvGroup;

    /**
     * 进大群
     */
    LinearLayout llGroup;

    /**
     * 微信好友
     */
    LinearLayout llWeChat;

    /**
     * 朋友圈
     */
    LinearLayout llWxTimeLine;

    LinearLayout llBbs;


    /**
     * 分享模式，决定显示哪些分享入口
     */
    private int shareMode;

    /**
     * Values passed unchanged to the share listener; set through setShareContent before a share is
     * clicked.
     */
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String imageUrl;
    /**
     * Stays null until compressImage runs, so a share clicked before a network image finishes
     * loading passes a null bitmap.
     */
    private Bitmap shareBitmap;
    /**
     * Id sent with the share record; 0, the default, means no record is reported.
     */
    private int relId;

    private OnBbsClickListener bbsListener;

    private ShareListener shareListener;

    private OnGroupClickListener groupListener;

    public interface OnGroupClickListener {
        void onGroupClick();
    }

    public interface OnBbsClickListener {
        void onBbsClick();
    }

    public interface ShareListener {
        void onShareSession(String shareTitle, String shareContent, String shareUrl, Bitmap shareBitmap);

        void onShareTimeline(String shareTitle, String shareContent, String shareUrl, Bitmap shareBitmap);

        void onCancel();
    }

    /**
     * Any listener may be null, since onClick checks each before use; shareMode is fixed here and
     * read in initView and onClick.
     */
    public CourseShareDialog(Context context, int theme, OnGroupClickListener groupListener, ShareListener shareListener, OnBbsClickListener bbsListener, int shareMode) {
        super(context, theme);
        this.context = context;
        this.shareMode = shareMode;
        this.shareListener = shareListener;
        this.groupListener = groupListener;
        this.bbsListener = bbsListener;
    }

    /**
     * Every click branch ends here, so the dialog closes even when the matching listener is null.
     */
    final void closeDialog() {
        cancel();
    }

    /**
     * 分享记录
     */
    private void reportShareRecord() {
        // Needs a non-zero relId from setRelId and a context; otherwise nothing is sent.
        if (relId != 0 && context != null) {

            RequestBuilder builder = HttpRequestFactory.create();
            builder.url(ApiUrls.SHARE_RECORD);
            builder.putParam("userId", UserUtils.getUserId(context));
            builder.putInt("relId", relId);
            builder.withContext(context);
            builder.build().execute(new ShareRequestCallback(this));
        }
    }

    /**
     * 配置显示dialog窗口
     */
    private void setupWindow() {
        // Bottom gravity plus MATCH_PARENT width turns the dialog into a full-width bottom sheet;
        // the attributes take effect only after setAttributes.
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        //  设置显示在底部
        window.setGravity(Gravity.BOTTOM);
        //  设置显示布局宽度是全屏幕适配
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(wl);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; the share record is reported only when a share
        // listener exists and the mode is 0.
        int i = v.getId();
        if (i == ResourceIds.dialog_share_tv_cancel) {
            // 取消分享
            if (shareListener != null) {
                shareListener.onCancel();
            }
            closeDialog();

        } else if (i == ResourceIds.dialog_share_iv_wechat) {
            // 微信好友
            if (shareListener != null) {
                shareListener.onShareSession(shareTitle, shareContent, shareUrl, shareBitmap);
                if (shareMode == 0) {
                    reportShareRecord();
                }
            }
            closeDialog();


        } else if (i == ResourceIds.dialog_share_iv_wxtimeline) {
            // 微信朋友圈
            if (shareListener != null) {
                shareListener.onShareTimeline(shareTitle, shareContent, shareUrl, shareBitmap);
                if (shareMode == 0) {
                    reportShareRecord();
                }
            }
            closeDialog();

        } else if (i == ResourceIds.dialog_share_iv_group) {
            if (groupListener != null) {
                groupListener.onGroupClick();
            }
            closeDialog();

        } else if (i == ResourceIds.dialog_share_ll_bbs) {
            if (bbsListener != null) {
                bbsListener.onBbsClick();
            }
            closeDialog();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: the layout must be set before initView binds views, and binding must
        // finish before bindClickListeners, or the view fields are still null.
        setContentView(LayoutResources.dialog_share);
        // 配置窗口显示
        setupWindow();
        initView();
        bindClickListeners();
    }

    /**
     * 取消按钮和分享按钮的点击事件
     */
    public void bindClickListeners() {
        // Only these five views get the click handler; the ll* containers other than llBbs have no
        // listener.
        tvCancel.setOnClickListener(this);
        ivWechat.setOnClickListener(this);
        ivWxTimeline.setOnClickListener(this);
        ivGroup.setOnClickListener(this);
        llBbs.setOnClickListener(this);

    }

    /**
     * Modes 0, 1 and 3 show the group, session and timeline entries and hide llBbs; mode 4 shows
     * all four; any other value, such as 2, keeps the layout's own visibility.
     */
    public void initView() {
        // 执行绑定
        ButterKnife.bind(this);

        // 执行显示某些布局
        switch (shareMode) {
            case 0:
                llGroup.setVisibility(View.VISIBLE);
                llWeChat.setVisibility(View.VISIBLE);
                llWxTimeLine.setVisibility(View.VISIBLE);
                llBbs.setVisibility(View.GONE);
                break;
            case 1:
                llGroup.setVisibility(View.VISIBLE);
                llWeChat.setVisibility(View.VISIBLE);
                llWxTimeLine.setVisibility(View.VISIBLE);
                llBbs.setVisibility(View.GONE);
                break;
            case 3:
                llGroup.setVisibility(View.VISIBLE);
                llWeChat.setVisibility(View.VISIBLE);
                llWxTimeLine.setVisibility(View.VISIBLE);
                llBbs.setVisibility(View.GONE);
                break;
            case 4:
                llGroup.setVisibility(View.VISIBLE);
                llWeChat.setVisibility(View.VISIBLE);
                llWxTimeLine.setVisibility(View.VISIBLE);
                llBbs.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Repeats the image handling of setImageUrl now that ivIcon is bound. The stored imageUrl
        // is the value after formatImageUrl.
        if (imageUrl == null || imageUrl.length() < 1) {
            shareBitmap = null;
            return;
        }

        // 含有图片决定图片加载
        Uri draweeUri = Uri.parse(imageUrl);
        if (null == draweeUri) {
            shareBitmap = null;
        } else if (UriUtil.isNetworkUri(draweeUri)) {
            loadImage(draweeUri);
        } else {
            showIcon(draweeUri);
        }

    }

    /**
     * Usually called before the dialog is created, when ivIcon is still null and showIcon returns
     * early, which is why initView repeats this handling.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        // A null or empty URL is stored unchanged and clears any earlier bitmap.
        if (imageUrl == null || imageUrl.length() < 1) {
            shareBitmap = null;
            return;
        }
        // The formatted URL replaces the raw one, so initView later works from the formatted
        // value.
        imageUrl = DensityUtils.formatImageUrl(imageUrl);
        this.imageUrl = imageUrl;

        Uri draweeUri = Uri.parse(imageUrl);
        if (null == draweeUri) {
            shareBitmap = null;
        } else if (UriUtil.isNetworkUri(draweeUri)) {
            loadImage(draweeUri);
        } else {
            showIcon(draweeUri);
        }
    }

    /**
     * Both checks return early; context must be an Activity, since it is cast here to post the
     * update to the UI thread.
     */
    void showIcon(final Uri uri) {
        if (context == null) {
            return;
        }
        if (ivIcon == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ivIcon.setImageURI(uri);
            }
        });
    }

    public void setRelId(int relId) {
        this.relId = relId;
    }

    public void setShareContent(String shareTitle, String shareContent, String shareUrl) {
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareUrl = shareUrl;
    }

    /**
     * Fetches a decoded image for the URI with progressive rendering; results go to
     * ImageLoadSubscriber, run on the thread that delivers them through CallerThreadExecutor.
     */
    private void loadImage(final Uri uri) {
        // 执行加载图片
        if (context == null) {
            return;
        }
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
                .newBuilderWithSource(uri);
        imageRequestBuilder.setProgressiveRenderingEnabled(true);
        ImageRequest imageRequest = imageRequestBuilder.build();
        Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context).subscribe(new ImageLoadSubscriber(this, uri), CallerThreadExecutor.getInstance());
    }


    /**
     * Stores the compressed bitmap, with 32 * 1024 as the limit argument to
     * DensityUtils.compressBitmap, as the bitmap passed to the share listener.
     */
    void compressImage(Bitmap decodeByteArray) {
        Bitmap resultBitmap = DensityUtils.compressBitmap(decodeByteArray, 32 * 1024);
        shareBitmap = resultBitmap;
    }

    /**
     * tvGroup is only assigned by binding during onCreate, so this must come after the dialog has
     * been created.
     */
    public void setGroupText(String text) {
        tvGroup.setText(text);
    }
}
