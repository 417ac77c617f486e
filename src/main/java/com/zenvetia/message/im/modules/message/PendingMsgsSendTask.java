/*
 * Resends queued messages for the current consult on a task thread. run repeatedly takes the first
 * pending message of the active session from ConsultManager, removes it from the map and sends it.
 * It pauses 200 ms between sends, and stops when nothing more can be sent or a send fails. A
 * failure, whether thrown in run or reported through mSendCallback, sets needExit and hands the
 * message back to ConsultManager.addPendingMsg. Successes are passed to the ResendConsultCallback
 * held by weak reference, if it is still alive.
 */
package com.zenvetia.message.im.modules.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.BaseTask;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.consult.PendingMsgKey;
import com.zenvetia.message.im.consult.model.ConsultInfoModel;
import com.zenvetia.message.im.manager.SimpleImManager;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Describe: 消息补发
 */
public class PendingMsgsSendTask extends BaseTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True only while run executes; other code can check it with isRunning().
     */
    private boolean isRunning = false;
    private boolean mIsSending = false;
    /**
     * Set to true by either failure path. Nothing in this class clears it, so once set it stays
     * set for this instance.
     */
    private boolean needExit = false;
    /**
     * A failure reported here also ends the loop, because the loop checks needExit at the start of
     * each pass.
     */
    private ConsultManager.SendConsultCallback mSendCallback = new ConsultManager.SendConsultCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onSendSuccess(MessageEntity msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 34902, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            LogUtils.logInfo(PendingMsgsSendTask.class, "onSendSuccess", "msg=" + (msg == null ? "" : msg.toString()));
            if (mResendCallback != null && mResendCallback.get() != null) {
                mResendCallback.get().onResendSuccess(msg);
            }
        }

        @Override
        public void onSendFailed(MessageEntity msg, int failedType, String errorMsg) {
            if (PatchProxy.proxy(new Object[]{msg, new Integer(failedType), errorMsg}, this, changeQuickRedirect, false, 34903, new Class[]{MessageEntity.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            LogUtils.logError(PendingMsgsSendTask.class, "onSendFailed", "errorMsg=" + errorMsg);
            //停止补发，并把消息放回待发队列
            needExit = true;
            ConsultManager.getInstance().addPendingMsg(msg);
        }

        @Override
        public void onProgressChanged(float progress) {
        }
    };
    /**
     * Null when built with the SimpleImManager constructor, in which case successes are not
     * forwarded.
     */
    private WeakReference<ConsultManager.ResendConsultCallback> mResendCallback;

    public PendingMsgsSendTask(SimpleImManager manager) {
        super(manager);
    }

    public PendingMsgsSendTask(WeakReference<ConsultManager.ResendConsultCallback> resendCallback) {
        super(null);
        LogUtils.logInfo(PendingMsgsSendTask.this.getClass(), "PendingMsgsSendTask", "constructor");
        this.mResendCallback = resendCallback;
    }

    public boolean isRunning() {
        return isRunning;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34901, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        isRunning = true;
        Map<Integer, MessageEntity> msgMap;
        Set<Map.Entry<Integer, MessageEntity>> entrys;
        Iterator<Map.Entry<Integer, MessageEntity>> iterator;
        Map.Entry<Integer, MessageEntity> sendMsg;
        Object tempMsgCache;
        MessageEntity msgCache = null;
        PendingMsgKey activeSessionKey;
        ConsultInfoModel consultInfo;
        Map<PendingMsgKey, Map<Integer, MessageEntity>> pendingMsgCache;

        // The loop exits when: needExit is set, the consult is not ready, nothing is pending, the
        // active session has no entry, its map is empty, or the thread is interrupted.
        while (!needExit) {
            consultInfo = ConsultManager.getInstance().getConsultInfoModel();
            //判断当前咨询是否就绪
            if (!ConsultManager.getInstance().isConsultReady(consultInfo)) {
                break;
            }
            //判断发送队列是否有可以发送的消息
            pendingMsgCache = ConsultManager.getInstance().getPendingMsgs();
            if (ConsultManager.getInstance().getPendingMsgRealCount(pendingMsgCache) <= 0) {
                break;
            }

            //发送咨询中的补发消息
            activeSessionKey = new PendingMsgKey(consultInfo.getOrderId(),
                    IMMessageHelper.getSessionTypeByService(consultInfo.getService()));
            //若无当前会话
            if (!pendingMsgCache.containsKey(activeSessionKey)) {
                break;
            }
            //取出当前会话的补发消息列表
            msgMap = pendingMsgCache.get(activeSessionKey);
            //补发列表项为空
            if (msgMap == null || msgMap.size() == 0) {
                break;
            }
            //当前会话的消息队列
            entrys = msgMap.entrySet();
            //取出会话消息缓存
            iterator = entrys.iterator();
            //取出当前会话第一条消息
            sendMsg = iterator.next();

            // A value that is not a MessageEntity is still removed from the map below but is never
            // sent.
            tempMsgCache = sendMsg.getValue();
            if (tempMsgCache instanceof MessageEntity) {
                msgCache = (MessageEntity) tempMsgCache;
            } else {
                msgCache = null;
            }
            //从待发消息列表中移除此消息
            msgMap.remove(sendMsg.getKey());
            // The entry was removed before sending, so the next pass takes the next message. If
            // sending throws, the message is re-queued through addPendingMsg and the loop ends.
            try {
                if (msgCache != null) {
                    new StringBuilder().append("PendingMsgsSendTask: ").append(msgMap.size());
                    ConsultManager.getInstance().doSendConsultMessage(msgCache, mSendCallback);
                    Thread.sleep(200);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag that Thread.sleep cleared, so callers up the stack
                // still see the interruption.
                Thread.currentThread().interrupt();
                break;
            } catch (Exception e) {
                //停止补发，并把消息放回待发队列
                needExit = true;
                ConsultManager.getInstance().addPendingMsg(msgCache);
            }
        }

        // Reached on every break and on needExit; no exception from inside the try escapes the
        // loop.
        isRunning = false;
    }
}
