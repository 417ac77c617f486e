/*
 * Wraps the greenDAO DownloadCoursewareEntityDao for one Context and gives insert, upsert, delete
 * and query helpers over downloaded courseware rows. Rows are matched by file path (hasEntity,
 * getEntity, deleteEntity) or by bundle id. addEntity checks hasEntity and either inserts or hands
 * off to updateEntityFromNet, which keeps the stored download fields and replaces the row. Queries
 * split rows by status 4 versus any other status, and by the courseType string or by the type
 * column against CoursewareTypeEnum values, with the newest addTime first. Every method except the
 * constructor first offers its call to PatchProxy and returns at once when that is supported. Only
 * the synchronized methods take the instance lock.
 */
package com.zenvetia.core.greendao.dao;

import android.content.Context;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.DownloadCoursewareEntityDao;
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DownloadCoursewareDaoUtil {

    public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Fetched once in the constructor from the DaoUtil session; every query and write in this
	 * class goes through it.
	 */
	private DownloadCoursewareEntityDao dao;

	private Context context;

	public DownloadCoursewareDaoUtil(Context context) {
		super();
		this.context = context;
		dao = DaoUtil.getDaoSession(context).getDownloadCoursewareEntityDao();
		// 关闭查询构建器的静态开关
		QueryBuilder.LOG_SQL = false;
		// LOG_SQL and LOG_VALUES are static QueryBuilder flags, so creating any instance turns off
		// SQL and value logging for every greenDAO query in the process, not just for this DAO.
		QueryBuilder.LOG_VALUES = false;
	}

	/**
	 * 无条件插入一个实体
	 */
	private void insertEntity(DownloadCoursewareEntity entity) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13576, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        // A null entity is ignored. Any insert exception is printed and swallowed, so the caller
        // gets no sign that the row was not written.
        if (entity != null) {
			try {
				dao.insert(entity);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 插入一个实体，已存在则更新
	 */
	public void addEntity(DownloadCoursewareEntity entity) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13566, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        // hasEntity matches on file path only, so an entity with a null path counts as absent and
        // is inserted. A match goes to updateEntityFromNet, which keeps the stored download
        // fields.
        if (hasEntity(entity) == null) {
			insertEntity(entity);
		} else {
			updateEntityFromNet(entity);
		}
	}


	public void addEntityV1(DownloadCoursewareEntity entity) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13567, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        // On a path match, only likeType is copied onto the stored row, which a second lookup by
        // the same path loads and which is then saved. Every other incoming field is dropped.
        if (hasEntity(entity) == null) {
			insertEntity(entity);
		} else {
			DownloadCoursewareEntity entityDb = getEntity(entity.getFilePath());
			if(entityDb != null){
				entityDb.setLikeType(entity.getLikeType());
				dao.update(entityDb);
			}
		}
	}

	public void deleAudioEnityByBundleId(int bundleid) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(bundleid)}, this, changeQuickRedirect, false, 13575, new Class[]{Integer.TYPE}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        // Deletes in SQL every row with this bundle id. executeDeleteWithoutDetachingEntities
        // leaves already-loaded objects in the identity scope, so a later load by primary key may
        // still return a deleted row.
        dao.queryBuilder().where(DownloadCoursewareEntityDao.Properties.BundleId.eq(bundleid)).buildDelete().executeDeleteWithoutDetachingEntities();
	}

	/**
	 * 根据entity删除对应的数据库数据
	 */
	public void deleteEntity(DownloadCoursewareEntity entity) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13573, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        // Matches on file path rather than primary key, so every row sharing the path is removed;
        // a null entity is a no-op.
        if (entity != null)
            dao.queryBuilder().where(DownloadCoursewareEntityDao.Properties.FilePath.eq(entity.getFilePath())).buildDelete().executeDeleteWithoutDetachingEntities();
	}

	/**
	 * 根据文件路径删除对应的数据库数据
	 */
	public void deletePdfEntityByPath(String path) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 13574, new Class[]{String.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        // The same path-based bulk delete as deleteEntity, taking the path directly; a null path
        // is a no-op.
        if (path != null)
			dao.queryBuilder().where(DownloadCoursewareEntityDao.Properties.FilePath.eq(path)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
	}


	/**
	 * 查询所有数据放入一个列表中
	 */
	public synchronized List<DownloadCoursewareEntity> getAllList() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13588, new Class[0], List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        // No filter and no ordering, so rows arrive in whatever order the database returns them.
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
		return qb.list();
	}

	/**
	 * 获取下载完成的音频课程
	 */
	public List<DownloadCoursewareEntity> getDoneAudioList() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13584, new Class[0], List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
		// The two conditions are ANDed: status 4 and a courseType of exactly "audio", newest
		// addTime first.
		qb.where(DownloadCoursewareEntityDao.Properties.Status.eq(4),
				DownloadCoursewareEntityDao.Properties.CourseType.eq("audio"))
				.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
		return qb.list();
	}

	public List<DownloadCoursewareEntity> getDoneAudioListV2() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13581, new Class[0], List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
		// Differs from getDoneAudioList only in the column tested: it compares type with
		// CoursewareTypeEnum.AUDIO.getType() rather than courseType with "audio", so a row whose
		// two columns disagree appears in only one of the lists.
		qb.where(DownloadCoursewareEntityDao.Properties.Status.eq(4),
				DownloadCoursewareEntityDao.Properties.Type.eq(CoursewareTypeEnum.AUDIO.getType()))
				.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
		return qb.list();
	}


	/**
	 * 获取下载完成的讲义课程
	 */
	public List<DownloadCoursewareEntity> getDoneCoursewareList() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13586, new Class[0], List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
		// Status 4 and a courseType of exactly "courseware", newest first.
		qb.where(DownloadCoursewareEntityDao.Properties.Status.eq(4),
				DownloadCoursewareEntityDao.Properties.CourseType.eq("courseware"))
				.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
		return qb.list();
	}


	/**
	 * 获取下载完成的课程资料（不含音频和视频）
	 */
	public List<DownloadCoursewareEntity> getDoneCourseDataList() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13579, new Class[0], List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
		// Three ANDed conditions: status 4, type not the audio value, and type not the video
		// value. Every other type, whatever its courseType, is included.
		qb.where(DownloadCoursewareEntityDao.Properties.Status.eq(4),
				DownloadCoursewareEntityDao.Properties.Type.notEq(CoursewareTypeEnum.AUDIO.getType()),
				DownloadCoursewareEntityDao.Properties.Type.notEq(CoursewareTypeEnum.VIDEO.getType()))
				.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
		return qb.list();
	}

	/**
	 * 获取未下载完成及正在下载的音频课程
	 */
	public synchronized List<DownloadCoursewareEntity> getUnDoneAudioList() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13585, new Class[0], List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
		// The complement of getDoneAudioList within courseType "audio": any status other than 4
		// matches, so every state that is not 4 is returned together.
		qb.where(DownloadCoursewareEntityDao.Properties.Status.notEq(4),
				DownloadCoursewareEntityDao.Properties.CourseType.eq("audio"))
				.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
		return qb.list();
	}

	/**
	 * 获取未下载完成及正在下载的讲义课程
	 */
	public synchronized List<DownloadCoursewareEntity> getUnDoneCoursewareList() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13587, new Class[0], List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
		qb.where(DownloadCoursewareEntityDao.Properties.Status.notEq(4),
				DownloadCoursewareEntityDao.Properties.CourseType.eq("courseware"))
				.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
		return qb.list();
	}

	/**
	 * 获取未下载完成及正在下载的课程资料（不含音频和视频）
	 */
	public List<DownloadCoursewareEntity> getUnDoneCourseDataList() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13580, new Class[0], List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
		// The same type exclusions as getDoneCourseDataList, with the status test reversed to any
		// value other than 4.
		qb.where(DownloadCoursewareEntityDao.Properties.Status.notEq(4),
				DownloadCoursewareEntityDao.Properties.Type.notEq(CoursewareTypeEnum.AUDIO.getType()),
				DownloadCoursewareEntityDao.Properties.Type.notEq(CoursewareTypeEnum.VIDEO.getType()))
				.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
		return qb.list();
	}

	/**
	 * 获取未下载完成及正在下载的课程
	 */
	public synchronized List<DownloadCoursewareEntity> getUnDoneList() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13583, new Class[0], List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
		// Every row whose status is not 4, regardless of type or courseType, newest addTime first.
		qb.where(DownloadCoursewareEntityDao.Properties.Status.notEq(4)).orderDesc(
				DownloadCoursewareEntityDao.Properties.AddTime);
		return qb.list();
	}


	/**
	 * 获取下载完成的课程
	 */
	public List<DownloadCoursewareEntity> getDoneList() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13578, new Class[0], List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
		qb.where(DownloadCoursewareEntityDao.Properties.Status.eq(4)).orderDesc(
				DownloadCoursewareEntityDao.Properties.AddTime);
		return qb.list();
	}

	/**
	 * 获取下载完成的课程，最多返回limit条
	 */
	public List<DownloadCoursewareEntity> getDoneList(int limit) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(limit)}, this, changeQuickRedirect, false, 13582, new Class[]{Integer.TYPE}, List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
		// The limit applies after sorting, so getDoneList(3) returns the three status-4 rows with
		// the latest addTime.
		qb.where(DownloadCoursewareEntityDao.Properties.Status.eq(4)).orderDesc(
				DownloadCoursewareEntityDao.Properties.AddTime).limit(limit);
		return qb.list();
	}

	

	/**
	 * 根据bundleid获取下载对象
	 */
	public DownloadCoursewareEntity getDownloadEntity(int bundleId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(bundleId)}, this, changeQuickRedirect, false, 13572, new Class[]{Integer.TYPE}, DownloadCoursewareEntity.class);
        if (patchProxyResult.isSupported) {
            return (DownloadCoursewareEntity) patchProxyResult.result;
        }
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
		List<DownloadCoursewareEntity> list = null;
		try {
			list = qb.where(DownloadCoursewareEntityDao.Properties.BundleId.eq(bundleId)).list();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// A query exception is printed and leaves list null, so a failure and a miss both return
		// null. When several rows share the bundle id, the first in query order is returned.
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * 根据文件路径获取下载对象
	 */
	public DownloadCoursewareEntity getEntity(String url) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 13571, new Class[]{String.class}, DownloadCoursewareEntity.class);
        if (patchProxyResult.isSupported) {
            return (DownloadCoursewareEntity) patchProxyResult.result;
        }
        QueryBuilder<DownloadCoursewareEntity> qb = dao.queryBuilder();
		List<DownloadCoursewareEntity> list = new ArrayList<DownloadCoursewareEntity>();
			try {
				list = qb.where(DownloadCoursewareEntityDao.Properties.FilePath.eq(url)).list();
			} catch (Exception e) {
				e.printStackTrace();
			}
		
		// A failed query leaves the initial empty list, so errors and misses both give null. When
		// paths are duplicated, the first row returned wins.
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * 判断数据库中是否已经有该数据
	 */
	public Object hasEntity(DownloadCoursewareEntity entity) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13577, new Class[]{DownloadCoursewareEntity.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // Returns the stored row or null despite the Object return type, so callers compare it
        // with null. A null entity or null path returns null without a query. Unlike getEntity, a
        // query exception here is not caught and reaches callers such as addEntity.
        if (entity == null || entity.getFilePath() == null) {
			return null;
		}
		List<DownloadCoursewareEntity> list = dao.queryBuilder()
				.where(DownloadCoursewareEntityDao.Properties.FilePath.eq(entity.getFilePath()))
				.list();

		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	

	/**
	 * 根据getEntity来更新数据库里的数据
	 */
	public synchronized void updateEntity(DownloadCoursewareEntity entity) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13568, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        if (entity == null) {
			return;
		}
		DownloadCoursewareEntity entityDb = null;
		// Audio rows are found by bundle id, and other rows by file path. getCourseType() must be
		// non-null, because equals is called on it before the try block. The test compares
		// courseType with the AUDIO enum's type value.
		if(entity.getCourseType().equals(CoursewareTypeEnum.AUDIO.getType())){
			entityDb = getDownloadEntity(entity.getBundleId());
		}else{
			entityDb = getEntity(entity.getFilePath());
		}
		
		if (entityDb == null) {
			return;
		}
		try {
			// Each listed field, file path included, is copied onto the loaded row, which
			// dao.update then saves by its primary key. courseType is not among them, so the
			// stored value stays.
			entityDb.setAddTime(entity.getAddTime());
			entityDb.setBundleId(entity.getBundleId());
			entityDb.setBundleName(entity.getBundleName());
			entityDb.setCreateTime(entity.getCreateTime());
			entityDb.setDir(entity.getDir());
			entityDb.setDsc(entity.getDsc());
			entityDb.setEndPos(entity.getEndPos());
			entityDb.setFileName(entity.getFileName());
			entityDb.setFilePath(entity.getFilePath());
			entityDb.setFileSize(entity.getFileSize());
			entityDb.setStatus(entity.getStatus());
			entityDb.setHasOpen(entity.getHasOpen());
			entityDb.setSize(entity.getSize());
			entityDb.setLikeType(entity.getLikeType());
			entityDb.setType(entity.getType());
			dao.update(entityDb);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据getEntity来更新数据库里的数据
	 */
	public synchronized void updateEntityFromNet(DownloadCoursewareEntity entity) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13570, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        // entity must be non-null, because its file path is read before any check and outside the
        // try.
        DownloadCoursewareEntity oldEntity  = getEntity(entity.getFilePath());
		Log.e("更新课程资料","oldEntity-likeType="+entity.getLikeType());
		try {
			if(oldEntity != null){
				// The stored createTime, endPos, status, dir, addTime and size are copied onto the
				// incoming entity, so download progress survives while the incoming entity
				// supplies every other field, likeType included.
				entity.setCreateTime(oldEntity.getCreateTime());
				entity.setEndPos(oldEntity.getEndPos());
				entity.setStatus(oldEntity.getStatus());
				entity.setDir(oldEntity.getDir());
				entity.setAddTime(oldEntity.getAddTime());
				entity.setSize(oldEntity.getSize());
				// The stored row is deleted and the merged entity inserted fresh, rather than
				// updated in place. Both happen in one transaction, so a failed insert keeps the row.
				dao.getDatabase().beginTransaction();
				try {
					// deleteEntity removes every row with this path, so after the insert exactly
					// one row holds it, unless the transaction rolls back.
					deleteEntity(oldEntity);
					dao.insert(entity);
					dao.getDatabase().setTransactionSuccessful();
				} finally {
					dao.getDatabase().endTransaction();
				}
			} else {
				// No stored row: a plain insert, which swallows its own errors.
				insertEntity(entity);
			}
			Log.e("更新课程资料","newEntity-likeType="+entity.getLikeType());
			// Reads the row back only for logging. If nothing is stored under the path, getEntity
			// returns null, and the resulting NullPointerException is caught below.
			Log.e("更新课程资料","数据库likeType="+getEntity(entity.getFilePath()).getLikeType());
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public synchronized  void updateEntityList(List<DownloadCoursewareEntity> updateList) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{updateList}, this, changeQuickRedirect, false, 13569, new Class[]{List.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        try {
			// updateInTx saves the whole list by primary key in one transaction, so one failing
			// entity rolls back all of them; the exception is then printed and swallowed. Each
			// entity needs a primary key.
			dao.updateInTx(updateList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
