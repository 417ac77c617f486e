/*
 * Reads and writes three bit flags on a group's stored announcement (GroupBulletinEntity), and
 * turns a received AnnouncementModel into a saved entity. Every method first hands its arguments
 * to PatchProxy.proxy with the static changeQuickRedirect, and returns the proxy's result instead
 * whenever isSupported is true. Each flag method works on the entity passed in or, when that is
 * null, on the one IMDBHelper loads for groupId, and does nothing or answers false when neither
 * exists. Setters and clearers change one bit, keep the others and save the whole entity back
 * through IMDBHelper.saveGroupAnnouncement.
 */
package com.zenvetia.message.im.modules.announcement;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.melsanor.internal.imsdk.imservice.model.AnnouncementModel;

/**
 * Announcement state bits stored on the entity: 1 = new announcement, 2 = eject (pop up), 4 = sticky.
 */
public class AnnouncementHelper {
    /**
     * Shared by every PatchProxy.proxy call in this class; the isSupported flag of the returned
     * result alone decides whether a method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Builds a fresh entity from the model's content, update time (stored as text), updating user
     * id and group id, then optionally raises the eject and sticky bits before saving; returns
     * false without touching the database when the model or context is null, otherwise whatever
     * the final save returns.
     */
    public static boolean saveGroupAnnounce(Context context, AnnouncementModel bulletinModel,
                                            boolean isStick, boolean isRemainPop) {
        Object[] objArr = {context, bulletinModel, new Byte(isStick ? (byte) 1 : (byte) 0), new Byte(isRemainPop ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[4];
        clsArr[0] = Context.class;
        clsArr[1] = AnnouncementModel.class;
        Class cls = Boolean.TYPE;
        clsArr[2] = cls;
        clsArr[3] = cls;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 34713, clsArr, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (bulletinModel != null && context != null) {
            GroupBulletinEntity announceEntity = new GroupBulletinEntity();
            announceEntity.setContent(bulletinModel.getAnnouncement());
            announceEntity.setUpdateTime(String.valueOf(bulletinModel.getUpdateTime()));
            announceEntity.setUpdateId(bulletinModel.getUserId());
            announceEntity.setGroupId(bulletinModel.getGroupId());
            // The entity is non-null here, so the -1 group id is never used for a lookup; the
            // eject and sticky setters each save the entity themselves, so with both options on it
            // is written three times, the last write carrying both bits.
            if (isRemainPop) {
                setAnnounceEjectFlag(context, announceEntity, -1);
            }
            if (isStick) {
                setAnnounceSticky(context, announceEntity, -1);
            }
            // Only the eject and sticky bits can be raised on this path; the new-announcement bit
            // is left to setGroupNewAnnounceFlag.
            return IMDBHelper.saveGroupAnnouncement(context, announceEntity);
        }
        return false;
    }

    /**
     * True only when the 1 bit is set, e.g. flag 5 (1|4) gives true and flag 6 (2|4) gives false;
     * a missing entity gives false.
     */
    public static boolean isGroupNewAnnounceFlag(Context context, GroupBulletinEntity entityIn, long groupId) {
        Object[] objArr = {context, entityIn, new Long(groupId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Context.class, GroupBulletinEntity.class, Long.TYPE};
        Class cls = Boolean.TYPE;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 34705, clsArr, cls);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Passing an entity skips the database read, and groupId is then ignored.
        GroupBulletinEntity announcementDB = entityIn == null ? IMDBHelper.getAnnouncementFromDB(context, groupId) : entityIn;
        return (announcementDB == null || (announcementDB.getFlag() & 1) != 1) ? false : true;
    }

    /**
     * Raises the 1 bit, saves, then calls IMDBHelper.refreshSession, which the eject and sticky
     * setters never do.
     */
    public static void setGroupNewAnnounceFlag(Context context, GroupBulletinEntity entityIn, long groupId) {
        Object[] objArr = {context, entityIn, new Long(groupId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Context.class, GroupBulletinEntity.class, Long.TYPE};
        Class cls = Void.TYPE;
        if (PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 34704, clsArr, cls).isSupported) {
            return;
        }
        GroupBulletinEntity announcementDB = entityIn == null ? IMDBHelper.getAnnouncementFromDB(context, groupId) : entityIn;
        if (announcementDB == null) {
            return;
        }
        int flag = announcementDB.getFlag();
        // OR keeps the other bits: flag 4 becomes 5, and an already set bit stays set but is still
        // saved and refreshed.
        announcementDB.setFlag(flag | 1);
        IMDBHelper.saveGroupAnnouncement(context, announcementDB);
        IMDBHelper.refreshSession(context);
    }

    /**
     * Mirror of setGroupNewAnnounceFlag: drops the 1 bit, saves and refreshes the session.
     */
    public static void clearGroupNewAnnounceFlag(Context context, GroupBulletinEntity entityIn, long groupId) {
        Object[] objArr = {context, entityIn, new Long(groupId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Context.class, GroupBulletinEntity.class, Long.TYPE};
        Class cls = Void.TYPE;
        if (PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 34706, clsArr, cls).isSupported) {
            return;
        }
        GroupBulletinEntity announcementDB = entityIn == null ? IMDBHelper.getAnnouncementFromDB(context, groupId) : entityIn;
        if (announcementDB == null) {
            return;
        }
        int flag = announcementDB.getFlag();
        // -2 has every bit but the lowest, so flag 7 becomes 6 and flag 6 stays 6.
        announcementDB.setFlag(flag & -2);
        IMDBHelper.saveGroupAnnouncement(context, announcementDB);
        IMDBHelper.refreshSession(context);
    }

    /**
     * True only when the 2 bit is set, e.g. flag 3 gives true and flag 5 gives false.
     */
    public static boolean isAnnounceEject(Context context, GroupBulletinEntity entityIn, long groupId) {
        Object[] objArr = {context, entityIn, new Long(groupId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Context.class, GroupBulletinEntity.class, Long.TYPE};
        Class cls = Boolean.TYPE;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 34708, clsArr, cls);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        GroupBulletinEntity announcementDB = entityIn == null ? IMDBHelper.getAnnouncementFromDB(context, groupId) : entityIn;
        return (announcementDB == null || (announcementDB.getFlag() & 2) != 2) ? false : true;
    }

    /**
     * Raises the 2 bit and saves, without a session refresh; saveGroupAnnounce calls this on a not
     * yet saved entity.
     */
    public static void setAnnounceEjectFlag(Context context, GroupBulletinEntity entityIn, long groupId) {
        Object[] objArr = {context, entityIn, new Long(groupId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Context.class, GroupBulletinEntity.class, Long.TYPE};
        Class cls = Void.TYPE;
        if (PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 34707, clsArr, cls).isSupported) {
            return;
        }
        GroupBulletinEntity announcementDB = entityIn == null ? IMDBHelper.getAnnouncementFromDB(context, groupId) : entityIn;
        if (announcementDB == null) {
            return;
        }
        int flag = announcementDB.getFlag();
        // Flag 1 becomes 3; other bits survive.
        announcementDB.setFlag(flag | 2);
        IMDBHelper.saveGroupAnnouncement(context, announcementDB);
    }

    /**
     * Drops the 2 bit and saves, without a session refresh.
     */
    public static void clearAnnounceEjectFlag(Context context, GroupBulletinEntity entityIn, long groupId) {
        Object[] objArr = {context, entityIn, new Long(groupId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Context.class, GroupBulletinEntity.class, Long.TYPE};
        Class cls = Void.TYPE;
        if (PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 34709, clsArr, cls).isSupported) {
            return;
        }
        GroupBulletinEntity announcementDB = entityIn == null ? IMDBHelper.getAnnouncementFromDB(context, groupId) : entityIn;
        if (announcementDB == null) {
            return;
        }
        int flag = announcementDB.getFlag();
        // -3 masks out only the value 2: flag 7 becomes 5.
        announcementDB.setFlag(flag & -3);
        IMDBHelper.saveGroupAnnouncement(context, announcementDB);
    }

    /**
     * True only when the 4 bit is set, e.g. flag 6 gives true and flag 3 gives false.
     */
    public static boolean isAnnounceSticky(Context context, GroupBulletinEntity entityIn, long groupId) {
        Object[] objArr = {context, entityIn, new Long(groupId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Context.class, GroupBulletinEntity.class, Long.TYPE};
        Class cls = Boolean.TYPE;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 34711, clsArr, cls);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        GroupBulletinEntity announcementDB = entityIn == null ? IMDBHelper.getAnnouncementFromDB(context, groupId) : entityIn;
        return (announcementDB == null || (announcementDB.getFlag() & 4) != 4) ? false : true;
    }

    /**
     * Raises the 4 bit and saves, without a session refresh.
     */
    public static void setAnnounceSticky(Context context, GroupBulletinEntity entityIn, long groupId) {
        Object[] objArr = {context, entityIn, new Long(groupId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Context.class, GroupBulletinEntity.class, Long.TYPE};
        Class cls = Void.TYPE;
        if (PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 34710, clsArr, cls).isSupported) {
            return;
        }
        GroupBulletinEntity announcementDB = entityIn == null ? IMDBHelper.getAnnouncementFromDB(context, groupId) : entityIn;
        if (announcementDB == null) {
            return;
        }
        int flag = announcementDB.getFlag();
        // Flag 3 becomes 7.
        announcementDB.setFlag(flag | 4);
        IMDBHelper.saveGroupAnnouncement(context, announcementDB);
    }

    /**
     * Drops the 4 bit and saves, without a session refresh.
     */
    public static void clearAnnounceStickyFlag(Context context, GroupBulletinEntity entityIn, long groupId) {
        Object[] objArr = {context, entityIn, new Long(groupId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Context.class, GroupBulletinEntity.class, Long.TYPE};
        Class cls = Void.TYPE;
        if (PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 34712, clsArr, cls).isSupported) {
            return;
        }
        GroupBulletinEntity announcementDB = entityIn == null ? IMDBHelper.getAnnouncementFromDB(context, groupId) : entityIn;
        if (announcementDB == null) {
            return;
        }
        int flag = announcementDB.getFlag();
        // -5 masks out only the value 4: flag 6 becomes 2.
        announcementDB.setFlag(flag & -5);
        IMDBHelper.saveGroupAnnouncement(context, announcementDB);
    }
}
