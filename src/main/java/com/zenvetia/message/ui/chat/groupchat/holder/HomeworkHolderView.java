/*
 * Shows a group chat card for a homework paper. bind binds the sender as a group member in every
 * case and parses the message content JSON for the paper name, which becomes the card title. It
 * then hides the card content, sets the homework icon and installs a HomeworkCardClickListener
 * that holds this holder. Unlike the mistakes card, it sets no bottom image or text.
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
import app.base.ChatView;
import app.base.ChatPresenter;
import com.zenvetia.message.widget.ChatCardView;

public class HomeworkHolderView extends BaseHolderView {
    ChatCardView shareChatView;
    Context context;
    int position;

    public HomeworkHolderView(Context context, View parent) {
        super(context, parent);
        this.context = context;
        // This must run before bind, which uses shareChatView directly.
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
        // There is no session check, so this card shows its sender with group styling in every
        // session type.
        setBubbleStyle(message.getMessageType(), showCheckbox);
        bindGroupMember(groupMember, userInfo);
        int groupRole = groupMember != null ? groupMember.getGroupRole() : 0;
        setGroupInfo(null, groupRole, checked);
        String title = null;
        // The title stays null for empty content or a null parse result, and it is passed to
        // setTitle as it is.
        if (!TextUtils.isEmpty(this.message.getContent())) {
            GroupMessageEntitiy groupMessageEntitiy = JsonUtils.fromJson(this.message.getContent(), GroupMessageEntitiy.class);
            if (groupMessageEntitiy != null) {
                title = groupMessageEntitiy.getPaperName();
            }
        }
        shareChatView.setContentVisibile(View.GONE);
        shareChatView.setTitle(title);
        shareChatView.setIconRes(DrawableIds.ic_group_homework);
        shareChatView.setOnClickListener(new HomeworkCardClickListener(this));
    }

    /**
     * Uses the avatar URL only for a positive user id and the default drawable otherwise, and the
     * tag is the id, or 0 without userInfo. The nickname falls back from the group nickname
     * (skipped when empty or the text "null") to the user nickname, then to empty. Group role 1
     * forces role 2.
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
        // With no member, the name gets group role 0, while the role check above used -1.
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
