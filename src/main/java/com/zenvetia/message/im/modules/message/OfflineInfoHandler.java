/*
 * Keeps a per-session table of offline gaps. Each OffLineEntity records that messages between a
 * local id (lastId) and a server id (curId/pullId) are missing locally, together with an unread
 * count. The two save methods build these entries from server unread-session lists by comparing
 * each session's newest id with the newest valid local message, then insert them in one batch. As
 * messages are pulled, updateOfflineInfo and updateOfflineInfoList walk a session's entries. They
 * lower pullId and count while a gap is partly filled, or delete an entry once the pulled id
 * reaches its lastId, handing its curId to the next entry. setAppContext must run first, because
 * every database call here uses that context.
 */
package com.zenvetia.message.im.modules.message;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.OffLineEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.router.ConsultType;

/**
 * Describe: 离线消息管理类
 */
public class OfflineInfoHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Every public method here that writes the offline table takes this lock. In the two save
     * methods, only the batch insert is inside it; the per-session lookups run before the lock is
     * taken.
     */
    private final Object mOfflineInfoLock = new Object();
    /**
     * Starts null; the constructor does not set it, so only setAppContext fills it.
     */
    private Context mAppContext;

    public OfflineInfoHandler() {
        LogUtils.logInfo(OfflineInfoHandler.this.getClass(), "OfflineInfoHandler", "constructor");
    }

    /**
     * get last valid message id of session with peerImId
     *
     * @param peerImId
     * @return invalid(-1), valid(messageId)
     */
    private int getValidLastMsgId(ConsultType sessionType, long peerImId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sessionType, new Long(peerImId)}, this, changeQuickRedirect, false, 34896, new Class[]{ConsultType.class, Long.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        LogUtils.logInfo(OfflineInfoHandler.this.getClass(), "getValidLastMsgId", "peerId=" + peerImId);
        MessageEntity lastMsg = null;
        SessionEntity unreadSession = IMDBHelper.getSessionFromDB(mAppContext, peerImId);
        if (unreadSession != null) {
            lastMsg = IMDBHelper.getMsgFromDB(mAppContext, unreadSession.getMessageId());
        }
        // The session's own message is kept only when its sendStatus is 3.
        if (lastMsg == null || lastMsg.getSendStatus() != 3) {
            lastMsg = IMDBHelper.getLastValidMsgFromDB(mAppContext, sessionType, (int) peerImId);
        }
        return lastMsg != null ? (int) lastMsg.getMessageId() : -1;
    }

    /**
     * recursive update offline info
     *
     * @param offlineList
     * @param lastId
     * @param dealId
     */
    private void recursiveUpdateOfflineInfo(ConsultType sessionType, final List<OffLineEntity> offlineList, long lastId, long dealId, int unreadCnt) {
        if (PatchProxy.proxy(new Object[]{sessionType, offlineList, new Long(lastId), new Long(dealId), new Integer(unreadCnt)}, this, changeQuickRedirect, false, 34899, new Class[]{ConsultType.class, List.class, Long.TYPE, Long.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(OfflineInfoHandler.this.getClass(), "recursiveUpdateOfflineInfo", "(lastId:" + lastId + ", minMsgId:" + dealId);
        if (CollectionUtils.isEmpty(offlineList)) {
            return;
        }
        OffLineEntity curOfflineEntity = offlineList.get(0);
        if (lastId != curOfflineEntity.getLastId()) { //待查询的必须是此序列以后的点
            if (sessionType == ConsultType.SINGLE || sessionType == ConsultType.GROUP) {
                SimpleImManager.getInstance().notifyUnreadSession(null);
            } else if (sessionType == ConsultType.REFUND || sessionType == ConsultType.TEACHER) {
                //通知新消息点
                ConsultManager.getInstance().notifyConsultOfflineSession(null);
            }
            return;
        }

        int lessCount = unreadCnt - curOfflineEntity.getCount();//成功处理的数量
        //如果dealId大于当前序列点的最新id
        if (dealId > curOfflineEntity.getLastId()) {
            //更新count
            curOfflineEntity.setCount(-lessCount);
            if (curOfflineEntity.getCount() < 0) {
                curOfflineEntity.setCount(0);
            }

            //更新pullId
            curOfflineEntity.setPullId((int) dealId);

            //更新数据库
            IMDBHelper.saveOfflineInfo(mAppContext, curOfflineEntity);
            return;
        }
        //删除此序列点
        IMDBHelper.removeOfflineInfo(mAppContext, curOfflineEntity);
        offlineList.remove(0);
        if (offlineList.size() > 0) {
            OffLineEntity nextOfflineEntity = offlineList.get(0);
            nextOfflineEntity.setCurId(curOfflineEntity.getCurId());
            if (dealId > nextOfflineEntity.getLastId()) {
                if (dealId < nextOfflineEntity.getPullId()) {
                    nextOfflineEntity.setCount(nextOfflineEntity.getCount() - lessCount);
                    if (nextOfflineEntity.getCount() < 0) {
                        nextOfflineEntity.setCount(0);
                    }

                    nextOfflineEntity.setPullId((int) dealId);
                }
                //保存数据库
                IMDBHelper.saveOfflineInfo(mAppContext, nextOfflineEntity);
            } else {//可以进行下一个序列点处理
                recursiveUpdateOfflineInfo(sessionType, offlineList, nextOfflineEntity.getLastId(), dealId, lessCount);
            }
        }
    }

    /**
     * Returns the newest valid local consult message id for the chat type and order, or -1 if
     * there is none.
     */
    public int getLocalNewestMsgId(int chatType, int consultOrderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(chatType), new Integer(consultOrderId)}, this, changeQuickRedirect, false, 34894, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        LogUtils.logInfo(OfflineInfoHandler.this.getClass(), "getLocalNewestMsgId", "orderId=" + consultOrderId);
        MessageEntity message = IMDBHelper.getValidNewestConsultMessage(mAppContext, chatType, consultOrderId);
        return message != null ? (int) message.getMessageId() : -1;
    }

    /**
     * Sessions with messageId <= 0, or with no local message (id <= 0), are skipped. An entry is
     * created only when the local newest id differs from the server's. Example: server id 120,
     * local 100 gives curId = pullId = 120 and lastId = 100. pageSize is filled with the chat
     * type, and an empty result list is still passed to the batch save.
     */
    public void saveConsultOfflineInfos(List<ConsultSessionEntity> unreadSessions) {
        if (PatchProxy.proxy(new Object[]{unreadSessions}, this, changeQuickRedirect, false, 34893, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(OfflineInfoHandler.this.getClass(), "saveConsultOfflineInfos", "");
        if (CollectionUtils.isEmpty(unreadSessions)) {
            return;
        }
        List<OffLineEntity> newOfflineInfos = new ArrayList<>();
        for (ConsultSessionEntity session : unreadSessions) {
            //去除无效的会话（无任何聊天记录）
            if (session.getMessageId() <= 0) {
                continue;
            }
            //获取服务端会话的最大id和本地保存的最大id
            int localNewestMsgId = getLocalNewestMsgId(session.getChatType(), session.getOrderId());
            if (localNewestMsgId > 0 && localNewestMsgId != session.getMessageId()) {
                //最大id不一致说明数据有缺失，保存到离线消息表中
                OffLineEntity offLine = new OffLineEntity();
                offLine.setSessionId(session.getOrderId());
                offLine.setCurId(session.getMessageId());
                offLine.setPullId(session.getMessageId());
                offLine.setLastId(localNewestMsgId);
                offLine.setCount(session.getUnreadMsgCnt());
                offLine.setPageSize(session.getChatType());
                newOfflineInfos.add(offLine);
            }
        }
        synchronized (mOfflineInfoLock) {
            IMDBHelper.saveOfflineInfoList(mAppContext, newOfflineInfos);
        }
    }

    /**
     * Save receiving offline information to database
     *
     * @param unreadSessions 未读会话列表
     */
    public void saveOfflineInfoFromUnreadSession(List<SessionEntity> unreadSessions) {
        if (PatchProxy.proxy(new Object[]{unreadSessions}, this, changeQuickRedirect, false, 34895, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(OfflineInfoHandler.this.getClass(), "saveOfflineInfoFromUnreadSession", "");
        if (CollectionUtils.isEmpty(unreadSessions)) {
            return;
        }
        List<OffLineEntity> newOfflineInfos = new ArrayList<>();
        for (SessionEntity session : unreadSessions) {
            //去除无效的会话（无任何聊天记录）
            if (session.getMessageId() <= 0) {
                continue;
            }
            //最后有效消息的id
            long lastValidId = getValidLastMsgId(ConsultType.values()[session.getSessionType()], session.getSessionId());
            //无效消息，忽略
            if (lastValidId <= 0) {
                continue;
            }
            //使用lastValidId替换session最新消息id
            if (lastValidId == session.getMessageId()) {
                //获取比session更小的位点
                MessageEntity session1Msg = IMDBHelper.getClosestAndLeDesMsgId(mAppContext, ConsultType.values()[session.getSessionType()], session.getSessionId(), session.getMessageId());
                //无更小位点，则忽略
                if (session1Msg == null || session1Msg.getMessageId() <= 0) {
                    continue;
                } else {
                    lastValidId = session1Msg.getMessageId();
                }
            }

            //保存到离线消息表中
            OffLineEntity offLine = new OffLineEntity();
            offLine.setSessionId((int) session.getSessionId());
            offLine.setCurId((int) session.getMessageId());
            offLine.setPullId((int) session.getMessageId());
            offLine.setLastId((int) lastValidId);
            offLine.setCount(session.getUnreadCount());
            offLine.setPageSize(session.getSessionType());
            newOfflineInfos.add(offLine);
        }

        //插入离线消息表，加锁处理
        synchronized (mOfflineInfoLock) {
            IMDBHelper.saveOfflineInfoList(mAppContext, newOfflineInfos);
        }
    }

    /**
     * Must be called before any other method; every IMDBHelper call in this class reads
     * mAppContext.
     */
    public void setAppContext(Context appContext) {
        if (PatchProxy.proxy(new Object[]{appContext}, this, changeQuickRedirect, false, 34892, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(OfflineInfoHandler.this.getClass(), "mAppContext", "");
        this.mAppContext = appContext;
    }

    /**
     * Update offline information
     *
     * @param sessionType
     * @param nextMessageId     会话对方的id（peerId）
     * @param curMessageId      序列点的lastId
     * @param minServerMsgId    一次拉取的消息中（或一次拉取下来的消息中的其中一条）的最小id
     * @param packedLessUnread
     */
    public void updateOfflineInfo(ConsultType sessionType, long nextMessageId, long curMessageId, long minServerMsgId, int packedLessUnread) {
        if (PatchProxy.proxy(new Object[]{sessionType, new Long(nextMessageId), new Long(curMessageId), new Long(minServerMsgId), new Integer(packedLessUnread)}, this, changeQuickRedirect, false, 34897, new Class[]{ConsultType.class, Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(OfflineInfoHandler.this.getClass(), "updateOfflineInfo", "(peerId:" + nextMessageId + ", lastId:" + curMessageId + ", minServerMsgId" + minServerMsgId + ")");
        synchronized (mOfflineInfoLock) {
            List<OffLineEntity> offlineList = IMDBHelper.getSessionOfflineInfos(mAppContext, sessionType, nextMessageId);
            recursiveUpdateOfflineInfo(sessionType, offlineList, curMessageId, minServerMsgId, packedLessUnread);
        }
    }

    /**
     * Loop form of the gap update. A non-matching entry sends a notification and the loop
     * continues, where the recursive form stops. Only the first consumed entry can have its count
     * reduced, because lessCount is set to 0 afterwards. Example: A(lastId 50, pullId 80) and
     * B(lastId 20, pullId 40), called with lastId 50 and pullId 30. A is deleted and B takes A's
     * curId. Then B, with lastId 20, gets pullId 30 and is saved.
     */
    public void updateOfflineInfoList(ConsultType sessionType, int sessionId, long lastId, long pullId, int packedLessUnread) {
        if (PatchProxy.proxy(new Object[]{sessionType, new Integer(sessionId), new Long(lastId), new Long(pullId), new Integer(packedLessUnread)}, this, changeQuickRedirect, false, 34900, new Class[]{ConsultType.class, Integer.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (mOfflineInfoLock) {
        List<OffLineEntity> offlineList = IMDBHelper.getSessionOfflineInfos(mAppContext, sessionType, sessionId);
        if (CollectionUtils.isEmpty(offlineList)) {
            return;
        }
        int lessCount = packedLessUnread;
        for (int i = 0; i < offlineList.size(); i++) {
            OffLineEntity curOfflineEntity = offlineList.get(i);
            if (lastId != curOfflineEntity.getLastId()) { //待查询的必须是此序列以后的点
                if (sessionType == ConsultType.SINGLE || sessionType == ConsultType.GROUP) {
                    SimpleImManager.getInstance().notifyUnreadSession(null);
                } else if (sessionType == ConsultType.REFUND || sessionType == ConsultType.TEACHER) {
                    //通知新消息点
                    ConsultManager.getInstance().notifyConsultOfflineSession(null);
                }
                continue;
            }

            //如果pullId大于当前序列点的最新id，说明在此序列点之间
            if (pullId > curOfflineEntity.getLastId()) {
                if (pullId < curOfflineEntity.getPullId()) {
                    //更新pullId
                    curOfflineEntity.setPullId((int) pullId);

                    //更新count
                    curOfflineEntity.setCount(curOfflineEntity.getCount() - lessCount);

                    //更新数据库
                    IMDBHelper.saveOfflineInfo(mAppContext, curOfflineEntity);
                }
                // Leaving here also releases the lock; later entries are left untouched.
                return;
            }

            //下一次循环不再要unreadCount
            lessCount = 0;

            //可以进行下一个序列点处理
            if (i < (offlineList.size() - 1)) {
                OffLineEntity nextOfflineEntity = offlineList.get(i + 1);
                nextOfflineEntity.setCurId(curOfflineEntity.getCurId());
                lastId = nextOfflineEntity.getLastId();
                //保存更新
                IMDBHelper.saveOfflineInfo(mAppContext, nextOfflineEntity);
            }

            //删除处理过的序列点
            IMDBHelper.removeOfflineInfo(mAppContext, curOfflineEntity);
        }
        }
    }

    /**
     * update current id of the first offline info
     *
     * @param sessionType 会话类型
     * @param peerId      会话id
     * @param dealId      当前处理消息的id
     */
    public void updateOfflineInfo(ConsultType sessionType, long peerId, long dealId) {
        if (PatchProxy.proxy(new Object[]{sessionType, new Long(peerId), new Long(dealId)}, this, changeQuickRedirect, false, 34898, new Class[]{ConsultType.class, Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(OfflineInfoHandler.this.getClass(), "updateOfflineInfo", "(peerId:" + peerId + ", msgId:" + dealId + ")");
        synchronized (mOfflineInfoLock) {
            List<OffLineEntity> offlineList = IMDBHelper.getSessionOfflineInfos(mAppContext, sessionType, peerId);
            if (!CollectionUtils.isEmpty(offlineList)) {
                OffLineEntity curOfflineEntity = offlineList.get(0);
                if (curOfflineEntity.getCurId() < dealId) {
                    curOfflineEntity.setCurId((int) dealId);
                    IMDBHelper.saveOfflineInfo(mAppContext, curOfflineEntity);
                }
            }
        }
    }

}
