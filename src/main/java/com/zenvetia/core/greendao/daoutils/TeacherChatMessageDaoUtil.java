/*
 * Wraps the greenDAO DAO for teacher chat messages, which the constructor fetches once from the
 * shared session. Two list queries run over it: one returns every stored row, the other only rows
 * whose message count is non-zero.
 */
package com.zenvetia.core.greendao.daoutils;

import android.content.Context;

import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.TeacherChatMessageEntity;
import com.zenvetia.core.greendao.dao.TeacherChatMessageEntityDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class TeacherChatMessageDaoUtil
{
    private Context context = null;
    private TeacherChatMessageEntityDao dao = null;

    public TeacherChatMessageDaoUtil(Context context)
    {
        this.context = context;

        this.dao = DaoUtil.getDaoSession(this.context).getTeacherChatMessageEntityDao();
        this.dao.queryBuilder();
        // LOG_SQL and LOG_VALUES are static on QueryBuilder, so turning them off here silences
        // query logging for every DAO in the process, not just this one.
        QueryBuilder.LOG_SQL = false;
        this.dao.queryBuilder();
        QueryBuilder.LOG_VALUES = false;
    }

    public List<TeacherChatMessageEntity> getAllList()
    {
        QueryBuilder<TeacherChatMessageEntity> qb = this.dao.queryBuilder();

        return qb.list();
    }

    public synchronized List<TeacherChatMessageEntity> getUnDoneList()
    {
        QueryBuilder<TeacherChatMessageEntity> qb = this.dao.queryBuilder();
        // notEq(0) keeps rows whose MessageCount is any non-zero value, negative ones included.
        qb.where(TeacherChatMessageEntityDao.Properties.MessageCount.notEq(0));

        return qb.list();
    }
}
