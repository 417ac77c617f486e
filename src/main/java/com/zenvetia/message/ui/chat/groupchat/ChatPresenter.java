/*
 * Adapts an IM chat presenter to the chat screen's view V for group, single and teacher chats. The
 * constructor picks the group presenter for ChatType.GROUP and the single presenter for every
 * other type. attach registers the inner ViewBridge as that presenter's view; the bridge forwards
 * each callback to V when one is attached, and sends list, loading and history calls to the
 * ChatListController. Teacher chats bypass the IM presenter for sending and paging and go through
 * ConsultManager instead, though they borrow its page index and size, and their history comes back
 * through the same bridge method. Call attach and setListController before loading; detach nulls
 * the view so late callbacks meant for V are dropped.
 */
package com.zenvetia.message.ui.chat.groupchat;

import android.content.Context;
import android.util.SparseArray;

import app.base.ChatView;
import app.chat.SingleChatPresenter;
import app.net.callback.JSONArrayCallback;
import app.net.callback.JSONObjectCallback;
import app.router.ConsultType;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.entity.AtMessage;
import com.zenvetia.message.entity.FAQQuestionEntity;
import com.zenvetia.message.entity.FaqAnswerEntity;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.manager.SimpleImManager;

import groupchat.GroupChatPresenter;
import groupchat.GroupChatView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The old chat screen's presenter (SunChatActivity), one for its three chat kinds. Group and single
 * chats run on the built IM presenters (groupchat.GroupChatPresenter, app.chat.SingleChatPresenter,
 * as their RecyclerView twins do), whose view calls are handed on to the screen's ChatView; the
 * teacher (consult) chat sends and pages through ConsultManager, as the consult chat's presenter
 * does, and asks the FAQ endpoints of IMHttpRequestUtils.
 */
public class ChatPresenter<V extends com.zenvetia.message.ui.chat.groupchat.ChatView> {
    private final Context context;
    private final ChatType chatType;
    private final SessionEntity session;
    /**
     * Group presenter only for GROUP; the group-only methods below cast to GroupChatPresenter and
     * so throw ClassCastException for any other chat type, while initSingle and the single
     * branches cast to SingleChatPresenter.
     */
    private final app.base.ChatPresenter<GroupChatView> imPresenter;
    private final ViewBridge bridge = new ViewBridge();
    /**
     * Null before attach and after detach; every bridge callback that reaches the screen checks it
     * first.
     */
    private V view;
    /**
     * The bridge uses this without a null check, so it must be set before the IM presenter reports
     * history, loading or photos.
     */
    private ChatListController listController;
    /**
     * Filled in by setConsultInfo and copied into every consult send; 0 and null until then.
     */
    private int teacherId;
    private String teacherName;

    public ChatPresenter(Context context, ChatType chatType, SessionEntity session) {
        this.context = context;
        this.chatType = chatType;
        this.session = session;
        // TEACHER falls to the single presenter too; the consult paging below uses its page index
        // and size.
        if (chatType == ChatType.GROUP) {
            imPresenter = new GroupChatPresenter<>(context, session);
        } else {
            imPresenter = new SingleChatPresenter<>(context, session);
        }
    }

    public void attach(V view) {
        this.view = view;
        // The presenter gets the bridge, not V, because it expects a GroupChatView.
        imPresenter.attachView(bridge);
    }

    public void detach() {
        // The presenter is detached first; anything it still delivers finds view null and is
        // ignored.
        imPresenter.detachView();
        view = null;
    }

    /** The list the history pages go to (its messages give the paging cursor). */
    void setListController(ChatListController listController) {
        this.listController = listController;
    }

    /** Opening a one-to-one chat: its unread count is cleared, the peer's ban state asked and the newest page loaded. */
    public void initSingle() {
        imPresenter.clearUnreadCount();
        ((SingleChatPresenter<GroupChatView>) imPresenter).requestForbiddenState();
        loadMessages();
    }

    public void loadGroupMembers() {
        ((GroupChatPresenter<GroupChatView>) imPresenter).loadGroupMembers();
    }

    /** The newest page of history, from the session's last message on. */
    public void loadMessages() {
        // The long message id is narrowed to int before it is used as the cursor.
        loadHistory((int) session.getMessageId(), session.getLastMessageTime());
    }

    /** One page of history before msgId/msgTime (the consult chat pages through ConsultManager). */
    void loadHistory(int msgId, String msgTime) {
        // Consult history goes straight to ConsultManager; other chats only hand the cursor to the
        // IM presenter, and their pages come back through the bridge's showHistoryMessages.
        if (chatType == ChatType.TEACHER) {
            loadConsultPage(msgId, msgTime);
        } else {
            imPresenter.setMsgCursor(msgId, msgTime);
        }
    }

    public void loadUnreadCount() {
        // The session's count is shown as kind 1 before the presenter clears it, so the screen
        // sees the number held when the chat opened.
        if (view != null) view.onGroupCounterChanged(1, session.getUnreadCount());
        imPresenter.clearUnreadCount();
    }

    public void sendGroupMessage(MessageEntity message) {
        imPresenter.sendTextMessage2(message);
    }

    /** A voice message (or any built message) of a group/single chat. */
    public void sendMessage(MessageEntity message) {
        // Content type 5 goes out as audio; any other type goes through the text send.
        if (message.getContentType() == 5) {
            imPresenter.sendAudioMessage2(message);
        } else {
            imPresenter.sendTextMessage2(message);
        }
    }

    public void resendMessage(MessageEntity message, boolean isImage) {
        if (chatType == ChatType.TEACHER) {
            // A copy is taken before the status changes so the view can find and replace the old
            // row. The status becomes one of two codes depending on whether the consult is ready,
            // and the message is sent again either way.
            MessageEntity old = new MessageEntity(message);
            message.setSendStatus(isConsultOpen() ? 2 : 5);
            if (view != null) view.onMessageReplaced(old, message, isImage);
            sendConsultMessage(message);
        } else if (imPresenter instanceof GroupChatPresenter) {
            ((GroupChatPresenter<GroupChatView>) imPresenter).sendMessage(message, isImage);
        } else {
            ((SingleChatPresenter<GroupChatView>) imPresenter).sendMessage(message, false);
        }
    }

    public void attachAtMessages(MessageEntity message, List<AtMessage> atMessages) {
        ((GroupChatPresenter<GroupChatView>) imPresenter).atMembers(message, atMessages);
    }

    public void setMyMember(GroupMemberEntity member) {
        ((GroupChatPresenter<GroupChatView>) imPresenter).setGroupMember(member);
    }

    public void setMyNickname(String nickname) {
        ((GroupChatPresenter<GroupChatView>) imPresenter).setSenderName(nickname);
    }

    public void openGallery() {
        imPresenter.openGallery();
    }

    // ---- teacher (consult) chat ----

    public boolean isConsultOpen() {
        return ConsultManager.getInstance().isConsultReady();
    }

    public void setConsultInfo(int teacherId, String teacherName) {
        this.teacherId = teacherId;
        this.teacherName = teacherName;
    }

    /** The sender fields the consult send needs are filled as the consult chat's presenter fills them. */
    public void sendConsultMessage(MessageEntity message) {
        String portrait = UserPrefs.getCurrentUserId(context);
        // The portrait field carries the current user id from the prefs, or an empty string when
        // none is stored.
        message.setFromPortrait(portrait != null ? portrait : "");
        message.setFromAppUserId(SimpleImManager.getInstance().getMyUserId());
        // The session id serves as the order id, narrowed to int; the recipient comes from
        // setConsultInfo.
        message.setOrderId((int) session.getSessionId());
        message.setToImId(teacherId);
        message.setToName(teacherName);
        ConsultManager.getInstance().sendMessage(message, new ConsultManager.SendConsultCallback() {
            @Override
            public void onSendSuccess(MessageEntity sent) {
                // Success and failure both hand back the message, so the view redraws the row with
                // the status it now carries.
                if (view != null) view.onMessageUpdated(sent);
            }

            @Override
            public void onSendFailed(MessageEntity failed, int errCode, String errMsg) {
                if (view != null) view.onMessageUpdated(failed);
            }

            @Override
            public void onProgressChanged(float progress) {
            }
        });
    }

    public void loadConsultHistory(int orderId) {
        // Starts the consult paging from message id 0 and the session's last message time.
        loadConsultPage(0, session.getLastMessageTime());
    }

    private void loadConsultPage(int msgId, String msgTime) {
        // The session type indexes ConsultType.values(), so it must lie between 0 and the enum's
        // size minus one or the lookup throws; page index and size are the IM presenter's.
        ConsultManager.getInstance().getHistoryMsg(ConsultType.values()[session.getSessionType()], (int) session.getSessionId(),
                msgId, msgTime, -1, "", imPresenter.getPageIndex(), imPresenter.getPageSize(), new SimpleImManager.RequestMessageCallback() {
                    @Override
                    public void onGetMessageSuccess(List<MessageEntity> messages) {
                        // Results go through the bridge, so consult pages reach the list the same
                        // way IM pages do; a failure passes null with false.
                        bridge.showHistoryMessages(messages, true);
                    }

                    @Override
                    public void onGetMessageFailed(int code, String error) {
                        bridge.showHistoryMessages(null, false);
                    }
                });
    }

    /** The questions of FAQ type faqTypeId (from question faqId on); typeIndex comes back with them. */
    public void loadFaqQuestions(int familyId, int faqTypeId, int faqId, final int typeIndex) {
        // The page size is the IM presenter's, the same one history paging uses.
        IMHttpRequestUtils.requestFaqQuestions(context, familyId, faqTypeId, faqId, imPresenter.getPageSize(), new JSONArrayCallback() {
            @Override
            public void onResponse(JSONArray response, int id) {
                // Gson maps the JSON array into FAQQuestionEntity objects through a TypeToken,
                // since a plain List class would lose the element type.
                List<FAQQuestionEntity> questions = new Gson().fromJson(response.toString(), new TypeToken<List<FAQQuestionEntity>>() {
                }.getType());
                // typeIndex is handed back unchanged so the view knows which type's list arrived.
                if (view != null) view.onFaqQuestionsLoaded(questions, typeIndex, true);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // After the base handling, the view gets null and false for the same typeIndex.
                super.onError(call, e, id);
                if (view != null) view.onFaqQuestionsLoaded(null, typeIndex, false);
            }
        });
    }

    public void loadFaqAnswer(final int faqId) {
        IMHttpRequestUtils.requestFaqQuestionAnswer(context, faqId, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                // The answer object is parsed with Gson and reported under the faqId that was
                // asked for; on error the same faqId comes back with null.
                if (view != null) view.onFaqAnswerLoaded(faqId, new Gson().fromJson(response.toString(), FaqAnswerEntity.class));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) view.onFaqAnswerLoaded(faqId, null);
            }
        });
    }

    /** Hands the built presenters' view calls on to the old screen's callbacks. */
    private class ViewBridge implements GroupChatView {
        /**
         * Each forward below that touches V checks it for null; those that touch listController do
         * not.
         */
        @Override
        public void onTextMessageSent(MessageEntity message) {
            if (view != null) view.onMessageUpdated(message);
        }

        @Override
        public ArrayList<MessageEntity> getMessages() {
            // Hands the IM presenter the list controller's own message list, the same list
            // removeRevokedMessage edits.
            return listController.getMessages();
        }

        @Override
        public void setLoading(boolean loading) {
            listController.setLoading(loading);
        }

        @Override
        public void showPhotoList(ArrayList<String> imgs, int position) {
            listController.showPhotos(imgs, position);
        }

        @Override
        public void showUnreadCount(int unreadCount) {
            // Unread counts are reported as kind 1.
            if (view != null) view.onGroupCounterChanged(1, unreadCount);
        }

        @Override
        public void showUserInfo(UserInfoEntity userInfo) {
            // The peer's nickname becomes the title; the member count is always 0 here.
            if (view != null) view.setChatWindowTitle(userInfo.getNickName(), 0);
        }

        @Override
        public void showHistoryMessages(List<MessageEntity> messages, boolean success) {
            listController.onHistoryLoaded(messages, success);
        }

        @Override
        public void onMessageSent(MessageEntity message) {
            if (view != null) view.onMessageUpdated(message);
        }

        @Override
        public void showSelectedPhotos(List<PhotoInfo> photos, boolean isOriginal) {
            // Chosen photos are sent at once, through the image send of whichever presenter kind
            // is in use.
            if (imPresenter instanceof GroupChatPresenter) {
                ((GroupChatPresenter<GroupChatView>) imPresenter).sendImages(photos, isOriginal);
            } else {
                ((SingleChatPresenter<GroupChatView>) imPresenter).sendPhotoMessages(photos, isOriginal);
            }
        }

        @Override
        public void removeRevokedMessage(MessageEntity message) {
            // The revoked message is removed from the list controller's list, then the screen
            // redraws from it.
            imPresenter.removeMessageFromList(message, listController.getMessages());
            if (view != null) view.refreshMessages();
        }

        @Override
        public void showNotice(String notice) {
            if (view != null) view.showNotice(1, notice);
        }

        @Override
        public void showMessageAdded(MessageEntity message) {
            if (view != null) view.onMessageReceived(message);
        }

        @Override
        public void updateMessageStatus(MessageEntity message, boolean ok) {
            resendMessage(message, ok);
        }

        @Override
        public void updateMessage(MessageEntity oldMessage, MessageEntity message, boolean isImage) {
            if (view != null) view.onMessageReplaced(oldMessage, message, isImage);
        }

        @Override
        public void showMembers(List<GroupMemberEntity> members, SparseArray<UserInfoEntity> userInfos) {
            if (view != null) view.onGroupMembersLoaded(members, userInfos);
        }

        @Override
        public void showGroupInfoFailed() {
            listController.setLoading(false);
        }

        @Override
        public void showMembersFailed() {
            // A failure still gives the view an empty list and an empty SparseArray, never null.
            if (view != null) view.onGroupMembersLoaded(new ArrayList<GroupMemberEntity>(), new SparseArray<UserInfoEntity>());
        }

        @Override
        public void showHistoryLoading() {
            listController.setLoading(true);
        }

        @Override
        public void showSessionInfo(String sessionName, String sessionIcon) {
            if (view != null) view.setChatWindowTitle(sessionName, 0);
        }

        @Override
        public void showAnnouncement(GroupBulletinEntity bulletin) {
            // A null bulletin is dropped.
            if (view != null && bulletin != null) view.onBulletinReceived(bulletin);
        }

        @Override
        public void onForbiddenStatus(int type, int isBanned) {
            if (view != null) {
                // isBanned 1 shows a fixed notice under the given type; any other value makes the
                // screen re-read the chat state.
                if (isBanned == 1) view.showNotice(type, "本群已禁言");
                else view.onChatStateChanged();
            }
        }

        @Override
        public boolean isActive() {
            // Reports inactive while no view is attached.
            return view != null && view.isActive();
        }

        @Override
        public void showLoading() {
            if (view != null) view.showLoading();
        }

        @Override
        public void hideLoading() {
            if (view != null) view.hideLoading();
        }

        @Override
        public void onError(String errorMessage) {
            if (view != null) view.onError(errorMessage);
        }
    }
}
