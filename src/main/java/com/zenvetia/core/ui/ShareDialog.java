/*
 * Bottom-sheet dialog offering WeChat friend, WeChat timeline, group and forum share targets,
 * which hands each choice to caller-supplied listeners. The caller sets title, content and link
 * through setShareInfo. An image URL is loaded asynchronously with Fresco, and the compressed
 * bitmap becomes the thumbnail passed to ShareActionListener. onCreate inflates the binding, then
 * updateContent applies the mode's row visibility and starts the thumbnail load. A later
 * setImageUrl restarts that load. Every handled click closes the dialog. In mode 0, with a nonzero
 * relId, a WeChat share also posts a share report to the server.
 */
package com.zenvetia.core.ui;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.drawee.interfaces.DraweeController;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.net.callback.RsdespStringCallback;
import app.router.IdRes2;

import com.zenvetia.core.databinding.DialogShareBinding;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.ImageLoaderUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import okhttp3.Call;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private ShareActionListener shareListener;

    private GroupShareListener groupListener;

    private BbsShareListener bbsListener;

    private String imageUrl;

    private String shareContent;

    /**
     * Chooses which share rows updateContent shows, and whether WeChat shares call reportShare
     * (mode 0 only).
     */
    private int shareMode;

    /**
     * Id sent with the share report; 0, the default, makes reportShare do nothing.
     */
    private int relId;

    private String shareTitle;

    private String shareLink;

    /**
     * Set asynchronously by setThumbnail; a share clicked before the load finishes passes null to
     * the listener.
     */
    private Bitmap thumbnail;

    private DialogShareBinding binding;

    public ShareDialog(Context context, int theme,
                       GroupShareListener groupListener,
                       ShareActionListener shareListener,
                       BbsShareListener bbsShareListener,
                       int shareMode) {
        super(context, theme);
        this.context = context;
        this.shareMode = shareMode;
        this.shareListener = shareListener;
        this.groupListener = groupListener;
        this.bbsListener = bbsShareListener;
    }

    /**
     * Reads the binding, so it only works once onCreate has inflated it. Modes 0, 1 and 3 hide the
     * forum row, mode 4 shows it, and any other mode keeps the layout defaults. Like setImageUrl,
     * this path formats imageUrl before parsing it.
     */
    public void updateContent() {
        switch (shareMode) {
            case 0:
            case 1:
                binding.llGroup.setVisibility(View.VISIBLE);
                binding.llWechat.setVisibility(View.VISIBLE);
                binding.llWxtimeline.setVisibility(View.VISIBLE);
                binding.llBbs.setVisibility(View.GONE);
                break;
            case 3:
                binding.llGroup.setVisibility(View.VISIBLE);
                binding.llWechat.setVisibility(View.VISIBLE);
                binding.llWxtimeline.setVisibility(View.VISIBLE);
                binding.llBbs.setVisibility(View.GONE);
                break;
            case 4:
                binding.llGroup.setVisibility(View.VISIBLE);
                binding.llWechat.setVisibility(View.VISIBLE);
                binding.llWxtimeline.setVisibility(View.VISIBLE);
                binding.llBbs.setVisibility(View.VISIBLE);
                break;
        }

        if (null != imageUrl && imageUrl.length() >= 1) {
            final Uri uri = Uri.parse(AppUtils2.formatImageUrl(imageUrl));
            if (null == uri) {
                thumbnail = null;
            } else {
                // A cached image is decoded straight into the thumbnail; otherwise
                // loadImageFromUri also displays it in ivIcon while fetching the bitmap.
                if (ImageLoaderUtils.isCached(uri)) {
                    loadThumbnailFromUri(uri);
                } else {
                    loadImageFromUri(uri);
                }
            }
        } else {
            thumbnail = null;
        }

    }

    /**
     * The forum target listens on its whole row, while the other targets listen on their icons.
     */
    public void bindClickListeners() {
        binding.tvCancel.setOnClickListener(this);
        binding.ivWechat.setOnClickListener(this);
        binding.ivWxtimeline.setOnClickListener(this);
        binding.ivGroup.setOnClickListener(this);
        binding.llBbs.setOnClickListener(this);
    }

    public void setShareInfo(String title, String content, String link) {
        shareTitle = title;
        shareContent = content;
        shareLink = link;
    }

    /**
     * 设置提示信息
     */
    public void setMessage(String message) {
        // Like the other binding accessors, this throws if called before onCreate.
        binding.tvGroup.setText(message);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == IdRes2.dialog_share_tv_cancel) {
            if (shareListener != null)
                shareListener.onCancel();
            dismissDialog();
        } else if (id == IdRes2.dialog_share_iv_wechat) {
            if (shareListener != null) {
                shareListener.onWechatShare(shareTitle, shareContent, shareLink, thumbnail);
                // The report is sent only when a share listener exists, since it sits inside the
                // null check.
                if (shareMode == 0) {
                    reportShare();
                }
            }
            dismissDialog();
        } else if (id == IdRes2.dialog_share_iv_wxtimeline) {
            if (shareListener != null) {
                shareListener.onTimelineShare(shareTitle, shareContent, shareLink, thumbnail);
                if (shareMode == 0) {
                    reportShare();
                }
            }
            dismissDialog();
        } else if (id == IdRes2.dialog_share_iv_group) {
            // Group and forum shares never send a share report, whatever the mode.
            if (groupListener != null)
                groupListener.onGroupShare();
            dismissDialog();
        } else if (id == IdRes2.dialog_share_ll_bbs) {
            if (bbsListener != null)
                bbsListener.onBbsClick();
            dismissDialog();
        }
    }

    private void dismissDialog() {
        cancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogShareBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setBottomWindow();
        updateContent();
        bindClickListeners();
    }

    /**
     * Anchors the dialog to the bottom at full width; the height keeps whatever the theme's
     * attributes give.
     */
    private void setBottomWindow() {
        final Window window = getWindow();
        final WindowManager.LayoutParams windowParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        windowParams.width = (WindowManager.LayoutParams.MATCH_PARENT);
        window.setAttributes(windowParams);
    }

    /**
     * Stores the URL; once the dialog exists, this immediately starts a new load whose result
     * replaces the current thumbnail.
     */
    public void setImageUrl(String url) {
        imageUrl = url;
        // Before onCreate the thumbnail is loaded by updateContent instead.
        if (binding == null) return;
        if (null != imageUrl && imageUrl.length() >= 1) {
            final Uri uri = Uri.parse(AppUtils2.formatImageUrl(imageUrl));
            if (null == uri) {
                thumbnail = null;
            } else {
                if (ImageLoaderUtils.isCached(uri)) {
                    loadThumbnailFromUri(uri);
                } else {
                    loadImageFromUri(uri);
                }
            }
        } else {
            thumbnail = null;
        }
    }

    /**
     * Casts context to Activity, so the dialog must be built with an Activity context or this
     * throws ClassCastException. The work is posted to the UI thread because it replaces ivIcon's
     * controller. The old controller is passed in so Fresco can reuse it. The decoded bitmap is
     * fetched separately with the Runnable as caller context.
     */
    private void loadImageFromUri(final Uri uri) {
        if (null == context) return;
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final ImageRequest request2 = ImageRequest.fromUri(uri);
                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request2)
                        .setOldController(binding.ivIcon.getController())
                            .build();
                    binding.ivIcon.setController(controller);
                    //开始加载图片并且对该图片做处理
                    Fresco.getImagePipeline().fetchDecodedImage(request2, this).subscribe(new BaseBitmapDataSubscriber() {
                            @Override
                            public void onNewResultImpl(final Bitmap bitmap) {
                                setThumbnail(bitmap);
                            }

                            @Override
                            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                                // A failed fetch closes the whole dialog, not just the image.
                                dismissDialog();
                            }
                        }, CallerThreadExecutor.getInstance());
                }
            });
    }

    /**
     * Decodes a URI reported as cached with progressive rendering, and sets only the thumbnail,
     * not ivIcon. On failure it falls back to loadImageFromUri, which shows the image and closes
     * the dialog if that fetch fails too.
     */
    private void loadThumbnailFromUri(Uri uri) {
        if (null == context) return;
        final Context ctx = context;
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true).build();
        //开始加载图片并且对该图片做处理
        Fresco.getImagePipeline().fetchDecodedImage(request, ctx).subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(final Bitmap bitmap) {
               setThumbnail(bitmap);
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                loadImageFromUri(uri);
            }
        }, CallerThreadExecutor.getInstance());
    }

    private void setThumbnail(Bitmap bitmap) {
        // Each completed load overwrites the field, so when loads overlap, the last result to
        // arrive wins.
        thumbnail = AppUtils2.compressBitmap(bitmap, 32768);
    }

    /**
     * Posts the current user id and relId as JSON. Network errors are ignored, and any non-empty
     * response text is shown to the user as a toast.
     */
    private void reportShare() {
        if (relId == 0) {
            return;
        }
        if (context == null) {
            return;
        }
        Http.newJsonBuilder().
                url(ApiUrls.SHARE_REPORT_URL).
                putParam("userId", UserPrefs.getCurrentUserId(context)).
                putIntParam("relId", relId)
                .withContext(context).build().execute(new RsdespStringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }


                @Override
                public void onResponse(String response, int id) {
                    if (response != null && response.length() > 0) {
                        ToastUtils2.showShortToast(context, response);
                    }
                }
            });

    }

    /**
     * Must be called before the WeChat click for a report to be sent; leaving it at 0 disables
     * reporting.
     */
    public void setRelId(int relId) {
        this.relId = relId;
    }

    /**
     * The share callbacks receive the title, content, link and thumbnail held at click time, any
     * of which may still be null.
     */
    public interface ShareActionListener {
        void onWechatShare(String title, String content, String link, Bitmap bitmap);

        void onTimelineShare(String title, String content, String link, Bitmap bitmap);

        void onCancel();
    }

    public interface GroupShareListener {
        void onGroupShare();
    }

    public interface BbsShareListener {
        void onBbsClick();
    }
}
