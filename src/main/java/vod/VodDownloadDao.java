package vod;

import android.content.Context;

import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;

/**
 * The video download records (VodDownloadEntityDaoUtil) as the download screens name them.
 */
public class VodDownloadDao extends VodDownloadEntityDaoUtil {

    public VodDownloadDao(Context context) {
        super(context);
    }

    public VodDownLoadMyEntity findByDownloadId(String downLoadId) {
        return getEntity(downLoadId);
    }

    /** Stores the record as stopped (status 2), as a stop request leaves it. */
    public void markStopped(VodDownLoadMyEntity entity) {
        entity.setNStatus(2);
        updateEntity(entity);
    }
}
