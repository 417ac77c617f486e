/*
 * Keeps one chat conversation's local greenDAO message table in step with the server while a
 * client is bound, and offers send and paged-fetch calls to that client. Binding reads the
 * conversation and an optional duty-teacher record from the intent, seeds the highest delivered
 * message id from the database, then starts a chain of one-shot timer tasks. Each sync posts the
 * known id bounds, and every response or error queues the next run two seconds later. Synced,
 * fetched and sent messages go through the same DAO, and each write notifies observers of
 * ChatProvider.CONTENT_URI. The role decides between the teacher endpoints and the user endpoints,
 * and unbinding stops the chain by cancelling the timer.
 */
package com.zenvetia.message.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.zenvetia.core.greendao.dao.ChatMessageEntity;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.app.ChatMessageToUserEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.daoutils.ChatMessageToUserIdEntityUtil;
import com.zenvetia.core.greendao.entity.TeachersOnDutyEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.TimeUtil;
import com.zenvetia.message.callback.MessageCallback;
import com.zenvetia.message.provider.ChatProvider;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clients reach the send, load and save methods through ChatBinder. Polling state lives in the
 * fields below and is changed both from the Timer thread and from request callbacks.
 */
public class ChatService extends Service {
    private static final String TAG = ChatService.class.getSimpleName();

    /**
     * This is the delay between a sync response (or error) and the next sync request, not a fixed
     * rate, because each task is scheduled only once.
     */
    private static final int SYNC_INTERVAL_MS = 2000;
    /**
     * Any of these three roles routes sync, fetch and send requests to the teacher endpoints and
     * adds a role parameter. Every other role, including null, uses the user endpoints.
     */
    private static final String ROLE_COUNSELOR = "counselor";
    private static final String ROLE_TEACHER = "teacher";
    private static final String ROLE_DUTY_TEACHER = "dutyteacher";

    private ChatBinder binder = new ChatBinder();
    /**
     * Lowest server message id seen by saveSyncedMessages. It starts at Integer.MAX_VALUE so the
     * first synced id always replaces it, and that start value is sent as curMinMessageId until
     * then.
     */
    private int minMessageId = Integer.MAX_VALUE;
    /**
     * Highest delivered id known locally, seeded by initMaxMessageId and raised by each sync. It
     * stays 0 when no stored row qualifies, so the first sync then asks from id 0.
     */
    private int maxMessageId;
    /**
     * Set from the bind intent; buildSendParams reads its school and family name for duty-teacher
     * sends.
     */
    private TeachersOnDutyEntity dutyTeacher;
    /**
     * Conversation descriptor from the bind intent; its role and user ids drive the seeding query,
     * the sync parameters and the endpoint choice. When it is null, no seeding happens and the
     * first sync run cancels polling.
     */
    private ChatMessageEntity chatMessage;
    /**
     * Only one pending sync task is kept, because scheduleSync cancels the previous one before
     * replacing it.
     */
    private TimerTask syncTask;
    /**
     * Once cancelSync runs, this becomes null and stays null for the life of the instance, so
     * later scheduleSync calls create a task but schedule nothing.
     */
    private Timer timer = new Timer();
    /**
     * True until the first non-null sync response arrives; it picks the page size, 50 for the
     * first request and 10 afterwards.
     */
    private boolean isInitialSync = true;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind called.");
        chatMessage = intent.getParcelableExtra("chat_message_entity");
        dutyTeacher = intent.getParcelableExtra("EXTRA_TEACHER_DUTY");
        initMaxMessageId();
        scheduleSync();
        return binder;
    }

    /**
     * Finds the newest stored message of this conversation with status 3 and a positive id, and
     * copies its id into maxMessageId. The query is ordered by id descending, so index 0 holds the
     * maximum: stored ids 12, 40 and 37 give 40. Negative ids, such as the local notices built in
     * sendMessage, are excluded by the id > 0 filter.
     */
    private void initMaxMessageId() {
        List<ChatMessageToUserEntity> messageToUserEntities = null;
        if (chatMessage != null) {
            String role = chatMessage.getRole();
            // For teacher roles, one side of the conversation is identified by a numeric id and
            // the other by an account string, each matched in either direction. The two branches
            // differ in which side carries the id.
            if (ROLE_COUNSELOR.equals(role) || ROLE_TEACHER.equals(role) || ROLE_DUTY_TEACHER.equals(role)) {
                // Here the local side is the numeric id and the peer is the account. A row counts
                // as non-FAQ when its flag is null or false.
                if (chatMessage.getFromUserId() > 0 && !TextUtils.isEmpty(chatMessage.getToUserAccount())) {
                    messageToUserEntities = DaoUtil.getDaoSession(this).getChatMessageToUserEntityDao().queryBuilder()
                            .whereOr(ChatMessageToUserEntityDao.Properties.FromUserId.eq(chatMessage.getFromUserId())
                                    , ChatMessageToUserEntityDao.Properties.ToUserId.eq(chatMessage.getFromUserId()))
                            .whereOr(ChatMessageToUserEntityDao.Properties.ToUserAccount.eq(chatMessage.getToUserAccount())
                                    , ChatMessageToUserEntityDao.Properties.FromUserAccount.eq(chatMessage.getToUserAccount()))
                            .whereOr(ChatMessageToUserEntityDao.Properties.IsFAQ.isNull(), ChatMessageToUserEntityDao.Properties.IsFAQ.eq(false))
                            .where(ChatMessageToUserEntityDao.Properties.SendStatues.eq(3))
                            .where(ChatMessageToUserEntityDao.Properties.MessageId.gt(0))
                            .orderDesc(ChatMessageToUserEntityDao.Properties.MessageId).list();
                } else if (!TextUtils.isEmpty(chatMessage.getFromUserAccount()) && chatMessage.getToUserId() > 0) {
                    // In the reverse case the local side is the account and the peer is the
                    // numeric id. This branch keeps only rows whose FAQ flag is null, so rows
                    // flagged false are not counted.
                    messageToUserEntities = DaoUtil.getDaoSession(this).getChatMessageToUserEntityDao().queryBuilder()
                            .whereOr(ChatMessageToUserEntityDao.Properties.FromUserAccount.eq(chatMessage.getFromUserAccount())
                                    , ChatMessageToUserEntityDao.Properties.ToUserAccount.eq(chatMessage.getFromUserAccount()))
                            .whereOr(ChatMessageToUserEntityDao.Properties.ToUserId.eq(chatMessage.getToUserId())
                                    , ChatMessageToUserEntityDao.Properties.FromUserId.eq(chatMessage.getToUserId()))
                            .where(ChatMessageToUserEntityDao.Properties.SendStatues.eq(3))
                            .where(ChatMessageToUserEntityDao.Properties.IsFAQ.isNull())
                            .where(ChatMessageToUserEntityDao.Properties.MessageId.gt(0))
                            .orderDesc(ChatMessageToUserEntityDao.Properties.MessageId).list();
                }
            } else {
                // Other roles match on numeric ids alone: both sender and receiver must be one of
                // the two users, which covers both directions of the conversation.
                messageToUserEntities = DaoUtil.getDaoSession(this).getChatMessageToUserEntityDao().queryBuilder()
                        .where(ChatMessageToUserEntityDao.Properties.FromUserId.in(chatMessage.getFromUserId(), chatMessage.getToUserId()))
                        .where(ChatMessageToUserEntityDao.Properties.ToUserId.in(chatMessage.getFromUserId(), chatMessage.getToUserId()))
                        .where(ChatMessageToUserEntityDao.Properties.SendStatues.eq(3))
                        .where(ChatMessageToUserEntityDao.Properties.MessageId.gt(0))
                        .orderDesc(ChatMessageToUserEntityDao.Properties.MessageId).list();
            }
            // A null or empty result leaves maxMessageId at 0. This includes the case where
            // neither id/account pairing above was present.
            if (!CollectionUtils.isEmpty(messageToUserEntities)) {
                maxMessageId = messageToUserEntities.get(0).getMessageId();
                Log.d("chatService","init cur max id: " + maxMessageId);
            }
        }
    }

    @Override
    public void onRebind(Intent intent) {
        // Reached on binds after onUnbind returned true. It neither reloads the intent extras nor
        // restarts polling.
        Log.d(TAG, "onRebind called.");
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Stops polling. Returning true asks Android to call onRebind, not onBind, for a later
        // bind.
        Log.d(TAG, "onUnbind called.");
        cancelSync();
        return true;
    }

    @Override
    public void onDestroy() {
        // Polling was already stopped in onUnbind; nothing else is released here.
        Log.d(TAG, "onDestroy called.");
    }

    /**
     * Replaces any pending task with a new one-shot task that runs syncMessages after
     * SYNC_INTERVAL_MS. Polling continues only because each sync callback calls this again.
     */
    private void scheduleSync() {
        if (syncTask != null) {
            syncTask.cancel();
        }
        // A fresh task is built each time, because a TimerTask that has been scheduled or
        // cancelled cannot be scheduled again.
        syncTask = new TimerTask() {
            @Override
            public void run() {
                Log.d(TAG, "TimerTask is running, begin to sync message.");
                syncMessages();
            }
        };
        // The null check covers the state after cancelSync has cleared the timer.
        if (timer != null) {
            timer.schedule(syncTask, SYNC_INTERVAL_MS);
        }
    }

    /**
     * Timer.cancel discards all scheduled tasks and ends the timer thread. A cancelled Timer
     * cannot accept new tasks, so the field is cleared rather than reused.
     */
    private void cancelSync() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (syncTask != null) {
            syncTask.cancel();
            syncTask = null;
        }
    }

    /**
     * Runs on the Timer's thread. It builds the request from the current id bounds and posts it to
     * the endpoint chosen by the conversation role. Both callbacks reschedule, so a failed or
     * unparsable response still leads to another attempt two seconds later.
     */
    private void syncMessages() {
        if (chatMessage == null) {
            // Without a conversation there is nothing to sync, so polling ends here and no request
            // is sent.
            cancelSync();
        } else {
            JSONObject params = buildSyncParams();
            String role = chatMessage.getRole();
            if (ROLE_COUNSELOR.equals(role) || ROLE_TEACHER.equals(role) || ROLE_DUTY_TEACHER.equals(role)) {
                ZenvetiaOkHttp.post()
                        .url(NetConstant.NET_MESSAGE_GET_CHATMESSAGE_BY_TEACHER)
                        .putParams(params)
                        .build()
                        .execute(new JSONObjectCallback() {
                            @Override
                            public void onResponse(JSONObject response, int id) {
                                // Rescheduled before parsing, so a JSONException below cannot
                                // break the polling chain.
                                scheduleSync();
                                if (response != null) {
                                    try {
                                        // Cleared before parsing, so even a response without
                                        // resultList drops later pages to 10.
                                        isInitialSync = false;
                                        List<ChatMessageToUserEntity> entities = ChatMessageToUserIdEntityUtil.parseFromJsonArray(response.getJSONArray("resultList"));
                                        // saveSyncedMessages also advances maxMessageId, so the
                                        // next request's curMaxMessageId reflects these rows.
                                        saveSyncedMessages(entities);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Retries after the same interval.
                                super.onError(call, e, id);
                                scheduleSync();
                            }
                        });
            } else {
                ZenvetiaOkHttp.post()
                        .url(NetConstant.NET_MESSAGE_GET_CHATMESSAGE_TO_USERID)
                        .putParams(params)
                        .build()
                        .execute(new JSONObjectCallback() {
                            @Override
                            public void onResponse(JSONObject response, int id) {
                                // Same handling as the teacher branch: reschedule first, then
                                // parse and store.
                                scheduleSync();
                                if (response != null) {
                                    try {
                                        isInitialSync = false;
                                        List<ChatMessageToUserEntity> entities = ChatMessageToUserIdEntityUtil.parseFromJsonArray(response.getJSONArray("resultList"));
                                        saveSyncedMessages(entities);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                super.onError(call, e, id);
                                scheduleSync();
                            }
                        });
            }
        }
    }

    /**
     * Fetches one page of messages relative to the given message from the user endpoint. The
     * parsed list goes to the callback without being stored; saveFetchedMessages is the separate
     * store step. A null response reaches neither callback method.
     */
    public void loadMessagesByUser(final ChatMessageToUserEntity messageToUserEntity, final MessageCallback callback) {
        JSONObject params = buildFetchParams(messageToUserEntity);
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_MESSAGE_GET_CHATMESSAGE_TO_USERID)
                .putParams(params)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response != null) {
                            try {
                                List<ChatMessageToUserEntity> entities = ChatMessageToUserIdEntityUtil.parseFromJsonArray(response.getJSONArray("resultList"));
                                callback.onSuccess(entities);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Parse failures and transport errors both end in onError with the
                                // exception message, which may be null.
                                callback.onError(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Same as loadMessagesByUser, but it posts to the teacher endpoint. The role parameter comes
     * from the bound conversation, not from the argument.
     */
    public void loadMessagesByTeacher(final ChatMessageToUserEntity messageToUserEntity, final MessageCallback callback) {
        JSONObject params = buildFetchParams(messageToUserEntity);
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_MESSAGE_GET_CHATMESSAGE_BY_TEACHER)
                .putParams(params)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response != null) {
                            try {
                                List<ChatMessageToUserEntity> entities = ChatMessageToUserIdEntityUtil.parseFromJsonArray(response.getJSONArray("resultList"));
                                callback.onSuccess(entities);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                callback.onError(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Posts one outgoing message and records the outcome on the local row found by msgLocalId. For
     * rs 1 it stores the server id from resultMessage with status 3. For rs 2 it adds a local
     * notice row saying the recipient is not a friend. Any other rs, a JSON error or a transport
     * error sets status 1. The endpoint follows the message's own role, not the bound
     * conversation's.
     */
    public void sendMessage(final ChatMessageEntity message, String sessionId, int firstFlag) {
        JSONObject params = buildSendParams(message, sessionId,firstFlag);
        String role = message.getRole();
        if (ROLE_COUNSELOR.equals(role) || ROLE_TEACHER.equals(role) || ROLE_DUTY_TEACHER.equals(role)) {
            ZenvetiaOkHttp.post()
                    .url(NetConstant.NET_MESSAGE_SEND_CHATMESSAGE_TO_TEACHER)
                    .putParams(params)
                    .build()
                    .execute(new JSONObjectCallback2() {
                        @Override
                        public void onResponse(JSONObject response, int id) {
                            try {
                                Log.d("debug-old-t","result msg: " + response.toString());
                                int rs = response.getInt("rs");
                                // The original row is left unchanged here; only the notice row is
                                // added.
                                if (rs == 2) {
                                    //发给不是好友的系统提示
                                    ChatMessageEntity sysMessage = new ChatMessageEntity();
                                    long timeLong = System.currentTimeMillis();
                                    String msgLocalId = TimeUtil.getTimeSecond(System.currentTimeMillis());
                                    sysMessage.setContent(message.getToUserNickName() + "不是您的好友，请添加为好友后再聊天");
                                    sysMessage.setMessageType(10);
                                    sysMessage.setSendTime(msgLocalId);
                                    // The notice gets a negative id derived from the current time.
                                    // That keeps it apart from positive server ids and out of
                                    // queries that require id > 0.
                                    sysMessage.setMessageId(Integer.valueOf(TimeUtil.getTimeId(timeLong).substring(2)) * -1);
                                    // Stored with status 3, the same value that delivered rows
                                    // carry.
                                    sysMessage.setSendStatues(3);
                                    sysMessage.setFromUserId(message.getFromUserId());
                                    sysMessage.setFromUserAccount(message.getFromUserAccount());
                                    sysMessage.setToUserId(message.getToUserId());
                                    sysMessage.setToUserAccount(message.getToUserAccount());
                                    // saveSentMessage copies these fields into a new row and
                                    // notifies observers.
                                    saveSentMessage(sysMessage);
                                } else if (rs == 1) {
                                    int messageId = response.getInt("resultMessage");
                                    // The message content is passed as the last argument.
                                    // updateMessageStatus writes it into the content column only
                                    // for messageType 2.
                                    updateMessageStatus(message.getMsgLocalId(), messageId, message.getMessageType(), 3, message.getContent());
                                } else {
                                    // Any other rs marks the row with status 1, the value every
                                    // failure path here writes. The existing message id is passed,
                                    // and updateMessageStatus keeps it only if it is positive.
                                    updateMessageStatus(message.getMsgLocalId(), message.getMessageId(), message.getMessageType(), 1, message.getContent());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                updateMessageStatus(message.getMsgLocalId(), message.getMessageId(), message.getMessageType(), 1, message.getContent());
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Transport failure gets the same status 1 as an unexpected rs.
                            updateMessageStatus(message.getMsgLocalId(), message.getMessageId(), message.getMessageType(), 1, message.getContent());
                        }
                    });
        } else {
            // Identical outcome handling for non-teacher roles, against the user endpoint.
            ZenvetiaOkHttp.post()
                    .url(NetConstant.NET_MESSAGE_SEND_CHATMESSAGE_TO_USERID)
                    .putParams(params)
                    .build()
                    .execute(new JSONObjectCallback2() {
                        @Override
                        public void onResponse(JSONObject response, int id) {
                            try {
                                int rs = response.getInt("rs");
                                if (rs == 2) {
                                    //发给不是好友的系统提示
                                    ChatMessageEntity sysMessage = new ChatMessageEntity();
                                    long timeLong = System.currentTimeMillis();
                                    String msgLocalId = TimeUtil.getTimeSecond(timeLong);
                                    sysMessage.setContent(message.getToUserNickName() + "不是您的好友，请添加为好友后再聊天");
                                    sysMessage.setMessageType(10);
                                    sysMessage.setSendTime(msgLocalId);
                                    sysMessage.setMessageId(Integer.valueOf(TimeUtil.getTimeId(timeLong).substring(2)) * -1);
                                    sysMessage.setSendStatues(3);
                                    sysMessage.setFromUserId(message.getFromUserId());
                                    sysMessage.setFromUserAccount(message.getFromUserAccount());
                                    sysMessage.setToUserId(message.getToUserId());
                                    sysMessage.setToUserAccount(message.getToUserAccount());
                                    saveSentMessage(sysMessage);
                                } else if (rs == 1) {
                                    int messageId = response.getInt("resultMessage");
                                    updateMessageStatus(message.getMsgLocalId(), messageId, message.getMessageType(), 3, message.getContent());
                                } else {
                                    updateMessageStatus(message.getMsgLocalId(), message.getMessageId(), message.getMessageType(), 1, message.getContent());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                updateMessageStatus(message.getMsgLocalId(), message.getMessageId(), message.getMessageType(), 1, message.getContent());
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            updateMessageStatus(message.getMsgLocalId(), message.getMessageId(), message.getMessageType(), 1, message.getContent());
                        }
                    });
        }
    }

    @NonNull
    private JSONObject buildSendParams(ChatMessageEntity message, String sessionId, int firstFlag) {
        JSONObject params = new JSONObject();
        try {
            if (message.getFromUserId() > 0) {
                params.put("fromUserId", message.getFromUserId());
            }
            if (!TextUtils.isEmpty(message.getFromUserAccount())) {
                params.put("fromUserAccount", message.getFromUserAccount());
            }
            if (message.getToUserId() > 0) {
                params.put("toUserId", message.getToUserId());
            }
            if (!TextUtils.isEmpty(message.getToUserAccount())) {
                params.put("toUserAccount", message.getToUserAccount());
            }
            // The duty-teacher extras depend on the bound conversation's role, not the message's.
            // dutyTeacher must be set whenever that role is dutyteacher.
            if (chatMessage != null) {
                String role = chatMessage.getRole();
                if (!TextUtils.isEmpty(role)) {
                    boolean isTeacher = role.equals("counselor") || role.equals("teacher") || role.equals("dutyteacher");
                    if (isTeacher) {
                        params.put("role", role);
                    }
                    if (role.equals("dutyteacher")) {
                        params.put("sessionId",sessionId);
                        params.put("schoolName",dutyTeacher.getSchoolName());
                        params.put("familyName",dutyTeacher.getFamilyName());
                        params.put("firstFlag",firstFlag);
                    }
                }
            }
            params.put("fromUserNickName", message.getFromUserNickName());
            params.put("toUserNickName", message.getToUserNickName());
            params.put("sendTime", message.getSendTime());
            params.put("messageType", message.getMessageType());
            params.put("sendContent", message.getContent());
            params.put("packageID", message.getPackageID());
            params.put("packageName", message.getPackageName());
            // JSONObject.put replaces existing keys, so this unconditional role overwrites the one
            // added above. The request carries the message's own role, and the key is dropped when
            // that role is null.
            params.put("role", message.getRole());
            params.put("teacherID", message.getTeacherID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    @NonNull
    private JSONObject buildSyncParams() {
        JSONObject params = new JSONObject();
        try {
            if (chatMessage.getFromUserId() > 0) {
                params.put("userId", chatMessage.getFromUserId());
            }
            if (!TextUtils.isEmpty(chatMessage.getFromUserAccount())) {
                params.put("userAccount", chatMessage.getFromUserAccount());
            }
            if (chatMessage.getToUserId() > 0) {
                params.put("chatUserId", chatMessage.getToUserId());
            }
            if (!TextUtils.isEmpty(chatMessage.getToUserAccount())) {
                params.put("chatUserAccount", chatMessage.getToUserAccount());
            }
            String role = chatMessage.getRole();
            if (!TextUtils.isEmpty(role)) {
                boolean isTeacher = role.equals("counselor") || role.equals("teacher") || role.equals("dutyteacher");
                if (isTeacher) {
                    params.put("role", role);
                }
            }
            params.put("reqTime", TimeUtil.getTimeSecond(System.currentTimeMillis()));
            if (isInitialSync) {
                params.put("pageSize", 50);
            } else {
                params.put("pageSize", 10);
            }
            params.put("pageNo", 1);
            params.put("direction", 1);
            params.put("curMaxMessageId", maxMessageId);
            params.put("curMinMessageId", minMessageId);
            Log.d("chatService","sync maxMessageId: " + maxMessageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    @NonNull
    private JSONObject buildFetchParams(ChatMessageToUserEntity messageToUserEntity) {
        JSONObject params = new JSONObject();
        try {
            if (messageToUserEntity.getFromUserId() > 0) {
                params.put("userId", messageToUserEntity.getFromUserId());
            }
            if (!TextUtils.isEmpty(messageToUserEntity.getFromUserAccount())) {
                params.put("userAccount", messageToUserEntity.getFromUserAccount());
            }
            if (messageToUserEntity.getToUserId() > 0) {
                params.put("chatUserId", messageToUserEntity.getToUserId());
            }
            if (!TextUtils.isEmpty(messageToUserEntity.getToUserAccount())) {
                params.put("chatUserAccount", messageToUserEntity.getToUserAccount());
            }
            if (chatMessage != null) {
                String role = chatMessage.getRole();
                if (!TextUtils.isEmpty(role)) {
                    boolean isTeacher = role.equals("counselor") || role.equals("teacher") || role.equals("dutyteacher");
                    if (isTeacher) {
                        params.put("role", role);
                    }
                }
            }
            params.put("reqTime", TimeUtil.getTimeSecond(System.currentTimeMillis()));
            params.put("pageSize", 10);
            params.put("pageNo", 1);
            params.put("direction", 2);
            params.put("curMaxMessageId", 0);
            params.put("curMinMessageId", messageToUserEntity.getMessageId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Copies the fields of an outgoing message into a new table row and inserts it rather than
     * replacing. updateMessageStatus later finds this row by msgLocalId.
     */
    public void saveSentMessage(ChatMessageEntity messageEntity) {
        if (messageEntity != null) {
            ChatMessageToUserEntity messageToUserEntity = new ChatMessageToUserEntity();
            messageToUserEntity.setMessageId(messageEntity.getMessageId());
            messageToUserEntity.setMsgLocalId(messageEntity.getMsgLocalId());
            messageToUserEntity.setFromUserId(messageEntity.getFromUserId());
            messageToUserEntity.setFromUserAccount(messageEntity.getFromUserAccount());
            messageToUserEntity.setFromUserNickName(messageEntity.getFromUserNickName());
            messageToUserEntity.setSendTime(messageEntity.getSendTime());
            messageToUserEntity.setToUserId(messageEntity.getToUserId());
            messageToUserEntity.setToUserAccount(messageEntity.getToUserAccount());
            messageToUserEntity.setToUserNickName(messageEntity.getToUserNickName());
            messageToUserEntity.setMessageType(messageEntity.getMessageType());
            messageToUserEntity.setContent(messageEntity.getContent());
            messageToUserEntity.setSendStatues(messageEntity.getSendStatues());
            messageToUserEntity.setFileLocalPath(messageEntity.getFileLocalPath());
            DaoUtil.getDaoSession(this).getChatMessageToUserEntityDao().insertInTx(messageToUserEntity);
            // Observers of ChatProvider.CONTENT_URI are notified after each write so they can
            // reload.
            getContentResolver().notifyChange(ChatProvider.CONTENT_URI, null);
        }
    }

    /**
     * Inserts the row as given, without changing its status; a null argument is ignored.
     */
    public void saveMessage(ChatMessageToUserEntity messageEntity) {
        if (messageEntity != null) {
            DaoUtil.getDaoSession(this).getChatMessageToUserEntityDao().insertInTx(messageEntity);
            getContentResolver().notifyChange(ChatProvider.CONTENT_URI, null);
        }
    }

    /**
     * For each synced row it keeps any file path already stored for the same server id, widens the
     * min/max id window and forces status 3. It then writes the batch in one transaction. Example:
     * with maxMessageId 40 and minMessageId 2147483647, a page of ids 41, 43 and 42 leaves max 43
     * and min 41.
     */
    private void saveSyncedMessages(List<ChatMessageToUserEntity> messageToUserEntities) {
        if (messageToUserEntities != null && messageToUserEntities.size() != 0) {
            ChatMessageToUserEntityDao dao = DaoUtil.getDaoSession(this).getChatMessageToUserEntityDao();
            for (int i = 0; i < messageToUserEntities.size(); i++) {
                ChatMessageToUserEntity entity = messageToUserEntities.get(i);
                int messageId = entity.getMessageId();
                ChatMessageToUserEntity local = dao.queryBuilder()
                        .where(ChatMessageToUserEntityDao.Properties.MessageId.eq(messageId))
                        .unique();
                // Without this copy, the replace below would overwrite a stored file path with the
                // synced row's value.
                if (local != null && !TextUtils.isEmpty(local.getFileLocalPath())) {
                    entity.setFileLocalPath(local.getFileLocalPath());
                }
                if (messageId > maxMessageId) {
                    maxMessageId = messageId;
                }
                if (messageId < minMessageId) {
                    minMessageId = messageId;
                }
                entity.setSendStatues(3);
            }
            // Writes the whole page in one transaction, after every row has been adjusted.
            dao.insertOrReplaceInTx(messageToUserEntities);
            getContentResolver().notifyChange(ChatProvider.CONTENT_URI, null);
        }
    }

    /**
     * Stores a fetched page with status 3. Unlike saveSyncedMessages, it neither preserves local
     * file paths nor moves the id window.
     */
    public void saveFetchedMessages(List<ChatMessageToUserEntity> messages) {
        if (messages != null && messages.size() != 0) {
            for (int i = 0; i < messages.size(); i++) {
                messages.get(i).setSendStatues(3);
            }
            DaoUtil.getDaoSession(this).getChatMessageToUserEntityDao().insertOrReplaceInTx(messages);
            getContentResolver().notifyChange(ChatProvider.CONTENT_URI, null);
        }
    }

    /**
     * Finds the single row with this msgLocalId and updates it; nothing happens when no row
     * matches. An id of zero or less keeps the stored id, so failure paths that pass the original
     * id never replace a stored id with a non-positive one.
     */
    public void updateMessageStatus(String msgLocalId, int messageId, int messageType, int status, String fileLocalPath) {
        ChatMessageToUserEntity messageToUserEntity = DaoUtil.getDaoSession(this).getChatMessageToUserEntityDao().queryBuilder()
                .where(ChatMessageToUserEntityDao.Properties.MsgLocalId.eq(msgLocalId))
                .unique();
        if (messageToUserEntity != null) {
            if (messageId > 0) {
                messageToUserEntity.setMessageId(messageId);
            }
            // For messageType 2, the last argument replaces the content. Callers in this class
            // pass the message content here.
            if (messageType == 2 && !TextUtils.isEmpty(fileLocalPath)) {
                messageToUserEntity.setContent(fileLocalPath);
            }
            messageToUserEntity.setSendStatues(status);
            DaoUtil.getDaoSession(this).getChatMessageToUserEntityDao().updateInTx(messageToUserEntity);
            getContentResolver().notifyChange(ChatProvider.CONTENT_URI, null);
        }
    }

    /**
     * Moves every row with status 2 to status 1 in one transaction. Observers are notified only
     * when at least one row changed.
     */
    public void resetSendingMessages() {
        ChatMessageToUserEntityDao entityDao = DaoUtil.getDaoSession(this).getChatMessageToUserEntityDao();
        List<ChatMessageToUserEntity> messages = entityDao.queryBuilder()
                .where(ChatMessageToUserEntityDao.Properties.SendStatues.eq(2))
                .list();
        if (!CollectionUtils.isEmpty(messages)) {
            for (int i = 0; i < messages.size(); i++) {
                messages.get(i).setSendStatues(1);
            }
            entityDao.updateInTx(messages);
            getContentResolver().notifyChange(ChatProvider.CONTENT_URI, null);
        }
    }


    /**
     * Returned from onBind; lets a client in the same process call the public methods of this
     * service instance directly.
     */
    public class ChatBinder extends Binder {
        public ChatService getService() {
            return ChatService.this;
        }
    }
}
