/*
 * Renders one floor reply as a single styled line. The line is the author's nickname as a link, a
 * host badge when the author or the reply target is the post master, "回复" plus the target's
 * nickname, a colon, and the content in grey with emoticons expanded. The full constructor runs
 * initDimens, then setupView, then setEntity, which records the post master id and calls
 * renderContent. Folding of long text is turned on only when an unfold callback is given. The view
 * registers itself as the unfold listener, and onSpanClick decides whether to forward the tap or
 * expand the text in place.
 */
package com.zenvetia.bbs.floor;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;

import app.text.ClickableLinkSpan;
import app.text.SpanClickCallback;
import app.text.SpanModel;
import app.text.TextWidthUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.BBSSpan;
import com.zenvetia.core.greendao.entity.FloorReplyEntity;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;
import com.zenvetia.core.utils.DensityUtils;

import emoticon.EmoticonHelper;

import app.router.ZenvetiaRouter;

public class FeedBackItemView extends WeiboTextView implements SpanClickCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    private int verticalPadding;
    private int horizontalPadding;
    private int screenWidth;
    private int minHeight;

    /**
     * While this is null, renderContent returns without changing the text.
     */
    private FloorReplyEntity entity;

    /**
     * Copied from the entity; compared with the author and reply-target ids to decide where host
     * badges go.
     */
    private int postMasterUserId;

    /**
     * When true, setupView turns on link detection and opens kind-1 link spans as web pages.
     */
    private boolean autoLinkEnabled;
    private Context context;

    public FeedBackItemView(Context context) {
        this(context, (AttributeSet) null);
    }

    public FeedBackItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedBackItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Null means the text is not foldable and unfold taps are ignored.
     */
    private SpanClickCallback unfoldListener;

    public FeedBackItemView(Context context, FloorReplyEntity entity) {
        this(context, entity, (SpanClickCallback) null);
    }

    /**
     * Taps a reply row hands on, each with the reply's floor (postSlaveId).
     */
    public interface FeedbackItemViewListener {
        void onAtUserClick(int postFloorId);

        void onReplyedClick(int postFloorId);

        void onContentClick(int postFloorId);
    }

    /**
     * A long reply's unfold tap goes to listener.onContentClick with the reply's floor.
     */
    public FeedBackItemView(Context context, FloorReplyEntity entity, FeedbackItemViewListener listener) {
        // The lambda reads the floor from the entity given here, not from any entity set later
        // through setEntity.
        this(context, entity, (SpanClickCallback) span -> listener.onContentClick(entity.getPostSlaveId()));
    }

    public FeedBackItemView(Context context, FloorReplyEntity entity,
                            SpanClickCallback listener) {
        // Chains to the three-argument constructor, so context is assigned before initDimens reads
        // it.
        this(context);
        this.unfoldListener = listener;
        setGravity(Gravity.CENTER_VERTICAL);
        // Must run before setupView, which uses minHeight and the paddings computed here.
        initDimens();
        setupView();
        setEntity(entity);
    }

    private void initDimens() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        screenWidth = DensityUtils.getScreenSize(context)[0];
        verticalPadding = (int) DensityUtils.dipToPx(context, 4);
        horizontalPadding = (int) DensityUtils.dipToPx(context, 10);
        minHeight = (int) DensityUtils.dipToPx(context, 22);
    }

    private void setupView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9258, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        // Minimum height is 22dp plus 4dp above and below, i.e. 30dp in pixels.
        setMinimumHeight(minHeight + verticalPadding * 2);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding,
                verticalPadding);
        setBackgroundColor(Color.parseColor("#f7f7f7"));

        setTextSize(14);
        setWeiboEllipse("...显示全文");
        // The ellipsis text and length limit apply to the folding that renderContent enables.
        setMaxWeiboLength(100);
        setLinkColor(Color.parseColor("#ce0000"));
        if (autoLinkEnabled) {
            setAutolinkType(1);
            // 处理一些link
            setOnUrlClickListner(new SpanClickCallback() {
                @Override
                public void onSpanClick(SpanModel spanModel) {
                    if (PatchProxy.proxy(new Object[]{spanModel}, this, changeQuickRedirect, false, 9262, new Class[]{SpanModel.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Null spans are dropped; only kind 1 with non-empty text opens a web page,
                    // passed an empty second argument.
                    if (spanModel == null) {
                        return;
                    }
                    if (spanModel != null && spanModel.text != null
                            && spanModel.text.length() >= 1) {
                        if (spanModel.kind == 1) {
                            ZenvetiaRouter.openWebPage(spanModel.text, "");
                        }
                    }
                }
            });
        }
    }


    private void renderContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9260, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            return;
        }
        String userNickname = entity.getUserNickname();
        // Author and reply target are checked on their own, so both can get a host badge.
        boolean isUserPostMaster = (entity.getUserId() == postMasterUserId);
        String replyToNickname = entity.getReplyToUserNickname();
        boolean isReplyToPostMaster = (entity.getReplyToUserId() == postMasterUserId);
        String content = entity.getContent();

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // The nickname goes first, and span1 below covers exactly this range because the builder
        // holds nothing else yet.
        spannable.append(userNickname);
        SpanClickCallback clickCallback = new SpanClickCallback() {

            @Override
            public void onSpanClick(SpanModel span) {
                if (PatchProxy.proxy(new Object[]{span}, this, changeQuickRedirect, false, 9263, new Class[]{SpanModel.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only kind 5 navigates. The text is parsed as a user id, and for span1 that text
                // is the author's id string.
                if (span.kind == 5) {
                    suppressNextClick();
                    ZenvetiaRouter.openUserPage(Integer.valueOf(span.text));
                }
            }
        };

        int commonColor = Color.parseColor("#353e54");
        ClickableLinkSpan span1 = new ClickableLinkSpan(SpanModel.newLink(entity.getUserId() + ""), clickCallback, commonColor);
        spannable.setSpan(span1, 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // index marks where the next segment starts; each styled block below spans from index to
        // the new length and then moves it forward.
        int index = spannable.length();

        // The "楼主" text is placed under an ImageSpan, so the host drawable shows in its place,
        // aligned to the baseline.
        if (isUserPostMaster) {
            spannable.append("楼主");
            spannable.setSpan(new ImageSpan(BBSSpan.getHostSpan(context).getDrawable(), ImageSpan.ALIGN_BASELINE), index, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            index = spannable.length();
        }

        // The "回复" segment needs both a non-zero target id and a non-null nickname. For example, a
        // host author replying to user B reads "A[badge]回复B：content".
        if (entity.getReplyToUserId() != 0 && replyToNickname != null) {
            spannable.append("回复" + replyToNickname);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#353e54")), index, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            index = spannable.length();
        }

        // Added whenever the target id equals the post master id, even if the reply segment above
        // was skipped.
        if (isReplyToPostMaster) {
            spannable.append("楼主");
            spannable.setSpan(new ImageSpan(BBSSpan.getHostSpan(context).getDrawable(), ImageSpan.ALIGN_BASELINE), index, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            index = spannable.length();
        }

        spannable.append("：");
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#353e54")), index, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        index = spannable.length();

        // Emoticons are expanded for this view, and grey is applied to the whole content range.
        spannable.append(EmoticonHelper.toSpannableForView(this, content));
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#888888")), index, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Folding follows the presence of an unfold callback, and only then does this view receive
        // unfold taps.
        if (unfoldListener != null) {
            setFoldable(true);
        } else {
            setFoldable(false);
        }
        if (unfoldListener != null) {
            setOnUnfoldClickListner(this);
        }

        // Called last, so every span is in place before the text is handed to the folding logic.
        setWeiboText(spannable);
    }

    @Override
    public void onSpanClick(SpanModel span) {
        if (PatchProxy.proxy(new Object[]{span}, this, changeQuickRedirect, false, 9261, new Class[]{SpanModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a callback, unfold taps do nothing.
        if (unfoldListener == null) {
            return;
        }
        // 内容过长时交给外部处理，否则直接展开全文
        if (TextWidthUtils.getDisplayWidth(getWeiboFullContent()) > 400) {
            // For example, full content measuring 450 is forwarded to the callback, while 400 or
            // less goes to the else branch.
            this.unfoldListener.onSpanClick(span);
        } else {
            // Shows the full content through setText, in place.
            setText(getWeiboFullContent());
        }
    }

    public void setEntity(FloorReplyEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 9259, new Class[]{FloorReplyEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the null check, so passing null clears the entity but leaves the current
        // text and post master id as they were.
        this.entity = entity;
        if (entity == null) {
            return;
        }
        // Must be set before renderContent, which compares both ids against it.
        this.postMasterUserId = entity.getPostMasterUserId();
        renderContent();
    }
}
