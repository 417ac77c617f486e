/*
 * Assembles one page of consult history for an order from the local database, the offline-message
 * task run by ConsultManager and the server fetcher, and answers a single callback.
 * fetchConsultHistoryMsg is the entry point. It reads the stored offline record, picks a local
 * query by whether an end message id is given, filters the local rows through checkLocalMsg, and
 * then tops up or replaces them with a server page. When an offline record exists, it starts the
 * offline task instead; that task, like the recursive server walk used when the end message time
 * is unknown, re-enters fetchConsultHistoryMsg when it finishes, so the method can run several
 * times for one request. setAppContext must be called before any fetch, since every database
 * lookup here uses that context.
 */
package com.zenvetia.message.im.consult;

import android.content.Context;
import android.text.TextUtils;

import com.zenvetia.core.greendao.imentity.ConsultOffLineEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.CollectionUtil;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.consult.ConsultManager.RequestConsultMessageCallback;
import com.zenvetia.message.im.consult.ConsultManager.RequestConsultOfflineMsgCallback;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.List;

/**
 * 功能：拉取答疑历史消息
 */

public class ConsultHistoryMsgHandler {
    /**
     * Context passed to every ConsultDBHelper lookup in this class; the constructor does not take
     * it, so it stays null until setAppContext is called.
     */
    private Context mAppContext;
    /**
     * Server page source; its requestConsultMsgFromServer saves each fetched page to the database
     * before calling back, which is what lets later re-entries read those messages locally.
     */
    private ConsultMsgFetcher mMsgFetcher;
    private ConsultOfflineInfoHandler mOfflineInfoHandler;

    public ConsultHistoryMsgHandler(ConsultOfflineInfoHandler offlineInfoHandler, ConsultMsgFetcher msgFetcher) {
        LogUtils.logInfo(getClass(), "ConsultHistoryMsgHandler", "");
        mOfflineInfoHandler = offlineInfoHandler;
        mMsgFetcher = msgFetcher;
    }

    public void setAppContext(Context context) {
        LogUtils.logInfo(getClass(), "setAppContext", "");
        mAppContext = context;
    }

    /**
     * Returns the first offline record ConsultDBHelper lists for the order, or null when the list
     * is empty; fetchConsultHistoryMsg treats a non-null result as pending offline messages and
     * routes through startOfflineMsgTask.
     */
    private ConsultOffLineEntity getNewOfflineInfo(int orderId) {
        LogUtils.logInfo(getClass(), "getNewOfflineInfo", "orderId=" + orderId);
        List<ConsultOffLineEntity> entityList = ConsultDBHelper.getConsultOfflineInfos(mAppContext, orderId);
        ConsultOffLineEntity entity = !CollectionUtils.isEmpty(entityList) ? entityList.get(0) : null;
        return entity;
    }

    public void fetchConsultHistoryMsg(int orderId, int startMsgId, String startMsgTime, int endMsgId, String endMsgTime
            , int pageIndex, int pageSize, RequestConsultMessageCallback callback) {
        LogUtils.logInfo(getClass(), "fetchConsultHistoryMsg", "(orderId:" + orderId
                + ", startMsgId:" + startMsgId
                + ", startMsgTime:" + startMsgTime
                + ", endMsgId:" + endMsgId
                + ", endMsgTime:" + endMsgTime
                + ")");

        // 首先检测后台有没有离线消息，并且获取lastMsgId
        ConsultOffLineEntity curOffLineInfo = getNewOfflineInfo(orderId);
        // -1 marks that no offline record existed when the fetch began; checkLocalMsg compares
        // this snapshot with a fresh read to see whether the record changed while the local rows
        // were being queried.
        int curOfflineLastId = curOffLineInfo == null ? -1 : curOffLineInfo.getLastMsgId();

        // 其次，从本地获取相应的历史消息
        List<MessageEntity> localMsgList = null;
        // A positive endMsgId asks for the bounded section between the start message and that end
        // message; zero or less asks for a page by time from startMsgTime.
        if (endMsgId > 0) {
            // 要拉取某个时间段的消息, 如果结束时间为空，说明是在session的最后一条消息，此时查询lastId=endMsgId的session
            if (TextUtils.isEmpty(endMsgTime)) {
                // 后台无离线消息，里面session是最新的会话，可以进行按照id拉取历史消息了
                if (curOffLineInfo == null) {
                    // 递归查询历史消息，直到找到endMsgId对应的消息。
                    recursiveRequestToMsgIdFromServer(orderId, startMsgId, endMsgId, new
                            RequestConsultMessageCallback() {
                                // The page handed to this success method is not used: the walk has
                                // already stored every page through the fetcher, so all that is
                                // needed here is the end message's time from the database.
                                @Override
                                public void onRequestConsultMessageSuccess(List<MessageEntity> messageList) {
                                    LogUtils.logInfo(ConsultHistoryMsgHandler.class, "fetchConsultHistoryMsg",
                                            "recursiveRequestToMsgIdFromServer#Success (orderId:" + orderId
                                                    + ", startMsgId:" + startMsgId
                                                    + ", endMsgId:" + endMsgId
                                                    + ")");
                                    // Once endMsgTime is known from the stored end message, the
                                    // re-entry takes the DB section branch instead of asking the
                                    // server again. If the message is still not stored, the
                                    // request fails.
                                    String finalEndMsgTime = endMsgTime;
                                    if (endMsgId > 0 && TextUtils.isEmpty(endMsgTime)) {
                                        MessageEntity endMsgEntity = ConsultDBHelper.getConsultMessage
                                                (mAppContext, endMsgId);
                                        if (endMsgEntity != null) {
                                            finalEndMsgTime = endMsgEntity.getMessageTime();
                                        } else {
                                            if (callback != null) {
                                                callback.onRequestConsultMessageFailed(-1, "end message not found");
                                            }
                                            return;
                                        }
                                    }
                                    fetchConsultHistoryMsg(orderId, startMsgId, startMsgTime,
                                            endMsgId, finalEndMsgTime, pageIndex, pageSize, callback);
                                }

                                @Override
                                public void onRequestConsultMessageFailed(int errorCode, String errorMsg) {
                                    LogUtils.logWarning(ConsultHistoryMsgHandler.class, "fetchConsultHistoryMsg",
                                            "recursiveRequestToMsgIdFromServer#Failed (orderId:" + orderId
                                                    + ", startMsgId:" + startMsgId
                                                    + ", endMsgId:" + endMsgId
                                                    + "), msg=" + errorMsg);
                                    if (callback != null) {
                                        callback.onRequestConsultMessageFailed(errorCode, errorMsg);
                                    }
                                }
                            });
                    // The caller's callback is answered from inside this anonymous callback.
                    return;

                } else {// 启动离线消息任务，任务完成后，重新发起拉取历史消息任务
                    // The offline task calls back into fetchConsultHistoryMsg from
                    // onLoadAllOfflineMsg, filling endMsgTime from the stored end message when it
                    // can.
                    startOfflineMsgTask(orderId, startMsgId, startMsgTime, endMsgId,
                            endMsgTime, pageIndex, pageSize, callback);
                }

            } else {
                // Both times are known, so the section comes straight from the database; pageIndex
                // and pageSize are not applied to this query.
                localMsgList = ConsultDBHelper.getSectionConsultHistoryMessages(mAppContext, orderId, startMsgTime, endMsgTime);
            }

        } else {// 要拉取最近的[start,&]时间段的消息，根据时间拉取
            // Local page selected by startMsgTime together with pageIndex and pageSize.
            localMsgList = ConsultDBHelper.getConsultHistoryMessages(mAppContext, orderId, startMsgTime, pageIndex, pageSize);
        }

        // 最后，取 localMsgList 和 前后台session检测的最新历史消息
        final List<MessageEntity> validMsgList = checkLocalMsg(localMsgList, curOfflineLastId, orderId);
        // 对于validMsgList的处理：如果不够pageSize的，就去服务器拉取相应条数，如果没有信息，可以让callback返回
        if (CollectionUtils.isEmpty(validMsgList)) {
            // 如果此时有离线消息未处理，将其加入分页query
            if (curOffLineInfo != null) {
                // With no usable local rows and offline messages pending, paging waits for the
                // offline task, which re-enters this method once all offline messages are loaded.
                startOfflineMsgTask(orderId, startMsgId, startMsgTime, endMsgId, endMsgTime, pageIndex, pageSize, callback);
            } else {// 从服务器拉取
                // Server anchor id: the first page (pageIndex 0) always sends 0, whatever
                // startMsgId was.
                int startMsgIdTmp = startMsgId;
                // 首次拉取历史消息
                if (pageIndex == 0) {
                    startMsgIdTmp = 0;
                } else if (pageIndex > 0 && startMsgId == 0) {
                    // 如果后期有online session，如果startMsgId是无效值0，就从本地的db取一个有效的
                    MessageEntity msgEntity = ConsultDBHelper.getValidOldestConsultMessage(mAppContext, orderId);
                    // For a later page with no start id, the oldest valid stored message becomes
                    // the anchor. Example: with nothing stored, startMsgIdTmp stays 0 and the
                    // request fails below with "invalid startMsgId=0". A negative pageIndex skips
                    // both cases and sends startMsgId as given.
                    startMsgIdTmp = msgEntity != null ? (int) msgEntity.getMessageId() : startMsgId;
                    if (startMsgIdTmp <= 0) {
                        if (callback != null) {
                            callback.onRequestConsultMessageFailed(-1, "invalid startMsgId=" + startMsgId);
                        }
                        return;
                    }
                }

                // Copied into finals so the anonymous callback can log the anchor and compare it
                // with the returned page.
                final int requestLastMsgId = startMsgIdTmp;
                final int remainCount = pageSize;
                mMsgFetcher.requestConsultMsgFromServer(orderId, startMsgIdTmp, remainCount,
                        new RequestConsultMessageCallback() {
                            @Override
                            public void onRequestConsultMessageSuccess(List<MessageEntity> messageList) {
                                LogUtils.logInfo(ConsultHistoryMsgHandler.class, "fetchConsultHistoryMsg",
                                        "requestConsultMsgFromServer#Success (orderId:" + orderId
                                                + ", requestLastMsgId:" + requestLastMsgId
                                                + ", pageSize=" + pageSize
                                                + ")");
                                if (callback != null) {
                                    if (CollectionUtils.isEmpty(messageList)) {
                                        // An empty server page still counts as success; on this
                                        // path the local list passed on is itself empty or null.
                                        callback.onRequestConsultMessageSuccess(validMsgList);
                                    } else {
                                        // The server page can end with the anchor message itself,
                                        // which the caller already has, so that entry is dropped.
                                        // Example: anchor 480 and a page whose last entry has id
                                        // 480 leaves only the other entries.
                                        if (requestLastMsgId == messageList.get(messageList.size() - 1).getMessageId()) {
                                            messageList.remove(messageList.size() - 1);
                                        }

                                        callback.onRequestConsultMessageSuccess(messageList);
                                    }

                                }
                            }

                            @Override
                            public void onRequestConsultMessageFailed(int errorCode, String errorMsg) {
                                LogUtils.logWarning(ConsultHistoryMsgHandler.class, "fetchConsultHistoryMsg",
                                        "requestConsultMsgFromServer#Failed (orderId:" + orderId
                                                + ", requestLastMsgId:" + requestLastMsgId
                                                + ", pageSize=" + pageSize
                                                + "), msg=" + errorMsg);
                                if (callback != null) {
                                    callback.onRequestConsultMessageFailed(errorCode, errorMsg);
                                }
                            }
                        });
            }
            return;
        } else {
            // 本地拉到了消息，那就加上历史最近的消息。对于剩余的消息去服务器拉取，同时又得先处理离线消息
            final int remainCount = pageSize - validMsgList.size();
            // Example: pageSize 20 with 15 local rows gives remainCount 5 and a server top-up;
            // with 20 or more local rows the callback is answered here with the local rows and no
            // server request follows.
            if(remainCount <= 0 && callback != null){// 说明callback这个订阅者就此结束就可以了
                callback.onRequestConsultMessageSuccess(validMsgList);
            }
            if (curOffLineInfo != null) {
                if (remainCount <= 0) {// 说明callback这个订阅者就此结束就可以了
                    // The caller has already been answered, so the offline task gets no callback,
                    // and nothing here re-enters this method when the task ends.
                    startOfflineMsgTask(orderId, startMsgId, startMsgTime, endMsgId, endMsgTime, pageIndex, pageSize, null);
                } else {
                    // Local rows are not delivered on this path; the call re-entered after the
                    // offline task builds the full answer.
                    startOfflineMsgTask(orderId, startMsgId, startMsgTime, endMsgId, endMsgTime, pageIndex, pageSize, callback);
                }
            } else {// 无离线消息，就去服务器拉取remainCount条消息
                if (remainCount > 0) {
                    // Anchor for the top-up: the id of the first local row with send status 3, or
                    // -1 if no row has it.
                    long localMinMsgId = findValidMiniMsgId(validMsgList);
                    final int requestLastMsgId;
                    // With no such row, page 0 asks the server from 0, a later page with a
                    // callback returns just the local rows, and a later page without a callback
                    // sends -1 as the anchor.
                    if (localMinMsgId == -1) {
                        if (pageIndex == 0) {
                            requestLastMsgId = 0;
                        } else if (callback != null) {
                            callback.onRequestConsultMessageSuccess(validMsgList);
                            return;
                        } else {
                            requestLastMsgId = (int) localMinMsgId;
                        }
                    } else {
                        requestLastMsgId = (int) localMinMsgId;
                    }

                    mMsgFetcher.requestConsultMsgFromServer(orderId, requestLastMsgId, remainCount,
                            new RequestConsultMessageCallback() {
                                @Override
                                public void onRequestConsultMessageSuccess(List<MessageEntity> messageList) {
                                    LogUtils.logInfo(ConsultHistoryMsgHandler.class, "fetchConsultHistoryMsg",
                                            "requestConsultMsgFromServer#Success (orderId:" + orderId
                                                    + ", requestLastMsgId:" + requestLastMsgId
                                                    + ", remainCount=" + remainCount
                                                    + ")");
                                    if (callback != null) {
                                        if (CollectionUtils.isEmpty(messageList)) {
                                            callback.onRequestConsultMessageSuccess(validMsgList);
                                        } else {
                                            // 这种历史消息数据结构层级：startMsgId >= [] >= endMsgId，区间内消息做去重
                                            if (requestLastMsgId == messageList.get(messageList.size() - 1).getMessageId()) {
                                                messageList.remove(messageList.size() - 1);
                                            }

                                            if (validMsgList != null) {
                                                // Server rows are placed before the local rows in
                                                // the same list that goes to the callback. Example:
                                                // 5 server rows and 15 local rows give 20 entries,
                                                // with the server rows at indexes 0 to 4.
                                                validMsgList.addAll(0, messageList);
                                                callback.onRequestConsultMessageSuccess(validMsgList);
                                            } else {
                                                callback.onRequestConsultMessageSuccess(messageList);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onRequestConsultMessageFailed(int errorCode, String errorMsg) {
                                    LogUtils.logWarning(ConsultHistoryMsgHandler.class, "fetchConsultHistoryMsg",
                                            "requestConsultMsgFromServer#Failed (orderId:" + orderId
                                                    + ", requestLastMsgId:" + requestLastMsgId
                                                    + ", remainCount=" + remainCount
                                                    + "), msg=" + errorMsg);
                                    // 这个状态，直接将本地的历史拉取来的信息直接订阅
                                    if (callback != null) {
                                        // A failed top-up is still reported as success with the
                                        // local rows alone, so the caller sees no error from this
                                        // request.
                                        callback.onRequestConsultMessageSuccess(validMsgList);
                                    }
                                }
                            });
                }
            }
        }
    }

    // 作离线消息任务，任务完毕之后，再去重新拉取服务器的历史消息
    private void startOfflineMsgTask(final int orderId, final int startMsgId, final String startMsgTime, final int endMsgId, final String endMsgTime, final int page, final int pageSize, final RequestConsultMessageCallback callback) {
        LogUtils.logInfo(this.getClass(), "startOfflineMsgTask",
                "(orderId:" + orderId
                        + ", startMsgId:" + startMsgId
                        + ", startMsgTime:" + startMsgTime
                        + ", endMsgId:" + endMsgId
                        + ", endMsgTime:" + endMsgTime
                        + ")");
        // Stays null when no callback is given, so the task then has nothing to call back and no
        // re-fetch follows it.
        RequestConsultOfflineMsgCallback offlineMsgCallback = null;

        if (callback != null) {
            offlineMsgCallback = new RequestConsultOfflineMsgCallback() {
                // Lists delivered to this success method are not used; the re-fetch waits for
                // onLoadAllOfflineMsg.
                @Override
                public void onRequestConsultMessageSuccess(List<MessageEntity> list) {
                }

                @Override
                public void onRequestConsultMessageFailed(int errorCode, String errorMsg) {
                    LogUtils.logInfo(ConsultHistoryMsgHandler.class,
                            "startOfflineMsgTask", "onRequestConsultMessageFailed (orderId:" + orderId
                                    + ", startMsgId:" + startMsgId
                                    + ", endMsgId:" + endMsgId
                                    + "), msg=" + errorMsg);
                    callback.onRequestConsultMessageFailed(errorCode, errorMsg);
                }

                @Override
                public void onLoadAllOfflineMsg() {// 拉取完成之后，这个本地数据库可能没有任何有用的，需要向服务器请求
                    LogUtils.logInfo(ConsultHistoryMsgHandler.class,
                            "startOfflineMsgTask", "onLoadAllOfflineMsg (orderId:" + orderId
                                    + ", startMsgId:" + startMsgId
                                    + ", endMsgId:" + endMsgId
                                    + ")");
                    // The end time is read from the database only now, after the offline load. If
                    // the end message is still not stored, the time stays empty and the re-entered
                    // call goes back to the branch for an unknown end time.
                    String finalEndMsgTime = endMsgTime;
                    if (endMsgId > 0 && TextUtils.isEmpty(endMsgTime)) {
                        MessageEntity endMsgEntity = ConsultDBHelper.getConsultMessage(mAppContext, endMsgId);
                        if (endMsgEntity != null) {
                            finalEndMsgTime = endMsgEntity.getMessageTime();
                        }
                    }
                    fetchConsultHistoryMsg(orderId, startMsgId, startMsgTime, endMsgId, finalEndMsgTime, page, pageSize, callback);
                }
            };
        }

        ConsultManager.getInstance().startOrUpdateLoadOfflineMsgTask(orderId,50,offlineMsgCallback);
    }

    // 递归向服务器请求历史消息，一直到最近的id=endMsgId的消息
    private void recursiveRequestToMsgIdFromServer(final int orderId, final int startMsgId,
                                                   final int endMsgId, final RequestConsultMessageCallback callback) {
        LogUtils.logInfo(getClass(), "recursiveRequestToMsgIdFromServer", "(orderId:" + orderId
                + ", startMsgId:" + startMsgId
                + ", endMsgId:" + endMsgId
                + ")");
        final int defaultPageSize = 50;
        // Negative start ids are sent as 0, and every step of the walk asks for 50 messages.
        int requestId = startMsgId < 0 ? 0 : startMsgId;
        mMsgFetcher.requestConsultMsgFromServer(orderId, requestId, defaultPageSize,
                new RequestConsultMessageCallback() {
                    @Override
                    public void onRequestConsultMessageSuccess(List<MessageEntity> messageList) {
                        LogUtils.logInfo(ConsultHistoryMsgHandler.class, "recursiveRequestToMsgIdFromServer",
                                "onRequestConsultMessageSuccess (orderId:" + orderId
                                        + ", startMsgId:" + startMsgId
                                        + ", endMsgId:" + endMsgId
                                        + ")");
                        if (callback != null) {
                            if (CollectionUtils.isEmpty(messageList)) {
                                // An empty page ends the walk with success and passes that empty
                                // or null list on.
                                callback.onRequestConsultMessageSuccess(messageList);
                            } else {
                                boolean isContainEndId = false;
                                for (MessageEntity entity : messageList) {
                                    if (entity != null && entity.getMessageId() == endMsgId) {
                                        isContainEndId = true;
                                        break;
                                    }
                                }

                                // A page shorter than 50 is treated as the last one, so the walk
                                // stops even if endMsgId was never seen. Example: 50 rows without
                                // id 900 lead to one more step, while 32 rows without it stop the
                                // walk.
                                isContainEndId = messageList.size() >= defaultPageSize ? isContainEndId : true;
                                if (!isContainEndId) {
                                    // The next step is anchored at the message id of the first
                                    // entry of this page.
                                    recursiveRequestToMsgIdFromServer(orderId, (int) messageList.get(0).getMessageId()
                                            , endMsgId, callback);
                                } else {
                                    // Only the final page reaches the callback; the earlier pages
                                    // were saved by the fetcher as they arrived.
                                    callback.onRequestConsultMessageSuccess(messageList);
                                }
                            }
                        }
                    }

                    @Override
                    public void onRequestConsultMessageFailed(int errorCode, String errorMsg) {
                        LogUtils.logInfo(ConsultHistoryMsgHandler.class, "recursiveRequestToMsgIdFromServer",
                                "onRequestConsultMessageFailed (orderId:" + orderId
                                        + ", startMsgId:" + startMsgId
                                        + ", endMsgId:" + endMsgId
                                        + "), msg=" + errorMsg);
                        // A failure ends the walk and is reported to the caller's failure method.
                        if (callback != null) {
                            callback.onRequestConsultMessageFailed(errorCode, errorMsg);
                        }
                    }
                });
    }

    /**
     * Returns the message id of the first entry, in list order, whose send status is 3; an empty
     * or null list, or no matching entry, gives -1.
     */
    private long findValidMiniMsgId(List<MessageEntity> localValidMsgList) {
        LogUtils.logInfo(getClass(), "findValidMiniMsgId","");
        if (!CollectionUtils.isEmpty(localValidMsgList)) {
            for (MessageEntity msgEntity : localValidMsgList) {
                if (msgEntity.getSendStatus() == 3) {
                    return msgEntity.getMessageId();
                }
            }
        }
        return -1;
    }

    /**
     * Filters the local rows against the offline record read again from the database. If that
     * record's lastMsgId differs from the snapshot taken at the start of the fetch, ConsultManager
     * is notified and null is returned, which the caller treats as no local rows. Otherwise, null
     * entries and status-3 entries whose id is at or below lastMsgId are removed in place. With no
     * offline record, or an empty list, the list comes back unchanged.
     */
    private List<MessageEntity> checkLocalMsg(List<MessageEntity> historyMsg, int curOfflineLastId, int orderId) {
        LogUtils.logInfo(getClass(), "checkLocalMsg", "orderId=" + orderId + ", curOfflineLastId=" + curOfflineLastId);
        if(!CollectionUtil.isEmpty(historyMsg)) {
            ConsultOffLineEntity curOffLineEntity = getNewOfflineInfo(orderId);
            if (curOffLineEntity != null) {
                // Example: a snapshot of -1 (no record at the start) and a record now holding 120
                // differ, so all local rows are discarded.
                if (curOfflineLastId != curOffLineEntity.getLastMsgId()) {
                    ConsultManager.getInstance().notifyConsultOfflineSession(null);
                    historyMsg = null;
                } else {
                    for (int i = 0; i < historyMsg.size(); i++) {
                        MessageEntity msgEntity = historyMsg.get(i);
                        if (msgEntity == null) {
                            // Stepping i back after each removal keeps the loop on the element
                            // that shifted into slot i.
                            historyMsg.remove(i--);
                            continue;
                        }

                        // Example: with lastMsgId 120, a status-3 row with id 118 is removed and
                        // one with id 121 is kept; rows with other statuses stay whatever their
                        // id.
                        if (msgEntity.getSendStatus() == 3 &&
                                msgEntity.getMessageId() <= curOffLineEntity.getLastMsgId()) {
                            historyMsg.remove(i--);
                        }
                    }
                }
            }
        }
        return historyMsg;
    }

}
