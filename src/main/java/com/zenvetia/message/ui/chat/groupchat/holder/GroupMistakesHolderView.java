/*
 * Shows a group chat card for a mistakes exercise. bind binds the sender as a group member
 * whatever the session, then fills a ChatCardView with a title taken from the message content
 * JSON, plus a fixed bottom icon, bottom text and card icon. The card gets a
 * MistakesCardClickListener that holds this holder. bindGroupMember picks the avatar, nickname and
 * role the same way as the other group holders.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import app.router.ConsultType;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.GroupMessageEntitiy;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.DrawableIds;
import com.zenvetia.message.MessageStrings;
import app.base.ChatView;
import app.base.ChatPresenter;
import com.zenvetia.message.widget.ChatCardView;

public class GroupMistakesHolderView extends BaseHolderView {
    ChatCardView shareChatView;
    Context context;
    int position;

    public GroupMistakesHolderView(Context context, View parent) {
        super(context, parent);
        this.context = context;
        // This fills shareChatView from parent, and bind uses that field without a null check, so
        // this must happen first.
        ButterKnife.bind(this, parent);
    }

    public void bind(MessageEntity message
            , GroupMemberEntity groupMember
            , UserInfoEntity userInfo
            , boolean showCheckbox
            , boolean checked, ChatPresenter<ChatView> chatListener, int position) {
        this.chatListener = chatListener;
        this.message = message;
        this.groupMember = groupMember;
        this.position = position;
        setBubbleStyle(message.getMessageType(), showCheckbox);
        bindGroupMember(groupMember, userInfo);
        int groupRole = groupMember != null ? groupMember.getGroupRole() : 0;
        // Null is passed as the view, and a missing member counts as group role 0.
        setGroupInfo(null, groupRole, checked);
        String title = null;
        // Empty content, or JSON that parses to null, leaves the title null, and that null is
        // passed to setTitle as it is.
        if (!TextUtils.isEmpty(this.message.getContent())) {
            GroupMessageEntitiy groupMessageEntitiy = JsonUtils.fromJson(this.message.getContent(), GroupMessageEntitiy.class);
            if (groupMessageEntitiy != null) {
                title = groupMessageEntitiy.getPaperName();
            }
        }
        shareChatView.setBottomImg(DrawableIds.mistakes_card_bottom_icon);
        shareChatView.setBottomText(context.getResources().getString(MessageStrings.mistakes_exercise));
        // The content area is set to GONE, so the title is the only part taken from the message.
        shareChatView.setContentVisibile(View.GONE);
        shareChatView.setTitle(title);
        shareChatView.setIconRes(DrawableIds.ic_group_homework);
        // A new listener holding this holder is installed on every bind.
        shareChatView.setOnClickListener(new MistakesCardClickListener(this));
    }

    /**
     * Uses the default drawable avatar unless the user id is positive, and tags the avatar with
     * the id, or 0 without userInfo. A non-empty group nickname other than "null" is preferred.
     * Group role 1 turns the role into 2, so user type 0 becomes 2.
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
        if (groupMember != null && !TextUtils.isEmpty(groupMember.getUserGroupNickName()) && !groupMember.getUserGroupNickName().equals("null")) { //判断是否是群昵称
            nickName = groupMember.getUserGroupNickName();
        } else if (userInfo != null && !TextUtils.isEmpty(userInfo.getNickName())) {
            nickName = userInfo.getNickName();
        }

        int role = 0;
        if (userInfo != null) {
            role = userInfo.getUserType();
        }
        if (groupRole == 1) {
            role = 2;
        }
        setAvatar(imgUri, role);
        setName(nickName, (groupMember != null ? groupMember.getGroupRole() : 0), ConsultType.GROUP);
    }

    @Override
    boolean isLoadingEnabled() {
        return false;
    }

    @Override
    protected void setLoading(boolean isLoading) {

    }
}
