/*
 * Reads and writes per-user read markers for nvitation ids through the greenDAO session. Every
 * query filters by the current user id from UserPrefs, and every inserted row is stamped with that
 * id.
 */
package app.db

import android.content.Context
import com.zenvetia.app.ReadnvitationEntityDao
import com.zenvetia.core.greendao.dao.DaoUtil
import com.zenvetia.core.greendao.entity.ReadnvitationEntity
import com.zenvetia.core.utils.UserPrefs

object ReadnvitationRepository {

    /**
     * Returns only the current user's rows whose id is in the list; ids with no stored row are
     * simply absent from the result.
     */
    fun queryByNvitationIdds(context: Context, list: List<Int>): List<ReadnvitationEntity> {
        return DaoUtil.getDaoSession(context).getReadnvitationEntityDao().queryBuilder()
            .where(
                ReadnvitationEntityDao.Properties.UserId.eq(UserPrefs.getCurrentUserId(context)),
                ReadnvitationEntityDao.Properties.NvitationId.`in`(list)
            ).list()
    }

    /**
     * 根据userId和nvitationId查询记录，不存在时插入一条已读记录
     */
    fun markAsRead(context: Context, nvitationId: Int) {
        val dao = DaoUtil.getDaoSession(context).getReadnvitationEntityDao()
        val q = dao.queryBuilder()
            .where(
                ReadnvitationEntityDao.Properties.UserId.eq(UserPrefs.getCurrentUserId(context)),
                ReadnvitationEntityDao.Properties.NvitationId.eq(nvitationId)
            )
        // Any exception from the lookup or the insert is caught and discarded, so the call returns
        // quietly and may leave no record behind.
        runCatching {
            // A new record is created only when q.s() finds no row.
            if (q.unique() == null) {
                val readnvitationEntity = ReadnvitationEntity()
                readnvitationEntity.isRead = 1
                readnvitationEntity.userId = UserPrefs.getCurrentUserId(context)
                readnvitationEntity.nvitationId = nvitationId
                dao.insert(readnvitationEntity)
            }
        }
    }
}
