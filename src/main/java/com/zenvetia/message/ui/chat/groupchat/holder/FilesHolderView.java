/*
 * Shows a chat message that carries a file. bind fills the icon, name and size from the message's
 * extra entity, binds the sender's avatar and name by session type, and then wires the file row so
 * that a tap runs openFile. setSession must be called before bind, because bind reads the session
 * type with no null check. openFile sends a previewable file to the download screen through
 * ARouter, with a parcelable copy of the file details, and shows a toast for any other file.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import app.router.ConsultType;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageExtraEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.DrawableIds;
import com.zenvetia.message.MessageStrings;
import com.zenvetia.message.ui.activity.ChatFileDownloadActivity;
import app.base.ChatView;
import app.base.ChatPresenter;

import com.facebook.common.util.UriUtil;

public class FilesHolderView extends BaseHolderView {
    ImageView mFileImg;
    TextView mFileName;
    TextView mFileSize;
    RelativeLayout mFileLayout;
    Context context;
    int position;
    private SessionEntity session;

    public FilesHolderView(Context context, View parent) {
        super(context, parent);
        this.context = context;
        // ButterKnife.bind fills the four view fields from parent, so it must run before the next
        // line touches mFileLayout.
        ButterKnife.bind(this, parent);
        setViewEnabled(mFileLayout, false);
    }

    public void setSession(SessionEntity session) {
        this.session = session;
    }

    public void bind(MessageEntity message
            , GroupMemberEntity groupMember
            , UserInfoEntity userInfo
            , boolean showCheckbox
            , boolean checked, ChatPresenter<ChatView> chatListener, int position) {
        this.message = message;
        this.groupMember = groupMember;
        this.chatListener = chatListener;
        this.position = position;
        setBubbleStyle(message.getMessageType(), showCheckbox);
        // This is effectively final so the click listener below can capture it, and it stays the
        // empty string when the message has no file extra.
        final String filename;
        MessageExtraEntity fileEntity = message.getMessageExtraEntity();
        if (fileEntity != null) {
            filename = fileEntity.getFileName();
            mFileImg.setBackgroundResource(ChatFileDownloadActivity.getFileIcon(filename));
            mFileName.setText(filename);
            mFileSize.setText(DensityUtils.formatFileSize(fileEntity.getFileSize()));
        } else {
            // With no file extra, the name and size are blanked so text from a message bound
            // earlier to this holder does not remain.
            filename = "";
            mFileName.setText("");
            mFileSize.setText("");
        }
        // A single session binds no sender here. Group, teacher and refund sessions each bind
        // their own avatar and name, and any other type binds none.
        if (session.getSessionType() != ConsultType.SINGLE.ordinal()) {
            if (session.getSessionType() == ConsultType.GROUP.ordinal()) {
                bindGroupMember(groupMember, userInfo);
                int groupRole = groupMember != null ? groupMember.getGroupRole() : 0;
                setGroupInfo(mFileLayout, groupRole, checked);
            } else if (session.getSessionType() == ConsultType.TEACHER.ordinal()) {
                // The checked flag is passed in and arrives as showCheckbox, where it selects the
                // current user's own avatar.
                bindTeacher(message, checked);
            } else if (session.getSessionType() == ConsultType.REFUND.ordinal()) {
                bindRefund(message, checked);
            }
        }
        if (fileEntity != null) {
            mFileLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFile(filename, fileEntity);
                }
            });
        } else {
            // Clearing the listener stops a tap on a message with no file extra from reusing the
            // listener set for an earlier message.
            mFileLayout.setOnClickListener(null);
        }
    }

    /**
     * bind installs the listener only when the extra exists, so fileEntity is non-null here. Only
     * names that isPreviewableFile accepts open the download screen; any other name shows a toast.
     */
    private void openFile(String filename, MessageExtraEntity fileEntity) {
        if (ChatFileDownloadActivity.isPreviewableFile(filename)) {
            ChatMessageToUserEntity chatMsgEntity = new ChatMessageToUserEntity();
            // The cast keeps only the low 32 bits of the long message id.
            chatMsgEntity.setMessageId((int) message.getMessageId());
            chatMsgEntity.setFileName(fileEntity.getFileName());
            chatMsgEntity.setFileSize(fileEntity.getFileSize());
            chatMsgEntity.setFileUrl(fileEntity.getFileUrl());
            ARouter.getInstance().build("/message/ChatFileDownloadActivity")
                    .withParcelable("chatMsgEntity", chatMsgEntity)
                    .navigation();
        } else {
            ToastUtils.showToast(context, "手机不支持打开该文件！");
        }
    }

    /**
     * The avatar starts as the default drawable resource URI and switches to the user's avatar URL
     * only for a positive user id. The avatar tag holds that id, or 0 when userInfo is null.
     */
    private void bindGroupMember(GroupMemberEntity groupMember, UserInfoEntity userInfo) {
        Uri imgUri = Uri.parse("res:///" + DrawableIds.im_button_avatar_default);
        if (userInfo != null) {
            if (userInfo.getUserId() > 0) {
                imgUri = Uri.parse(UserUtils.getAvatarUrl(userInfo.getUserId()));
            }
            this.avatar.setTag(userInfo.getUserId());
        } else {
            this.avatar.setTag(0);
        }
        int groupRole = -1;
        if (groupMember != null) {
            groupRole = groupMember.getGroupRole();
        }
        String nickName = "";
        // A group nickname is used unless it is empty or the literal text "null". Otherwise the
        // user's own nickname is used, and with neither the name stays empty.
        if (groupMember != null && !TextUtils.isEmpty(groupMember.getUserGroupNickName()) && !groupMember.getUserGroupNickName().equals("null")) { //判断是否是群昵称
            nickName = groupMember.getUserGroupNickName();
        } else if (userInfo != null && !TextUtils.isEmpty(userInfo.getNickName())) {
            nickName = userInfo.getNickName();
        }

        int role = 0;
        if (userInfo != null) {
            role = userInfo.getUserType();
        }
        // Group role 1 overrides the user type, so user type 0 with group role 1 gives role 2. A
        // null member leaves groupRole at -1 and keeps the user type.
        if (groupRole == 1) {
            role = 2;
        }
        setAvatar(imgUri, role);
        setName(nickName, (groupMember != null ? groupMember.getGroupRole() : 0), ConsultType.GROUP);
    }

    /**
     * When the flag is set, the current user's avatar and id are used and the name stays empty.
     * Otherwise the tag is -1 and the avatar, name and role come from the message fields.
     */
    private void bindTeacher(MessageEntity message, boolean showCheckbox) {
        Uri imgUri = Uri.parse("res:///" + DrawableIds.im_button_avatar_default);
        int role = 0;
        String nickName = "";
        if (showCheckbox) {
            imgUri = Uri.parse(UserUtils.getAvatarUrl(UserUtils.getIntUserId(context)));
            this.avatar.setTag(UserUtils.getIntUserId(context));
        } else {
            this.avatar.setTag(-1);
            if (message != null) {
                if (message.getFromIdentity() != 6) { //类型6为咨询机器人
                    if (!TextUtils.isEmpty(message.getFromPortrait())) {
                        imgUri = Uri.parse(message.getFromPortrait());
                    }
                    nickName = message.getFromName();
                    role = message.getFromIdentity();
                } else {
                    imgUri = UriUtil.getUriForResourceId(DrawableIds.ic_robot_avatar);
                    nickName = context.getString(MessageStrings.im_consult_robot_name);
                    role = 0;
                }
            }
        }
        // The avatar gets role 0 here, and the sender's identity goes through setRoleTag instead.
        setAvatar(imgUri, 0);
        setRoleTag(role);
        setName(nickName, -1, ConsultType.TEACHER);
    }

    /**
     * This works like bindTeacher but has no robot case and no role tag. A non-empty portrait
     * replaces the default avatar.
     */
    private void bindRefund(MessageEntity message, boolean showCheckbox) {
        Uri imgUri = Uri.parse("res:///" + DrawableIds.im_button_avatar_default);
        String nickName = "";
        if (showCheckbox) {
            imgUri = Uri.parse(UserUtils.getAvatarUrl(UserUtils.getIntUserId(context)));
            this.avatar.setTag(UserUtils.getIntUserId(context));
        } else {
            this.avatar.setTag(-1);
            if (message != null) {
                if (!TextUtils.isEmpty(message.getFromPortrait())) {
                    imgUri = Uri.parse(message.getFromPortrait());
                }
                nickName = message.getFromName();
            }
        }
        setAvatar(imgUri, 0);
        setName(nickName, -1, ConsultType.REFUND);
    }

    @Override
    boolean isLoadingEnabled() {
        return false;
    }

    @Override
    protected void setLoading(boolean isLoading) {

    }
}
