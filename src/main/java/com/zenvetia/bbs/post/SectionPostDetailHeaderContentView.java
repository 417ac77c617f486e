/*
 * Renders a forum post body as a vertical stack of child views inside a custom ViewGroup. A
 * data-binding adapter or a direct setContent call stores the post, clears old children and picks
 * one of two paths: style type 2 posts get one HTML-rendered text view plus optional topic text,
 * while other posts are split on an image marker into text parts and image views laid out between
 * them. Image views load through Fresco and resize themselves once the real image size is known.
 * onMeasure and onLayout then stack every child top to bottom, separated by the shared margin.
 */
package com.zenvetia.bbs.post;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import app.text.SpanClickCallback;
import app.text.SpanModel;
import app.widget.SelectionListener;
import app.router.BbsNavigator;
import app.router.ZenvetiaRouter;
import html.HtmlParser;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.core.copy.SelectableTextHelper;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.span.at.AtUserEntity;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;


import java.util.ArrayList;
import java.util.List;

/**
 *
 * 帖子详情内容
 *
 */

public class SectionPostDetailHeaderContentView extends ViewGroup {
    /**
     * Static redirect handed to every PatchProxy call; when a call reports isSupported, the method
     * returns at once without running its own body.
     */
    public static ChangeQuickRedirect   changeQuickRedirect;
    /**
     * Horizontal inset of each child and vertical gap after each child, in pixels, set once in
     * initSizes.
     */
    private int                         margin;
    private int[]                       screenSize;

    /**
     * Post last passed to setContent; addContentViews reads its user list for @-mentions, so it
     * must be set before that method runs.
     */
    private PostDetailEntity            postDetail;
    /**
     * Image links of the current post, consumed in order by addContentViews; reassigned from the
     * post, so it may become null.
     */
    private List<ImageLinkEntity>       postLinkList = new ArrayList<>();

    /**
     * Plain body text: the rich text if present, else the plain content, never null after
     * setNormalContent.
     */
    private String                      content;
    /**
     * Body split at each image marker; null when the content is empty.
     */
    private String[]                    contentParts;
    private Activity                    activity;
    private Context                     context;
    /**
     * Width in pixels given to every child: screen width minus a margin on each side.
     */
    private int                         contentWidth;
    private int                         imageMaxHeight;   // 图片最大高度
    /**
     * Receives image clicks with the full URL list and an index; may be null, in which case clicks
     * are only logged.
     */
    private SelectionListener           imageClickListener;
    /**
     * Link URLs of the current post in postLinkList order, rebuilt on every addContentViews call
     * and handed to imageClickListener.
     */
    private ArrayList<String>           imageUrls        = new ArrayList<>();

    public SectionPostDetailHeaderContentView(Context context) {
        this(context, null);
    }

    public SectionPostDetailHeaderContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionPostDetailHeaderContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The context must be an Activity; views are added and removed through runOnUiThread, and
        // any other context fails this cast.
        this.activity = (Activity) this.context;
        initSizes();
    }
    /**
     * Backs the "post" binding attribute; a null post is ignored, so the views of the previous
     * post stay on screen.
     */
    @BindingAdapter(value = {"post"})
    public static void bindPost(SectionPostDetailHeaderContentView view, PostDetailEntity post) {
        if (PatchProxy.proxy(new Object[]{view, post}, null, changeQuickRedirect, true, 10858, new Class[]{SectionPostDetailHeaderContentView.class, PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (post == null) return;
        //初始化帖子内容
        view.setContent(post);
    }
    //创建富文本内容的TextView
    private TextView getRichTextView() {
        // Builds a detached text view sized to contentWidth with the post's text style; the caller
        // sets its text and adds it.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10848, new Class[0], TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        TextView textView = new AppCompatTextView(context);
        textView.setIncludeFontPadding(false);
        LayoutParams imgParams = new LayoutParams(contentWidth, LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(imgParams);
        textView.setTextColor(Color.parseColor("#323232"));
        textView.setTextSize(15);
        textView.setLineSpacing(DensityUtils.dpToPx(context, 3), 1.0f);
        // Attaches selection handles and highlight so the user can select and copy text from this
        // view.
        new SelectableTextHelper.Builder(textView)
                .setHighlightColor(Color.parseColor("#CFE2F6"))
                .setHandleSize(20)
                .setHandleColor(Color.parseColor("#0D7AFF"))
                .build();
        return textView;
    }

    /**
     * 添加图片View
     * @param link   图片
     * @param index   图片索引
     */
    private void addImageView(final ImageLinkEntity link, final int index) {
        if (PatchProxy.proxy(new Object[]{link, new Integer(index)}, this, changeQuickRedirect, false, 10851, new Class[]{ImageLinkEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null link adds no view, so later children simply move up.
        if (link == null) return;

        final SimpleDraweeView imageView = new SimpleDraweeView(context);
        LayoutParams imgParams = new LayoutParams(contentWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(imgParams);

        // Fresco reports the decoded size here; only the final image triggers a resize,
        // intermediate frames are ignored.
        BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 10861, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Without image info there is no size to scale from, so the view keeps its
                // wrap-content height.
                if (imageInfo == null) return;
                resizeImageView(imageView, imageInfo.getWidth(), imageInfo.getHeight());
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 10862, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                FLog.e(getClass(), throwable, "Error loading %s", id);
            }
        };
        // The link URL is made absolute before parsing, and decoding is capped at contentWidth by
        // imageMaxHeight to limit memory.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(DensityUtils.toAbsoluteUrl(link.getLinkUrl())))
                .setResizeOptions(new ResizeOptions(contentWidth, imageMaxHeight))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setImageRequest(request)
                .build();
        imageView.setController(controller);

        // Placeholder drawable shows until the request completes; the controller is set again
        // after the hierarchy is replaced.
        imageView.setHierarchy(new GenericDraweeHierarchyBuilder(getResources())
                .setPlaceholderImage(ResourcesCompat.getDrawable(getResources(), DrawableRes2.logo_drawable_placeholder_650_321, null))
                .build());
        imageView.setController(controller);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10863, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The listener gets every image URL of the post plus this view's index so it can
                // open the image list at that position.
                if (imageClickListener != null) {
                    imageClickListener.onItemsSelected(imageUrls, index);
                }
                //圖片點擊事件
                AnalyticsSender.logAction(context,"view_picture", UserPrefs.getPageKey(context));
            }
        });
        // Adding is posted to the UI thread, so the image view joins the children after any work
        // already queued there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10864, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                addView(imageView);
            }
        });
    }

    private void addTopicText(String topicText, List<AtUserEntity> userInfoList) {
        if (PatchProxy.proxy(new Object[]{topicText, userInfoList}, this, changeQuickRedirect, false, 10855, new Class[]{String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only null is skipped here; empty parts are filtered out by addContentViews before the
        // call.
        if (topicText == null) {
            return;
        }
        WeiboTextView textView = new WeiboTextView(context);
        textView.setIncludeFontPadding(false);
        LayoutParams imgParams = new LayoutParams(contentWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(imgParams);
        textView.setTextColor(Color.parseColor("#323232"));
        textView.setTextSize(15);
        textView.setLineSpacing(DensityUtils.dpToPx(context, 3), 1.0f);
        // No length cap, so the full text part is shown.
        textView.setMaxWeiboLength(Integer.MAX_VALUE);
        //设置话题、@、url点击事件
        textView.setAutolinkType(15);
        // Span clicks on links and topics go to urlClickListener, which routes them by span kind.
        textView.setOnUrlClickListner(urlClickListener);
        // The user list lets @-mentions in the text be matched to users.
        textView.setWeiboTextWithAt(topicText, userInfoList);
        addView(textView);
        new SelectableTextHelper.Builder(textView)
                .setHighlightColor(Color.parseColor("#CFE2F6"))
                .setHandleSize(20)
                .setHandleColor(Color.parseColor("#0D7AFF"))
                .build();
    }
//图片匹配
    private int findImageIndex(List<ImageLinkEntity> linkList, String targetUrl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{linkList, targetUrl}, this, changeQuickRedirect, false, 10847, new Class[]{List.class, String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Returns 0 when there is nothing to search, so the gallery opens at its first image.
        if (CollectionUtils2.isEmptyCollection(linkList) || TextUtils.isEmpty(targetUrl)) {
            return 0;
        }
        final int size = CollectionUtils2.sizeOf(linkList);
        // Matches on the link's real URL, not its link URL; the first match wins and no match also
        // yields 0.
        for (int i = 0; i < size; i++) {
            ImageLinkEntity imageLinkEntity = linkList.get(i);
            if (imageLinkEntity != null && TextUtils.equals(imageLinkEntity.getRealUrl(), targetUrl)) {
                return i;
            }
        }
        return 0;
    }

    private void addContentViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10850, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cleared on every call so URLs from a previous post never leak into the click list.
        imageUrls.clear();
        //post_link_list
        if (postLinkList != null && postLinkList.size() > 0) {
            // imageUrls is cleared above and refilled from the current post's links.
            if (imageUrls == null || imageUrls.size() < 1) {
                for (int i = 0; i < postLinkList.size(); i++) {
                    ImageLinkEntity linkEntity = postLinkList.get(i);
                    // Null links keep a null slot so the list positions still line up with
                    // postLinkList.
                    imageUrls.add(linkEntity == null ? null : linkEntity.getLinkUrl());
                }
            }
        }
        contentParts = null;
        if (content != null && content.length() > 0) {
            // String.split drops trailing empty parts, so "a[L图片Y]b" gives ["a", "b"] while
            // "[L图片Y]a" gives ["", "a"].
            contentParts = content.split("\\[L图片Y\\]");
        }
        int pearSize = 0;
        if(contentParts != null) {
            pearSize = contentParts.length;
        }
        int imageSize = 0;

        // Each part is followed by the next unused link. With parts ["a", "b"] and 3 links: text
        // a, image 0, text b, image 1, then the tail loop adds image 2.
        for (int i = 0; i < pearSize; i++) {
            String part = contentParts[i];
            if (!TextUtils.isEmpty(part)) {
                addTopicText(part, postDetail.getUserInfoList());
            }
            // imageSize counts links already placed; a null link is skipped here and retried for
            // the next part.
            if (postLinkList != null && imageSize < postLinkList.size()) {
                ImageLinkEntity link = postLinkList.get(imageSize);
                if (link != null) {
                    addImageView(link, i);
                    imageSize++;
                }
            }

        }
        // Links left over after the last text part are appended after all text.
        if (postLinkList != null && imageSize < postLinkList.size()) {
            int postLinkSize = postLinkList.size();
            for (int i = imageSize; i < postLinkSize; i++) {
                addImageView(postLinkList.get(i), i);
            }
        }
    }

    private void initSizes() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10844, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        screenSize = DensityUtils.getScreenSize(context);
        margin = (int) DensityUtils.dpToPx(context, 15);
        imageMaxHeight = (int) DensityUtils.dpToPx(context, 200f);
        // For a 1080 px wide screen and a 45 px margin this gives 990 px.
        contentWidth = screenSize[0] - 2 * margin;
    }

    //话题点击处理
    private void onTopicClick(SpanModel comModel) {
        if (PatchProxy.proxy(new Object[]{comModel}, this, changeQuickRedirect, false, 10854, new Class[]{SpanModel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (comModel == null || TextUtils.isEmpty(comModel.url)) {
            return;
        }
        String topicRawUrl = comModel.url;
        // Drops the first and last character of the span URL, so "[abc]" becomes "abc", which is
        // opened as a topic title.
        topicRawUrl = topicRawUrl.substring(1, topicRawUrl.length()-1);
        BbsNavigator.openTopicDetailByTitle(topicRawUrl, "");
    }
//url处理
    private void onUrlClick(SpanModel comModel) {
        if (PatchProxy.proxy(new Object[]{comModel}, this, changeQuickRedirect, false, 10853, new Class[]{SpanModel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (comModel == null) return;
        String urlRaw = comModel.text;
        // Only spans of kind 1 with non-empty text open a page; the span text is the address used.
        if (urlRaw == null || urlRaw.length() < 1 || comModel.kind != 1) {
            return;
        }
        // Opens the span text in a web page, with the two true flags and an empty string as the
        // other arguments.
        ZenvetiaRouter.openWebPageWithShare(comModel.text,true,"",true);
    }

    /**
     * 缩放图片View
     * @param imageView  view
     * @param width  原始宽度
     * @param height  原始高度
     */
    private void resizeImageView(SimpleDraweeView imageView, int width, int height) {
        if (PatchProxy.proxy(new Object[]{imageView, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 10852, new Class[]{SimpleDraweeView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (imageView == null) return;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Images wider than 355 px fill the content width, narrower ones take half. Example:
        // contentWidth 990, image 400×300 gives 990×742; image 200×100 gives 495×247.
        int imgWidth = width > 355 ? contentWidth : contentWidth / 2;
        // Keeps the source aspect ratio by scaling the height with the same factor as the width.
        int imgHeight = imgWidth * height / width;
        layoutParams.width = imgWidth;
        layoutParams.height = imgHeight;
        imageView.setLayoutParams(layoutParams);
        // The parent is asked to lay out again so the new image height is reflected around this
        // view too.
        if (getParent() != null) {
            getParent().requestLayout();
        }
    }

     private void setNormalContent(PostDetailEntity postDetail) {
         if (PatchProxy.proxy(new Object[]{postDetail}, this, changeQuickRedirect, false, 10845, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
             return;
         }

         // Rich text is preferred over plain content; both empty becomes an empty string, which
         // yields no text parts.
         content = !TextUtils.isEmpty(postDetail.getRichText()) ? postDetail.getRichText() : postDetail.getContent();
         content = TextUtils.isEmpty(content) ? "" : content;

         // Links are read before addContentViews, which depends on them to place images.
         postLinkList = postDetail.getPostLinkList();
         //初始化内容视图
         addContentViews();
    }

    private void setRichContent(final PostDetailEntity postDetail) {
        if (PatchProxy.proxy(new Object[]{postDetail}, this, changeQuickRedirect, false, 10846, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no rich text only the topic text, if any, is shown.
        if (!TextUtils.isEmpty(postDetail.getRichText())) {
            final TextView textView = getRichTextView();
            textView.setText(HtmlParser.setHtml(textView, postDetail.getRichText(), new HtmlParser.UrlClickListener() {
                @Override
                public void onUrlClick(String url) {
                    if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 10859, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Clicking an image inside the HTML opens a gallery of the post's links;
                    // nothing opens when the post has no links.
                    List<ImageLinkEntity> bigImageList = new ArrayList<>();
                    if (CollectionUtils2.isEmptyCollection(postDetail.getPostLinkList())) return;
                    bigImageList.addAll(postDetail.getPostLinkList());
                    // For style type 2 the first link is removed before searching, so gallery
                    // indexes skip it.
                    if (postDetail.getPostStyleType() == 2) {
                        if (!CollectionUtils2.isEmptyCollection(bigImageList)) {
                            bigImageList.remove(0);
                        }
                    }
                    //打开图片画廊
                    BbsNavigator.openImageGalleryFromLinks(context, bigImageList, findImageIndex(bigImageList, url));
                }
            }));
            addView(textView);
        }
        // Topic text is appended below the HTML view with the same mention and span handling as
        // normal posts.
        if (!TextUtils.isEmpty(postDetail.getTopicText())) {
           addTopicText(postDetail.getTopicText(),postDetail.getUserInfoList());
       }
     }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed?(byte)1:(byte)0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 10857, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Children are placed in child order at x = margin; the first starts at the top and each
        // later one starts margin below the previous bottom.
        int childCount = getChildCount();
        int hOff = margin;
        int vOff = 0;
        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            if (v == null) break;
            int vWidth = v.getMeasuredWidth();
            int vHeight = v.getMeasuredHeight();
            // Uses the sizes from onMeasure; the l, t, r, b arguments are not used.
            v.layout(hOff, vOff, hOff + vWidth, vOff + vHeight);
            vOff += vHeight + margin;
        }
    }
//内容测量
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 10856, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each child is measured first so its measured height is ready for the sum below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();
        int calculatedHeight = 0;

        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            if (v == null) break;
            // Adds a margin after every child, the last included; two children of 100 and 200 px
            // with margin 45 give 390 px.
            calculatedHeight += v.getMeasuredHeight() + margin;
        }

        // Width is taken straight from the spec size, whatever its mode.
        setMeasuredDimension(width, calculatedHeight);
    }

    public void setContent(final PostDetailEntity post) {
        if (PatchProxy.proxy(new Object[]{post}, this, changeQuickRedirect, false, 10849, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before any child is built, since addContentViews reads the user list from it.
        this.postDetail = post;
        // Old children are removed on the UI thread; when already on that thread this runs at
        // once, before the new children are built.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10860, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                removeAllViews();
            }
        });
        // A null post only clears the view.
        if (null == post) return;
        // Style type 2 selects the HTML rendering; any other type uses the text-and-image split.
        if (post.getPostStyleType() == 2) {
            setRichContent(post);
        } else {
            setNormalContent(post);
        }
    }

    public void setImageHandleClick(SelectionListener imageClickListener) {
        // May be set before or after content; the listener is read at click time.
        this.imageClickListener = imageClickListener;
    }

    /**
     * Routes span clicks by kind: kind 1 to onUrlClick, kind 3 to onTopicClick; other kinds and
     * null spans do nothing.
     */
    private SpanClickCallback urlClickListener = new SpanClickCallback() {
        @Override
        public void onSpanClick(SpanModel model) {
            if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 10865, new Class[]{SpanModel.class}, Void.TYPE).isSupported) {
                return;
            }
            if (null == model) return;
            int kind = model.kind;
            if (kind == 1) {
                onUrlClick(model);
            } else if (kind == 3) {
                onTopicClick(model);
            }
        }
    };
}
