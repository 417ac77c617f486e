/*
 * Describes a head teacher by IM user id, together with a package id, a package name and an
 * on-duty flag. It is a greenDAO active entity that also implements Parcelable. After
 * __setDaoSession attaches a session, getUserInfoEntity loads and caches the UserInfoEntity keyed
 * by userImId, and delete, update and refresh go through the head-teacher DAO. Parceling writes
 * five values, including the instance field DEFAULT_STATUS, and the Parcel constructor reads them
 * back in the same order; the session, DAO and cached user are not carried.
 */
package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.core.greendao.dao.DaoSession;
import com.zenvetia.core.greendao.dao.IMHeadTeacherDao;
import com.zenvetia.core.greendao.dao.IMUserInfoDao;

import de.greenrobot.dao.DaoException;

public class HeadTeacherEntity implements Parcelable
{
    /**
     * This is a per-instance default that the no-arg constructor uses for packageId and isOnDuty.
     * It also travels through the parcel, so a rebuilt object takes the sender's value.
     */
    private int DEFAULT_STATUS = 0;
    // 非空
    private long userImId;
    private int packageId;
    private String packageName;
    private int isOnDuty;

    private UserInfoEntity userInfoEntity;
    private Long userInfoEntity__resolvedKey;

    /**
     * Both fields start at DEFAULT_STATUS, which is 0 here; the four-argument constructor chains
     * through this one and then overwrites them.
     */
    public HeadTeacherEntity() {
        packageId = DEFAULT_STATUS;
        isOnDuty = DEFAULT_STATUS;
    }

    public HeadTeacherEntity(long userImId)
    {
        this();
        this.userImId = userImId;
    }

    public HeadTeacherEntity(long userImId, int packageId, String packageName,
            int isOnDuty) {
        this(userImId);
        this.packageId = packageId;
        this.packageName = packageName;
        this.isOnDuty = isOnDuty;
    }

    public long getUserImId()
    {
        return userImId;
    }

    public void setUserImId(long userImId)
    {
        this.userImId = userImId;
    }

    public int getPackageId()
    {
        return packageId;
    }

    public void setPackageId(int packageId)
    {
        this.packageId = packageId;
    }

    public String getPackageName()
    {
        return packageName;
    }

    public void setPackageName(String packageName)
    {
        this.packageName = packageName;
    }

    public int getIsOnDuty()
    {
        return isOnDuty;
    }

    public void setIsOnDuty(int isOnDuty)
    {
        this.isOnDuty = isOnDuty;
    }

    public static final Creator<HeadTeacherEntity> CREATOR = new Creator<HeadTeacherEntity>()
    {
        @Override
        public HeadTeacherEntity createFromParcel(Parcel in)
        {
            return new HeadTeacherEntity(in);
        }

        @Override
        public HeadTeacherEntity[] newArray(int size)
        {
            return new HeadTeacherEntity[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order is long, int, String, int, int. The Parcel constructor must read the same
        // sequence, or each later read picks up the wrong value.
        dest.writeLong(userImId);
        dest.writeInt(packageId);
        dest.writeString(packageName);
        dest.writeInt(isOnDuty);
        dest.writeInt(DEFAULT_STATUS);
    }

    @Override
    public String toString()
    {
        // Shows the cached userInfoEntity as it stands, null before any load, without triggering a
        // database read.
        return "HeadTeacherEntity{" + "userImId=" + userImId + ", packageId=" + packageId + ", packageName='" + packageName + '\'' + ", isOnDuty=" + isOnDuty + ", userInfoEntity=" + userInfoEntity + '}';
    }

    protected HeadTeacherEntity(Parcel in)
    {
        userImId = in.readLong();
        packageId = in.readInt();
        packageName = in.readString();
        isOnDuty = in.readInt();
        // The sender's DEFAULT_STATUS is restored last, after packageId and isOnDuty have already
        // been read directly.
        DEFAULT_STATUS = in.readInt();
    }

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient IMHeadTeacherDao myDao;

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity, so the DAO shortcuts below will throw until a
        // session is set again.
        myDao = daoSession != null ? daoSession.getIMHeadTeacherDao() : null;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public UserInfoEntity getUserInfoEntity() {
        long __key = this.userImId;
        // Reloads only when nothing is cached or userImId has changed since the last load. For
        // example, after loading user 7, calling setUserImId(8) forces the next call to load user
        // 8.
        if (userInfoEntity__resolvedKey == null
                || !userInfoEntity__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            // The session is checked only on a reload, so a previously cached user is returned
            // even when the entity is detached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            IMUserInfoDao targetDao = daoSession.getIMUserInfoDao();
            UserInfoEntity userInfoEntityNew = targetDao.load(__key);
            // The database load happens outside the lock; the lock only keeps the cached user and
            // its key in step.
            synchronized (this) {
                userInfoEntity = userInfoEntityNew;
                userInfoEntity__resolvedKey = __key;
            }
        }
        return userInfoEntity;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setUserInfoEntity(UserInfoEntity userInfoEntity) {
        if (userInfoEntity == null) {
            throw new DaoException(
                    "To-one property 'userImId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.userInfoEntity = userInfoEntity;
            // userImId is copied from the given entity, so the key, the cached user and the
            // resolved key always agree after this call.
            userImId = userInfoEntity.getUserImId();
            userInfoEntity__resolvedKey = userImId;
        }
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context.
     */
    public void delete() {
        // Requires an attached session; update and refresh below check the same condition before
        // touching the database.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }
}
