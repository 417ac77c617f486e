/*
 * Presents a one-to-one chat session: it builds outgoing photo and text messages, hands them to
 * the inherited sendImageMessages and sendTextMessage2 routines, and shows them in the attached
 * view. sendMessage sends a given message with a fresh time, and takes the image route when the
 * picture has no uploaded content yet. onSendResult adds notices for two failure codes on top of
 * the base handling. setMsgCursor requests a page of history from SimpleImManager, using the
 * inherited sessionId, pageIndex and pageSize, and clears the inherited loading flag when the
 * callback returns. buildMessage fills the recipient name and user id only when userInfo is set,
 * so setUserInfo should come before messages are built.
 */
package app.chat;

import app.base.ChatPresenter;
import app.base.ChatView;

import app.res.StringRes;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.router.ConsultType;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.ui.base.BasePresenter.MvpViewNotAttachedException;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.manager.SimpleImManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 单聊chat presenter
 *
 * @param <V> view类型
 */
public class SingleChatPresenter<V extends ChatView> extends ChatPresenter<V> {

    /**
     * Checked at the top of each method: when PatchProxy reports the call as supported, the method
     * returns at once and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Recipient details. The field stays null until setUserInfo is called, and while it is null
     * buildMessage leaves the to-name and to-user-id unset.
     */
    private UserInfoEntity userInfo;

    public SingleChatPresenter(Context context, SessionEntity session) {
        super(context, session);
    }

    /**
     * Asks SimpleImManager for this user's forbidden state. Nothing is returned here, so any
     * result arrives outside this method.
     */
    public void requestForbiddenState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36447, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SimpleImManager.getInstance().requestMyForbiddenState();
    }

    /**
     * Sends msg again. updateMessage receives a copy taken before the time and status change,
     * together with the updated msg. An image-type message (content type 2) whose content is empty
     * or still equals its local path goes through the image route; every other message goes out as
     * text. If the view is not attached, nothing is sent, because the exception leaves the try
     * before the send calls.
     */
    public void sendMessage(MessageEntity msg, boolean isVipMessage) {
        if (PatchProxy.proxy(new Object[]{msg, new Byte(isVipMessage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36448, new Class[]{MessageEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The copy must be made before the next two lines change msg, so that it keeps the old
        // time and status.
        MessageEntity backupMessage = new MessageEntity(msg);
        msg.setMessageTime(DateTimeUtils.formatDateTimeMillis(System.currentTimeMillis()));
        msg.setSendStatus(2);
        try {
            checkViewAttached();
            getView().updateMessage(backupMessage, msg, isVipMessage);
            if (msg.getContentType() == 2) {
                // 图片尚未上传时走图片发送流程
                if ((TextUtils.isEmpty(msg.getContent()) || msg.getContent().equals(msg.getLocalPath()))) {
                    List<MessageEntity> list = new ArrayList<>();
                    list.add(msg);
                    sendImageMessages(list);
                } else {
                    sendTextMessage2(msg);
                }
            } else {
                sendTextMessage2(msg);
            }
        } catch (MvpViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSendResult(MessageEntity messageEntity, boolean success, int result) {
        if (PatchProxy.proxy(new Object[]{messageEntity, new Byte(success ? (byte) 1 : (byte) 0), new Integer(result)}, this, changeQuickRedirect, false, 36449, new Class[]{MessageEntity.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSendResult(messageEntity, success, result);
        // Base handling runs first. Notices appear only for failures while a view exists, and
        // result codes other than 2 and 20 show none.
        if (!success && getView() != null) {
            if (result == 2) {
                getView().showNotice(context.getString(StringRes.tip_single_forbid));
            } else if (result == 20) {
                getView().showNotice(context.getString(StringRes.tip_single_old_version));
            }
        }
    }

    /**
     * 构建消息实体
     */
    @NonNull
    private MessageEntity buildMessage(boolean isMine, int extraTid, String path) {
        // Builds an unsent image-type message addressed to sessionId, with empty content and the
        // given local path. The content is filled in later, and sendMessage treats empty content
        // as a picture not yet uploaded.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(isMine ? (byte) 1 : (byte) 0), new Integer(extraTid), path}, this, changeQuickRedirect, false, 36451, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        MessageEntity message = new MessageEntity();

        long currentTimeMillis = System.currentTimeMillis();
        String timeStr = DateTimeUtils.formatDateTimeMillis(currentTimeMillis);
        // Subtracting extraTid keeps ids distinct within one batch: if getTimeBasedId gives 5000,
        // photos 0, 1 and 2 from sendPhotoMessages get 5000, 4999 and 4998. The same value serves
        // as both message id and local id.
        int tid = DateTimeUtils.getTimeBasedId(currentTimeMillis) - extraTid;
        message.setMessageId(tid);
        message.setLocalId(tid);
        message.setFromImId(SimpleImManager.getInstance().getMyImId());
        message.setToImId(sessionId);
        message.setContent("");
        message.setLocalPath(path);
        message.setMessageTime(timeStr);
        message.setContentType(2);
        message.setSendStatus(2);
        message.setMessageType(ConsultType.SINGLE.ordinal());
        message.setSingleChatType(1);
        message.setFromAppUserId(SimpleImManager.getInstance().getMyUserId());
        // An isMine of true becomes fromSource 1, and false becomes 0.
        message.setFromSource(isMine ? 1 : 0);
        message.setFromName(UserPrefs.getNickName(context));

        if (userInfo != null) {
            message.setToName(userInfo.getNickName());
            message.setToAppUserId(userInfo.getUserId());
        }
        return message;
    }

    /**
     * Builds a message with isMine true, index 0 and an empty path, puts content in it and sends
     * it. The view is told to add it only after the send call, and only when a view is attached.
     */
    public void sendTextMessage6(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 36453, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        MessageEntity message = buildMessage(true, 0, "");
        message.setContent(content);
        sendTextMessage2(message);
        try {
            checkViewAttached();
            if (getView() != null) {
                getView().showMessageAdded(message);
            }
        } catch (MvpViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    /*
     * 发送照片
     */
    public void sendPhotoMessages(List<PhotoInfo> pathList, boolean isMine) {
        if (PatchProxy.proxy(new Object[]{pathList, new Byte(isMine ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36450, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        List<MessageEntity> messages = new ArrayList<>();
        // Each message is shown in the view as it is built, and a detached view does not stop the
        // loop. All messages are then sent together in one sendImageMessages call after the loop.
        for (int i = 0; i < pathList.size(); i++) {
            // The loop index serves as extraTid, which gives each photo in the batch its own id.
            MessageEntity message = buildMessage(isMine, i, pathList.get(i).getPhotoPath());
            messages.add(message);
            try {
                checkViewAttached();
                getView().showMessageAdded(message);
            } catch (MvpViewNotAttachedException e) {
                e.printStackTrace();
            }
        }
        sendImageMessages(messages);
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 设置聊天记录游标并加载历史消息
     *
     * @param msgId   游标
     * @param msgTime 时间
     */
    @Override
    public void setMsgCursor(int msgId, String msgTime) {
        if (PatchProxy.proxy(new Object[]{new Integer(msgId), msgTime}, this, changeQuickRedirect, false, 36452, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base class records the cursor first. The time passed to the history request below
        // may differ from the one the base class received.
        super.setMsgCursor(msgId, msgTime);
        Log.e("im-single-history", "loadHistoryMessages args msgId: " + msgId + " msgTime: " + msgTime);
        // An empty msgTime falls back to the session's last message time, and if that is also
        // empty, to the current time formatted by DateTimeUtils.formatDateTime.
        if (TextUtils.isEmpty(msgTime)) {
            String login106Time = session.getLastMessageTime();
            if (TextUtils.isEmpty(login106Time)) {
                login106Time = DateTimeUtils.formatDateTime(System.currentTimeMillis());
            }
            msgTime = login106Time;
        }
        SimpleImManager.getInstance().getHistoryMsg(ConsultType.SINGLE, sessionId, 0, msgId, msgTime, pageIndex, pageSize, new SimpleImManager.RequestMessageCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGetMessageFailed(int code, String error) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), error}, this, changeQuickRedirect, false, 36455, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // loading is cleared before the view check, so it is reset even when the view has
                // gone.
                loading = false;
                if (getView() == null) {
                    return;
                }
                // A null list together with false reports the failure to the view.
                getView().showHistoryMessages(null, false);
            }

            @Override
            public void onGetMessageSuccess(List<MessageEntity> list) {
                if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 36454, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Same order as on failure: loading is reset before the view check, and then the
                // list is shown with true.
                loading = false;
                if (getView() == null) {
                    return;
                }
                getView().showHistoryMessages(list, true);
            }
        });
    }
}
