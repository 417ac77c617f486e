/*
 * Draws a group-chat message as a mistakes-book card and opens the linked paper when the card is
 * tapped. The constructor calls initView to find cardView. bindMessage stores the message, member,
 * callback and position, then sets the time row, the header (avatar and name through bindHeader)
 * and the group identity. It titles the card with the paper name parsed from the message's JSON
 * content. The click listener reads the stored message and position at tap time, parses the paper
 * id from the same JSON and routes to the wrong-question homework screen.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import app.base.ChatView;
import app.base.ChatPresenter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.StringRes2;

import app.router.ConsultType;
import app.router.ZenvetiaRouter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.GroupMessageEntitiy;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.ui.chat.sungroup.GroupChatActivityrv;
import com.zenvetia.message.widget.ChatCardView;

/**
 * @Description 错题本
 */

public class GroupMistakesHolderViewrv extends BaseChatHolderrv {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Found once in initView from share_chat_view, so it is set before bindMessage or the click
     * listener touch it.
     */
    ChatCardView cardView;
    /**
     * Position from the latest bindMessage; the listener reads it on each click, and a value of 0
     * or less turns the click into a no-op.
     */
    private int chatPosition;

    public GroupMistakesHolderViewrv(View itemView) {
        super(itemView);
        initView(itemView);
    }

    private void initView(View view) {
        // When the PatchProxy result reports isSupported, the method returns at once and the
        // lookup below is skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 35913, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        cardView = view.findViewById(IdRes2.share_chat_view);
    }

    private void bindHeader(GroupMemberEntity groupMemberEntity, UserInfoEntity userEntity) {
        if (PatchProxy.proxy(new Object[]{groupMemberEntity, userEntity}, this, changeQuickRedirect, false, 35915, new Class[]{GroupMemberEntity.class, UserInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Default avatar, kept when there is no user or the user id is 0 or less.
        Uri uri = Uri.parse("res:///" + DrawableRes2.im_button_avatar_default);
        int role = -1;
        if (userEntity != null) {
            if (userEntity.getUserId() > 0) {
                uri = Uri.parse(UserPrefs.buildUserUrlById(userEntity.getUserId()));
            }

            // The tag holds the user id, or 0 when no user entity is given.
            avatarView.setTag(userEntity.getUserId());
        } else {
            avatarView.setTag(0);
        }

        if (groupMemberEntity != null) {
            role = groupMemberEntity.getGroupRole();
        }

        String nameStr = "";
        // The group nickname wins unless it is empty or the literal text "null"; otherwise the
        // user's nickname is used, else an empty name, e.g. group nickname "null" and user
        // nickname "A" gives "A".
        if (groupMemberEntity != null && !TextUtils.isEmpty(groupMemberEntity.getUserGroupNickName()) && !groupMemberEntity.getUserGroupNickName().equals("null")) {
            nameStr = groupMemberEntity.getUserGroupNickName();
        } else if (userEntity != null && !TextUtils.isEmpty(userEntity.getNickName())) {
            nameStr = userEntity.getNickName();
        }

        int type = userEntity != null ? userEntity.getUserType() : 0;
        // A member with group role 1 always gets avatar type 2; otherwise the user's type is used,
        // and 0 when there is no user (role stays -1 without a member).
        setAvatarImage(uri, role == 1 ? 2 : type);
        // Here a missing member passes role 0, not the -1 used for the avatar choice above.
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
     * entity must be non-null, since getMessageTime is called on it directly.
     */
    public void bindMessage(MessageEntity entity, GroupMemberEntity memberEntity, UserInfoEntity entitiy, boolean showTime, boolean identityDisplay, ChatPresenter<ChatView> callback, int groupPosition) {
        if (PatchProxy.proxy(new Object[]{entity, memberEntity, entitiy, new Byte(showTime ? (byte)1 : (byte)0), new Byte(identityDisplay ? (byte)1 : (byte)0), callback, groupPosition}, this, changeQuickRedirect, false, 35914, new Class[]{MessageEntity.class, GroupMemberEntity.class, UserInfoEntity.class, Boolean.TYPE, Boolean.TYPE, ChatPresenter.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // These fields must be set first, because the title parse below and the click listener
        // read message, and the listener reads chatPosition.
        this.callback = callback;
        this.message = entity;
        this.groupMember = memberEntity;
        this.chatPosition = groupPosition;
        setTimeText(entity.getMessageTime(), showTime);
        bindHeader(memberEntity, entitiy);
        int grouprole = memberEntity != null ? memberEntity.getGroupRole() : 0;
        setGroupIdentity(null, grouprole, identityDisplay);
        String title = null;
        // With empty content, or when jsonToBean gives null, the title stays null.
        if (!TextUtils.isEmpty(message.getContent())) {
            GroupMessageEntitiy entitiy2 = JsonUtils.jsonToBean(message.getContent(), GroupMessageEntitiy.class);
            if (entitiy2 != null) {
                title = entitiy2.getPaperName();
            }
        }
        cardView.setBottomImg(DrawableRes2.mistakes_card_bottom_icon);
        cardView.setBottomText(context.getResources().getString(StringRes2.mistakes_exercise));
        // Only the title, icon and bottom row show; the content area is hidden.
        cardView.setContentVisibile(View.GONE);
        cardView.setTitle(title);
        cardView.setIconRes(DrawableRes2.ic_group_homework);
        // Each bind sets a new listener in place of the old one, so a reused holder acts on its
        // current message.
        cardView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35916, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (chatPosition > 0) {
                    GroupChatActivityrv.saveWarnIfChanged(context, chatPosition, message);
                    int paperId = 0;
                    // The content is parsed again at click time, not kept from the title parse
                    // during binding.
                    GroupMessageEntitiy entitiy = JsonUtils.jsonToBean(message.getContent(), GroupMessageEntitiy.class);
                    if (entitiy != null) {
                        if (!TextUtils.isEmpty(entitiy.getPaperId())) {
                            // An empty paperId keeps 0, so nothing opens; e.g. "42" opens paper
                            // 42.
                            paperId = Integer.parseInt(entitiy.getPaperId());
                        }

                        if (paperId > 0) {
                            ZenvetiaRouter.openWrongQuestionHomework(paperId);
                        }
                    }
                }
            }
        });
    }
}
