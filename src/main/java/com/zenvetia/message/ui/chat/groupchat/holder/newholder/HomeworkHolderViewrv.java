/*
 * Draws a group-chat homework message as a card and opens the group exercise when tapped. The
 * constructor calls initView to find cardView. bindMessage stores the message, member, callback
 * and position, sets the time row, the header (avatar and name from bindHeader) and the group
 * identity. It then titles the card with the paper name from the message's JSON content. Each tap
 * logs a "click_infocard" action with the message id; only for a positive position does it call
 * saveWarnIfChanged and route to the exercise with values read from the JSON.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import app.base.ChatView;
import app.base.ChatPresenter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.res2.DrawableRes2;
import app.res2.IdRes2;

import app.router.ConsultType;
import app.router.ZenvetiaRouter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.GroupMessageEntitiy;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.ui.chat.sungroup.GroupChatActivityrv;
import com.zenvetia.message.widget.ChatCardView;

public class HomeworkHolderViewrv extends BaseChatHolderrv {
    public static ChangeQuickRedirect changeQuickRedirect;

    ChatCardView cardView;
    /**
     * Position from the latest bindMessage; 0 or less stops the click from opening anything.
     */
    private int chatPosition;

    public HomeworkHolderViewrv(View itemView) {
        super(itemView);
        // initView runs here so cardView is found before any bindMessage call.
        initView(itemView);
    }

    private void initView(View view) {
        // When the PatchProxy result reports isSupported, the method returns and the view lookup
        // is skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 35931, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        cardView = view.findViewById(IdRes2.share_chat_view);
    }

    private void bindHeader(GroupMemberEntity groupMemberEntity, UserInfoEntity userEntity) {
        if (PatchProxy.proxy(new Object[]{groupMemberEntity, userEntity}, this, changeQuickRedirect, false, 35933, new Class[]{GroupMemberEntity.class, UserInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Default avatar, kept when there is no user or the user id is 0 or less; the tag below is
        // the user id, or 0 without a user.
        Uri uri = Uri.parse("res:///" + DrawableRes2.im_button_avatar_default);
        int role = -1;
        if (userEntity != null) {
            if (userEntity.getUserId() > 0) {
                uri = Uri.parse(UserPrefs.buildUserUrlById(userEntity.getUserId()));
            }

            avatarView.setTag(userEntity.getUserId());
        } else {
            avatarView.setTag(0);
        }

        if (groupMemberEntity != null) {
            role = groupMemberEntity.getGroupRole();
        }

        String nameStr = "";
        // The group nickname is used unless empty or the literal "null"; then the user's nickname;
        // else an empty name.
        if (groupMemberEntity != null && !TextUtils.isEmpty(groupMemberEntity.getUserGroupNickName()) && !groupMemberEntity.getUserGroupNickName().equals("null")) {
            nameStr = groupMemberEntity.getUserGroupNickName();
        } else if (userEntity != null && !TextUtils.isEmpty(userEntity.getNickName())) {
            nameStr = userEntity.getNickName();
        }

        int type = userEntity != null ? userEntity.getUserType() : 0;
        // Group role 1 forces avatar type 2; otherwise the user's type, or 0 without a user.
        setAvatarImage(uri, role == 1 ? 2 : type);
        setNameText(nameStr, groupMemberEntity != null ? groupMemberEntity.getGroupRole() : 0, ConsultType.GROUP);
    }

    /**
     * 实现 继承 BaseChatHolderrv 必须的方法
     */
    @Override
    boolean isFailureViewEnabled() {
        // False for this card.
        return false;
    }

    /**
     * 实现 继承 BaseChatHolderrv 必须的方法
     */
    @Override
    public void setFailureVisible(boolean visible) {
    }

    /**
     * entity must be non-null, since getMessageTime is called on it without a check.
     */
    public void bindMessage(MessageEntity entity, GroupMemberEntity memberEntity, UserInfoEntity entitiy, boolean showTime, boolean identityDisplay, ChatPresenter<ChatView> callback, int groupPosition) {
        String title;
        if (PatchProxy.proxy(new Object[]{entity, memberEntity, entitiy, new Byte(showTime ? (byte)1 : (byte)0), new Byte(identityDisplay ? (byte)1 : (byte)0), callback, groupPosition}, this, changeQuickRedirect, false, 35932, new Class[]{MessageEntity.class, GroupMemberEntity.class, UserInfoEntity.class, Boolean.TYPE, Boolean.TYPE, ChatPresenter.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.callback = callback;
        this.message = entity;
        this.groupMember = memberEntity;
        // Stored before the listener is made, which reads message and chatPosition only when
        // tapped.
        this.chatPosition = groupPosition;
        setTimeText(entity.getMessageTime(), showTime);
        bindHeader(memberEntity, entitiy);
        int grouprole = memberEntity != null ? memberEntity.getGroupRole() : 0;
        setGroupIdentity(null, grouprole, identityDisplay);
        // With empty content, or a null result from jsonToBean, the card title stays null.
        title= null;
        if (!TextUtils.isEmpty(message.getContent())) {
            GroupMessageEntitiy entitiy2 = JsonUtils.jsonToBean(message.getContent(), GroupMessageEntitiy.class);
            if (entitiy2 != null) {
                title = entitiy2.getPaperName();
            }
        }
        // Unlike the mistakes card, the bottom image and text are not set here; only content,
        // title and icon change.
        cardView.setContentVisibile(View.GONE);
        cardView.setTitle(title);
        cardView.setIconRes(DrawableRes2.ic_group_homework);
        // Each bind replaces the listener, so a reused holder opens the exercise of its current
        // message.
        cardView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35934, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Logged before the position check, so even taps with position 0 or less are
                // recorded.
                UserActionLogger.logActionInternal(context, "click_infocard", "group_chatpage", String.valueOf(message.getMessageId()));
                if (chatPosition > 0) {
                    GroupChatActivityrv.saveWarnIfChanged(context, chatPosition, message);
                    GroupMessageEntitiy entitiy = JsonUtils.jsonToBean(message.getContent(), GroupMessageEntitiy.class);
                    if (entitiy != null) {
                        // Round id, paper code and paper name come from the parsed JSON, then the
                        // position; the last three arguments are the same constants on every tap.
                        ZenvetiaRouter.openGroupExerciseHomework(context, entitiy.getRoundId(), entitiy.getPaperCode(),
                                entitiy.getPaperName(), chatPosition, true, false, 0);
                    }
                }
            }
        });
    }
}
