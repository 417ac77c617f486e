/*
 * Turns the pre-login response array, found under this processor's type key, into consult sessions
 * and messages, and stores them. process parses the same JSONArray twice: once into
 * ConsultSessionEntity objects tagged with the SKYNET_CONSULT chat type, and once into
 * MessageEntity objects. The sessions go to the offline-info handler, then the consult session
 * table, then the consult listeners. Messages are saved only when their id is positive and not
 * already stored. Sessions that carry extra info also get a local welcome message through
 * SkynetConsultManager.
 */
package com.zenvetia.message.im.modules.beflogin;

import android.text.TextUtils;

import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.ParseUtils;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.skynet.SkynetConsultManager;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.router.ConsultType;

public class SkynetSessionProcessor extends BaseProcessor {
    /**
     * Supplies the app context both in the constructor and for the session table update in
     * process.
     */
    private SimpleImManager mManager;

    public SkynetSessionProcessor(SimpleImManager manager) {
        LogUtils.logInfo(getClass(), "SkynetSessionProcessor", "constructor");
        mManager = manager;
        // mContext is inherited from BaseProcessor and is set here so that the message lookups and
        // saves in saveDbWhenMessageIdNotExist have a context.
        mContext = manager.getAppContext();

    }
    @Override
    public String getProcessorType() {
        return IMPreLoginHandler.PROCESSOR_TYPE_SKYNET_SESSION;
    }

    @Override
    public void process(JSONObject response) {
        LogUtils.logInfo(getClass(), "process", "");
        // The array is read under the key returned by getProcessorType. If that key is missing,
        // optJSONArray gives null and both parsers below return null.
        JSONArray arr = response.optJSONArray(getProcessorType());
        List<ConsultSessionEntity> entities = parseSkynetConsultSessionResp(arr);
        // entities is null when the array is missing or empty, and that null is passed unchanged
        // to the handler, the session table update and the listeners.
        ConsultManager.getInstance().getOfflineInfoHandler().saveConsultOfflineInfos(entities);
        saveDbWhenMessageIdNotExist(parseMessagesFromResponse(arr));
        //写入数据库
        ConsultDBHelper.updateConsultOfflineSessions(mManager.getAppContext(),
                ConsultType.SKYNET_CONSULT.ordinal(), entities);
        // Welcome messages are added only after the sessions have been written to the table.
        saveWelcomeToDb(entities);
        ConsultManager.getInstance().notifyConsultOfflineSession(entities);
    }

    /**
     * 解析服务器回复的天网会话
     */
    private List<ConsultSessionEntity> parseSkynetConsultSessionResp(JSONArray skynetSessionArr) {
        LogUtils.logInfo(getClass(), "parseSkynetSessionResp", "");
        // A missing or empty array yields null rather than an empty list, so every later step in
        // process must accept null.
        if (skynetSessionArr == null || skynetSessionArr.length() == 0) {
            return null;
        }
        List<ConsultSessionEntity> sessionList = new ArrayList<>();
        for (int i = 0; i < skynetSessionArr.length(); i++) {
            JSONObject obj = skynetSessionArr.optJSONObject(i);
            ConsultSessionEntity entity = ParseUtils.parseSkynetSessionItem(obj);
            // Items the parser rejects are dropped, so the list can be shorter than the array.
            if (entity != null) {
                // The chat type is the SKYNET_CONSULT ordinal, the same value process uses to
                // select the rows in the session table update.
                entity.setChatType(ConsultType.SKYNET_CONSULT.ordinal());
                sessionList.add(entity);
            }
        }
        return sessionList;
    }

    private void saveDbWhenMessageIdNotExist(List<MessageEntity> messages) {
        if(CollectionUtils2.isEmptyCollection(messages)) return;
        for(MessageEntity message : messages ) {
            // A message is skipped when its id is zero or negative, or when a row with that id
            // already exists. For example, ids 0 and -1 are never saved.
            if(message.getMessageId() > 0 && (IMDBHelper.getMsgFromDB(mContext, message.getMessageId()) == null)){
                IMDBHelper.saveMsgToDB(mContext, message);
            }
        }
    }

    private List<MessageEntity> parseMessagesFromResponse(JSONArray arr) {
        LogUtils.logInfo(getClass(), "parseMessagesFromResponse", "");
        if (arr == null || arr.length() == 0) return null;

        List<MessageEntity> messages = new ArrayList<>();

        for(int i = 0; i < arr.length(); i ++) {
            JSONObject obj = arr.optJSONObject(i);
            // Each array item is parsed a second time, this time as a message, using a different
            // parser from the session parse.
            MessageEntity messageEntity = ParseUtils.parseMsgSkynetConsultSession(obj);
            if (messageEntity!=null) {
                messages.add(messageEntity);
            }
        }
        return messages;
    }



    private void saveWelcomeToDb(List<ConsultSessionEntity> sessionList) {

        if (CollectionUtils.isEmpty(sessionList)) {
            return;
        }
        for (int i = 0; i < sessionList.size(); i++) {
            ConsultSessionEntity entity = sessionList.get(i);
            // Only entities with non-empty extra info get a welcome message, and that extra info
            // is used as the welcome text.
            if (entity != null && !TextUtils.isEmpty(entity.getExtraInfo())) {
                int orderId = entity.getOrderId();
                new StringBuilder().append("entity.getOrderId() = ").append(orderId);
                String welcome = entity.getExtraInfo();
                new StringBuilder().append("entity.getWelcome() = ").append(welcome);

                int teacherId = entity.getCurrentAllotImid();
                new StringBuilder().append("entity.getCurrentAllotImid() = ").append(teacherId);

                String teacherName = entity.getTeacherName();
                new StringBuilder().append("entity.getTeacherName() = ").append(teacherName);

                String teacherAvatar = entity.getTeacherUrl();
                new StringBuilder().append("entity.getTeacherUrl() = ").append(teacherAvatar);

                // Passes the order id, the welcome text, the currently allotted imid (as the
                // teacher id), and the teacher's name and avatar URL.
                SkynetConsultManager.getInstance().addLocalMessage(orderId, welcome, teacherId, teacherName, teacherAvatar);
            }

        }
    }
}
