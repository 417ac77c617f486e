/*
 * Drives a one-to-one chat screen around a ChatService that is handed in later through
 * bindService, so each action first checks that the service is set. A pull asked for before
 * binding waits in pendingPull and runs once the service arrives, while sends made before then are
 * dropped. New lines are cloned from the chat entity, saved with status 2 and then posted.
 * firstFlag is passed with every post and stays 1 until sendText has posted once. Failed rows are
 * found again in the greenDAO store to resend them, and provider cursors become entity lists in
 * display order.
 */
package com.zenvetia.message.ui.chat.singlechat;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;

import com.zenvetia.app.ChatMessageToUserEntityDao;
import com.zenvetia.core.greendao.dao.ChatMessageEntity;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.entity.TeachersOnDutyEntity;
import com.zenvetia.core.ui.GalleryImageLoader;
import com.zenvetia.core.utils.ThemeConfigHolder;
import com.zenvetia.core.utils.TimeUtil;
import com.zenvetia.message.callback.MessageCallback;
import com.zenvetia.message.service.ChatService;
import com.zenvetia.message.ui.chat.teacher.EvaluateTeacherActivity;
import com.zenvetia.message.widget.SundlandsEmoticonsKeyboard;

import java.util.LinkedList;
import java.util.List;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Logic of the old one-to-one chat (ChatActivity): sends lines through the bound ChatService,
 * which stores them and posts them to the server, pulls newer lines from the server, and reads
 * the rows of the chat's provider query back into entities.
 */
public class ChatPresenter {
    /**
     * Request code given to GalleryFinal when pickPicture opens the album.
     */
    private static final int REQUEST_PICK_PICTURE = 18;
    /**
     * Roles of chatEntity that count as the teacher side; isTeacherSide compares them with equals,
     * so a role differing in case, or a null role, counts as the user side.
     */
    private static final String ROLE_COUNSELOR = "counselor";
    private static final String ROLE_TEACHER = "teacher";
    private static final String ROLE_DUTY_TEACHER = "dutyteacher";

    private final Activity activity;
    private final ChatMessageEntity chatEntity;
    /**
     * Null until bindService; each method that uses it checks for null first.
     */
    private ChatService chatService;
    /**
     * Optional; sendText clears its input field only when one was bound.
     */
    private SundlandsEmoticonsKeyboard keyboard;
    private boolean showNotOnDuty;
    /**
     * Sent as the "familyName" extra by submitEvaluation; null if setTeacherFamilyName was never
     * called.
     */
    private String teacherFamilyName;
    /** Message id a pull asked for before the service was bound; -1 when none waits. */
    private int pendingPull = -1;
    /** 1 until the first line of this chat is sent; the duty-teacher endpoint opens a session on it. */
    private int firstFlag = 1;

    public ChatPresenter(Activity activity, ChatMessageEntity chatEntity) {
        this.activity = activity;
        this.chatEntity = chatEntity;
    }

    public void setShowNotOnDuty(boolean showNotOnDuty) {
        this.showNotOnDuty = showNotOnDuty;
    }

    public void setTeacherFamilyName(String teacherFamilyName) {
        this.teacherFamilyName = teacherFamilyName;
    }

    public void bindService(ChatService chatService) {
        this.chatService = chatService;
        // Any id of 0 or more counts as waiting. The field is cleared before the replay, and the
        // service is now set, so pullMessages sends the request instead of parking it again.
        // Example: pullMessages(120) before binding stores 120; bindService resets it to -1 and
        // calls pullMessages(120).
        if (pendingPull >= 0) {
            int messageId = pendingPull;
            pendingPull = -1;
            pullMessages(messageId);
        }
    }

    public void bindKeyboard(SundlandsEmoticonsKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    private boolean isTeacherSide() {
        String role = chatEntity.getRole();
        return ROLE_COUNSELOR.equals(role) || ROLE_TEACHER.equals(role) || ROLE_DUTY_TEACHER.equals(role);
    }

    /** Fetches the lines after messageId from the server and stores them; the chat's observer shows them. */
    public void pullMessages(int messageId) {
        // Only the latest id is kept, so a second pull before binding replaces the first.
        if (chatService == null) {
            pendingPull = messageId;
            return;
        }
        // The request holds only the starting message id and both users' ids and accounts, copied
        // from the chat entity.
        ChatMessageToUserEntity from = new ChatMessageToUserEntity();
        from.setMessageId(messageId);
        from.setFromUserId(chatEntity.getFromUserId());
        from.setFromUserAccount(chatEntity.getFromUserAccount());
        from.setToUserId(chatEntity.getToUserId());
        from.setToUserAccount(chatEntity.getToUserAccount());
        MessageCallback callback = new MessageCallback() {
            @Override
            public void onSuccess(List<ChatMessageToUserEntity> list) {
                // A null or empty answer stores nothing, and errors are ignored, so a failed pull
                // leaves the stored chat unchanged.
                if (chatService != null && list != null && !list.isEmpty()) {
                    chatService.saveFetchedMessages(list);
                }
            }

            @Override
            public void onError(String msg) {
            }
        };
        // Counselor, teacher and duty-teacher roles use the teacher endpoint; every other role
        // uses the user endpoint.
        if (isTeacherSide()) {
            chatService.loadMessagesByTeacher(from, callback);
        } else {
            chatService.loadMessagesByUser(from, callback);
        }
    }

    /** Stores the line as sending (status 2) and posts it; the service marks it sent or failed. */
    public void sendText(String text) {
        // A null or empty text, or an unbound service, drops the line silently without storing it.
        if (chatService == null || TextUtils.isEmpty(text)) {
            return;
        }
        long now = System.currentTimeMillis();
        // The clone keeps the chat's users. The id is set to null so the store gives it a new row,
        // and messageId is 0 until the server assigns one.
        ChatMessageEntity message = (ChatMessageEntity) chatEntity.clone();
        message.setId(null);
        message.setMessageId(0);
        // The time-based local id is the key that updateMessageStatus later uses to find this row,
        // as resendMessage shows.
        message.setMsgLocalId(TimeUtil.getTimeId(now));
        message.setMessageType(1);
        message.setContent(text);
        message.setSendStatues(2);
        message.setSendTime(TimeUtil.getTimeSecond(now));
        // Saving before posting makes the row exist with status 2 before the service can change
        // its status.
        chatService.saveSentMessage(message);
        chatService.sendMessage(message, null, firstFlag);
        // From here on, every post of this presenter carries 0; a new presenter starts again at 1.
        firstFlag = 0;
        if (keyboard != null) {
            keyboard.getEtChat().setText("");
        }
    }

    /**
     * Sends a failed text line again (statusesFlag 1; the row holders pass the message id and the
     * line): the newest failed row (status 1) of that id and content.
     */
    public void resendMessage(int messageId, String content, int statusesFlag) {
        // Any flag other than 1 is ignored, and so is a null or empty content.
        if (chatService == null || statusesFlag != 1 || TextUtils.isEmpty(content)) {
            return;
        }
        // The query also matches this chat's from and to users, so rows of other chats with the
        // same id and content are not picked. Sorting by Id descending with limit 1 takes the
        // newest failed row, and unique() gives null when there is none.
        ChatMessageToUserEntity row = DaoUtil.getDaoSession(activity).getChatMessageToUserEntityDao().queryBuilder()
                .where(ChatMessageToUserEntityDao.Properties.MessageId.eq(messageId), ChatMessageToUserEntityDao.Properties.Content.eq(content),
                        ChatMessageToUserEntityDao.Properties.SendStatues.eq(1),
                        ChatMessageToUserEntityDao.Properties.FromUserId.eq(chatEntity.getFromUserId()),
                        ChatMessageToUserEntityDao.Properties.ToUserId.eq(chatEntity.getToUserId()))
                .orderDesc(ChatMessageToUserEntityDao.Properties.Id).limit(1).unique();
        if (row == null) {
            return;
        }
        // The old local id is reused, so the existing row is updated instead of a second row being
        // stored.
        String msgLocalId = row.getMsgLocalId();
        ChatMessageEntity message = (ChatMessageEntity) chatEntity.clone();
        message.setMsgLocalId(msgLocalId);
        message.setMessageId(row.getMessageId());
        message.setMessageType(row.getMessageType());
        message.setContent(row.getContent());
        message.setSendTime(row.getSendTime());
        // The row goes back to status 2 before the post, so it shows as sending again.
        chatService.updateMessageStatus(msgLocalId, row.getMessageId(), row.getMessageType(), 2, row.getContent());
        // firstFlag is passed but not cleared here; only sendText sets it to 0.
        chatService.sendMessage(message, null, firstFlag);
    }

    public LinkedList<ChatMessageToUserEntity> convertCursor(Cursor cursor) {
        LinkedList<ChatMessageToUserEntity> list = new LinkedList<>();
        // The provider answers newest first; the list shows oldest first.
        while (cursor.moveToNext()) {
            ChatMessageToUserEntity e = new ChatMessageToUserEntity();
            // Columns are matched by name, not position, so the projection order doesn't matter.
            // Columns with no match are skipped, and IsFAQ is read as an integer where any nonzero
            // value is true.
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                // A null column is skipped, so that field keeps the entity's default value.
                if (cursor.isNull(i)) continue;
                String c = cursor.getColumnName(i);
                if (c.equals(ChatMessageToUserEntityDao.Properties.Id.columnName)) e.setId(cursor.getLong(i));
                else if (c.equals(ChatMessageToUserEntityDao.Properties.MessageId.columnName)) e.setMessageId(cursor.getInt(i));
                else if (c.equals(ChatMessageToUserEntityDao.Properties.MsgLocalId.columnName)) e.setMsgLocalId(cursor.getString(i));
                else if (c.equals(ChatMessageToUserEntityDao.Properties.MessageType.columnName)) e.setMessageType(cursor.getInt(i));
                else if (c.equals(ChatMessageToUserEntityDao.Properties.Content.columnName)) e.setContent(cursor.getString(i));
                else if (c.equals(ChatMessageToUserEntityDao.Properties.SendStatues.columnName)) e.setSendStatues(cursor.getInt(i));
                else if (c.equals(ChatMessageToUserEntityDao.Properties.FileLocalPath.columnName)) e.setFileLocalPath(cursor.getString(i));
                else if (c.equals(ChatMessageToUserEntityDao.Properties.FromUserId.columnName)) e.setFromUserId(cursor.getInt(i));
                else if (c.equals(ChatMessageToUserEntityDao.Properties.FromUserAccount.columnName)) e.setFromUserAccount(cursor.getString(i));
                else if (c.equals(ChatMessageToUserEntityDao.Properties.FromUserNickName.columnName)) e.setFromUserNickName(cursor.getString(i));
                else if (c.equals(ChatMessageToUserEntityDao.Properties.SendTime.columnName)) e.setSendTime(cursor.getString(i));
                else if (c.equals(ChatMessageToUserEntityDao.Properties.ToUserId.columnName)) e.setToUserId(cursor.getInt(i));
                else if (c.equals(ChatMessageToUserEntityDao.Properties.ToUserAccount.columnName)) e.setToUserAccount(cursor.getString(i));
                else if (c.equals(ChatMessageToUserEntityDao.Properties.ToUserNickName.columnName)) e.setToUserNickName(cursor.getString(i));
                else if (c.equals(ChatMessageToUserEntityDao.Properties.FileName.columnName)) e.setFileName(cursor.getString(i));
                else if (c.equals(ChatMessageToUserEntityDao.Properties.FileSize.columnName)) e.setFileSize(cursor.getInt(i));
                else if (c.equals(ChatMessageToUserEntityDao.Properties.FileUrl.columnName)) e.setFileUrl(cursor.getString(i));
                else if (c.equals(ChatMessageToUserEntityDao.Properties.Score.columnName)) e.setScore(cursor.getInt(i));
                else if (c.equals(ChatMessageToUserEntityDao.Properties.IsFAQ.columnName)) e.setIsFAQ(cursor.getInt(i) != 0);
                else if (c.equals(ChatMessageToUserEntityDao.Properties.AvatarUrl.columnName)) e.setAvatarUrl(cursor.getString(i));
            }
            // Adding each row at the front reverses the order. Example: rows with ids 30, 29, 28
            // come out as 28, 29, 30.
            list.addFirst(e);
        }
        // The cursor is closed here, so the caller must not read it after this returns.
        cursor.close();
        return list;
    }

    /** Picks one picture from the album and sends it as an "[img]" line. */
    public void pickPicture() {
        // The limit of 1 makes the multi-select gallery return a single photo, and only the first
        // result is used.
        FunctionConfig function = new FunctionConfig.Builder().setMutiSelectMaxSize(1).build();
        CoreConfig coreConfig = new CoreConfig.Builder(activity, new GalleryImageLoader(activity), ThemeConfigHolder.getTheme())
                .setFunctionConfig(function).build();
        // GalleryFinal is initialised with this activity's loader and theme each time, right
        // before the album opens.
        GalleryFinal.init(coreConfig);
        GalleryFinal.openGalleryMuti(REQUEST_PICK_PICTURE, function, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, boolean original) {
                if (resultList != null && !resultList.isEmpty()) {
                    sendText("[img]file://" + resultList.get(0).getPhotoPath());
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        });
    }

    /** Opens the teacher evaluation page; its RESULT_OK closes the chat. */
    public void submitEvaluation(TeachersOnDutyEntity teacher, int requestCode) {
        Intent intent = new Intent(activity, EvaluateTeacherActivity.class);
        intent.putExtra("teacher", teacher);
        intent.putExtra("familyName", teacherFamilyName);
        // The result comes back to this activity's onActivityResult under the caller's
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /** Leaving an offline chat drops a pull still waiting for the service. */
    public void leaveChat() {
        // Only the waiting pull is dropped; the bound service and firstFlag are left as they are.
        pendingPull = -1;
    }
}
