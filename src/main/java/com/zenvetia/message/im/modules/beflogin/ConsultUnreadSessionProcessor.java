/*
 * Handles the teacher-consult session section of a response received before login. The array is
 * parsed twice. The consult sessions, each tagged with the TEACHER chat type, are passed in turn
 * to the offline info handler, to the consult sessions table update and to the ConsultManager
 * notification. The messages are stored only when no message with the same id is already in the
 * local database.
 */
package com.zenvetia.message.im.modules.beflogin;

import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.ParseUtils;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.manager.SimpleImManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.router.ConsultType;

public class ConsultUnreadSessionProcessor extends BaseProcessor {
    private SimpleImManager mManager;

    public ConsultUnreadSessionProcessor(SimpleImManager manager) {
        LogUtils.logInfo(getClass(), "ConsultUnreadSessionProcessor", "constructor");
        mManager = manager;
        mContext = mManager.getAppContext();
    }

    @Override
    public void process(JSONObject resp) {
        LogUtils.logInfo(getClass(), "process", "");
        // No null check follows, so a missing section reaches the steps below as a null session
        // list and a null message list.
        JSONArray array = resp.optJSONArray(getProcessorType());
        List<ConsultSessionEntity> consultSessionList = parseConsultSessionResp(array);
        // 添加或更新离线数据
        ConsultManager.getInstance().getOfflineInfoHandler().saveConsultOfflineInfos(consultSessionList);
        //将消息同步到db
        saveDbWhenMessageIdNotExist(parseMessagesFromResponse(array));
        //把会话列表的数据更新到表中
        ConsultDBHelper.updateConsultOfflineSessions(mManager.getAppContext(), ConsultType.TEACHER.ordinal(), consultSessionList);
        //通知消息界面更新离线数据
        ConsultManager.getInstance().notifyConsultOfflineSession(consultSessionList);
    }


    @Override
    public String getProcessorType() {
        return IMPreLoginHandler.PROCESSOR_TYPE_CONSULT_SESSION;
    }

    private List<MessageEntity> parseMessagesFromResponse(JSONArray resp) {
        LogUtils.logInfo(getClass(), "parseMessagesFromResponse", "");
        if (resp == null || resp.length() == 0) {
            return null;
        }
        List<MessageEntity> results = new ArrayList<>();
        MessageEntity msg;
        for (int i = 0; i < resp.length(); ++i) {
            // Uses the teacher-consult message parser rather than the generic session parser in
            // BaseSessionProcessor.
            msg = ParseUtils.parseMsgTeacherConsultSession(resp.optJSONObject(i));
            if (msg != null) {
                results.add(msg);
            }
        }
        return results;
    }

    /**
     * 当且仅当本地库中不存在该消息的时候才存储
     *
     * @param msgs
     */
    private void saveDbWhenMessageIdNotExist(List<MessageEntity> msgs) {
        // An empty or null list writes nothing.
        if (CollectionUtils2.isEmptyCollection(msgs)) {
            return;
        }

        for (MessageEntity msg : msgs) {
            // Does one database lookup per message, so a message already stored keeps its local
            // copy and is not overwritten by the response.
            if (null == IMDBHelper.getMsgFromDB(mContext, msg.getMessageId())) {
                IMDBHelper.saveMsgToDB(mContext, msg);
            }
        }
    }

    private List<ConsultSessionEntity> parseConsultSessionResp(JSONArray array) {
        LogUtils.logInfo(getClass(), "parseConsultSessionResp", "");
        if (array == null || array.length() == 0) {
            return null;
        }
        List<ConsultSessionEntity> sessionList = new ArrayList<>();
        ConsultSessionEntity session;
        for (int i = 0; i < array.length(); ++i) {
            session = ParseUtils.parseConsultSessionItem(array.optJSONObject(i));
            if (session != null) {
                // Every parsed session is forced to the TEACHER chat type, matching the type
                // passed to updateConsultOfflineSessions in process.
                session.setChatType(ConsultType.TEACHER.ordinal());
                sessionList.add(session);
            }
        }
        return sessionList;
    }
}
