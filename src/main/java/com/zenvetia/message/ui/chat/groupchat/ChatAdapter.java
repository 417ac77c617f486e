package com.zenvetia.message.ui.chat.groupchat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.base.ChatPresenter;
import app.base.ChatView;
import app.res2.LayoutRes2;

import android.util.SparseArray;

import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.ui.chat.groupchat.holder.WelcomeHolderView;

import java.util.ArrayList;

/**
 * ListView adapter of the old chat screen (BaseChatActivity): its messages, oldest first, each
 * row showing the message time (when it differs from the row before) and its content.
 */
public class ChatAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<MessageEntity> messages = new ArrayList<>();
    private SessionEntity session;
    private SparseArray<GroupMemberEntity> members = new SparseArray<>();
    private SparseArray<UserInfoEntity> userInfos = new SparseArray<>();

    public ChatAdapter(Context context, ChatPresenter<ChatView> presenter) {
        this.context = context;
    }

    public void setSessionEntity(SessionEntity session) {
        this.session = session;
    }

    /** The group's members and their user infos by IM id: a row of another member starts with their name. */
    public void setMembers(SparseArray<GroupMemberEntity> members, SparseArray<UserInfoEntity> userInfos) {
        this.members = members;
        this.userInfos = userInfos;
        notifyDataSetChanged();
    }

    /** Whether a message waits in the teacher queue (send status 5) and the queue notice shows. */
    public boolean isShowingQueueTip() {
        for (MessageEntity message : messages) {
            if (message.getSendStatus() == 5) {
                return true;
            }
        }
        return false;
    }

    private String senderName(MessageEntity message) {
        GroupMemberEntity member = members.get(message.getFromImId());
        if (member != null && member.getUserGroupNickName() != null && !member.getUserGroupNickName().isEmpty()) {
            return member.getUserGroupNickName();
        }
        UserInfoEntity userInfo = userInfos.get(message.getFromImId());
        return userInfo != null ? userInfo.getNickName() : null;
    }

    /** The user infos by IM id the rows name members by (the group chat refreshes one when it changes). */
    public SparseArray<UserInfoEntity> getUserInfoMap() {
        return userInfos;
    }

    public ArrayList<MessageEntity> getMessageList() {
        return messages;
    }

    /** Appends a message unless it repeats the last one's server id. */
    public void addMessage(MessageEntity message) {
        if (!messages.isEmpty() && message.getMessageId() == messages.get(messages.size() - 1).getMessageId()) {
            return;
        }
        messages.add(message);
        notifyDataSetChanged();
    }

    /** Older messages (a history page, oldest first) go above the rows shown. */
    public void addMessages(java.util.List<MessageEntity> older) {
        messages.addAll(0, older);
        notifyDataSetChanged();
    }

    public void clearMessages() {
        messages.clear();
        notifyDataSetChanged();
    }

    /** Refreshes the newest row with the same server id from the message. */
    public void addSpecialMessage(MessageEntity message) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).getMessageId() == message.getMessageId()) {
                messages.get(i).copyFrom(message);
                notifyDataSetChanged();
                return;
            }
        }
    }

    /** The newest row with the same local id takes the server id and send status. */
    public void updateMessage(MessageEntity message) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).getLocalId() == message.getLocalId()) {
                messages.get(i).setMessageId(message.getMessageId());
                messages.get(i).setSendStatus(message.getSendStatus());
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Without isAdd the newest row sharing the server or local id takes the remote message; with
     * isAdd the local message is removed and the remote one appended.
     */
    public void replaceMessage(MessageEntity localMessage, MessageEntity remoteMessage, boolean isAdd) {
        if (localMessage == null || remoteMessage == null) {
            return;
        }
        if (!isAdd) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                MessageEntity message = messages.get(i);
                if (message.getMessageId() == localMessage.getMessageId() || message.getLocalId() == localMessage.getLocalId()) {
                    message.copyFrom(remoteMessage);
                    break;
                }
            }
        } else {
            messages.remove(localMessage);
            messages.add(remoteMessage);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public MessageEntity getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WelcomeHolderView holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutRes2.item_sun_chat_tips, parent, false);
            holder = new WelcomeHolderView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (WelcomeHolderView) convertView.getTag();
        }
        MessageEntity message = messages.get(position);
        String time = message.getMessageTime();
        boolean showTime = position == 0 || time == null || !time.equals(messages.get(position - 1).getMessageTime());
        String content = message.getContent() == null ? "" : message.getContent();
        String sender = senderName(message);
        if (sender != null && !sender.isEmpty() && message.getFromImId() != SimpleImManager.getInstance().getMyImId()) {
            content = sender + ": " + content;
        }
        holder.bindMessage(time, content, showTime);
        return convertView;
    }
}
