/*
 * Renders one image message row in a single chat and reacts to taps on it. bind copies the message
 * into the views (time label, VIP and teacher badges, sending or failed indicator, avatar and
 * picture) and registers this object as the click listener for the picture, avatar and failure
 * icon. onClick then routes by view id: the picture opens the gallery at this message's position,
 * the avatar opens the sender's user page, and the failure icon hands the local file path to the
 * resend listener. bind must run before any tap, since onClick and showImageGallery read the
 * message and lists it stored.
 */
package com.zenvetia.message.ui.chat.singlechat.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import androidx.core.content.ContextCompat;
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
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.TimeUtil;
import com.zenvetia.message.callback.MessageResendListener;
import com.zenvetia.message.widget.ChatImgDraweeView;
import com.tencent.stat.StatService;

import java.io.File;
import java.util.ArrayList;

public class ChatImgHolder implements View.OnClickListener {
    @BindView(R.id.ll_top)
    public TextView time;

    @BindView(R.id.et_Address)
    public SimpleDraweeView senderAvatar;

    @BindView(R.id.usercenter_recyclerView)
    public ChatImgDraweeView img;

    @BindView(R.id.confirmBtn)
    public ImageView failureImg;

    @BindView(R.id.activity_for_change_nickname_copy_content)
    public ImageView mloadingView;

    @BindView(R.id.subject_error_exercise_ll)
    ImageView mIvUserVip;
    @BindView(R.id.subject_tv_error_exercise_count)
    ImageView mIvUserTeacher;

    /**
     * Used for account lookups, loading drawables, showing toasts and starting the gallery
     * activity.
     */
    public Context context;
    private MessageResendListener resendListener;
    private ChatMessageToUserEntity message;
    /**
     * Picture URLs handed to the gallery, treated as parallel to imageMessageIds: the index of
     * this message's id there is the start page here.
     */
    private ArrayList<String> imageUrlList;
    private ArrayList<Integer> imageMessageIds;
    private boolean isSelf;
    /**
     * When non-empty, replaces the account avatar looked up by sender id; it stays in force across
     * later bind calls until set again.
     */
    private String customAvatarUrl;

    public ChatImgHolder(final Context context, View view) {
        this.context = context;
        ButterKnife.bind(this, view);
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
     * Every call overwrites the stored message, lists, listener and isSelf, so a reused row acts
     * on the last message bound to it. The lists are kept by reference.
     */
    public void bind(ChatMessageToUserEntity message,
                     boolean isShowTime,
                     ArrayList<String> imageUrlList,
                     ArrayList<Integer> imageMessageIds,
                     MessageResendListener listener,
                     boolean isSelf,
                     boolean isVipVisible,
                     boolean isTeacherVisible, int senderType) {

        this.message = message;
        this.imageUrlList = imageUrlList;
        this.imageMessageIds = imageMessageIds;
        resendListener = listener;
        this.isSelf = isSelf;

        String from = String.valueOf(message.getFromUserId());
        String timeTv = message.getSendTime();
        String pic = message.getContent();
        Log.d("chatadapter", "timeTv is : " + TimeUtil.getDateForIM(timeTv));
        time.setText(TimeUtil.getDateForIM(timeTv));
        time.setVisibility(isShowTime ? View.VISIBLE : View.GONE);

        // Badges for one's own messages come from the current account, for other senders from the
        // isVipVisible and isTeacherVisible arguments. In both branches the teacher badge wins:
        // with VIP and teacher both true, the VIP icon is first shown and then hidden, leaving
        // only the teacher icon.
        boolean vip = AccountUtils.isVip(context);
        boolean teacher = AccountUtils.isTeacher(context);
        if (isSelf) { //自己发送
            mIvUserVip.setVisibility(vip ? View.VISIBLE : View.GONE);
            if (teacher) {
                mIvUserTeacher.setVisibility(View.VISIBLE);
                mIvUserVip.setVisibility(View.GONE);
            } else {
                mIvUserTeacher.setVisibility(View.GONE);
            }

        } else {
            mIvUserVip.setVisibility(isVipVisible ? View.VISIBLE : View.GONE);
            if (isTeacherVisible) {
                mIvUserTeacher.setVisibility(View.VISIBLE);
                mIvUserVip.setVisibility(View.GONE);
            } else {
                mIvUserTeacher.setVisibility(View.GONE);
            }

        }

        String fileLocalPath = message.getFileLocalPath();
        // Status 2 shows the spinning loader, 1 shows the tappable failure icon, and any other
        // value hides both. The other branches stop the animation explicitly, because a reused row
        // may still run one from an earlier message.
        int sendStatus = message.getSendStatues();

        if (sendStatus == 2) {
            failureImg.setVisibility(View.GONE);
            mloadingView.setVisibility(View.VISIBLE);
            setLoadingAnimation(mloadingView, true);
        } else if (sendStatus == 1) {
            failureImg.setVisibility(View.VISIBLE);
            mloadingView.setVisibility(View.GONE);
            setLoadingAnimation(mloadingView, false);
        } else {
            failureImg.setVisibility(View.GONE);
            mloadingView.setVisibility(View.GONE);
            setLoadingAnimation(mloadingView, false);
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
        Uri imgUri;
        // A non-empty local path is shown as a file URI in preference to the content, which is
        // otherwise parsed as the picture URI.
        if (!TextUtils.isEmpty(fileLocalPath)) {
            File imgFile = new File(fileLocalPath);
            imgUri = Uri.fromFile(imgFile);
            Log.d("msgadapter", imgUri.toString());
        } else {
            imgUri = Uri.parse(pic);
        }
        img.setImgUri(imgUri);
        // Listeners are set again on every bind; this one object handles all three views.
        img.setOnClickListener(this);
        senderAvatar.setOnClickListener(this);
        failureImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == com.zenvetia.message.R.id.img){
            showImageGallery();
        }else if(v.getId() == com.zenvetia.message.R.id.sender_avatar){
            int fromId = message.getFromUserId();
            // Sender id 0 has no user page to open, so only a toast appears.
            if (fromId == 0) {
                Toast.makeText(context, "当前用户主页暂未开放", Toast.LENGTH_SHORT).show();
            } else {
                // The analytics event name differs for one's own and others' avatars, then the
                // user page is opened with the sender id.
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

            Log.d("msg", "你点击了失败图标,这条记录的id是：" + message.getMessageId()+" 内容是："+message.getContent());
            // 2 = picture message
            resendListener.onResendMessage(message.getMessageId(), message.getFileLocalPath(), 2);
        }
    }

    /**
     * Opens the gallery on this message's picture. It returns without action when either list is
     * null, the message id is not positive, or the id is not in imageMessageIds. Example: ids [5,
     * 9, 12] and message id 9 give pos 1, so the gallery opens on the second URL.
     */
    public void showImageGallery() {
        Log.d("chatAdapter",
                "cur msg id is :" + message.getMessageId() + "\ncur imgMessageIdList size is :"
                        + (imageMessageIds == null ? 0 : imageMessageIds.size()) + "\ncur imgMessageIdList is:" + imageMessageIds);

        if (imageUrlList == null || imageMessageIds == null || message.getMessageId() <= 0) {
            return;
        }

        int pos = imageMessageIds.indexOf(message.getMessageId());
        Log.d("chatAdapter", "cur pos is :" + pos + "\ncur imglist size is :" + imageUrlList.size() + "\ncur imglist is:"
                + imageUrlList);

        if (pos < 0) {
            return;
        }
        Intent intent = ImageGalleryActivity.newIntent(context, imageUrlList, pos);
        // newIntent may return null, in which case nothing is started.
        if (intent != null) {
            context.startActivity(intent);
        }

    }

    /**
     * Starting builds a fresh looping animation of twelve frames at 80 ms each, about 960 ms per
     * cycle, and sets it as the view's background. Stopping only stops a running one and leaves it
     * as the background; the caller hides the view.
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
