/*
 * A join row linking a user IM id to a group id, with to-one links to the user info and group
 * entities that load on first use. The relation getters and delete, update and refresh need a
 * session attached through __setDaoSession, and throw DaoException without one. Each relation
 * caches the loaded entity together with the key it was loaded for, and loads again when the id
 * field no longer matches. The parcel carries only the two ids and the group entity.
 */
package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.core.greendao.dao.DaoSession;
import com.zenvetia.core.greendao.dao.IMGroupDao;
import com.zenvetia.core.greendao.dao.IMUserGroupDao;
import com.zenvetia.core.greendao.dao.IMUserInfoDao;

import de.greenrobot.dao.DaoException;

public class UserGroupEntity implements Parcelable {
    /**
     * Set only by __setDaoSession; null means detached, and then every relation getter that has to
     * load throws.
     */
    private transient DaoSession daoSession;

    /**
     * DAO for this entity type, used by delete, update and refresh.
     */
    private transient IMUserGroupDao myDao;

    public UserGroupEntity() {
    }

    public UserGroupEntity(long userImId, long groupId) {
        this.userImId = userImId;
        this.groupId = groupId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the row by clearing both fields together.
        myDao = daoSession != null ? daoSession.getIMUserGroupDao() : null;
    }

    private long userImId;
    private long groupId;

    private UserInfoEntity userInfoEntity;
    private GroupEntity groupEntity;

    /**
     * Key the cached userInfoEntity was loaded for; null means never resolved. Comparing it with
     * userImId is what starts a reload after the id changes.
     */
    private Long userInfoEntity__resolvedKey;
    private Long groupEntity__resolvedKey;

    public long getUserImId() {
        return this.userImId;
    }
    public void setUserImId(long userImId) {
        this.userImId = userImId;
    }
    public long getGroupId() {
        return this.groupId;
    }
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    /** To-one relationship, resolved on first access. */
    public UserInfoEntity getUserInfoEntity() {
        long __key = this.userImId;
        // Example: resolved for 5, then setUserImId(7) makes 5 differ from 7, so user 7 is loaded.
        if (userInfoEntity__resolvedKey == null || !userInfoEntity__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            IMUserInfoDao targetDao = daoSession.getIMUserInfoDao();
            // A missing row loads as null, and that null is cached with its key, so later calls
            // return null without querying until the key changes.
            UserInfoEntity userInfoEntityNew = targetDao.load(__key);
            // The load runs outside the lock; only the entity and key are swapped under it, so
            // they always change together.
            synchronized (this) {
                userInfoEntity = userInfoEntityNew;
                userInfoEntity__resolvedKey = __key;
            }
        }
        return userInfoEntity;
    }

    public void setUserInfoEntity(UserInfoEntity userInfoEntity) {
        if (userInfoEntity == null) {
            throw new DaoException(
                    "To-one property 'userImId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.userInfoEntity = userInfoEntity;
            // Setting the object also rewrites the foreign id from it and marks it resolved, so
            // the next getter returns this object without a load.
            userImId = userInfoEntity.getUserImId();
            userInfoEntity__resolvedKey = userImId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public GroupEntity getGroupEntity() {
        long __key = this.groupId;
        // Same key check as for user info, against groupId.
        if (groupEntity__resolvedKey == null || !groupEntity__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            IMGroupDao targetDao = daoSession.getIMGroupDao();
            GroupEntity groupEntityNew = targetDao.load(__key);
            synchronized (this) {
                groupEntity = groupEntityNew;
                groupEntity__resolvedKey = __key;
            }
        }
        return groupEntity;
    }

    public void setGroupEntity(GroupEntity groupEntity) {
        if (groupEntity == null) {
            throw new DaoException(
                    "To-one property 'groupId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.groupEntity = groupEntity;
            groupId = groupEntity.getGroupId();
            groupEntity__resolvedKey = groupId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Needs an attached session, like update and refresh below.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }


    /**
     * Read order must match writeToParcel: two longs, then the group parcelable.
     */
    protected UserGroupEntity(Parcel in) {
        userImId = in.readLong();
        groupId = in.readLong();
        // User info is not in the parcel, and both resolved keys stay null, so the getters still
        // need a session after unparceling.
        groupEntity = in.readParcelable(GroupEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userImId);
        dest.writeLong(groupId);
        dest.writeParcelable(groupEntity, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserGroupEntity> CREATOR = new Creator<UserGroupEntity>() {
        @Override
        public UserGroupEntity createFromParcel(Parcel in) {
            return new UserGroupEntity(in);
        }

        @Override
        public UserGroupEntity[] newArray(int size) {
            return new UserGroupEntity[size];
        }
    };

    @Override
    public String toString() {
        // Prints only the cached relations and never loads them.
        return "UserGroupEntity{" +
                "userImId=" + userImId +
                ", groupId=" + groupId +
                ", userInfoEntity=" + userInfoEntity +
                ", groupEntity=" + groupEntity +
                '}';
    }
}
