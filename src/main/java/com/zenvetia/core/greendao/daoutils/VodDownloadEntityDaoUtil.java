/*
 * Keeps download records in a greenDAO table keyed by download id. addEntity is an upsert:
 * hasEntity looks the id up, then insertEntity adds a new row or updateEntity deletes the stored
 * row and inserts the passed one in its place. Reads return one record by id, all records, or
 * records split by status code 4 into done and not done. Every method first offers its call to the
 * Robust PatchProxy hook and returns the patch's result when one is installed.
 */
package com.zenvetia.core.greendao.daoutils;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.VodDownLoadMyEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class VodDownloadEntityDaoUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;

    /**
     * Fetched once in the constructor from the shared session and used by every method of this
     * instance.
     */
    private VodDownLoadMyEntityDao dao;

    public VodDownloadEntityDaoUtil(Context context) {
        this.context = context;

        dao = DaoUtil.getDaoSession(context).getVodDownLoadMyEntityDao();
        // Turns off query logging (static flags)
        dao.queryBuilder().LOG_SQL = false;
        dao.queryBuilder().LOG_VALUES = false;
    }

    public void addEntity(VodDownLoadMyEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13714, new Class[]{VodDownLoadMyEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null entity yields null here and goes to insertEntity, which skips it.
        Object hasEntity = hasEntity(entity);
        if (hasEntity == null) {
            insertEntity(entity);
        } else {
            updateEntity(entity);
        }
    }

    /**
     * Returns the first row with the same download id, or null when the entity is null, nothing
     * matches, or the query throws (the error is printed).
     */
    public Object hasEntity(VodDownLoadMyEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13718, new Class[]{VodDownLoadMyEntity.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }

        if (entity == null) {
            return null;
        }
        List<VodDownLoadMyEntity> list = null;

        QueryBuilder<VodDownLoadMyEntity> queryBuilder = dao.queryBuilder();
        try {
            queryBuilder.where(VodDownLoadMyEntityDao.Properties.DownLoadId.eq(entity.getDownLoadId()));
            list = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * A null entity is skipped, and any exception from insert is discarded without logging, so the
     * caller is not told of a failed insert.
     */
    public void insertEntity(VodDownLoadMyEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13716, new Class[]{VodDownLoadMyEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        if (entity != null) {
            try {
                dao.insert(entity);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Replaces rather than merges: every field of the stored row is dropped and the passed entity
     * is written whole. The method is synchronized on this instance, so two replacements through
     * the same object cannot interleave their delete and insert.
     */
    public synchronized void updateEntity(VodDownLoadMyEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13715, new Class[]{VodDownLoadMyEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        // If no row has this id, getEntity returns null, deleteEntity then does nothing, and the
        // entity is simply inserted.
        VodDownLoadMyEntity hasEntity = getEntity(entity.getDownLoadId());
        try {
            // deleteEntity removes every row with that download id, not only the one found, so
            // duplicates are cleared before the insert.
            deleteEntity(hasEntity);
            insertEntity(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteEntity(VodDownLoadMyEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13717, new Class[]{VodDownLoadMyEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        if (entity != null) {
            QueryBuilder<VodDownLoadMyEntity> queryBuilder = dao.queryBuilder();
            queryBuilder.where(VodDownLoadMyEntityDao.Properties.DownLoadId.eq(entity.getDownLoadId()));
            // Bulk SQL delete; entity objects already loaded stay in the session's cache.
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    /**
     * Returns the first row whose download id equals the argument, or null when none match or the
     * query throws.
     */
    public VodDownLoadMyEntity getEntity(String downLoadId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{downLoadId}, this, changeQuickRedirect, false, 13719, new Class[]{String.class}, VodDownLoadMyEntity.class);
        if (result.isSupported) {
            return (VodDownLoadMyEntity) result.result;
        }

        List<VodDownLoadMyEntity> list = null;

        QueryBuilder<VodDownLoadMyEntity> queryBuilder = dao.queryBuilder();
        try {
            queryBuilder.where(VodDownLoadMyEntityDao.Properties.DownLoadId.eq(downLoadId));
            list = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list != null && list.size() > 0) {
            return list.get(0);
        }

        return null;
    }

    public List<VodDownLoadMyEntity> getDoneList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13720, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        List<VodDownLoadMyEntity> list = null;

        QueryBuilder<VodDownLoadMyEntity> queryBuilder = dao.queryBuilder();
        // The value 4 is VodDownLoadEntityUtil.DOWNSTATUS_DONE, so this returns finished downloads
        // in no set order.
        queryBuilder.where(VodDownLoadMyEntityDao.Properties.NStatus.eq(4));
        list = queryBuilder.list();
        return list;
    }

    public synchronized List<VodDownLoadMyEntity> getUnDoneList(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13721, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<VodDownLoadMyEntity> list=null;
        QueryBuilder<VodDownLoadMyEntity> queryBuilder=dao.queryBuilder();
        // This is the complement of getDoneList: every status other than 4, which covers the wait,
        // stop, start and error codes.
        queryBuilder.where(VodDownLoadMyEntityDao.Properties.NStatus.notEq(4));
        list= queryBuilder.list();
        return list;
    }

    /**
     * Returns every row with no filter or ordering.
     */
    public synchronized List<VodDownLoadMyEntity> getAllList(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13722, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        QueryBuilder<VodDownLoadMyEntity> queryBuilder=dao.queryBuilder();
        return queryBuilder.list();
    }

}
