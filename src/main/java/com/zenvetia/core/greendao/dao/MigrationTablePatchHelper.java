/*
 * Runs per-table database upgrade steps, and each step runs only when the old schema version is
 * below its threshold. migMessageEntity rewrites the content type of matching MESSAGE_ENTITY rows
 * when upgrading from below 42. Below 44 it also appends ":000" to every
 * SESSION_ENTITY.LAST_MESSAGE_TIME. migSessionEntity, below 44, appends the same suffix to every
 * MESSAGE_ENTITY.MESSAGE_TIME. All steps work on the DaoSession the caller passes in, through one
 * lazily built shared instance.
 */
package com.zenvetia.core.greendao.dao;

import app.dao.DaoSession;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.MessageEntityDao;
import com.zenvetia.core.greendao.imentity.GroupMessageEntitiy;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.JsonUtils;

import java.util.List;

public class MigrationTablePatchHelper {

    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * The JVM initializes this holder, and so builds INSTANCE, only on the first getInstance call.
     * Class initialization is thread-safe, so no locking is needed.
     */
    public static class SingletonHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        private static final MigrationTablePatchHelper INSTANCE = new MigrationTablePatchHelper();

        private SingletonHolder() {
        }
    }

    /**
     * Returns the patch result when PatchProxy reports the call supported, otherwise the one
     * shared instance.
     */
    public static MigrationTablePatchHelper getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 13628, new Class[0], MigrationTablePatchHelper.class);
        if (proxy.isSupported) {
            return (MigrationTablePatchHelper) proxy.result;
        }
        return SingletonHolder.INSTANCE;
    }

    private MigrationTablePatchHelper() {
    }


    /**
     * Shared threshold for both suffix steps: an old version of 43 or lower triggers them, and 44
     * or higher skips them.
     */
    private static final int DATA_BASE_VERSION_MSG_TIME = 44;

    /**
     * 数据库升级
     */
    public void migMessageEntity(DaoSession daoSession, int oldVersion, int newVersion) {
        if (PatchProxy.proxy(new Object[]{daoSession, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 13629, new Class[]{DaoSession.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The two gates are independent. From version 41 both steps run, the content-type step
        // first. From 43 only the time step runs. From 44 upward nothing runs.
        if (oldVersion < 42) {
            handleHomeworkMsg(daoSession.getMessageEntityDao());
        }
        if (oldVersion < DATA_BASE_VERSION_MSG_TIME) {
            // 处理消息时间补充：
            handleMessageTime(daoSession);
        }
    }

    /**
     * The version gate is what keeps the suffix from being added twice: a value "X" becomes
     * "X:000" on one run and would become "X:000:000" on a second.
     */
    public void migSessionEntity(DaoSession daoSession, int oldVersion, int newVersion) {
        if (PatchProxy.proxy(new Object[]{daoSession, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 13630, new Class[]{DaoSession.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 处理消息时间补充：
        if (oldVersion < DATA_BASE_VERSION_MSG_TIME) {
            // 处理消息时间补充：
            handleLastMessageTime(daoSession);
        }
    }

    private void handleLastMessageTime(DaoSession daoSession) {
        if (PatchProxy.proxy(new Object[]{daoSession}, this, changeQuickRedirect, false, 13631, new Class[]{DaoSession.class}, Void.TYPE).isSupported) {
            return;
        }
        // SQLite || concatenation covers every row, since there is no WHERE clause. A NULL value
        // stays NULL, because concatenating with NULL yields NULL.
        String sql1 = "UPDATE MESSAGE_ENTITY SET MESSAGE_TIME=MESSAGE_TIME || \":000\"";
        daoSession.getDatabase().execSQL(sql1);
    }

    private void handleMessageTime(DaoSession daoSession) {
        if (PatchProxy.proxy(new Object[]{daoSession}, this, changeQuickRedirect, false, 13632, new Class[]{DaoSession.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same whole-table suffix rewrite, applied here to SESSION_ENTITY.LAST_MESSAGE_TIME.
        String sql1 = "UPDATE SESSION_ENTITY SET LAST_MESSAGE_TIME=LAST_MESSAGE_TIME || \":000\"";
        daoSession.getDatabase().execSQL(sql1);
    }

    /**
     * 重新设置作业消息类型
     */
    private void handleHomeworkMsg(MessageEntityDao messageEntityDao) {
        if (PatchProxy.proxy(new Object[]{messageEntityDao}, this, changeQuickRedirect, false, 13633, new Class[]{MessageEntityDao.class}, Void.TYPE).isSupported) {
            return;
        }
        // Loads every MESSAGE_ENTITY row whose ContentType is -99 into memory at once.
        List<MessageEntity> entityList = messageEntityDao
                .queryBuilder()
                .where(MessageEntityDao.Properties.ContentType.eq(-99)).list();
        if (!CollectionUtils2.isEmptyCollection(entityList)) {
            for (MessageEntity it : entityList) {
                // A row is retyped to 64 only when its content parses as GroupMessageEntitiy. When
                // jsonToBean returns null the row keeps -99. Each changed row is written back with
                // its own update call.
                GroupMessageEntitiy groupMessageEntitiy = JsonUtils.jsonToBean(it.getContent(), GroupMessageEntitiy.class);
                if (groupMessageEntitiy != null) {
                    it.setContentType(64);
                    it.update();
                }
            }
        }
    }
}
