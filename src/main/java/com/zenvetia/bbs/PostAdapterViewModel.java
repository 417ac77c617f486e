/*
 * Binds one forum post to a list row and carries out that row's actions. PostHolder builds a new
 * PostAdapterViewModel on every bind, copies its own hide and collection flags into it, wires the
 * praise button and Lottie view, and hands the model and the post to the data binding. The static
 * binding adapters render post text with links, emoticons and mentions, pick grade badges, load
 * images, and decide whether a "whole text" indicator shows by counting wrapped lines with a
 * Paint. The view model sends follow and uncollect requests, toggles praise state on the post
 * entity, and forwards clicks to a HandleClick.
 */
package com.zenvetia.bbs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.PostAdapterBinding;
import com.zenvetia.bbs.collection.MyCollectionsPostAty;
import com.zenvetia.bbs.section.SectionInfoPostImageLayout;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.copy.SelectableTextHelper;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.LoginPrompt;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import app.net.callback.RawJSONObjectCallback;
import com.zhy.http.okhttp.callback.StringCallback;
import app.router.BbsNavigator;
import app.router.ZenvetiaRouter;
import app.text.SpanClickCallback;
import span.SpanBuilder;
import emoticon.EmoticonHelper;
import http.Http;
import ui.mention.AtTextEntity;
import ui.mention.AtUserTextHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class PostAdapterViewModel implements IViewModel {
    /**
     * Log tag for this class.
     */
    private static final String TAG = "PostAdapterViewModel";
    /**
     * Robust PatchProxy redirect slot for the static and instance methods below; most methods
     * first call PatchProxy.proxy with a method-specific number, and when the result reports
     * isSupported they return at once (with the proxied result where they return a value) instead
     * of running their own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Row holder that keeps display flags across binds and creates a new view model each time bind
     * runs, so the flags must be set before bind to affect that row.
     */
    public static class PostHolder extends RecyclerView.ViewHolder {
        /**
         * Separate Robust redirect slot for the holder's own methods.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Taken from the binding root in the constructor; passed to every view model this holder
         * creates.
         */
        private Context context;
        private PostAdapterBinding binding;
        private HandleClick handleClick;
        /**
         * When true, bind hides the follow control on each new view model; nothing here resets it
         * to false.
         */
        private boolean focusHidden = false;
        /**
         * When true, bind hides the share control on each new view model; like focusHidden it is
         * never cleared here.
         */
        private boolean shareHidden;

        public void hideFocus2() {
            focusHidden = true;
        }

        public void hideShare2() {
            shareHidden = true;
        }

        public void setCollectionMode(boolean collectionMode) {
            fromCollection = collectionMode;
        }

        /**
         * Copied into the view model on bind through setFromCollection, which only ever sets the
         * observable to true.
         */
        private boolean fromCollection = false;

        public PostHolder(PostAdapterBinding root) {
            // The holder's item view is the binding's root, so the binding and the RecyclerView
            // row stay tied together.
            super(root.getRoot());
            binding = root;
            context = root.getRoot().getContext();
        }

        /**
         * The click handler is stored and passed to every view model created by later bind calls,
         * so it must be set before bind to reach the row.
         */
        public void setHandleClick2(HandleClick handleClick) {
            this.handleClick = handleClick;
        }

        /**
         * Parses the JSON row into a PostDetailEntity and binds it; holders of any other type are
         * skipped after parsing, so the parse still runs for them.
         */
        public static void bindFromJson(RecyclerView.ViewHolder holder, JSONObject object, int position, String pageKey, boolean enableClickAvatar, String customUrl) {
            if (PatchProxy.proxy(new Object[]{holder, object, new Integer(position), pageKey, new Byte(enableClickAvatar ? (byte) 1 : (byte) 0), customUrl}, null, changeQuickRedirect, true, 7082, new Class[]{RecyclerView.ViewHolder.class, JSONObject.class, Integer.TYPE, String.class, Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            PostDetailEntity entity = PostDetailEntity.parseJsonObject(object);
            // The null check is covered by instanceof, which is false for null.
            if (holder != null && holder instanceof PostHolder)
                ((PostHolder) holder).bind(entity, position, pageKey, enableClickAvatar, customUrl);
        }

        /**
         * Builds the row's state from scratch: a new view model per call means no observable state
         * from a previously bound post carries over to a recycled row.
         */
        public void bind(PostDetailEntity post, int position, String pageKey, boolean enableClickAvatar, String customUrl) {
            if (PatchProxy.proxy(new Object[]{post, new Integer(position), pageKey, new Byte(enableClickAvatar ? (byte) 1 : (byte) 0), customUrl}, this, changeQuickRedirect, false, 7081, new Class[]{PostDetailEntity.class, Integer.TYPE, String.class, Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // The constructor already runs initData, so showFocus is first set from the post's
            // owner and relation before the hide flags below may force it off.
            PostAdapterViewModel viewModel = new PostAdapterViewModel(context, post, pageKey);

            viewModel.setHandleClick(handleClick);
            // Position starts at -1 in the view model and is only meaningful once set here.
            viewModel.position.set(position);
            viewModel.isEnableClickAvatar = enableClickAvatar;
            viewModel.customUrl = customUrl;
            if (fromCollection)
                viewModel.setFromCollection();

            // Applied after construction so it overrides the value initData chose; e.g. a post
            // from another, unfollowed user gets showFocus true, then false here when focusHidden
            // is set.
            if (focusHidden)
                viewModel.hideFocus();
            if (shareHidden)
                viewModel.hideShare();

            // The listener captures this bind's view model, and setOnClickListener replaces the
            // one from an earlier bind, so a click always toggles praise on the current post.
            binding.postBottom.rlPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.praiseClick(binding.lottieAnimation);
                }
            });
            // 移除之前绑定的监听，避免重复添加
            if (binding.lottieAnimation.getTag() != null) {
                // The previous listener was stored in the view's tag by an earlier bind; removing
                // it stops detach handlers from piling up across recycles.
                binding.lottieAnimation.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) binding.lottieAnimation.getTag());
            }
            View.OnAttachStateChangeListener attachChangeListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Hides the praise animation when the row leaves the window, so a recycled row
                    // does not reappear with a half-played animation.
                    binding.lottieAnimation.setVisibility(View.GONE);
                }
            };
            binding.lottieAnimation.addOnAttachStateChangeListener(attachChangeListener);
            // Stored so the next bind of this holder can find and remove it.
            binding.lottieAnimation.setTag(attachChangeListener);

            binding.setVmodel(viewModel);
            binding.setPost(post);
            // Forces bindings to apply now instead of on the next frame, so a recycled row does
            // not briefly show the previous post.
            binding.executePendingBindings();
        }
    }

    /**
     * Renders a post's text and, when a wholeText view is given, wires the text click to open the
     * post and shows that view only if the text wraps past a line limit; requireAll is false so
     * either attribute may be absent.
     */
    @BindingAdapter(value = {"post", "wholeText"}, requireAll = false)
    public static void renderPost(PostTextView textView, PostDetailEntity post, View wholeText) {
        if (PatchProxy.proxy(new Object[]{textView, post, wholeText}, null, changeQuickRedirect, true, 7055, new Class[]{PostTextView.class, PostDetailEntity.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Attaches text selection handles with the given highlight and handle colours; a new
        // helper is built on every call.
        new SelectableTextHelper.Builder(textView)
                // the colours of the post detail header's selectable text (SectionPostDetailHeaderContentView)
                .setHighlightColor(Color.parseColor("#CFE2F6"))
                .setHandleSize(20.0F)
                .setHandleColor(Color.parseColor("#0D7AFF"))
                .build();
        Context context = textView.getContext();
        if (post != null) {
            // Line limit before wholeText appears: 5 for a post without a subject, 3 when a
            // subject is shown, since the subject takes room in the row.
            int lines = 5;
            if (!TextUtils.isEmpty(post.getPostSubject())) {
                lines = 3;
            }
            final int lineCount = lines;

            // Shared by the link builder and the mention highlighter; clearing the selection first
            // keeps a tap on a span from leaving selection handles open.
            final SpanClickCallback spanCallback = span -> {
                textView.clearSelection();
                if (span.kind == 1) {
                    // Kind 1 opens a web page using the span's text, with an empty title.
                    ZenvetiaRouter.openWebPageTitled(span.text, "");
                } else if (span.kind == 3) {
                    if (TextUtils.isEmpty(span.url)) {
                        return;
                    }
                    String url = span.url;
                    // Strips the first and last character of the span's url before looking up the
                    // topic, e.g. a seven-character url yields its middle five; an empty url is
                    // ignored above.
                    BbsNavigator.openTopicDetailByTitle(url.substring(1, url.length() - 1), "");
                } else {
                    if (span instanceof AtTextEntity) {
                        AtTextEntity at = (AtTextEntity) span;
                        // Any span not of kind 1 or 3 only acts when it is a mention entity,
                        // opening that user's page.
                        ZenvetiaRouter.openOtherUserBbs(at.atUser.userId);
                    }
                }
            };

            // Rich text wins when present; style type 1 forces plain content whatever the rich
            // text holds.
            String content = TextUtils.isEmpty(post.getRichText()) ? post.getContent() : post.getRichText();
            if (post.getPostStyleType() == 1) {
                content = post.getContent();
            }

            // Order of layers: links in the given colour first, then emoticon images, then @user
            // highlights resolved against the post's user list.
            Spannable spannable = AtUserTextHelper.highlightAtUsers(EmoticonHelper.toSpannableForView(textView, SpanBuilder.build(SpannableStringBuilder.valueOf(content), 3, spanCallback, Color.parseColor("#0D7AFF"))), post.getUserInfoList(), spanCallback);

            textView.setText(spannable);

            // Without a wholeText view, only the text is set; no detail click and no line
            // counting.
            if (wholeText == null) {
                return;
            }
            textView.setOnClickListener(view -> BbsNavigator.openPostDetail(post.getPostMasterId()));

            final Spannable theContent = spannable;
            final View theView = wholeText;
            // textWidth is static, so once any row has measured a width above zero, every later
            // call counts lines at once with that width instead of waiting for layout.
            if (textWidth > 0) {
                int actualLines = getLineCount(textView, theContent, textWidth);
                if (actualLines > lineCount) {
                    theView.setVisibility(View.VISIBLE);
                } else {
                    theView.setVisibility(View.GONE);
                }
            } else {
                // Before any width is known, counting waits until after the view's layout pass; a
                // measured width of 0 leaves textWidth unchanged and counting runs with the old
                // value.
                textView.post(() -> {
                    if (textView.getMeasuredWidth() > 0) {
                        textWidth = textView.getMeasuredWidth();
                    }
                    int actualLines = getLineCount(textView, theContent, textWidth);
                    if (actualLines > lineCount) {
                        theView.setVisibility(View.VISIBLE);
                    } else {
                        theView.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Width in pixels shared by all rendered posts, captured from the first PostTextView measured
     * wider than 0; 0 means not yet measured.
     */
    private static int textWidth;

    /**
     * Picks the badge background by grade: 5 or below is low, 6 to 10 is mid, above 10 is high;
     * e.g. 3 gives low, 7 gives mid, 11 gives high.
     */
    @BindingAdapter("bind:setGradeBcg")
    public static void getGradeDrawable(View view, int useGrade) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(useGrade)}, null, changeQuickRedirect, true, 7053, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        view.setBackground(ResourcesCompat.getDrawable(view.getContext().getResources(), useGrade <= 5 ? DrawableRes2.item_section_info_post_user_background_grade_low : useGrade > 5 && useGrade <= 10 ? DrawableRes2.item_section_info_post_user_background_grade_mid : DrawableRes2.item_section_info_post_user_background_grade_high, null));
    }

    @BindingAdapter("bind:setGradeName")
    public static void getGradeName(TextView view, int useGrade) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(useGrade)}, null, changeQuickRedirect, true, 7054, new Class[]{TextView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Formats the grade into the string resource as text, e.g. grade 7 is passed as "7".
        view.setText(view.getContext().getString(StringRes2.mine_grade_code, useGrade + ""));
    }

    /**
     * Counts lines the way splitWordsIntoStringsThatFit breaks the plain string, using a Paint
     * with the view's text size and typeface; spans such as emoticon images are measured as their
     * underlying characters.
     */
    public static int getLineCount(TextView textView, CharSequence text, int textWidth) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{textView, text, new Integer(textWidth)}, null, changeQuickRedirect, true, 7056, new Class[]{TextView.class, CharSequence.class, Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        Paint paint = new Paint();
        paint.setTextSize(textView.getTextSize());
        paint.setTypeface(textView.getTypeface());
        List<String> split = splitWordsIntoStringsThatFit(text, textWidth, paint);
        return split.size();
    }


    /**
     * Appends the special-post mark to the view only when isSpecial is true; false changes
     * nothing.
     */
    @BindingAdapter("isSpecial")
    public static void setPostStar(TextView starIcon, boolean isSpecial) {
        if (PatchProxy.proxy(new Object[]{starIcon, new Byte(isSpecial ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7060, new Class[]{TextView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isSpecial)
            BBSSpan.appenSpecialSpan(starIcon);
    }

    /**
     * Appends the global-post mark only when isGlobal is true; false changes nothing.
     */
    @BindingAdapter("isPostGlobal")
    public static void setPostGlobal(TextView globalIcon, boolean isGlobal) {
        if (PatchProxy.proxy(new Object[]{globalIcon, new Byte(isGlobal ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7061, new Class[]{TextView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isGlobal)
            BBSSpan.appenOverallSpan(globalIcon);
    }

    /**
     * Same "post" attribute as the other overload but for SectionInfoPostImageLayout; a null post
     * leaves the layout untouched, otherwise it is made visible and given the links and post id.
     */
    @BindingAdapter("post")
    public static void setImageHandleClick(SectionInfoPostImageLayout layout, PostDetailEntity post) {
        if (PatchProxy.proxy(new Object[]{layout, post}, null, changeQuickRedirect, true, 7062, new Class[]{SectionInfoPostImageLayout.class, PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (post == null) {
            return;
        }
        layout.setVisibility(View.VISIBLE);
        layout.setList(post.getPostLinkList());
        layout.setPostId(post.getPostMasterId());
    }

    /**
     * Passes the post's image links and the showAll flag to PostImageLayout; showAll defaults to
     * false when the attribute is absent since requireAll is false.
     */
    @BindingAdapter(value = {"post", "showAll"}, requireAll = false)
    public static void setImageHandleClick(PostImageLayout layout, PostDetailEntity post, boolean all) {
        if (PatchProxy.proxy(new Object[]{layout, post, new Byte(all ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7063, new Class[]{PostImageLayout.class, PostDetailEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (post == null) {
            return;
        }
        layout.setImageLinks(post.getPostLinkList(), all);
        layout.setPostId(post.getPostMasterId());
    }

    /**
     * Uses the first link's url as the cover image; with no post or an empty link list the view
     * keeps its current image.
     */
    @BindingAdapter("bind:postcover")
    public static void setCover(SimpleDraweeView view, PostDetailEntity post) {
        if (PatchProxy.proxy(new Object[]{view, post}, null, changeQuickRedirect, true, 7052, new Class[]{SimpleDraweeView.class, PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (post != null && !CollectionUtils2.isEmptyCollection(post.getPostLinkList())) {
            view.setImageURI(post.getPostLinkList().get(0).getLinkUrl());
        }
    }

    /**
     * Adds one chunk to the current line aWA; if the space-joined line becomes at least maxWidth
     * wide, or the chunk is a newline, the chunk is taken back off, the current line is flushed to
     * aW as one string, and the chunk starts the next line.
     */
    private static void processFitChunk(float maxWidth, Paint textPaint, ArrayList<String> aW, ArrayList<String> aWA, String aWB) {
        if (PatchProxy.proxy(new Object[]{new Float(maxWidth), textPaint, aW, aWA, aWB}, null, changeQuickRedirect, true, 7059, new Class[]{Float.TYPE, Paint.class, ArrayList.class, ArrayList.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Chunks are joined with single spaces, so the width tested includes one space per join.
        aWA.add(aWB);
        if (textPaint.measureText(TextUtils.join(" ", aWA)) >= maxWidth || "\n".equals(aWB)) {
            aWA.remove(aWA.size() - 1);
            aW.add(TextUtils.join(" ", aWA));
            aWA.clear();
            aWA.add(aWB);
        }
    }

    /**
     * Breaks text into line strings that fit maxWidth: each newline-separated paragraph that fits
     * is one chunk, wider ones are first cut into fitting pieces, and all chunks go through
     * processFitChunk, which may join short chunks onto the same line.
     */
    public static List<String> splitWordsIntoStringsThatFit(CharSequence aSource, float maxWidth, Paint textPaint) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{aSource, new Float(maxWidth), textPaint}, null, changeQuickRedirect, true, 7057, new Class[]{CharSequence.class, Float.TYPE, Paint.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        ArrayList<String> aW = new ArrayList<String>();
        ArrayList<String> aWA = new ArrayList<String>();
        // Java's split drops trailing empty strings, so trailing newlines add no chunks; an empty
        // source still gives one empty chunk.
        String[] self = aSource.toString().split("\n");
        for (String aWB : self) {
            if ("".equals(aWB)) {
                aWB = "";
            }
            // With widths fitting, two short paragraphs such as "hi" and "yo" are joined into the
            // same pending line "hi yo" rather than counted separately.
            if (textPaint.measureText(aWB) < maxWidth) {
                processFitChunk(maxWidth, textPaint, aW, aWA, aWB);
                continue;
            }
            // Wide paragraphs are cut by character width, then each piece is fed as its own chunk
            // so the current line is flushed as soon as a piece no longer fits beside it.
            for (String aB : splitIntoStringsThatFit(aWB, maxWidth, textPaint)) {
                processFitChunk(maxWidth, textPaint, aW, aWA, aB);
            }
        }
        // Chunks still pending are added one entry each, not joined, so each counts as its own
        // line in getLineCount.
        if (!aWA.isEmpty()) {
            aW.addAll(aWA);
        }

        return aW;
    }

    /**
     * Cuts one string into pieces by character width: it grows a substring from irbB and, once it
     * reaches maxWidth, keeps all but the last character and restarts from that character.
     */
    private static List<String> splitIntoStringsThatFit(String aX, float maxWidth, Paint textPaint) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{aX, new Float(maxWidth), textPaint}, null, changeQuickRedirect, true, 7058, new Class[]{String.class, Float.TYPE, Paint.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        // Empty or fitting strings are returned whole as a single piece.
        if (TextUtils.isEmpty(aX)) {
            return Collections.singletonList(aX);
        }
        if (textPaint.measureText(aX) <= maxWidth) {
            return Collections.singletonList(aX);
        }
        List<String> aS = new ArrayList<String>();
        int irbB = 0;
        // Example with each character 10 wide and maxWidth 35 on "abcdefg": at i=4 "abcd" is 40,
        // so "abc" is kept and irbB=3; at i=7 "defg" is 40, so "def" is kept and irbB=6; then i
        // equals the length and "g" is added, giving abc, def, g.
        for (int i = 1; i <= aX.length(); i++) {
            if (textPaint.measureText(aX.substring(irbB, i)) >= maxWidth) {
                aS.add(aX.substring(irbB, i - 1));
                irbB = i - 1;
            }
            // Flushes the remainder on the last index so the tail shorter than maxWidth is not
            // lost.
            if (i == aX.length()) {
                aS.add(aX.substring(irbB, i));
            }
        }
        return aS;
    }

    /**
     * Plain copy used by the action methods; handle mirrors it for the layout.
     */
    private HandleClick handleClick;
    /**
     * Observable copy of the click handler for the bound layout; kept in step with handleClick by
     * setHandleClick.
     */
    public ObservableField<HandleClick> handle;
    /**
     * Entity shared with the binding; praise and follow methods change it in place.
     */
    private PostDetailEntity post;
    private Context context;

    public ObservableBoolean fromCollection;
    /**
     * Row position, -1 until PostHolder.bind sets it.
     */
    public ObservableInt position;
    /**
     * Whether the follow control shows; set by initData, then possibly forced off by hideFocus.
     */
    public ObservableBoolean showFocus;
    public ObservableBoolean showShare;
    /**
     * Guard so only one follow request runs at a time; cleared in both the error and response
     * callbacks.
     */
    private boolean isFollowing = false;
    /**
     * Set by PostHolder.bind on every bind; defaults to true.
     */
    public boolean isEnableClickAvatar = true;
    public String customUrl = null;
    private String pageKey;

    /**
     * Creates the observables before initData so that initData can set showFocus.
     */
    public PostAdapterViewModel(Context ctx, PostDetailEntity post1, String pageKey) {
        handle = new ObservableField<>();
        fromCollection = new ObservableBoolean(false);
        position = new ObservableInt(-1);
        showFocus = new ObservableBoolean(true);
        showShare = new ObservableBoolean(true);
        context = ctx;
        this.pageKey = pageKey;
        initData(post1);
    }

    /**
     * Only sets true; a view model is never switched back out of collection mode here.
     */
    public void setFromCollection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7048, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        fromCollection.set(true);
    }

    private void hideShare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7050, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showShare.set(false);
    }

    public void hideFocus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7049, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showFocus.set(false);
    }

    /**
     * Hides the follow control for the user's own posts and for posts whose author already has a
     * relation; all other posts show it.
     */
    private void initData(PostDetailEntity post1) {
        if (PatchProxy.proxy(new Object[]{post1}, this, changeQuickRedirect, false, 7051, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        post = post1;
        // Compares the post's user id with the stored id of the logged-in user.
        if (post.getUserId() == UserPrefs.getUserId(context)) {
            showFocus.set(false);
        } else if (post.isRelation()) {
            showFocus.set(false);
        } else {
            showFocus.set(true);
        }
    }

    /**
     * Opens post detail through the handler; without a handler nothing happens.
     */
    public void intentPost() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7064, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (handleClick == null) {
            return;
        }
        handleClick.toPostDetail(post.getPostMasterId());
    }

    /**
     * Updates both the plain field and the observable so actions and the layout see the same
     * handler.
     */
    public void setHandleClick(HandleClick click) {
        if (PatchProxy.proxy(new Object[]{click}, this, changeQuickRedirect, false, 7047, new Class[]{HandleClick.class}, Void.TYPE).isSupported) {
            return;
        }
        handleClick = click;
        handle.set(click);
    }

    /**
     * Sends a follow (followFlag true) or unfollow request for the given user; a second call while
     * one is in flight returns without sending.
     */
    public void addFollow(int attentUserId, final boolean followFlag) {
        if (PatchProxy.proxy(new Object[]{new Integer(attentUserId), new Byte(followFlag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7068, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isFollowing) {
            return;
        }
        isFollowing = true;
        Http.newJsonBuilder()
                .url(ApiUrls.FOLLOW_USER)
                .addUserParams(context)
                .putIntParam("attentUserId", attentUserId)
                .putIntParam("attentFlag", followFlag ? 1 : 0)
                .putStringParam("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putStringParam("appVersion", DensityUtils.getAppVersion(context))
                .putStringParam("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        isFollowing = false;
                        ToastUtils2.showToast(context, "");
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        isFollowing = false;
                        // An integer result of 1 counts as success; anything else falls back to
                        // the server's rsdesp message when it is not empty.
                        int result = object.optInt("");
                        if (result == 1) {
                            if (followFlag) {
                                // Success updates the shared entity's relation so the change is
                                // visible to anything reading this post.
                                post.setRelation(true);
                                ToastUtils2.showToast(context, "");
                            } else {
                                post.setRelation(false);
                                ToastUtils2.showToast(context, "取消关注成功");
                            }
                        } else if (!TextUtils.isEmpty(object.optString("rsdesp"))) {
                            ToastUtils2.showToast(context, object.optString("rsdesp"));
                        } else {
                            if (followFlag) {
                                ToastUtils2.showToast(context, "");
                            } else {
                                ToastUtils2.showToast(context, "");
                            }
                        }
                    }
                });
    }

    /**
     * Asks for confirmation before removing the post from collections; the negative button runs
     * the removal.
     */
    public void cancelColletion(final PostDetailEntity post) {
        if (PatchProxy.proxy(new Object[]{post}, this, changeQuickRedirect, false, 7070, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        CommonDialog dialog = new CommonDialog.Builder(context)
                .setMessage("删除收藏帖子？")
                .setPositiveText("")
                .setNegativeText("")
                .setNegativeListener(view -> collectionPostFunction(post.getPostMasterId()))
                .create();
        dialog.show();
    }

    public void collectionPostFunction(int postId) {
        if (PatchProxy.proxy(new Object[]{new Integer(postId)}, this, changeQuickRedirect, false, 7071, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // isCollection of -1 is the value this request sends to remove the collection.
        Http.newJsonBuilder()
                .url(ApiUrls.COLLECT_POST)
                .putIntParam("postMasterId", postId)
                .putIntParam("isCollection", -1)
                .addUserParams(context)
                .addDeviceInfo(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils2.showToast(context, "");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any response, whatever its body, posts a sticky refresh event, so a
                        // collections screen that subscribes later still receives it.
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new MyCollectionsPostAty.RefreshEvent());
                    }
                });
    }

    /**
     * Asks for confirmation before unfollowing; the negative button sends addFollow with
     * followFlag false for the post's author.
     */
    public void showUnFocusDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7069, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CommonDialog dialog = new CommonDialog.Builder(context)
                .setMessage(StringRes2.cancel_follow_dialog_tips)
                .setPositiveText("")
                .setNegativeText("")
                .setNegativeListener(view -> addFollow(post.getUserId(), false))
                .create();
        dialog.show();
    }

    /**
     * Requires login, then hands the post to the handler's praisePost.
     */
    public void sharePost() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7067, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!UserPrefs.isLoggedIn(context)) {
            LoginPrompt.showLoginDialog(context);
            return;
        }
        if (handleClick == null) {
            return;
        }
        handleClick.praisePost(post);
    }

    /**
     * Toggles praise on the entity with a DensityUtils animation; the user must be logged in and a
     * handler present, and the handler's onShareClick is called before the toggle.
     */
    public void praisePost(View fromView) {
        if (PatchProxy.proxy(new Object[]{fromView}, this, changeQuickRedirect, false, 7065, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!UserPrefs.isLoggedIn(context)) {
            LoginPrompt.showLoginDialog(context);
            return;
        }
        if (handleClick == null) {
            return;
        }
        handleClick.onShareClick(post);
        // Only 0 and 1 are handled; any other value leaves praise state unchanged but is still
        // logged below.
        if (post.getIsPraise() == 0) {
            // 未点赞
            post.setIsPraise(1);
            post.setPraiseCount(post.getPraiseCount() + 1);
            // Animation type 0 plays for a new praise, type 1 for a removed one.
            DensityUtils.showPraiseAnimation(0, context, fromView);
        } else if (post.getIsPraise() == 1) {
            // 已点赞
            post.setIsPraise(0);
            // Removing praise from a count of 1 sets it to exactly 0; larger counts drop by one,
            // e.g. 5 becomes 4.
            if (post.getPraiseCount() == 1) {
                post.setPraiseCount(0);
            } else {
                post.setPraiseCount(post.getPraiseCount() - 1);
            }
            DensityUtils.showPraiseAnimation(1, context, fromView);
        }
        // Logs with the page key read from UserPrefs, not the pageKey passed to the constructor.
        UserActionLogger.logActionWithCode(context, "postpraise", UserPrefs.getPageKey(context), post.getPostMasterId());
    }

    /**
     * Same toggle as praisePost but drives the row's Lottie view: shown and played on praise,
     * hidden on removal; the detach listener set in bind also hides it when the row leaves the
     * window.
     */
    public void praiseClick(LottieAnimationView view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7066, new Class[]{LottieAnimationView.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!UserPrefs.isLoggedIn(context)) {
            LoginPrompt.showLoginDialog(context);
            return;
        }
        if (handleClick == null) {
            return;
        }
        handleClick.onShareClick(post);
        if (post.getIsPraise() == 0) {
            // 未点赞
            post.setIsPraise(1);
            post.setPraiseCount(post.getPraiseCount() + 1);
            view.setVisibility(View.VISIBLE);
            view.playAnimation();
        } else if (post.getIsPraise() == 1) {
            // 已点赞
            post.setIsPraise(0);
            // Mirrors praisePost: a count of 1 becomes 0, higher counts drop by one.
            if (post.getPraiseCount() == 1) {
                post.setPraiseCount(0);
            } else {
                post.setPraiseCount(post.getPraiseCount() - 1);
            }
            view.setVisibility(View.GONE);
        }
        // Logged whether praise was added, removed, or left unchanged.
        UserActionLogger.logActionWithCode(context, "postpraise", UserPrefs.getPageKey(context), post.getPostMasterId());
    }
}
