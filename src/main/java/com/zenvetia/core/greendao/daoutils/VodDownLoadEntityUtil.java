/*
 * Defines the download status codes 1 to 5 (wait, stop, start, done, error) and builds a
 * field-by-field copy of a download record. setUpdateEntity reads each listed getter from the
 * source into a new VodDownLoadMyEntity. The source must therefore be non-null, and any field not
 * listed keeps the new object's default. The Robust hook can replace the result.
 */
package com.zenvetia.core.greendao.daoutils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;

public class VodDownLoadEntityUtil {
    public static final int DOWNSTATUS_WAIT = 1;
    public static final int DOWNSTATUS_STOP = 2;
    public static final int DOWNSTATUS_START = 3;
    /**
     * This value, 4, is the one VodDownloadEntityDaoUtil filters on to split finished downloads
     * from unfinished ones.
     */
    public static final int DOWNSTATUS_DONE = 4;
    public static final int DOWNSTATUS_ERROR = 5;
    public static ChangeQuickRedirect changeQuickRedirect;

    public VodDownLoadMyEntity setUpdateEntity(VodDownLoadMyEntity entity){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity},this, changeQuickRedirect,false,13713,new Class[]{VodDownLoadMyEntity.class},VodDownLoadMyEntity.class);
        if (result.isSupported){
            return (VodDownLoadMyEntity) result.result;
        }
        VodDownLoadMyEntity copy=new VodDownLoadMyEntity();
        copy.setNStatus(entity.getNStatus());
        copy.setDownLoadId(entity.getDownLoadId());
        copy.setNickName(entity.getNickName());
        copy.setConnectSvr(entity.getConnectSvr());
        copy.setUserId(entity.getUserId());
        copy.setDownLoadUrl(entity.getDownLoadUrl());
        copy.setNLength(entity.getNLength());
        copy.setNPercent(entity.getNPercent());
        copy.setSAddTime(entity.getSAddTime());
        copy.setNReserved1(entity.getNReserved1());
        copy.setNReserved2(entity.getNReserved2());
        copy.setSReserved3(entity.getSReserved3());
        copy.setSReserved4(entity.getSReserved4());
        copy.setUUID(entity.getUUID());
        copy.setVodSubject(entity.getVodSubject());
        copy.setSiteId(entity.getSiteId());
        copy.setUserId(entity.getUserId());
        return copy;
    }
}
