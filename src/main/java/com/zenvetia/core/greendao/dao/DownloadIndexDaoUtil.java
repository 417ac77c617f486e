/*
 * Wraps the greenDAO DAO for download index rows, taken from the shared session at construction,
 * and offers lookup, insert, replace and delete, mostly keyed on the file path. addEntity is the
 * usual entry: it looks up an existing row by path through hasEntity and either inserts, or hands
 * over to updateEntityFromNet. That method copies the stored progress fields into the incoming
 * record, deletes the old rows and inserts the new one. The lists split rows on status 4:
 * getDoneList returns rows equal to it and getUnDoneList the rest, both with the newest addTime
 * first. Every method except the constructor first lets PatchProxy substitute its result.
 */
package com.zenvetia.core.greendao.dao;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.DownloadIndexEntityDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DownloadIndexDaoUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * Obtained once from the session for this context and reused by every query in this class.
     */
    private DownloadIndexEntityDao dao;

    public DownloadIndexDaoUtil(Context context) {
        this.context = context;
        this.dao = DaoUtil.getDaoSession(context).getDownloadIndexEntityDao();
        // QueryBuilder.LOG_SQL and LOG_VALUES are static, so each new instance resets them for all instances.
        this.dao.queryBuilder();
        QueryBuilder.LOG_SQL = false;
        this.dao.queryBuilder();
        QueryBuilder.LOG_VALUES = false;
    }

    /**
     * Null is ignored, and insert exceptions are printed and swallowed, so callers cannot tell
     * whether the row was written.
     */
    private void insertEntity(DownloadIndexEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13603, new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != entity)
            try {
                this.dao.insert(entity);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
    }

    /**
     * Inserts when no row has this file path and otherwise goes through updateEntityFromNet, so an
     * existing row keeps its stored progress. A null entity makes hasEntity return null and
     * insertEntity ignore it, so nothing is written.
     */
    public void addEntity(DownloadIndexEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13596, new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == hasEntity(entity)) {
            insertEntity(entity);
            return;
        }
        updateEntityFromNet(entity);
    }

    /**
     * Removes every row whose FilePath equals the entity's path, not just the row with its id.
     * Entity objects already loaded stay attached to the session. A null entity does nothing.
     */
    public void deleteEntity(DownloadIndexEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13602, new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != entity)
            this.dao.queryBuilder().where(DownloadIndexEntityDao.Properties.FilePath.eq(entity.getFilePath())).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Synchronized on this instance, like getUnDoneList and both update methods. Returns every row
     * with no filter and no ordering applied.
     */
    public synchronized List<DownloadIndexEntity> getAllList()
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13608, new Class[0], List.class);
        if (result.isSupported)
        {
            return (List<DownloadIndexEntity>) result.result;
        }
        return this.dao.queryBuilder().list();
    }

    /**
     * Only rows with status exactly 4, newest addTime first, with no limit on the count.
     */
    public List<DownloadIndexEntity> getDoneList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13605, new Class[0], List.class);
        if (result.isSupported)
            return (List<DownloadIndexEntity>) result.result;
        QueryBuilder<DownloadIndexEntity> queryBuilder = this.dao.queryBuilder();
        queryBuilder.where(DownloadIndexEntityDao.Properties.Status.eq(Integer.valueOf(4))).orderDesc(DownloadIndexEntityDao.Properties.AddTime);
        return queryBuilder.list();
    }

    /**
     * Returns only the first row when several share the bundle id, and null when none do.
     */
    public DownloadIndexEntity getDownloadEntity(int bundleId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(bundleId)}, this, changeQuickRedirect, false, 13600, new Class[]{Integer.TYPE}, DownloadIndexEntity.class);
        if (result.isSupported)
            return (DownloadIndexEntity) result.result;
        List<DownloadIndexEntity> list = this.dao.queryBuilder().where(DownloadIndexEntityDao.Properties.BundleId.eq(Integer.valueOf(bundleId))).list();
        if (list != null && list.size() > 0)
            return list.get(0);
        return null;
    }

    /**
     * Looks up rows by primary key through a list query; returns the first match or null.
     */
    public DownloadIndexEntity getDownloadEntityById(long id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Long.valueOf(id)}, this, changeQuickRedirect, false, 13601, new Class[]{Long.TYPE}, DownloadIndexEntity.class);
        if (result.isSupported)
            return (DownloadIndexEntity) result.result;
        List<DownloadIndexEntity> list = this.dao.queryBuilder().where(DownloadIndexEntityDao.Properties.Id.eq(Long.valueOf(id))).list();
        if (list != null && list.size() > 0)
            return list.get(0);
        return null;
    }

    /**
     * Exact path match returning the first row or null; both update methods use it to find the
     * stored row.
     */
    public DownloadIndexEntity getEntity(String filePath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{filePath}, this, changeQuickRedirect, false, 13599, new Class[]{String.class}, DownloadIndexEntity.class);
        if (result.isSupported)
            return (DownloadIndexEntity) result.result;
        List<DownloadIndexEntity> list = this.dao.queryBuilder().where(DownloadIndexEntityDao.Properties.FilePath.eq(filePath)).list();
        if (list != null && list.size() > 0)
            return list.get(0);
        return null;
    }

    /**
     * Rows with status other than 4, newest addTime first. A row with a NULL status matches
     * neither this query nor getDoneList, because SQL comparisons with NULL are never true.
     */
    public synchronized List<DownloadIndexEntity> getUnDoneList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13607, new Class[0], List.class);
        if (result.isSupported)
            return (List<DownloadIndexEntity>) result.result;
        QueryBuilder<DownloadIndexEntity> queryBuilder = this.dao.queryBuilder();
        queryBuilder.where(DownloadIndexEntityDao.Properties.Status.notEq(Integer.valueOf(4))).orderDesc(DownloadIndexEntityDao.Properties.AddTime);
        List<DownloadIndexEntity> list = queryBuilder.list();
        return list;
    }

    /**
     * Typed as Object but returns either the first entity stored under the same file path or null.
     * addEntity only tests the result against null.
     */
    public Object hasEntity(DownloadIndexEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13604, new Class[]{DownloadIndexEntity.class}, Object.class);
        if (result.isSupported)
            return result.result;
        if (null == entity)
            return null;
        List<DownloadIndexEntity> list = this.dao.queryBuilder().where(DownloadIndexEntityDao.Properties.FilePath.eq(entity.getFilePath())).list();
        if (list != null && list.size() > 0)
            return list.get(0);
        return null;
    }

    /**
     * Copies every field except id from newEntity onto the row stored under the same path, then
     * updates that row by its own key. If no row has the path, nothing is written. Because
     * getEndPos and getSize read null as 0L, a null endPos or size in newEntity is stored as 0.
     */
    public synchronized void updateEntity(DownloadIndexEntity newEntity) {
        if (PatchProxy.proxy(new Object[]{newEntity}, this, changeQuickRedirect, false, 13597, new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (newEntity == null){
            return;
        }
        DownloadIndexEntity entity = getEntity(newEntity.getFilePath());
        if (entity==null){
            return;
        }
        try{
            entity.setAddTime(newEntity.getAddTime());
            entity.setBundleId(newEntity.getBundleId());
            entity.setBundleName(newEntity.getBundleName());
            entity.setCreateTime(newEntity.getCreateTime());
            entity.setDir(newEntity.getDir());
            entity.setDsc(newEntity.getDsc());
            entity.setEndPos(newEntity.getEndPos());
            entity.setFileName(newEntity.getFileName());
            entity.setFilePath(newEntity.getFilePath());
            entity.setStatus(newEntity.getStatus());
            entity.setHasOpen(newEntity.getHasOpen());
            entity.setSize(newEntity.getSize());
            dao.update(entity);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public synchronized void updateEntityFromNet(DownloadIndexEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13598, new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // entity must be non-null, since its path is read here, before the try block.
        DownloadIndexEntity storedEntity = getEntity(entity.getFilePath());
        try {
            // keep the local download progress when the record is refreshed
            if (storedEntity != null) {
                entity.setCreateTime(storedEntity.getCreateTime());
                entity.setEndPos(storedEntity.getEndPos());
                entity.setStatus(storedEntity.getStatus());
                entity.setDir(storedEntity.getDir());
                entity.setAddTime(storedEntity.getAddTime());
                entity.setSize(storedEntity.getSize());
                // Deleting by path clears every row with that path, so after a successful insert
                // exactly one row remains for it.
                deleteEntity(storedEntity);
            }
            // Runs whether or not a stored row existed; for a path not yet stored this is a plain
            // insert.
            insertEntity(entity);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same filter and order as getDoneList, capped in SQL; for example, a limit of 5 returns the
     * five most recently added rows with status 4.
     */
    public List<DownloadIndexEntity> getDoneList(int limit) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(limit)}, this, changeQuickRedirect, false, 13606, new Class[]{Integer.TYPE}, List.class);
        if (result.isSupported)
            return (List<DownloadIndexEntity>) result.result;
        QueryBuilder<DownloadIndexEntity> queryBuilder = this.dao.queryBuilder();
        queryBuilder.where(DownloadIndexEntityDao.Properties.Status.eq(Integer.valueOf(4))).orderDesc(DownloadIndexEntityDao.Properties.AddTime).limit(limit);
        return queryBuilder.list();
    }
}
