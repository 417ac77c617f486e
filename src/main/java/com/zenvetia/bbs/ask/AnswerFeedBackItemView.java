/*
 * Shows one reply as a single row of spanned text. The text holds the replier's nickname as a
 * link, optionally " 回复 " plus the target's nickname as a second link, then a full-width colon and
 * the reply content in gray with emoticons converted. The constructors size and style the row from
 * the screen width and dp values; setEntity then copies fields out of a JSONObject and calls
 * renderContent, which builds the text and installs the row click listener. Tapping the row calls
 * onUserClick when the reply's userId equals the signed-in user's id from UserPrefs, and onReply
 * otherwise. Each method first calls PatchProxy.proxy and returns at once when the result is
 * marked isSupported.
 */
package com.zenvetia.bbs.ask;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;

import emoticon.EmoticonHelper;

import org.json.JSONException;
import org.json.JSONObject;

import router.AppRouter;

import app.text.ClickableLinkSpan;
import app.text.SpanClickCallback;
import app.text.SpanModel;

public class AnswerFeedBackItemView extends WeiboTextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * Pixel sizes filled by loadDimensions and read by applyStyle, so loadDimensions must run
     * first.
     */
    private int itemWidth;
    private int verticalPadding;
    private int horizontalPadding;
    private int minHeight;
    /**
     * Last non-null object passed to setEntity; it is handed unchanged to both listener callbacks.
     */
    private JSONObject entity;
    private OnAnswerReplyListener replyClickListener;

    /**
     * 回复人昵称
     */
    private String userNickname;
    /**
     * Compared with UserPrefs.getUserId to choose the click action, and turned into the string
     * given to the nickname link.
     */
    private int userId;
    private int replyToUserId;
    /**
     * Null when the key is missing; renderContent then leaves out the 回复 segment.
     */
    private String replyToUserNickname;
    /**
     * 问题id
     */
    private int questionId;
    /**
     * 答案id
     */
    private int answerId;
    /**
     * 评论id
     */
    private int commentId;
    /**
     * 回复id
     */
    private int replyId;
    /**
     * 回复内容
     */
    private String replyContent;
    /**
     * 回复给 的回复id
     */
    private int replyToReplyId;

    /**
     * Both shorter constructors pass defaults down to the three-argument one, so all setup lives
     * there.
     */
    public AnswerFeedBackItemView(Context context) {
        this(context, null);
    }

    public AnswerFeedBackItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerFeedBackItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFoldable(false);
        this.context = context;
        setGravity(Gravity.CENTER_VERTICAL);
        // Must precede applyStyle, which reads the pixel fields set here; otherwise width, padding
        // and minimum height would all be 0.
        loadDimensions();
        applyStyle();
        // entity is still null at this point, so setEntity returns at its null check, and text
        // appears only after a caller binds data.
        setEntity(entity);
    }

    /**
     * 根据屏幕宽度和密度计算UI尺寸
     */
    private void loadDimensions(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7153, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The full screen width becomes the row's layout width in applyStyle.
        this.itemWidth = DensityUtils.getScreenWidth(context);
        this.verticalPadding = (int) DensityUtils.dpToPx(context, 4);
        this.horizontalPadding = (int) DensityUtils.dpToPx(context, 10);
        this.minHeight = (int) DensityUtils.dpToPx(context, 22);
    }

    /**
     * 为视图应用样式
     */
    private void applyStyle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7154, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setBackgroundColor(Color.parseColor("#F8F8F8"));
        setLayoutParams(new AbsListView.LayoutParams(itemWidth, AbsListView.LayoutParams.WRAP_CONTENT));
        // The minimum height adds top and bottom padding to the 22dp line height: 22 + 2 × 4 =
        // 30dp.
        setMinimumHeight(minHeight + verticalPadding * 2);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // TextView.setTextSize(float) takes scaled pixels, so this is 14sp rather than 14px.
        setTextSize(14);
        // Adds 3dp between lines, while the multiplier of 1 keeps the font's normal spacing.
        setLineSpacing(DensityUtils.dpToPx(context, 3), 1);
    }

    /**
     * 设置监听
     */
    public void setOnAnswerReplyClick(OnAnswerReplyListener listener) {
        // May be null or set after binding: the click listeners read this field at tap time and
        // skip the call when it is null.
        replyClickListener = listener;
    }

    /**
     * 回复用户点击监听接口
     */
    public interface OnAnswerReplyListener {
        /**
         * 用户点击某个他的回复
         *
         */
        void onUserClick(JSONObject entity);

        /**
         * Receives the replier's nickname along with the raw entity, so the caller can address a
         * reply to that user.
         */
        void onReply(String userNickname, JSONObject entity);
    }

    public void setEntity(JSONObject data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 7155, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null object changes nothing: the previous entity, fields and text stay as they were.
        if (data == null) {
            return;
        }
        this.entity = data;
        // Each key is read in its own try, so one missing or mistyped key does not stop the rest.
        // A field whose key is absent is reset to its default, so a reused list row never keeps
        // a value from the entity bound before.
        try {
            userNickname = data.getString("userNickname");
        } catch (JSONException e) {
            // Empty rather than null: renderContent appends it, and a null would throw there.
            userNickname = "";
        }
        try {
            userId = data.getInt("userId");
        } catch (JSONException e) {
            userId = 0;
        }
        try {
            replyToUserId = data.getInt("replyToUserId");
        } catch (JSONException e) {
            replyToUserId = 0;
        }
        try {
            replyToUserNickname = data.getString("replyToUserNickname");
        } catch (JSONException e) {
            // Null rather than empty, because renderContent tests this field for null to decide
            // whether to show the 回复 segment.
            replyToUserNickname = null;
        }
        try {
            questionId = data.getInt("questionId");
        } catch (JSONException e) {
            questionId = 0;
        }
        try {
            answerId = data.getInt("answerId");
        } catch (JSONException e) {
            answerId = 0;
        }
        try {
            commentId = data.getInt("commentId");
        } catch (JSONException e) {
            commentId = 0;
        }
        try {
            replyId = data.getInt("replyId");
        } catch (JSONException e) {
            replyId = 0;
        }
        try {
            replyToReplyId = data.getInt("replyToReplyId");
        } catch (JSONException e) {
            replyToReplyId = 0;
        }
        try {
            replyContent = data.getString("replyContent");
        } catch (JSONException e) {
            replyContent = null;
        }
        // Runs only after every field has been read or reset, so the text and click action match
        // this entity.
        renderContent();
    }

    /**
     * 构建回复文本并设置点击监听
     */
    private void renderContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7156, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Handles taps on the nickname links; a span whose kind is not 5 is ignored.
        SpanClickCallback callback = new SpanClickCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSpanClick(SpanModel spanModel) {
                if (PatchProxy.proxy(new Object[]{spanModel}, this, changeQuickRedirect, false, 7157, new Class[]{SpanModel.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 点击用户昵称时打开该用户的主页
                if (spanModel.kind == 5) {
                    suppressNextClick();
                    // Integer.valueOf throws NumberFormatException when the span text is not a
                    // decimal integer.
                    AppRouter.openOtherUserBbs(Integer.valueOf(spanModel.text));
                }
            }
        };
        int linkColor = Color.parseColor("#353e54");

        // String forms of the ids for the link models; an id left at its default becomes "0".
        String userIdStr = userId + "";
        String replyToUserIdStr = replyToUserId + "";
        // A null nickname yields "null" here, but the check below appends this string only when
        // the field is non-null.
        String replyToUserNicknameStr = replyToUserNickname + "";

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(userNickname);
        // The first link covers exactly the nickname, from 0 to its length.
        builder.setSpan(new ClickableLinkSpan(SpanModel.newLink(userIdStr), callback, linkColor), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int start = builder.length();
        //如果存在对应的 replyToReply，显示「回复 XXX」
        if (replyToReplyId != 0 && this.replyToUserNickname != null) {
            builder.append(" 回复 " + replyToUserNicknameStr);
            // start + 4 skips the four characters space, 回, 复, space, so only the target nickname
            // is linked: for the nickname "Ann", start is 3 and the link begins at 7.
            builder.setSpan(new ClickableLinkSpan(SpanModel.newLink(replyToUserIdStr), callback, linkColor), start + 4, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        builder.append("：");
        int startPos = builder.length();
        // startPos marks where the content begins, so the gray span below covers the content only,
        // not the names or the colon.
        builder.append(EmoticonHelper.toSpannableForView(this, replyContent));
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#888888")), startPos, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setWeiboText(builder);
        //点击回复区域
        //根据userId判断是否为自己的回复
        if (userId == UserPrefs.getUserId(context)) {
            setOnClickListener(new OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7158, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (replyClickListener != null) {
                        // The user's own reply: only the entity is passed on.
                        replyClickListener.onUserClick(entity);
                    }
                }
            });
        } else {
            setOnClickListener(new OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7159, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (replyClickListener != null) {
                        // Someone else's reply: userNickname is read at tap time, so it is the
                        // nickname from the most recent bind.
                        replyClickListener.onReply(userNickname, entity);
                    }
                }
            });
        }
    }
}
