/*
 * Loads chat history for one session from the local database and fills gaps from the server, using
 * the session's offline records (OffLineEntity lastId and pullId) to decide whether local rows can
 * be returned without a server request. fetchNormalHistoryMsg reads a page or a time section
 * locally. It returns that result directly when it is a full page lying in one offline gap, or a
 * full page without an offline record; otherwise it requests from MsgFetcher and reads the DB
 * again. When a section's end time is unknown, it first loads offline messages or pages the server
 * until the end message arrives, then calls itself again. fetchSpecialHistoryMsg keeps only
 * messages from one sender or the current user, paging locally and then recursively on the server.
 * A change in the offline lastId between reads triggers a notification to the manager that owns
 * the chat type.
 */
package com.zenvetia.message.im.modules.message;

import android.content.Context;
import android.text.TextUtils;

import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.OffLineEntity;
import com.zenvetia.core.service.LongHolder;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DateFormatter;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.manager.SimpleImManager.RequestMessageCallback;
import com.zenvetia.message.im.manager.SimpleImManager.RequestOfflineMsgCallback;
import com.zenvetia.message.im.manager.SimpleImManager.RequestOldSingeMessageCallback;
import com.zenvetia.message.im.skynet.SkynetConsultManager;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.router.ConsultType;

import org.greenrobot.eventbus.EventBus;

public class HistoryMsgHandler {
    /**
     * Passed as the orient argument of requestMsgFromServer on the special-message path; the
     * normal path passes the same literal 1.
     */
    public static final int DIRECTION_NEW = 1;
    public static final int DIRECTION_HISTORY = 2;

    /**
     * Updated after each non-empty server batch with that batch's first message id and size.
     */
    private OfflineInfoHandler mOfflineInfoHandler;
    private MsgFetcher mMsgFetcher;
    /**
     * Passed to every IMDBHelper call in this class; it stays null until setAppContext is called.
     */
    private Context mAppContext;

    public HistoryMsgHandler(OfflineInfoHandler offlineInfoHandler, MsgFetcher msgFetcher) {
        LogUtils.logInfo(getClass(), "HistoryMsgHandler", "constructor");
        mOfflineInfoHandler = offlineInfoHandler;
        mMsgFetcher = msgFetcher;
    }

    public void setAppContext(Context appContext) {
        LogUtils.logInfo(getClass(), "setAppContext", "");
        mAppContext = appContext;
    }

    /**
     * Delivers the result through callback; with a null callback nothing is done. endMsgId > 0
     * selects a section query between the start time and the end message's time, otherwise a
     * page/pageSize query from the start time. An empty start time is replaced by the current
     * time.
     */
    public void fetchNormalHistoryMsg(ConsultType chatType, int peerId, int startMsgId, String startMsgTime, int endMsgId,
                                      String endMsgTime, int page, int pageSize, RequestMessageCallback callback) {
        LogUtils.logInfo(getClass(), "fetchNormalHistoryMsg", "(peerId:" + peerId + ", startMsgId:" + startMsgId + ", startMsgTime:" + startMsgTime + ", endMsgId:" + endMsgId + ", endMsgTime:" + endMsgTime + ")");
        if (callback == null) {
            return;
        }
        String msgTime = startMsgTime;
        if (TextUtils.isEmpty(startMsgTime)) {
            msgTime = DateFormatter.formatDateTime(System.currentTimeMillis());
        }
        // The peer id serves as the session key for both offline records and DB queries.
        long orderId = peerId;
        OffLineEntity offLineEntity = getNewOfflineInfo(chatType, orderId);
        // -1 marks the absence of an offline record; pullId becomes the server cursor when the
        // local rows do not settle the request.
        long offlineLastId = offLineEntity == null ? -1 : offLineEntity.getLastId();
        long fillMsgId = offLineEntity == null ? -1 : offLineEntity.getPullId();

        List<MessageEntity> msgList;
        // A section query needs the end message's time. When only its id is known, the time is
        // resolved first and this method re-enters with it, so the return below ends the current
        // call.
        if (endMsgId > 0) {
            if (TextUtils.isEmpty(endMsgTime)) {
                if (offLineEntity != null) {
                    // With an offline record present, the offline-loading task runs first, and its
                    // completion re-invokes this method with the end time read from the DB.
                    startOfflineMsgTask(chatType, peerId, startMsgId, msgTime, endMsgId, endMsgTime, page, pageSize, callback);
                } else {
                    // Captured so the re-entry keeps the resolved start time, which is the current
                    // time when none was given, instead of the empty original.
                    String realStartMsgTime = msgTime;
                    // 先拉取到结束消息,再按时间段查询
                    recursiveRequestToMsgIdFromServer(chatType, peerId, startMsgId, endMsgId, new RequestMessageCallback() {
                        @Override
                        public void onGetMessageSuccess(List<MessageEntity> msgList) {
                            LogUtils.logInfo(HistoryMsgHandler.class, "fetchNormalHistoryMsg", "recursiveRequestToMsgIdFromServer#Success (peerId:" + peerId + ", startMsgId:" + startMsgId + ", endMsgId:" + endMsgId + ")");
                            MessageEntity endMsg = IMDBHelper.getMsgFromDB(mAppContext, endMsgId);
                            // If the end message is still missing locally the request fails, since
                            // the section query needs its time.
                            if (endMsg == null) {
                                callback.onGetMessageFailed(-1, "end message not found");
                                return;
                            }
                            String realEndMsgTime = endMsg != null ? endMsg.getMessageTime() : "";
                            fetchNormalHistoryMsg(chatType, peerId, startMsgId, realStartMsgTime, endMsgId, realEndMsgTime, page, pageSize, callback);
                        }

                        @Override
                        public void onGetMessageFailed(int code, String msg) {
                            LogUtils.logWarning(HistoryMsgHandler.class, "fetchNormalHistoryMsg", "recursiveRequestToMsgIdFromServer#Failed (peerId:" + peerId + ", startMsgId:" + startMsgId + ", endMsgId:" + endMsgId + "), msg=" + msg);
                            // endMsgTime is empty inside this branch, so the failure is passed on
                            // to the caller.
                            callback.onGetMessageFailed(code, msg);
                        }
                    });
                }
                return;
            }
            msgList = IMDBHelper.getSectionHistoryMsgFromDB(mAppContext, chatType, orderId, msgTime, endMsgTime);
        } else {
            msgList = IMDBHelper.getHistoryMsgFromDB(mAppContext, chatType, orderId, msgTime, page, pageSize);
        }
        // The boolean result is ignored; only the notification matters here, and offlineLastId
        // keeps the value read above.
        recheckOfflineInfo(chatType, peerId, offlineLastId);  // 重新校准下离线信息

        if (offLineEntity != null) {
            // A short page never returns here. For a full page, the nearest message ids at or
            // below and at or above the page's first message time are looked up; startMsgId
            // replaces the upper one when given.
            if (!CollectionUtils2.isEmptyCollection(msgList) && msgList.size() == pageSize) {
                MessageEntity leMsg = IMDBHelper.getClosestAndLeDesMsgId(mAppContext, chatType, peerId, msgList.get(0).getMessageTime());
                long leMsgId = leMsg == null ? 0 : leMsg.getMessageId();
                long geMsgId;
                if (startMsgId > 0) {
                    geMsgId = startMsgId;
                } else {
                    MessageEntity geMsg = IMDBHelper.getClosestAndGeDesMsgId(mAppContext, chatType, peerId, msgList.get(0).getMessageTime());
                    geMsgId = geMsg == null ? 0 : geMsg.getMessageId();
                }
                if (leMsgId != 0 && geMsgId != 0) {
                    int startGapIndex = inGapIndex(chatType, peerId, leMsgId);

                    int endGapIndex = inGapIndex(chatType, peerId, geMsgId);

                    // Both ids must map to the same offline record. Example: records in DB order
                    // with pullIds 500 then 300; leMsgId 450 and geMsgId 480 both give index 1, so
                    // the local page is returned; geMsgId 520 gives index 0, so the server is
                    // asked from pullId.
                    if (startGapIndex != -1 && startGapIndex == endGapIndex) {
                        callback.onGetMessageSuccess(msgList);
                        return;
                    }
                }
            }
        } else {
            // Without an offline record the server cursor defaults to 0 and is replaced only when
            // a message id is found below.
            fillMsgId = 0;
            // Messages with sendStatus 3 count as valid here. A full page with at least one is
            // returned as is. A short page requests from the first valid id in list order: a
            // 12-row page of size 20 whose first status-3 row has id 880 asks the server from 880.
            if (containValidMsg(msgList)) {
                if (msgList.size() == pageSize) {
                    callback.onGetMessageSuccess(msgList);
                    return;
                }
                fillMsgId = findValidMiniMsgId(msgList);
            } else {
                // 空msgList或者msgList中的有效消息不足pageSize
                if (msgList != null && msgList.size() == pageSize) {
                    callback.onGetMessageSuccess(msgList);
                    return;
                }

                // 后续页
                if (page != 0) {
                    // 查找msgId
                    if (startMsgId > 0) {
                        // startMsgId takes priority over the time lookup; if neither yields an id
                        // the cursor stays 0.
                        fillMsgId = startMsgId;
                    } else if (!TextUtils.isEmpty(startMsgTime)) {
                        // 本地查询
                        MessageEntity lastMsg = IMDBHelper.getClosestAndGeDesMsgId(mAppContext, chatType, peerId, startMsgTime);
                        if (lastMsg != null) {
                            fillMsgId = lastMsg.getMessageId();
                        }
                    }
                }
            }
        }

        // Effectively final copies, since the anonymous callback below captures them.
        long finalFillMsgId = fillMsgId;
        long finalOfflineLastId = offlineLastId;
        List<MessageEntity> finalMsgList = msgList;
        String finalMsgTime = msgTime;
        // Both outcomes report success. On failure the caller gets the local list, which may be
        // partial or null. On success the server list is not returned; the same section, or the
        // same time and page, are read again from the DB.
        mMsgFetcher.requestMsgFromServer(chatType, orderId, fillMsgId, pageSize, 1, new RequestMessageCallback() {
            @Override
            public void onGetMessageSuccess(List<MessageEntity> msgList) {
                LogUtils.logInfo(HistoryMsgHandler.class, "fetchNormalHistoryMsg", "requestMsgFromServer#Success (peerId:" + peerId + ", requestLastMsgId:" + finalFillMsgId + ",)");
                if (!CollectionUtils2.isEmptyCollection(msgList)) {
                    // The offline record is advanced with the server batch's first id and its size
                    // before the DB is read again.
                    mOfflineInfoHandler.updateOfflineInfo(chatType, peerId, finalOfflineLastId, msgList.get(0).getMessageId(), msgList.size());
                }
                if (endMsgId > 0) {
                    callback.onGetMessageSuccess(IMDBHelper.getSectionHistoryMsgFromDB(mAppContext, chatType, orderId, finalMsgTime, endMsgTime));
                } else {
                    callback.onGetMessageSuccess(IMDBHelper.getHistoryMsgFromDB(mAppContext, chatType, peerId, finalMsgTime, page, pageSize));
                }
            }

            @Override
            public void onGetMessageFailed(int code, String msg) {
                LogUtils.logWarning(HistoryMsgHandler.class, "fetchNormalHistoryMsg", "requestMsgFromServer#Failed (peerId:" + peerId + ", requestLastMsgId:" + finalFillMsgId + ",), msg=" + msg);
                callback.onGetMessageSuccess(finalMsgList);
            }
        });
    }

    /**
     * Reads messages for specialImId from the DB page by page. An empty page goes to the server,
     * starting at 0 on page 0 or at lastMsgId on later pages. A page that checkLocalMsg empties,
     * or rejects because the offline lastId moved, is skipped by calling again with page + 1. The
     * callback may be null throughout.
     */
    public void fetchSpecialHistoryMsg(ConsultType chatType, int fromId, int specialImId, int lastMsgId, String lastMsgTime, int page, int pageSize,
                                       RequestMessageCallback callback) {
        LogUtils.logInfo(getClass(), "fetchSpecialHistoryMsg", "peerId=" + fromId + ", specialImId=" + specialImId + ", lastMsgId=" + lastMsgId + ", lastMsgTime=" + lastMsgTime);

        long peerId = fromId;
        // Snapshot of lastId; checkLocalMsg and the server recursion compare against it to detect
        // new offline messages.
        OffLineEntity curOfflineInfo = getNewOfflineInfo(chatType,peerId);
        long offlineLastId = curOfflineInfo == null ? -1 : curOfflineInfo.getLastId();

        List<MessageEntity> msgList = IMDBHelper.getSpecialMsgFromDB(mAppContext, peerId, specialImId, lastMsgTime, page, pageSize);
        if (CollectionUtils.isEmpty(msgList)) {
            int fillMsgId = page == 0 ? 0 : lastMsgId;
            recursiveRequestSpecialMsgFromServer(chatType, peerId, specialImId, fillMsgId, offlineLastId, pageSize, DIRECTION_NEW, callback);
            return;
        }
        // checkLocalMsg removes rows from msgList itself and returns that list, or null.
        List<MessageEntity> checkdMsgList = checkLocalMsg(chatType, msgList, offlineLastId, peerId);
        if (CollectionUtils.isEmpty(checkdMsgList)) {
            // 再次查找
            fetchSpecialHistoryMsg(chatType, fromId, specialImId, lastMsgId, lastMsgTime, page + 1, pageSize, callback);
            return;
        }
        if (callback != null) {
            callback.onGetMessageSuccess(checkdMsgList);
        }


    }

    /**
     * Reads a page locally and tops it up from the server. A page checked down to fewer than
     * pageSize rows requests only the missing count, from the first valid id, and prepends the
     * server rows. Example: pageSize 20 with 12 checked rows asks for 8. An empty local page asks
     * for the full page with cursor 0 on page 0 or lastMsgId later.
     */
    @Deprecated
    public void fetchNormalHistoryMsg0(ConsultType chatType, int peerId, int lastMsgId, String msgTime, int page, int pageSize,
                                       RequestMessageCallback callback) {
        long orderId = peerId;
        OffLineEntity offLineEntity = getNewOfflineInfo(chatType,orderId);
        long offlineLastId = offLineEntity == null ? -1 : offLineEntity.getLastId();

        List<MessageEntity> msgList = IMDBHelper.getHistoryMsgFromDB(mAppContext, chatType, orderId, msgTime, page, pageSize);
        if (CollectionUtils.isEmpty(msgList)) {
            int fillMsgId = page == 0 ? 0 : lastMsgId;
            mMsgFetcher.requestMsgFromServer(chatType, orderId, fillMsgId, pageSize, 1, callback);
            return;
        }
        List<MessageEntity> checkedMsgList = checkLocalMsg(chatType, msgList, offlineLastId, orderId);
        if (!CollectionUtils.isEmpty(checkedMsgList)) {
            if (checkedMsgList.size() >= pageSize) {
                if (callback != null) {
                    callback.onGetMessageSuccess(checkedMsgList);
                }
                return;
            } else {
                int fillMsgId = (int) findValidMiniMsgId(checkedMsgList);

                // pageSize and lastMsgId are reused as the request count and cursor for the server
                // call below.
                pageSize = pageSize - checkedMsgList.size();
                lastMsgId = fillMsgId;
                // With no valid row, the first page asks from cursor 0, while later pages return
                // what they have.
                if (fillMsgId == -1) {
                    if (page == 0) {
                        lastMsgId = 0;
                    } else if (callback != null) {
                        callback.onGetMessageSuccess(checkedMsgList);
                        return;
                    }
                }
            }
        }
        mMsgFetcher.requestMsgFromServer(chatType, orderId, lastMsgId, pageSize, 1, new RequestMessageCallback() {
            @Override
            public void onGetMessageSuccess(List<MessageEntity> msgList) {
                // checkedMsgList can be null here when checkLocalMsg rejected the page after the
                // offline lastId moved; it is passed on unchanged.
                if (CollectionUtils.isEmpty(msgList)) {
                    if (callback != null) {
                        callback.onGetMessageSuccess(checkedMsgList);
                    }
                    return;
                }
                long firstMsgId = msgList.get(0).getMessageId();
                mOfflineInfoHandler.updateOfflineInfo(chatType, orderId, offlineLastId, firstMsgId, msgList.size());
                if (checkedMsgList != null) {
                    // Server rows go in front of the local rows, in the same list the callback
                    // receives.
                    checkedMsgList.addAll(0, msgList);
                    if (callback != null) {
                        callback.onGetMessageSuccess(checkedMsgList);
                    }
                } else {
                    if (callback != null) {
                        callback.onGetMessageSuccess(msgList);
                    }
                }
            }

            @Override
            public void onGetMessageFailed(int code, String msg) {
                if (callback != null) {
                    // A server failure is reported as success with the local rows.
                    callback.onGetMessageSuccess(checkedMsgList);
                }
            }
        });
    }
    @Deprecated
    public void fetchOldSingleHistoryMsg(ConsultType chatType, int fromId, String fromName, int toId, String toName,
                                         int lastMsgId, String msgTime, int page, int pageSize,
                                         RequestOldSingeMessageCallback callback) {
        // A server request, with direction 2 and the caller's callback, is made only when the
        // local page is empty.
        List<ChatMessageToUserEntity> msgList = IMDBHelper.getOldSingleHistoryMsgFromDB(mAppContext, chatType, toId, msgTime, page, pageSize);
        if (CollectionUtils.isEmpty(msgList)) {
            mMsgFetcher.requestOldSingleChatMsgFromServer(chatType, fromId, fromName, toId, toName, lastMsgId, page, pageSize, 2, callback);
        }
    }

    /**
     * Pages the server from lastMsgId in batches of count until a batch contains messages from
     * fromId or the current user, and returns only those. Each batch updates the offline record
     * first. Recursion continues while batches are full and the offline lastId is unchanged. An
     * empty batch ends with null; a short batch without matches ends with an empty list.
     */
    private void recursiveRequestSpecialMsgFromServer(ConsultType chatType, long peerId, int fromId, long lastMsgId, long offlineLastId ,
                                                      int count, int orient, RequestMessageCallback callback) {
        LogUtils.logInfo(getClass(), "recursiveRequestSpecialMsgFromServer",
                "(peerId:" + peerId + ", fromId:" + fromId + ", lastMsgId:" + lastMsgId + ", offlineLastId=" + offlineLastId +", count=" + count + ", orient=" + orient + ")");
        mMsgFetcher.requestMsgFromServer(chatType, peerId, lastMsgId, count, orient, new RequestMessageCallback() {
            @Override
            public void onGetMessageSuccess(List<MessageEntity> msgList) {
                LogUtils.logInfo(HistoryMsgHandler.class, "recursiveRequestSpecialMsgFromServer", "onGetMessageSuccess (peerId:" + peerId + ", fromId:" + fromId + ", lastMsgId:" + lastMsgId + ")");
                if (CollectionUtils.isEmpty(msgList)) {
                    if (callback != null) {
                        callback.onGetMessageSuccess(null);
                    }
                    return;
                }

                mOfflineInfoHandler.updateOfflineInfo(chatType, peerId, offlineLastId, msgList.get(0).getMessageId(), msgList.size());

                List<MessageEntity> specialMsgList = findSpecialMsg(msgList, fromId);
                if (!CollectionUtils.isEmpty(specialMsgList)) {
                    if (callback != null) {
                        callback.onGetMessageSuccess(specialMsgList);
                    }
                    return;
                }

                OffLineEntity offLineEntity = getNewOfflineInfo(chatType,peerId);
                long newOfflineLastId = offLineEntity == null ? -1 : offLineEntity.getLastId();
                // The offline lastId moved since the snapshot, so the search stops with a failure
                // and the owning manager is told to fetch offline sessions.
                if (newOfflineLastId != offlineLastId) {
                    if (callback != null) {
                        callback.onGetMessageFailed(-1, "收到新的离线消息");
                    }
                    notifyOfflineSessionByChatType(chatType);  // 通知首页拉取离线消息的时候
                    return;
                }
                if (msgList.size() >= count) {
                    // The next cursor is this batch's first message id, cast to int.
                    recursiveRequestSpecialMsgFromServer(chatType, peerId, fromId, (int) msgList.get(0).getMessageId(), newOfflineLastId, count, orient, callback);
                } else {
                    if (callback != null) {
                        // specialMsgList is empty, not null, here, because findSpecialMsg returns
                        // null only for empty input.
                        callback.onGetMessageSuccess(specialMsgList);
                    }
                }
            }

            @Override
            public void onGetMessageFailed(int code, String msg) {
                LogUtils.logInfo(HistoryMsgHandler.class, "recursiveRequestSpecialMsgFromServer", "onGetMessageFailed (peerId:" + peerId + ", fromId:" + fromId + ", lastMsgId:" + lastMsgId + "), msg=" + msg);
                if (callback != null) {
                    callback.onGetMessageFailed(code, msg);
                }
            }
        });
    }

    /**
     * Returns the first offline record the DB gives for the session, or null when there is none.
     */
    private OffLineEntity getNewOfflineInfo(ConsultType chatType, long orderId) {
        LogUtils.logInfo(getClass(), "getNewOfflineInfo", "orderId=" + orderId);
        List<OffLineEntity> offLineEntities = IMDBHelper.getSessionOfflineInfos(mAppContext, chatType, orderId);
        return CollectionUtils.isEmpty(offLineEntities) ? null : offLineEntities.get(0);
    }

    /**
     * Smallest id among rows with sendStatus 3, or -1 for an empty list or no such row; the min <
     * 0 test seeds the minimum with the first match.
     */
    private long getMinValid(List<MessageEntity> msgList) {
        long min = -1;
        if (CollectionUtils2.isEmptyCollection(msgList)) {
            return min;
        }
        for (MessageEntity messageEntity : msgList) {
            if (messageEntity.getSendStatus() == 3) {
                if (min < 0) {
                    min = messageEntity.getMessageId();
                } else if (min > messageEntity.getMessageId()) {
                    min = messageEntity.getMessageId();
                }
            }

        }
        return min;
    }

    // 校准一下离线信息,可能收到新的离线消息,新的离线消息返回true
    private boolean recheckOfflineInfo(ConsultType chatType, int orderId, long curOfflineLastId) {
        OffLineEntity offLineEntity = getNewOfflineInfo(chatType,orderId);
        if (offLineEntity != null && curOfflineLastId != offLineEntity.getLastId()) {
            // 收到新的离线消息
            notifyOfflineSessionByChatType(chatType);  // 历史消息里面拉取离线消息的时候
            return true;
        }
        return false;
    }

    /**
     * True only for REFUND chats that contain a status-3 message whose id exceeds the given id;
     * every other chat type gives false.
     */
    private boolean isRefundLogic(ConsultType chatType, List<MessageEntity> msgList,int orderId) {
        boolean result = false;
        if((chatType == ConsultType.REFUND)) {
            if(!CollectionUtils2.isEmptyCollection(msgList)) {
                for (MessageEntity entity : msgList) {
                    if ((entity.getSendStatus() == 3) && (entity.getMessageId() > orderId)) {
                        result = true;
                        break;
                    }

                }
            }
        }
        return result;
    }

    /**
     * Index of the first status-3 message whose id is greater than offlineLastId, or -1 when there
     * is none.
     */
    @Deprecated
    private int findFirstBiggerMsgIdPos(List<MessageEntity> msgList, int offlineLastId) {
        if (CollectionUtils.isEmpty(msgList)) {
            return -1;
        }

        for (int index = 0;index < msgList.size();index++) {
            MessageEntity entity = msgList.get(index);
            if ((entity.getSendStatus() == 3) && (entity.getMessageId() > offlineLastId)) {

                return index;
            }
        }

        return -1;
    }
    /**
     * Index of the first offline record, in DB order, whose pullId is at or below msgId; -1 when
     * no record matches or none exist. fetchNormalHistoryMsg treats two ids with the same
     * non-negative index as lying in one gap.
     */
    private int inGapIndex(ConsultType chatType, int orderId, long msgId) {
        int index = -1;
        List<OffLineEntity> offLineEntities = IMDBHelper.getSessionOfflineInfos(mAppContext, chatType, orderId);
        if (CollectionUtils2.isEmptyCollection(offLineEntities)) {
            return index;
        }

        for (int i = 0;i < offLineEntities.size();i++) {
            long offLinePullId = offLineEntities.get(i).getPullId();
            if (msgId >= offLinePullId) {
                index = i;
                break;
            }
        }

        return index;
    }

    // 校验消息合法性
    private List<MessageEntity> checkLocalMsg(ConsultType chatType, List<MessageEntity> msgList, long curOfflineLastId, long orderId){
        LogUtils.logInfo(getClass(), "checkLocalMsg", "peerId=" + orderId + ", curOfflineLastId=" + curOfflineLastId);
        if (CollectionUtils2.isEmptyCollection(msgList)) {
            return msgList;
        }

        // 收到新的离线消息,直接丢弃本地查询结果
        OffLineEntity newOfflineLastId = getNewOfflineInfo(chatType,orderId);
        if (newOfflineLastId == null) {
            return msgList;
        }

        if (curOfflineLastId != newOfflineLastId.getLastId()) {
            notifyOfflineSessionByChatType(chatType);  // 拉取历史消息收到新的离线消息
            return null;
        }

        for (int index = 0;index < msgList.size();index++) {
            MessageEntity msg = msgList.get(index);
            if (msg == null) {
                // Stepping the index back keeps the element that shifts into this slot from being
                // skipped.
                msgList.remove(index);
                index--;
                continue;
            }

            if ((msg.getSendStatus() == 3) && (msg.getMessageId() <= newOfflineLastId.getLastId())) {
                msgList.remove(index);
                index--;
                continue;
            }
        }

        return msgList;
    }

    /**
     * False for a null or empty list; otherwise true only if every message has sendStatus 3.
     */
    private boolean isAllValidMsg(List<MessageEntity> msgList) {
        if (CollectionUtils2.isEmptyCollection(msgList)) {
            return false;
        }
        boolean result = true;
        for (MessageEntity msg : msgList) {
            if (msg.getSendStatus() != 3) {
                result = false;
                break;
            }
        }

        return result;
    }

    /**
     * False for empty input; true as soon as one message has sendStatus 3.
     */
    private boolean containValidMsg(List<MessageEntity> msgList) {
        if (CollectionUtils2.isEmptyCollection(msgList)) {
            return false;
        }
        boolean result = false;
        for (MessageEntity msg : msgList) {
            if (msg.getSendStatus() == 3) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Scans from the end and returns the id of the last status-3 message, skipping nulls; -1 when
     * none exists.
     */
    private long findValidMaxMsgId(List<MessageEntity> msgList) {
        if (CollectionUtils.isEmpty(msgList)) {
            return -1;
        }
        for (int index = msgList.size() - 1; index >= 0; index--) {
            MessageEntity msg = msgList.get(index);
            if (msg != null && msg.getSendStatus() == 3) {
                return msg.getMessageId();
            }
        }
        return -1;
    }

    /**
     * Returns the id of the first status-3 message in list order, which is the smallest only if
     * the list is in ascending id order; -1 when none exists.
     */
    private long findValidMiniMsgId(List<MessageEntity> msgList) {
        LogUtils.logInfo(getClass(), "findValidMiniMsgId","");
        if (CollectionUtils.isEmpty(msgList)) {
            return -1;
        }
        for (MessageEntity msg : msgList) {
            if (msg.getSendStatus() == 3) {
                return msg.getMessageId();
            }
        }
        return -1;
    }

    /**
     * Keeps messages sent by fromId or by the current user's IM id. Null comes back only for empty
     * input; otherwise a new list is returned, which may be empty.
     */
    private List<MessageEntity> findSpecialMsg(List<MessageEntity> msgList, int fromId) {
        LogUtils.logInfo(getClass(),"findSpecialMsg","fromId="+fromId);
        if (CollectionUtils.isEmpty(msgList)) {
            return null;
        }

        int myImId = SimpleImManager.getInstance().getMyImId();
        List<MessageEntity> filterdList = new ArrayList<>();
        for (MessageEntity msg : msgList) {
            if (msg.getFromImId() == fromId || msg.getFromImId() == myImId) {
                filterdList.add(msg);
            }
        }

        return filterdList;
    }

    /**
     * An empty remaining list delivers the filtered list, possibly null. Otherwise the last
     * remaining message is dropped when its id equals offlineLastId. The rest are prepended to
     * filteredMsgList, which is sorted and delivered itself; a null filtered list delivers the
     * remaining list alone.
     */
    private void handleGetRemainMessagesSuccess(List<MessageEntity> filteredMsgList, List<MessageEntity> remainMsgList, long offlineLastId, RequestMessageCallback callback) {
        if (callback == null) {
            return;
        }

        if (CollectionUtils.isEmpty(remainMsgList)) {
            callback.onGetMessageSuccess(filteredMsgList);
            return;
        }
        if (offlineLastId == remainMsgList.get(remainMsgList.size()-1).getMessageId()) {  // 剩余消息到离线点的时候需要过滤一个消息
            remainMsgList.remove(remainMsgList.size()-1);
        }
        if (filteredMsgList != null) {
            filteredMsgList.addAll(0, remainMsgList);
            IMMessageHelper.sortMsgList(filteredMsgList);
            callback.onGetMessageSuccess(filteredMsgList);
        } else {
            callback.onGetMessageSuccess(remainMsgList);
        }
    }

    /**
     * 递归拉取所有新消息
     */
    private void recursiveRequestToMsgIdFromServer(ConsultType chatType, int peerId, int startMsgId, int endMsgId, RequestMessageCallback callback) {
        LogUtils.logInfo(getClass(), "recursiveRequestToMsgIdFromServer", "(peerId:" + peerId + ", startMsgId:" + startMsgId + ", endMsgId:" + endMsgId + ")");
        if (callback == null) {
            return;
        }
        // Negative start ids become 0; batches are fixed at 50 messages in direction 1.
        int fillMsgId = startMsgId < 0 ? 0 : startMsgId;
        mMsgFetcher.requestMsgFromServer(chatType, peerId, fillMsgId, 50, 1, new RequestMessageCallback() {
            @Override
            public void onGetMessageSuccess(List<MessageEntity> msgList) {
                LogUtils.logInfo(HistoryMsgHandler.class, "recursiveRequestToMsgIdFromServer", "onGetMessageSuccess (peerId:" + peerId + ", startMsgId:" + startMsgId + ", endMsgId:" + endMsgId + ")");
                if (CollectionUtils.isEmpty(msgList)) {
                    callback.onGetMessageSuccess(msgList);
                    return;
                }
                boolean reachStart = true;
                // 收满了
                if (msgList.size() >= 50) {
                    reachStart = false;
                    // Only a full batch can lead to another request, and the search stops once a
                    // batch contains endMsgId. A short batch ends the search even when endMsgId
                    // was not in it.
                    for (MessageEntity msg : msgList) {
                        if (msg != null && msg.getMessageId() == endMsgId) {
                            reachStart = true;
                            break;
                        }
                    }
                }
                if (!reachStart) {
                    // The next cursor is the batch's first message id. Only the final batch
                    // reaches the callback; fetchNormalHistoryMsg ignores it and reads the end
                    // message from the DB instead.
                    recursiveRequestToMsgIdFromServer(chatType, peerId, (int) msgList.get(0).getMessageId(), endMsgId, callback);
                } else {
                    callback.onGetMessageSuccess(msgList);
                }
            }

            @Override
            public void onGetMessageFailed(int code, String msg) {
                LogUtils.logInfo(HistoryMsgHandler.class, "recursiveRequestToMsgIdFromServer", "onRequestConsultMessageFailed (peerId:" + peerId + ", startMsgId:" + startMsgId + ", endMsgId:" + endMsgId + "), msg=" + msg);
                callback.onGetMessageFailed(code, msg);
            }
        });
    }

    /**
     * 开启离线消息任务
     */
    private void startOfflineMsgTask(ConsultType chatType, int fromId, int startMsgId, String startMsgTime, int endMsgId, String endMsgTime, int page, int pageSize, RequestMessageCallback callback) {
        LogUtils.logInfo(getClass(), "startOfflineMsgTask", "(peerId:" + fromId + ", startMsgId:" + startMsgId + ", startMsgTime:" + startMsgTime + ", endMsgId:" + endMsgId + ", endMsgTime:" + endMsgTime + ")");
        // With a null callback, the offline task is started without a callback.
        RequestOfflineMsgCallback offlineMsgCallback = callback == null ? null : new RequestOfflineMsgCallback() {
            @Override
            public void onLoadAllOfflineMsg() {
                LogUtils.logInfo(HistoryMsgHandler.class, "startOfflineMsgTask", "onLoadAllOfflineMsg (peerId:" + fromId + ", startMsgId:" + startMsgId + ", endMsgId:" + endMsgId + ")");
                // The end time is read from the DB once every offline message is loaded. If the
                // end message is still absent, the time stays empty and the re-entry takes the
                // same empty-time branch again.
                String realEndMsgTime = endMsgTime;
                if (endMsgId > 0 && TextUtils.isEmpty(endMsgTime)) {
                    MessageEntity endMsg = IMDBHelper.getMsgFromDB(mAppContext, endMsgId);
                    if (endMsg != null) {
                        realEndMsgTime = endMsg.getMessageTime();
                    }
                }
                fetchNormalHistoryMsg(chatType, fromId, startMsgId, startMsgTime, endMsgId, realEndMsgTime, page, pageSize, callback);
                // Posted after the re-entry is started: a sticky LongHolder carrying the peer id
                // on the default EventBus.
                EventBus.getDefault().postSticky(new LongHolder(fromId));
            }

            // Per-batch results from the offline task are not used here; only completion and
            // failure are acted on.
            @Override
            public void onGetMessageSuccess(List<MessageEntity> msgList) {

            }

            @Override
            public void onGetMessageFailed(int code, String msg) {
                LogUtils.logInfo(HistoryMsgHandler.class, "startOfflineMsgTask", "onRequestConsultMessageFailed (peerId:" + fromId + ", startMsgId:" + startMsgId + ", endMsgId:" + endMsgId + "), msg=" + msg);
                // 直接返回咨询消息失败
                callback.onGetMessageFailed(code, msg);
            }
        };
        // Offline messages for this peer and chat type are loaded in batches of 50.
        SimpleImManager.getInstance().startOrUpdateLoadOfflineMsgTask(fromId, chatType, 50, offlineMsgCallback);
    }

    /**
     * 通过会话类型通知离线会话
     */
    private void notifyOfflineSessionByChatType(ConsultType chatType) {
        // Chat types not named in these branches send no notification.
        if(chatType == ConsultType.SINGLE || chatType == ConsultType.GROUP) {
            SimpleImManager.getInstance().notifyUnreadSession(null);
        }
        else if(chatType == ConsultType.REFUND || chatType == ConsultType.TEACHER) {
            ConsultManager.getInstance().notifyConsultOfflineSession(null);
        }
        else if (chatType == ConsultType.SKYNET_CONSULT) {
            SkynetConsultManager.getInstance().notifyConsultOfflineSession(null);
        }
    }
}
