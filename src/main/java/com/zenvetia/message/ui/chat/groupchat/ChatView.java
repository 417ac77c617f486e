/*
 * Results of sends, history, group data and FAQ requests reach the screen through these callbacks;
 * ChatPresenter fires the ones it uses only while a view is attached.
 */
package com.zenvetia.message.ui.chat.groupchat;

import android.util.SparseArray;

import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.ui.base.MvpView;
import com.zenvetia.message.entity.FAQQuestionEntity;
import com.zenvetia.message.entity.FAQTypeEntity;
import com.zenvetia.message.entity.FaqAnswerEntity;
import com.zenvetia.message.entity.TeacherNotifyEntity;

import java.util.List;

/**
 * What ChatPresenter reports to the old group/single/teacher chat screen (SunChatActivity).
 */
public interface ChatView extends MvpView {

    void onChatStateChanged();

    void onMessageProcessed(MessageEntity message);

    void refreshMessages();

    void onSessionUpdated(SessionEntity session);

    void onMessageReceived(MessageEntity message);

    /**
     * ChatPresenter passes 0 for memberCount.
     */
    void setChatWindowTitle(String title, int memberCount);

    void onFaqTypesLoaded(List<FAQTypeEntity> types, boolean success);

    /**
     * Receives a message whose send status changed, on success and on failure alike.
     */
    void onMessageUpdated(MessageEntity message);

    /**
     * In a resend, oldMessage is a copy taken before the status change and is used to find the row
     * that newMessage replaces.
     */
    void onMessageReplaced(MessageEntity oldMessage, MessageEntity newMessage, boolean isImage);

    void onGroupMembersLoaded(List<GroupMemberEntity> members, SparseArray<UserInfoEntity> userInfos);

    /** kind 1: unread count, kind 2: @ count. */
    void onGroupCounterChanged(int kind, int count);

    /**
     * ChatPresenter passes 1 for group notices, or the type that came with the ban status.
     */
    void showNotice(int type, String notice);

    void onBulletinReceived(GroupBulletinEntity bulletin);

    /**
     * typeIndex echoes the request; questions is null when success is false.
     */
    void onFaqQuestionsLoaded(List<FAQQuestionEntity> questions, int typeIndex, boolean success);

    /**
     * answer is null when the request failed.
     */
    void onFaqAnswerLoaded(int faqId, FaqAnswerEntity answer);

    void onTeacherNotify(TeacherNotifyEntity notify);
}
