/*
 * Builds outgoing consult chat messages, shows them in the attached view and sends each one
 * through the SkynetConsultManager singleton, which reports each outcome back to onSendResult.
 * createMessage fills every new message from the chat session, the consult session and stored user
 * preferences, so setConsultSession must be called before any send. lastCreateTime is shared
 * between successive createMessage calls so that a batch of photos shares one base time.
 * setMsgCursor loads history pages from the same manager and clears the loading flag in both
 * callbacks before handing the result to the view.
 */
package app.consult;

import app.base.ChatPresenter;

import android.content.Context;

import androidx.annotation.NonNull;

import app.router.ConsultType;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.ui.base.BasePresenter;
import com.zenvetia.core.utils.DateFormatter;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.skynet.SkynetConsultManager;

import java.util.ArrayList;
import java.util.List;

public class ConsultPresenter<V extends ConsultView> extends ChatPresenter<V> {
    /**
     * Patch hook checked at the start of each method below that calls PatchProxy.proxy; when a
     * loaded patch reports isSupported, the method returns at once (or returns the patch's result)
     * without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the assigned recipient id and teacher name to createMessage, which calls
     * getCurrentAllotImid on it before any null check, so it must be set before a message is
     * created.
     */
    private ConsultSessionEntity consultSession;
    /**
     * Base time of the last created message. Messages with a non-zero repeat index reuse it.
     */
    private long lastCreateTime;

    public ConsultPresenter(Context context, SessionEntity session) {
        super(context, session);
    }

    public void setConsultSession(ConsultSessionEntity consultSession) {
        this.consultSession = consultSession;
    }

    /**
     * Creates one message with repeat index 0, so it gets a fresh timestamp and an empty extra,
     * then sets the text as its content. The send starts before the view check, so a detached view
     * only skips showing the message.
     */
    public void sendTextMessage3(@NonNull String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 36108, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passes true as the multiple-choice flag, so text messages end up with fromSource and
        // singleChatType of 1.
        final MessageEntity message = this.createMessage(true, 0, "");
        message.setContent(text);
        sendToSkynet(message);
        try {
            checkViewAttached();
            if (getView() != null) {
                getView().showMessageAdded(message);
            }
        } catch (BasePresenter.MvpViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each photo gets a message whose repeat index is its list position. Index 0 takes the current
     * time, and later indexes reuse it with ids stepping down by one, so three photos at base id N
     * get ids N, N-1 and N-2. Every message is shown as it is created, and sending starts only
     * after the loop through sendImageMessages. An empty list creates and sends nothing.
     */
    public void sendPhotoMessages(@NonNull List<PhotoInfo> photoList, boolean isMultipleChoice) {
        if (PatchProxy.proxy(new Object[]{photoList, new Byte(isMultipleChoice ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36104, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        List<MessageEntity> messages = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            final MessageEntity message = this.createMessage(isMultipleChoice, i, photoList.get(i).getPhotoPath());
            messages.add(message);
            try {
                checkViewAttached();
                getView().showMessageAdded(message);
            } catch (BasePresenter.MvpViewNotAttachedException e) {
                e.printStackTrace();
            }
        }

        sendImageMessages(messages);
    }

    @Override
    public void sendImageMessages(List<MessageEntity> messages) {
        if (PatchProxy.proxy(new Object[]{messages}, this, changeQuickRedirect, false, 36106, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each message is sent on its own, and each result arrives separately through
        // onSendResult.
        for (final MessageEntity msg : messages) {
            sendToSkynet(msg);
        }
    }


    public void sendToSkynet(final MessageEntity message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 36109, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The session id is narrowed to int, so only its low 32 bits become the order id.
        message.setOrderId((int) session.getSessionId());
        SkynetConsultManager.getInstance().sendMessage(message, new SkynetConsultManager.SendConsultCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onProgressChanged(float progress) {
            }

            @Override
            public void onSendSuccess(MessageEntity message) {
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 36112, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                new StringBuilder().append("send aftsale msg response: ").append(message);
                // Success is always reported with error code 0. The failure path passes the
                // manager's own errorCode.
                onSendResult(message, true, 0);
            }

            @Override
            public void onSendFailed(MessageEntity message, int errorCode, String errorMessage) {
                if (PatchProxy.proxy(new Object[]{message, errorCode, errorMessage}, this, changeQuickRedirect, false, 36113, new Class[]{MessageEntity.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                new StringBuilder().append("send aftsale msg failure: ").append(errorMessage);
                onSendResult(message, false, errorCode);
            }

        });
    }

    /**
     * Resends an existing message. If the context is null it does nothing. msgToUI is built from
     * msg before the time and status are restamped, and both objects go to updateMessage along
     * with byClick. The send sits inside the try after updateMessage, so it happens only when a
     * view is attached.
     */
    public void sendMessage2(MessageEntity msg, boolean byClick) {
        if (PatchProxy.proxy(new Object[]{msg, new Byte(byClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36107, new Class[]{MessageEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (this.context == null) {
            return;
        }

        final MessageEntity msgToUI = new MessageEntity(msg);

        msg.setMessageTime(DateFormatter.formatDateTimeMillis(System.currentTimeMillis()));
        msg.setSendStatus(2);
        try {
            checkViewAttached();
            getView().updateMessage(msgToUI, msg, byClick);
            sendToSkynet(msg);
        } catch (BasePresenter.MvpViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    private MessageEntity createMessage(boolean isMultipleChoice, int repeatIndex, String extra) {
        MessageEntity message;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(isMultipleChoice ? (byte) 1 : (byte) 0), new Integer(repeatIndex), extra}, this, changeQuickRedirect, false, 36105, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        MessageEntity messageEntity = new MessageEntity();
        // Repeat index 0 starts a new batch with the current time T and stores it. Any index above
        // 0 reads the stored T, so photo 1 of a batch gets the same formatted time as photo 0.
        long currentTime = repeatIndex > 0 ? this.lastCreateTime : System.currentTimeMillis();
        this.lastCreateTime = currentTime;
        String timeNow = DateFormatter.formatDateTimeMillis(currentTime);
        // time-based id, offset by the index so messages created together stay distinct
        int curId = DateFormatter.getTimeBasedId(currentTime) - repeatIndex;
        messageEntity.setMessageId(curId);
        messageEntity.setLocalId(curId);
        messageEntity.setFromImId(SimpleImManager.getInstance().getMyImId());
        messageEntity.setToImId(this.sessionId);
        messageEntity.setContent("");
        messageEntity.setExtra(extra);
        messageEntity.setMessageTime(timeNow);
        messageEntity.setContentType(2);
        messageEntity.setSendStatus(2);
        messageEntity.setMessageType(ConsultType.SKYNET_CONSULT.ordinal());
        messageEntity.setToImId(consultSession.getCurrentAllotImid());
        messageEntity.setFromIdentity(1);
        messageEntity.setToIdentity(7);
        messageEntity.setFromAppUserId(SimpleImManager.getInstance().getMyUserId());
        messageEntity.setFromSource(isMultipleChoice ? 1 : 0);
        messageEntity.setOrderId((int) session.getSessionId());
        message = messageEntity;
        message.setFromName(UserPrefs.getNickName(this.context));
        message.setFromPortrait(UserPrefs.getCurrentUserId(this.context));
        // Copies fromSource, so it is 1 for multiple-choice and text messages and 0 otherwise.
        message.setSingleChatType(message.getFromSource());
        if (this.consultSession != null) {
            message.setToName(this.consultSession.getTeacherName());
        }
        return message;
    }

    /**
     * Calls the base implementation first, then requests one history page for this session. It
     * passes the message cursor, the time and the base class's pageIndex and pageSize, with -1 and
     * "" passed through as they are.
     */
    @Override
    public void setMsgCursor(int curMessageId, String msgTime) {
        if (PatchProxy.proxy(new Object[]{new Integer(curMessageId), msgTime}, this, changeQuickRedirect, false, 36103, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setMsgCursor(curMessageId, msgTime);
        new StringBuilder().append("loadHistoryMessages curMessageId: ").append(curMessageId).append(" msgTime: ").append(msgTime);
        SkynetConsultManager.getInstance().getHistoryMsg(ConsultType.SKYNET_CONSULT, (int) session.getSessionId(), curMessageId, msgTime, -1, "", this.pageIndex, this.pageSize, new SimpleImManager.RequestMessageCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGetMessageSuccess(List<MessageEntity> list) {
                if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 36110, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                new StringBuilder().append("onGetMessageSuccess list size is: ").append(list);
                // Both callbacks reset loading, whatever the outcome, so a later page request is
                // not blocked. Success passes the list with true, and failure passes null with
                // false.
                ConsultPresenter.this.loading = false;
                if (ConsultPresenter.this.getView() != null) {
                    ConsultPresenter.this.getView().showHistoryMessages(list, true);
                }
            }

            @Override
            public void onGetMessageFailed(int code, String message) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 36111, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                new StringBuilder().append("loadHistoryMessages onGetMessageFailed: ").append(message);
                ConsultPresenter.this.loading = false;
                if (ConsultPresenter.this.getView() != null) {
                    ConsultPresenter.this.getView().showHistoryMessages(null, false);
                }
            }

        });
    }
}
