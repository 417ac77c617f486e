/*
 * Renders one text message row in a single chat, with emoticons, and handles taps on its avatar
 * and failure icon. The constructor binds the views and caps the text width; bind then writes the
 * message into the views and registers this object as the click listener. onClick routes by view
 * id, either to the sender's user page or to the resend listener with the message text. bind must
 * run before any tap, since onClick reads the message and listener it stored.
 */
package com.zenvetia.message.ui.chat.singlechat.holder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import emoticon.EmoticonHelper;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.TimeUtil;
import com.zenvetia.core.utils.Utils;
import com.zenvetia.message.callback.MessageResendListener;
import com.tencent.stat.StatService;

public class ChatViewHolder implements View.OnClickListener {
    @BindView(R.id.ll_top)
    public TextView timeTv;

    @BindView(R.id.et_Address)
    public SimpleDraweeView senderAvatar;

    @BindView(R.id.reLayout_favorite)
    public TextView contentTv;

    @BindView(R.id.confirmBtn)
    public ImageView failureImg;

    @BindView(R.id.activity_for_change_nickname_copy_content)
    public ImageView mLoadingView;

    @BindView(R.id.subject_error_exercise_ll)
    public ImageView imVip;
    @BindView(R.id.subject_tv_error_exercise_count)
    public ImageView imTeacher;


    /**
     * Set by each bind and read by onClick, so taps act on the last message bound to this row.
     */
    private ChatMessageToUserEntity message;
    private MessageResendListener resendListener;

    private boolean isSelf;
    private Context context;
    /**
     * When non-empty, replaces the account avatar; it stays in force across later bind calls until
     * set again.
     */
    private String customAvatarUrl;

    public ChatViewHolder(final Context context, View view) {
        this.context = context;
        // ButterKnife.bind fills the @BindView fields, so contentTv is usable only after this
        // line.
        ButterKnife.bind(this, view);
        // Caps the text at two thirds of the first value from getScreenWH minus 30; for 1080 that
        // is 1080 * 2 / 3 - 30 = 690. Integer division rounds down before the subtraction.
        int maxWidth = Utils.getScreenWH(context)[0] * 2 / 3 - 30;
        contentTv.setMaxWidth(maxWidth);
    }

    /**
     * 设置指定的头像url
     *
     * @param customAvatarUrl
     */
    public void setCustomAvatarUrl(String customAvatarUrl) {
        this.customAvatarUrl = customAvatarUrl;
    }

    /**
     * Overwrites the stored message, listener and isSelf on every call.
     */
    public void bind(ChatMessageToUserEntity message, boolean isShowTime, MessageResendListener listener,
                     boolean isSelf, boolean isVipVisible, boolean isTeacherVisible, int senderType) {
        this.message = message;
        resendListener = listener;
        this.isSelf = isSelf;

        String from = String.valueOf(message.getFromUserId());
        String timeTvContent = message.getSendTime();
        String content = message.getContent();
        int status = message.getSendStatues();
        // Badges for one's own messages come from the current account, for other senders from the
        // arguments. The teacher badge wins in both branches: with both flags true, VIP is shown
        // and then hidden, leaving only the teacher icon.
        boolean vip = AccountUtils.isVip(context);
        boolean teacher = AccountUtils.isTeacher(context);
        if (isSelf) { //自己发送
            imVip.setVisibility(vip ? View.VISIBLE : View.GONE);
            if (teacher) {
                imTeacher.setVisibility(View.VISIBLE);
                imVip.setVisibility(View.GONE);
            } else {
                imTeacher.setVisibility(View.GONE);
            }

        } else {
            imVip.setVisibility(isVipVisible ? View.VISIBLE : View.GONE);
            if (isTeacherVisible) {
                imTeacher.setVisibility(View.VISIBLE);
                imVip.setVisibility(View.GONE);
            } else {
                imTeacher.setVisibility(View.GONE);
            }

        }


        Log.d("chatadapter", "timeTv is : " + TimeUtil.getDateForIM(timeTvContent));
        timeTv.setText(TimeUtil.getDateForIM(timeTvContent));
        // The time label is always filled but shown only when isShowTime is true.
        timeTv.setVisibility(isShowTime ? View.VISIBLE : View.GONE);

        // The content is set as plain text first; its text is then read back from the view and
        // passed with the view to the emoticon step.
        contentTv.setText(content);
        setContentEmoticons(contentTv, contentTv.getText().toString());
        // The cast requires the text left in the view after the emoticon step to be Spannable;
        // otherwise it throws ClassCastException.
        Utils.removeUnderlines(context, (Spannable) contentTv.getText());


        // Status 2 shows the spinning loader, 1 the tappable failure icon, and any other value
        // hides both. The other branches stop the animation, because a reused row may still run
        // one from an earlier message.
        if (status == 2) {
            failureImg.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.VISIBLE);
            setLoadingAnimation(mLoadingView, true);
        } else if (status == 1) {
            failureImg.setVisibility(View.VISIBLE);
            mLoadingView.setVisibility(View.GONE);
            setLoadingAnimation(mLoadingView, false);
        } else {
            failureImg.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.GONE);
            setLoadingAnimation(mLoadingView, false);
        }

        // A non-empty custom URL wins over the account avatar for the sender id.
        Uri avatarUri = !TextUtils.isEmpty(customAvatarUrl) ? Uri.parse(customAvatarUrl) : Uri.parse(AccountUtils.getAccountAvatarByUserId(from));
        if (!isSelf) {
            if (senderType == 1) {
                avatarUri = Uri.parse("res:///" + com.zenvetia.message.R.drawable.ic_teacher_online);
            } else if (senderType == 0) {
                avatarUri = Uri.parse("res:///" + com.zenvetia.message.R.drawable.button_avatar_default);
            }
        }

        senderAvatar.setImageURI(avatarUri);
        senderAvatar.setTag(from);

        // Only the avatar and failure icon get this listener; the text view has no click handling
        // here.
        senderAvatar.setOnClickListener(this);
        failureImg.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == com.zenvetia.message.R.id.sender_avatar){
            int fromId = message.getFromUserId();
            // Sender id 0 has no user page to open, so only a toast appears.
            if (fromId == 0) {
                Toast.makeText(context, "当前用户主页暂未开放", Toast.LENGTH_SHORT).show();
            } else {
                // The analytics event name differs for one's own and others' avatars before the
                // user page opens with the sender id.
                if (isSelf) {
                    StatService.trackCustomEvent(context, "message-chat-seemypage");
                }else{
                    StatService.trackCustomEvent(context, "message-chat-seepage");
                }
                ARouter.getInstance().build("/bbs/user")
                        .withInt("otherUserId", fromId)
                        .navigation();
            }
        }else if(v.getId() == com.zenvetia.message.R.id.failure_img){

            Log.d("msg", "你点击了失败图标,这条记录的id是：" + message.getMessageId() + " 内容是：" + message.getContent());
            // 1 = text message
            resendListener.onResendMessage(message.getMessageId(), message.getContent(), 1);
        }
    }

    /**
     * Delegates rendering the emoticons in str into textView to EmoticonHelper.
     */
    public void setContentEmoticons(TextView textView, String str) {
        EmoticonHelper.setEmoticonText(textView, str);
    }

    /**
     * Starting builds a fresh looping twelve-frame animation, 80 ms per frame, and sets it as the
     * background. Stopping only stops a running one and leaves it in place; the caller hides the
     * view.
     */
    private void setLoadingAnimation(ImageView imageView, boolean isStart) {
        if (isStart) {
            AnimationDrawable animationDrawable = new AnimationDrawable();

            Drawable drawable = ContextCompat.getDrawable(context, com.zenvetia.message.R.drawable.loading1);
            animationDrawable.addFrame(drawable, 80);
            Drawable drawable2 = ContextCompat.getDrawable(context, com.zenvetia.message.R.drawable.loading2);
            animationDrawable.addFrame(drawable2, 80);
            Drawable drawable3 = ContextCompat.getDrawable(context, com.zenvetia.message.R.drawable.loading3);
            animationDrawable.addFrame(drawable3, 80);
            Drawable drawable4 = ContextCompat.getDrawable(context, com.zenvetia.message.R.drawable.loading4);
            animationDrawable.addFrame(drawable4, 80);
            Drawable drawable5 = ContextCompat.getDrawable(context, com.zenvetia.message.R.drawable.loading5);
            animationDrawable.addFrame(drawable5, 80);
            Drawable drawable6 = ContextCompat.getDrawable(context, com.zenvetia.message.R.drawable.loading6);
            animationDrawable.addFrame(drawable6, 80);
            Drawable drawable7 = ContextCompat.getDrawable(context, com.zenvetia.message.R.drawable.loading7);
            animationDrawable.addFrame(drawable7, 80);
            Drawable drawable8 = ContextCompat.getDrawable(context, com.zenvetia.message.R.drawable.loading8);
            animationDrawable.addFrame(drawable8, 80);
            Drawable drawable9 = ContextCompat.getDrawable(context, com.zenvetia.message.R.drawable.loading9);
            animationDrawable.addFrame(drawable9, 80);
            Drawable drawable10 = ContextCompat.getDrawable(context, com.zenvetia.message.R.drawable.loading10);
            animationDrawable.addFrame(drawable10, 80);
            Drawable drawable11 = ContextCompat.getDrawable(context, com.zenvetia.message.R.drawable.loading11);
            animationDrawable.addFrame(drawable11, 80);
            Drawable drawable12 = ContextCompat.getDrawable(context, com.zenvetia.message.R.drawable.loading12);
            animationDrawable.addFrame(drawable12, 80);

            animationDrawable.setOneShot(false);
            // setBackground exists from API 16; older devices use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                imageView.setBackground(animationDrawable);
            } else {
                imageView.setBackgroundDrawable(animationDrawable);
            }
            animationDrawable.start();
        } else {
            // The cast assumes the background is null or the AnimationDrawable set by the start
            // branch.
            AnimationDrawable anim = (AnimationDrawable) imageView.getBackground();
            if (anim != null && anim.isRunning()) {
                anim.stop();
            }
        }
    }
}
