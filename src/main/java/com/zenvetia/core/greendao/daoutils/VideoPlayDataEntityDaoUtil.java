/*
 * Stores and reads per-video playback progress in a greenDAO table, keyed by the pair of course id
 * and short video id. addEntity is an upsert: hasEntity looks the pair up, then insertEntity adds
 * a new row or updateEntity rewrites the stored row's position and watch time. Reads return one
 * row by course, one row by course and video, or every row with the most recent watch time first,
 * whole or in pages. Every method first offers its call to the Robust PatchProxy hook and returns
 * the patch's result when one is installed.
 */
package com.zenvetia.core.greendao.daoutils;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.VideoPlayDataEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * One instance holds one DAO from the shared session, so all its methods act on the same table.
 */
public class VideoPlayDataEntityDaoUtil {
    /**
     * Hook slot read by each PatchProxy.proxy call; while it stays null no patch applies and the
     * normal method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private VideoPlayDataEntityDao dao;

    private Context context;

    public VideoPlayDataEntityDaoUtil(Context context) {
        this.context = context;

        // The DAO is fetched once here and reused by every method of this instance.
        dao = DaoUtil.getDaoSession(context).getVideoPlayDataEntityDao();
        // Turns off query logging (static flags)
        dao.queryBuilder().LOG_SQL = false;
        dao.queryBuilder().LOG_VALUES = false;
    }

    public void addEntity(VideoPlayDataEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13704, new Class[]{VideoPlayDataEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        // Only null versus non-null matters here. A null entity yields null and goes to
        // insertEntity, which then does nothing.
        Object hasEntity = hasEntity(entity);
        if (hasEntity == null) {
            insertEntity(entity);
        } else {
            updateEntity(entity);
        }
    }

    /**
     * Returns the first stored row whose course id and short video id both equal the entity's, or
     * null when none match or the entity is null.
     */
    private Object hasEntity(VideoPlayDataEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13705, new Class[]{VideoPlayDataEntity.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }

        if (entity == null) {
            return null;
        }
        List<VideoPlayDataEntity> list;

        QueryBuilder<VideoPlayDataEntity> queryBuilder = dao.queryBuilder();
        // The two conditions passed to where are joined with AND, so a row from the same course
        // but another video does not count as a match.
        queryBuilder.where(VideoPlayDataEntityDao.Properties.CourseId.eq(entity.getCourseId()),
                VideoPlayDataEntityDao.Properties.ShortVideoId.eq(entity.getShortVideoId()));
        list = queryBuilder.list();


        // If several rows share the pair, only the first one the query lists is used.
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Copies only play position and watch time onto the row already stored for the same pair and
     * saves it, so no other field of the passed entity is written. For example, a stored row for
     * course C, video V at position 120 and a passed position of 300 leaves that row at 300 with
     * the new watch time.
     */
    private void updateEntity(VideoPlayDataEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13706, new Class[]{VideoPlayDataEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        // This is reached from addEntity only after hasEntity found a row for this pair, so the
        // lookup by the string form of the video id is expected to return that row.
        VideoPlayDataEntity hasEntity = getEntityForHistoryPlay(entity.getCourseId(), entity.getShortVideoId().toString());
        try {
            hasEntity.setPlayPosition(entity.getPlayPosition());
            hasEntity.setWatchTime(entity.getWatchTime());
            dao.update(hasEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void insertEntity(VideoPlayDataEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13707, new Class[]{VideoPlayDataEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null entity is ignored rather than passed to the DAO.
        if (entity != null) {
            dao.insert(entity);
        }
    }

    public void deleteEntity(VideoPlayDataEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13708, new Class[]{VideoPlayDataEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        if (entity != null) {
            QueryBuilder<VideoPlayDataEntity> queryBuilder = dao.queryBuilder();
            queryBuilder.where(VideoPlayDataEntityDao.Properties.CourseId.eq(entity.getCourseId()),
                    VideoPlayDataEntityDao.Properties.ShortVideoId.eq(entity.getShortVideoId()));
            // Deletes all matching rows in one SQL statement, and entity objects already loaded
            // stay in the session's cache.
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    /**
     * 用于查询观看时间
     */
    public VideoPlayDataEntity getEntity(String courseId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{courseId}, this, changeQuickRedirect, false, 13709, new Class[]{String.class}, VideoPlayDataEntity.class);
        if (result.isSupported) {
            return (VideoPlayDataEntity) result.result;
        }

        List<VideoPlayDataEntity> list = null;

        QueryBuilder<VideoPlayDataEntity> queryBuilder = dao.queryBuilder();
        try {
            // The query matches on course id alone, so when a course has several videos it returns
            // whichever row the query lists first. A query error is printed and yields null.
            queryBuilder.where(VideoPlayDataEntityDao.Properties.CourseId.eq(courseId));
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
     * 用于历史播放
     */
    public VideoPlayDataEntity getEntityForHistoryPlay(String courseId, String videoId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{courseId, videoId}, this, changeQuickRedirect, false, 13710, new Class[]{String.class, String.class}, VideoPlayDataEntity.class);
        if (result.isSupported) {
            return (VideoPlayDataEntity) result.result;
        }

        List<VideoPlayDataEntity> list = null;

        QueryBuilder<VideoPlayDataEntity> queryBuilder = dao.queryBuilder();
        try {

            // This is the same AND match as hasEntity, with the video id taken as a string. A
            // query error is printed and returns null, the same result as no match.
            queryBuilder.where(VideoPlayDataEntityDao.Properties.CourseId.eq(courseId),
                    VideoPlayDataEntityDao.Properties.ShortVideoId.eq(videoId));
            list = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list != null && list.size() > 0) {
            return list.get(0);
        }

        return null;
    }

    public List<VideoPlayDataEntity> getAllList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13711, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        QueryBuilder<VideoPlayDataEntity> qu = dao.queryBuilder();
        // Sorts by watch time in descending order, so the most recently watched entries come
        // first.
        qu.orderDesc(VideoPlayDataEntityDao.Properties.WatchTime);
        return qu.list();
    }

    /**
     * 此方法用于偏移量查询
     */
    public List<VideoPlayDataEntity> getLimitList(int limit, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(limit), new Integer(offset)}, this, changeQuickRedirect, false, 13712, new Class[]{Integer.TYPE, Integer.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        QueryBuilder<VideoPlayDataEntity> qu = dao.queryBuilder();
        qu.orderDesc(VideoPlayDataEntityDao.Properties.WatchTime);
        // Pages through the same ordering. For example, limit 10 with offset 20 skips the 20
        // newest rows and returns the next 10.
        return qu.limit(limit).offset(offset).list();

    }
}
