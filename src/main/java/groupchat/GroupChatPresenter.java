/*
 * Drives a group chat screen on top of the shared chat presenter: it sends text, image and voice
 * messages, sends @-mentions, and asks SimpleImManager for group members, the announcement, mute
 * status and paged history, handing each answer to a GroupChatView. Outgoing entities are built by
 * createMessage, which reads the sender name and membership given through setSenderName and
 * setGroupMember and the group read from the local database in the constructor, so those setters
 * should run before messages are created. Callbacks that touch the view first check that it is
 * still attached or non-null, so replies that arrive after the screen is gone are dropped. History
 * loading fetches group info first and then history, and clears the inherited loading flag when
 * that chain ends, whether it succeeds or fails.
 */
package groupchat;

import app.base.ChatPresenter;
import app.router.ConsultType;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.ui.base.BasePresenter;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.entity.AtMessage;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.announcement.interfaces.RequestGroupAnnouncementCallback;
import com.zenvetia.message.im.modules.at.interfaces.OnAtMemberCallback;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupChatPresenter<T extends GroupChatView> extends ChatPresenter<T> {
    /**
     * Patch hook passed to each PatchProxy.proxy call in this class; whenever that call reports
     * isSupported, the method returns at once without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read once at construction; while null, atMembers sends an empty group name and createMessage
     * leaves the recipient name unset.
     */
    private GroupEntity group = null;
    /**
     * The current user's own membership, set from outside; createMessage takes real name, group
     * role and portrait from it, with fallbacks when it is null.
     */
    private GroupMemberEntity groupMember = null;
    /**
     * Display name for created messages and @-mention requests; stays null until setSenderName is
     * called.
     */
    private String senderName;

    public GroupChatPresenter(Context context, SessionEntity session) {
        super(context, session);
        // Read only here, so later database changes to the group are not seen by atMembers or
        // createMessage, while onSendResult reads the group again on each failure.
        this.group = IMDBHelper.getSingleGroupFromDB(this.context, this.sessionId);
    }

    /**
     * Collects mentioned member ids in order without duplicates, but the first at-all entry
     * switches the type to 2 and stops the scan, so ids after it are dropped; e.g. entries [7, 7,
     * all, 9] yield ids [7] with type 2. The message id is narrowed to int for the request, and
     * both callback outcomes are ignored.
     */
    public void atMembers(MessageEntity message, List<AtMessage> atMemberIds) {
        if (PatchProxy.proxy(new Object[]{message, atMemberIds}, this, changeQuickRedirect, false, 36363, new Class[]{MessageEntity.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        List<Integer> memberIds = new ArrayList<>();
        // 1: at the listed members, 2: at everyone
        int atType = 1;
        for (AtMessage atMessage : atMemberIds) {
            if (atMessage.isAtAll()) {
                atType = 2;
                break;
            }

            Integer memberId = atMessage.getAtMemberId();
            if (!memberIds.contains(memberId)) {
                memberIds.add(memberId);
            }
        }

        String groupName = "";
        if (null != group) {
            groupName = group.getGroupName();
        }
        SimpleImManager.getInstance().atGroupMember(message.getFromImId(), senderName, (int) message.getMessageId(), memberIds, atType, sessionId, groupName, new OnAtMemberCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAtSuccess() {
            }

            @Override
            public void onAtFailed(int errCode, String errMsg) {
            }
        });
    }

    /**
     * The group answer reaches the view as type 2 with the group's ban flag, the member answer as
     * type 1 with the member's flag; a null entity or a failed request leaves the view unchanged.
     */
    public void loadForbiddenStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36362, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SimpleImManager.getInstance().requestGroupForbiddenStatus(this.sessionId, new SimpleImManager.RequestGroupForbiddenCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGroupForbiddenStatus(GroupEntity group) {
                if (PatchProxy.proxy(new Object[]{group}, this, changeQuickRedirect, false, 36373, new Class[]{GroupEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (group == null) {
                    return;
                }
                try {
                    // Throws when the view is detached, which skips the update; the exception is
                    // only printed.
                    GroupChatPresenter.this.checkViewAttached();
                    ((GroupChatView) GroupChatPresenter.this.getView()).onForbiddenStatus(2, group.getIsBanned());
                } catch (BasePresenter.MvpViewNotAttachedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMimeForbiddenStatus(GroupMemberEntity member) {
                if (PatchProxy.proxy(new Object[]{member}, this, changeQuickRedirect, false, 36374, new Class[]{GroupMemberEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (member == null) {
                    return;
                }
                try {
                    GroupChatPresenter.this.checkViewAttached();
                    ((GroupChatView) GroupChatPresenter.this.getView()).onForbiddenStatus(1, member.getIsBaned());
                } catch (BasePresenter.MvpViewNotAttachedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestFailed(int errCode, String errMsg) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(errCode), errMsg}, this, changeQuickRedirect, false, 36375, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
            }
        });
    }

    /**
     * Hands the returned bulletin to the view as is; no null check is made here.
     */
    public void loadAnnouncement() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36364, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SimpleImManager.getInstance().requestGroupAnnouncement(this.sessionId, new RequestGroupAnnouncementCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRequestAnnouncement(GroupBulletinEntity bulletin) {
                if (PatchProxy.proxy(new Object[]{bulletin}, this, changeQuickRedirect, false, 36376, new Class[]{GroupBulletinEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    GroupChatPresenter.this.checkViewAttached();
                    ((GroupChatView) GroupChatPresenter.this.getView()).showAnnouncement(bulletin);
                } catch (BasePresenter.MvpViewNotAttachedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * An empty member list is shown as a failure, the same way a request error is; otherwise user
     * info for those members is read from the database into a sparse array and shown with the
     * list.
     */
    public void loadGroupMembers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36361, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SimpleImManager.getInstance().requestGroupMember(this.sessionId, false, new SimpleImManager.RequestMemberCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGetMemberSuccess(List<GroupMemberEntity> data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 36371, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    GroupChatPresenter.this.checkViewAttached();
                    if (CollectionUtils.isEmpty(data)) {
                        ((GroupChatView) GroupChatPresenter.this.getView()).showMembersFailed();
                        return;
                    }
                    SparseArray<UserInfoEntity> dictionary = IMDBHelper.getUserInfoByMembers(GroupChatPresenter.this.context, data);
                    ((GroupChatView) GroupChatPresenter.this.getView()).showMembers(data, dictionary);
                } catch (BasePresenter.MvpViewNotAttachedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onGetMemberFailed(int errCode, String errMsg) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(errCode), errMsg}, this, changeQuickRedirect, false, 36372, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    GroupChatPresenter.this.checkViewAttached();
                    ((GroupChatView) GroupChatPresenter.this.getView()).showMembersFailed();
                } catch (BasePresenter.MvpViewNotAttachedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stamps the message with the current time and send status 2, lets the view replace its old
     * entry, then picks a send path by content type. If the view is detached, checkViewAttached
     * throws before any send call, so nothing is sent at all.
     */
    public void sendMessage(MessageEntity message, boolean isImageMessage) {
        if (PatchProxy.proxy(new Object[]{message, Byte.valueOf(isImageMessage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36365, new Class[]{MessageEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Taken before the time and status change, so the view receives both the previous and the
        // updated state of the message.
        MessageEntity oldMessage = new MessageEntity(message);
        message.setMessageTime(DateTimeUtils.formatDateTimeMillis(System.currentTimeMillis()));
        message.setSendStatus(2);
        try {
            checkViewAttached();
            ((GroupChatView) getView()).updateMessage(oldMessage, message, isImageMessage);
            // content type 2: image, 5: voice
            if (message.getContentType() == 2) {
                // E.g. content "" or content equal to the local path goes to the image upload; any
                // other non-empty content goes through the text path.
                if (!TextUtils.isEmpty(message.getContent()) && !message.getContent().equals(message.getLocalPath())) {
                    sendTextMessage2(message);
                } else {
                    List<MessageEntity> list = new ArrayList<>();
                    list.add(message);
                    sendImageMessages(list);
                }
            } else if (message.getContentType() == 5) {
                // A voice message with empty content is sent as audio; one that already has
                // content goes through the text path.
                if (TextUtils.isEmpty(message.getContent())) {
                    sendAudioMessage2(message);
                } else {
                    sendTextMessage2(message);
                }
            } else {
                sendTextMessage2(message);
            }
        } catch (BasePresenter.MvpViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a new text message first and only then adds it to the view, so with a detached view
     * the message still goes out but is not shown.
     */
    public void sendTextMessage5(@NonNull String msgContent) {
        if (PatchProxy.proxy(new Object[]{msgContent}, this, changeQuickRedirect, false, 36370, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The entity comes from createMessage (an image message), and its empty content is then replaced with the
        // text and its type with text (1).
        MessageEntity entity = createMessage(true, 0, "");
        entity.setContent(msgContent);
        entity.setContentType(1);
        sendTextMessage2(entity);
        try {
            checkViewAttached();
            if (getView() != null) {
                ((GroupChatView) this.getView()).showMessageAdded(entity);
            }
        } catch (BasePresenter.MvpViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each photo becomes its own message; localId counts 0, 1, 2 and so on, and createMessage
     * subtracts it from the time-based id, so messages built within the same clock reading still
     * get different ids. All messages are added to the view one by one, then sent together as one
     * list, even if the view was detached.
     */
    public void sendImages(List<PhotoInfo> photoList, boolean fromAlbum) {
        if (PatchProxy.proxy(new Object[]{photoList, Byte.valueOf(fromAlbum ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36367, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int localId = 0;
        List<MessageEntity> messages = new ArrayList<>();
        for (PhotoInfo photo : photoList) {
            String localPhoto = photo.getPhotoPath();
            MessageEntity localMessage = createMessage(fromAlbum, localId++, localPhoto);
            messages.add(localMessage);
            try {
                //add message before send
                checkViewAttached();
                ((GroupChatView) GroupChatPresenter.this.getView()).showMessageAdded(localMessage);
            } catch (BasePresenter.MvpViewNotAttachedException e) {
                e.printStackTrace();
            }
        }
        sendImageMessages(messages);
    }

    public void setGroupMember(GroupMemberEntity member) {
        this.groupMember = member;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    /**
     * Loads one page of group history at the given cursor after the parent records it. An empty
     * time falls back to the session's last message time, then to the current time formatted with
     * formatDateTime, unlike the millis format used when sending. The request is logged at error
     * level.
     */
    @Override
    public void setMsgCursor(int msgId, String msgTime) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(msgId), msgTime}, this, changeQuickRedirect, false, 36369, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setMsgCursor(msgId, msgTime);
        Log.e("kim-group-history", "loadHistoryMessages args msgId: " + msgId + " msgTime: " + msgTime);
        if (TextUtils.isEmpty(msgTime)) {
            msgTime = session.getLastMessageTime();
            if (TextUtils.isEmpty(msgTime)) {
                msgTime = DateTimeUtils.formatDateTime(System.currentTimeMillis());
            }
        }
        // An effectively final copy is needed because msgTime was reassigned and the anonymous
        // callback must capture it.
        String finalMsgTime = msgTime;
        SimpleImManager.getInstance().requestGroupInfo(this.sessionId, new SimpleImManager.RequestGroupInfoCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGetGroupInfoSuccess(GroupEntity group) {
                int creatorImId = 0;
                if (PatchProxy.proxy(new Object[]{group}, this, changeQuickRedirect, false, 36377, new Class[]{GroupEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Without a group no history is requested; loading is cleared and the view, if
                // present, shows the group-info failure.
                if (group == null) {
                    GroupChatPresenter.this.loading = false;
                    if (GroupChatPresenter.this.getView() != null) {
                        ((GroupChatView) GroupChatPresenter.this.getView()).showGroupInfoFailed();
                        return;
                    }
                    return;
                }
                // When the group's only-show-teacher flag is 1, the creator's IM id goes into the
                // history request and the view shows a loading state; otherwise 0 is passed.
                if (group.getOnlyShowTeacher() == 1) {
                    creatorImId = group.getCreatorImId();
                    if (GroupChatPresenter.this.getView() != null) {
                        ((GroupChatView) GroupChatPresenter.this.getView()).showHistoryLoading();
                    }
                }
                // Uses the inherited pageIndex and pageSize as they stand; this method does not
                // change them.
                SimpleImManager.getInstance().getHistoryMsg(ConsultType.GROUP, GroupChatPresenter.this.sessionId, creatorImId, msgId, finalMsgTime, GroupChatPresenter.this.pageIndex, GroupChatPresenter.this.pageSize, new SimpleImManager.RequestMessageCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onGetMessageSuccess(List<MessageEntity> messages) {
                        if (PatchProxy.proxy(new Object[]{messages}, this, changeQuickRedirect, false, 36379, new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        GroupChatPresenter.this.loading = false;
                        if (GroupChatPresenter.this.getView() == null) {
                            return;
                        }
                        ((GroupChatView) GroupChatPresenter.this.getView()).showHistoryMessages(messages, true);
                    }

                    @Override
                    public void onGetMessageFailed(int errCode, String errMsg) {
                        if (PatchProxy.proxy(new Object[]{Integer.valueOf(errCode), errMsg}, this, changeQuickRedirect, false, 36380, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        GroupChatPresenter.this.loading = false;
                        if (GroupChatPresenter.this.getView() == null) {
                            return;
                        }
                        ((GroupChatView) GroupChatPresenter.this.getView()).showHistoryMessages(null, false);
                    }
                });
            }

            @Override
            public void onGetGroupInfoFailed(int errCode, String errMsg) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(errCode), errMsg}, this, changeQuickRedirect, false, 36378, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                GroupChatPresenter.this.loading = false;
                if (GroupChatPresenter.this.getView() != null) {
                    ((GroupChatView) GroupChatPresenter.this.getView()).showGroupInfoFailed();
                }
            }
        });
    }

    /**
     * After the parent handles the result, a failure with a known code is stored locally, using
     * the creator id of the group read again from the database, or 0 if none is found: 6 saves the
     * current user as forbidden, 10 marks the group dismissed, 11 marks the current user kicked.
     * Successes and other codes do nothing more here.
     */
    @Override
    public void onSendResult(MessageEntity message, boolean isSuccess, int errCode) {
        int creatorImId;
        if (PatchProxy.proxy(new Object[]{message, Byte.valueOf(isSuccess ? (byte) 1 : (byte) 0), Integer.valueOf(errCode)}, this, changeQuickRedirect, false, 36366, new Class[]{MessageEntity.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSendResult(message, isSuccess, errCode);
        if (isSuccess) {
            return;
        }
        new StringBuilder().append("send message failure errCode: ").append(errCode);
        // The current user's IM id, used as the affected member for codes 6 and 11.
        int universalId = SimpleImManager.getInstance().getMyImId();
        GroupEntity group2 = IMDBHelper.getSingleGroupFromDB(this.context, this.sessionId);
        if (group2 != null) {
            creatorImId = group2.getCreatorImId();
        } else {
            creatorImId = 0;
        }
        switch (errCode) {
            case 6:
                SimpleImManager.getInstance().saveMemberForbiddenState(creatorImId, this.sessionId, universalId, 2, true);
                return;
            case 10:
                SimpleImManager.getInstance().saveGroupDismissedState(creatorImId, this.sessionId, true);
                return;
            case 11:
                SimpleImManager.getInstance().setMemberKickedState(creatorImId, this.sessionId, Collections.singletonList(Integer.valueOf(universalId)), true);
                return;
            default:
                return;
        }
    }

    /**
     * Builds a local outgoing group message typed as image (2) with send status 2, empty content
     * and localPhoto as its local path, stamped with the current time; fromAlbum sets fromSource
     * to 1, else 0.
     */
    @NonNull
    public MessageEntity createMessage(boolean fromAlbum, int localId, String localPhoto) {
        String fromRealName;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Byte.valueOf(fromAlbum ? (byte) 1 : (byte) 0), Integer.valueOf(localId), localPhoto}, this, changeQuickRedirect, false, 36368, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, MessageEntity.class);
        // A patch may supply the entity itself, which is then returned instead of a new one.
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        long currentTimeMillis = System.currentTimeMillis();
        String formatDateTimeMillis = DateTimeUtils.formatDateTimeMillis(currentTimeMillis);
        MessageEntity entity = new MessageEntity();
        // The same value serves as message id and local id; e.g. a time-based id of 5000 with
        // localId 2 gives 4998.
        int localMessageId = DateTimeUtils.getTimeBasedId(currentTimeMillis) - localId;
        entity.setMessageId(localMessageId);
        entity.setLocalId(localMessageId);
        entity.setFromImId(SimpleImManager.getInstance().getMyImId());
        entity.setToImId(this.sessionId);
        entity.setContent("");
        entity.setLocalPath(localPhoto);
        entity.setMessageTime(formatDateTimeMillis);
        entity.setContentType(2);
        entity.setSendStatus(2);
        entity.setMessageType(ConsultType.GROUP.ordinal());
        entity.setFromAppUserId(SimpleImManager.getInstance().getMyUserId());
        entity.setFromSource(fromAlbum ? 1 : 0);
        entity.setFromName(this.senderName);
        String fromPortrait = null;
        // The group role is set only when membership is known; real name and portrait fall back
        // below.
        if (this.groupMember != null) {
            fromRealName = this.groupMember.getRealName();
            entity.setGroupIdentity(this.groupMember.getGroupRole());
            fromPortrait = this.groupMember.getPortrait();
        } else {
            fromRealName = null;
        }
        // Falls back to the user's real name stored for this session when membership gives none or
        // is unset.
        if (TextUtils.isEmpty(fromRealName)) {
            fromRealName = IMMessageHelper.getMyRealName(this.context, (int) this.session.getSessionId());
        }
        // Falls back to the portrait URI kept in user prefs for the logged-in user id.
        if (TextUtils.isEmpty(fromPortrait)) {
            fromPortrait = String.valueOf(UserPrefs.getUriById(UserPrefs.getUserId(this.context)));
        }
        entity.setFromPortrait(fromPortrait);
        entity.setRealName(fromRealName);
        if (this.group != null) {
            entity.setToName(this.group.getGroupName());
        }
        return entity;
    }
}
