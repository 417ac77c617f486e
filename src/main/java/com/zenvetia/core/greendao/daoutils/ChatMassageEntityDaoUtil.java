/*
 * Reads stored chat message rows through the greenDAO session that DaoUtil provides. The
 * constructor fetches the DAO and turns off QueryBuilder's SQL and value logging. Each query
 * method then builds a fresh QueryBuilder and lists its matches. All query methods are
 * synchronized on the instance, so calls on one instance run one at a time.
 */
package com.zenvetia.core.greendao.daoutils;

import android.content.Context;

import com.zenvetia.core.greendao.dao.ChatMessageEntity;
import com.zenvetia.core.greendao.dao.ChatMessageEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.utils.CollectionUtil;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class ChatMassageEntityDaoUtil {
	private ChatMessageEntityDao dao;
	@SuppressWarnings("unused")
	private Context context;

	public ChatMassageEntityDaoUtil(Context context) {
		this.context = context;
		dao = DaoUtil.getDaoSession(context).getChatMessageEntityDao();
		dao.queryBuilder();
		// LOG_SQL and LOG_VALUES are static flags on QueryBuilder, so these two assignments
		// silence query logging for every QueryBuilder in the process, not only for this DAO.
		QueryBuilder.LOG_SQL = false;
		dao.queryBuilder();
		QueryBuilder.LOG_VALUES = false;
	}
	
	public synchronized List<ChatMessageEntity> getAllList() {
		QueryBuilder<ChatMessageEntity> queryBuilder = dao.queryBuilder();
		List<ChatMessageEntity> list = queryBuilder.list();
		return list;
	}
	
	/**
	 * Sorts rows whose SessionType is null by the stored SendTime value, newest first, and returns
	 * the messageId of the first row. When no row matches it returns 0, so callers cannot tell an
	 * empty table from a stored id of 0.
	 */
	public synchronized int getSingleSessionMaxMsgId(){
		QueryBuilder<ChatMessageEntity> queryBuilder = dao.queryBuilder().where(ChatMessageEntityDao.Properties.SessionType.isNull()).orderDesc(ChatMessageEntityDao.Properties.SendTime);
		List<ChatMessageEntity> list = queryBuilder.list();
		if(!CollectionUtil.isEmpty(list)){
			return list.get(0).getMessageId();
		}
		return 0;
	}

	/**
	 * Selects every row whose MessageCount is anything other than 0; rows with a count of 0 are
	 * left out.
	 */
	public synchronized List<ChatMessageEntity> getUnDoneList() {
		QueryBuilder<ChatMessageEntity> queryBuilder = dao.queryBuilder();
		queryBuilder.where(ChatMessageEntityDao.Properties.MessageCount.notEq(0));
		List<ChatMessageEntity> list = queryBuilder.list();
		return list;
	}
}
