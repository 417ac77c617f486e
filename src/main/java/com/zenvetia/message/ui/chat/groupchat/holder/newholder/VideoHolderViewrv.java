/*
 * Renders a video chat message. bind() records the message, sender and list position, shows the
 * sender's avatar and name, and copies the file URL, thumbnail URL, title and length from the
 * message's extra data into fields. Those fields drive the thumbnail and the minutes:seconds
 * length label. They are also read later by onClick, which logs the tap with the stored position
 * and asks a GroupChatView to show the stored file path and title. Sending-failure display is
 * turned off for this row.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import app.base.ChatView;
import app.base.ChatPresenter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageExtraEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.message.widget.ChatImgDraweeView;

import app.res2.DrawableRes2;
import app.res2.IdRes2;

import app.router.ConsultType;

import groupchat.GroupChatView;

public class VideoHolderViewrv extends BaseChatHolderrv {
    public static ChangeQuickRedirect changeQuickRedirect;

    ChatImgDraweeView imageView;
    TextView lengthView;
    ImageView playButton;
    FrameLayout videoLayout;
    /**
     * Holds the frame (thumbnail) URL; videoPath holds the file URL that is opened on click.
     */
    private String videoUrl;
    private String videoPath;
    private String videoTitle;
    private int videoLength;
    /**
     * List position passed to bind, reported with the click event.
     */
    private int messageIndex;

    public VideoHolderViewrv(View itemView) {
        super(itemView);
        findViews(itemView);
        bindLongClick(imageView, false);
        imageView.setOnClickListener(this);
        playButton.setOnClickListener(this);
    }

    private void findViews(View root) {
        if(PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 35972, new Class[]{View.class}, Void.TYPE).isSupported) return;
        imageView = root.findViewById(IdRes2.img);
        playButton = root.findViewById(IdRes2.play_iv);
        lengthView = root.findViewById(IdRes2.video_length_tv);
        videoLayout = root.findViewById(IdRes2.m_video_fl);
    }

    private void bindSender(GroupMemberEntity member, UserInfoEntity user) {
        if(PatchProxy.proxy(new Object[]{member, user}, this, changeQuickRedirect, false, 35974, new Class[]{GroupMemberEntity.class, UserInfoEntity.class}, Void.TYPE).isSupported) return;
        //绑定头像
        Uri absoluteUri = Uri.parse("res:///" + DrawableRes2.im_button_avatar_default);
        if (user != null) {
            if (user.getUserId() > 0)
                absoluteUri = Uri.parse(UserPrefs.buildUserUrlById(user.getUserId()));
            avatarView.setTag(user.getUserId());
        } else {
            avatarView.setTag(0);
        }

        int role = member != null ? member.getGroupRole() : -1;
        String name = "";
        int level = 0;
        // Same name rule as group text rows: a nickname that is empty or the literal "null" falls
        // back to the user's nickname.
        if (member != null && !TextUtils.isEmpty(member.getUserGroupNickName()) && !member.getUserGroupNickName().equals("null")) {
            name = member.getUserGroupNickName();
        } else if (user != null && !TextUtils.isEmpty(user.getNickName())) {
            name = user.getNickName();
        }

        level = user != null ? user.getIsVip() : 0;
        // Role 1 forces level 2 regardless of the VIP value.
        if (role == 1) level = 2;
        setAvatarImage(absoluteUri, level);
        setNameText(name, member != null ? member.getGroupRole() : 0, ConsultType.GROUP);
    }

    @Override
    public void onClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35975, new Class[]{View.class}, Void.TYPE).isSupported) return;
        // The base class handles the click first, and then only the thumbnail or play button go on
        // to the video path.
        super.onClick(v);
        if (v == imageView || v == playButton) {
            UserActionLogger.logActionWithCode(context, "click_vedio", "groupchatmessagepage", messageIndex);
            // callback is set in bind, so a click before binding would find it null; a view that
            // is not a GroupChatView gets no action.
            if(callback.getView() instanceof GroupChatView){
                ((GroupChatView) callback.getView()).showSessionInfo(videoPath, videoTitle);
            }
        }
    }

    @Override
    boolean isFailureViewEnabled() {
        return false;
    }

    @Override
    public void setFailureVisible(boolean visible) {

    }

    public void bind(MessageEntity entity, GroupMemberEntity member, UserInfoEntity user, boolean needDate, boolean isSelf, ChatPresenter<ChatView> callback, int index) {
        if(PatchProxy.proxy(new Object[]{entity, member, user, new Byte(needDate ? (byte) 1 : (byte) 0), new Byte(isSelf ? (byte) 1 : (byte) 0), callback, new Integer(index)}, this, changeQuickRedirect, false, 35973, new Class[]{MessageEntity.class, GroupMemberEntity.class, UserInfoEntity.class, Boolean.TYPE, Boolean.TYPE, ChatPresenter.class, Integer.TYPE}, Void.TYPE).isSupported) return;
        // All fields are overwritten on each bind, so a recycled holder keeps nothing from its
        // previous message.
        this.callback = callback;
        this.message = entity;
        this.groupMember = member;
        messageIndex = index;
        //绑定时间
        setTimeText(entity.getMessageTime(), needDate);
        //绑定头像
        bindSender(member, user);
        //绑定视频
        MessageExtraEntity extra = entity.getMessageExtraEntity();
        // With no extra, the video fields are cleared.
        if (extra != null) {
            videoPath = extra.getFileUrl();
            videoUrl = extra.getFrameUrl();
            videoTitle = extra.getFileName();
            videoLength = extra.getFileLength();
        } else {
            videoPath = null;
            videoUrl = null;
            videoTitle = null;
            videoLength = 0;
        }
        // Tells the image view whether the message is one's own before the thumbnail URI is set.
        this.imageView.setSource(isSelf);
        // An empty video URL clears the thumbnail.
        this.imageView.setImgUri(TextUtils.isEmpty(videoUrl) ? Uri.EMPTY : Uri.parse(videoUrl));

        // Seconds become minutes:seconds with a zero-padded seconds part, e.g. 125 gives "2:05"
        // and 600 gives "10:00"; minutes are not split into hours.
        lengthView.setText(videoLength / 60 + ":" + (videoLength % 60 < 10 ? "0" : "") + videoLength % 60);

        //判断角色标签
        setGroupIdentity(null, member != null ? member.getGroupRole() : 0, isSelf);
    }
}
