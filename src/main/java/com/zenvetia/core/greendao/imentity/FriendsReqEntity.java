/*
 * Represents a friend request tied to an IM user id, with a status and a description. It is a
 * greenDAO active entity that can also travel in a Parcel. Once __setDaoSession attaches it,
 * getUserInfoEntity lazily loads the matching UserInfoEntity by userImId and caches it, and
 * delete, update and refresh forward to the request DAO. The parcel carries only the three plain
 * fields, so a rebuilt object is detached and must be attached again before relation or DAO calls.
 */
package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.core.greendao.dao.DaoSession;
import com.zenvetia.core.greendao.dao.IMFriendsReqDao;
import com.zenvetia.core.greendao.dao.IMUserInfoDao;

import de.greenrobot.dao.DaoException;

public class FriendsReqEntity implements Parcelable
{
    /**
     * This is an instance field, not a constant. The no-arg constructor copies its 0 into status,
     * and the other constructors chain through it before overwriting status.
     */
    private int DEFAULT_STATUS = 0;
    // 非空
    private long userImId;
    // 申请状态
    private int status;
    // 申请描述
    private String description;

    private UserInfoEntity userInfoEntity;
    /**
     * Holds the userImId that the cached userInfoEntity was loaded for; null means nothing has
     * been loaded yet.
     */
    private Long userInfoEntity__resolvedKey;

    public FriendsReqEntity() {
        status = DEFAULT_STATUS;
    }

    public FriendsReqEntity(long userImId)
    {
        this();
        this.userImId = userImId;
    }

    public FriendsReqEntity(long userImId, int status, String description) {
        this(userImId);
        this.status = status;
        this.description = description;
    }

    public long getUserImId()
    {
        return userImId;
    }

    public void setUserImId(long userImId)
    {
        this.userImId = userImId;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public static final Creator<FriendsReqEntity> CREATOR = new Creator<FriendsReqEntity>()
    {
        @Override
        public FriendsReqEntity createFromParcel(Parcel in)
        {
            return new FriendsReqEntity(in);
        }

        @Override
        public FriendsReqEntity[] newArray(int size)
        {
            return new FriendsReqEntity[size];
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
        dest.writeLong(userImId);
        dest.writeInt(status);
        dest.writeString(description);
    }

    @Override
    public String toString()
    {
        // Prints the cached userInfoEntity field directly, so it shows null until
        // getUserInfoEntity has loaded it, and printing never triggers a load.
        return "FriendsReqEntity{" + "userImId=" + userImId + ", status=" + status + ", description='" + description + '\'' + ", userInfoEntity=" + userInfoEntity + '}';
    }

    /**
     * Reads userImId, status and description in the order writeToParcel wrote them; the cached
     * user and the session are not restored.
     */
    protected FriendsReqEntity(Parcel in)
    {
        userImId = in.readLong();
        status = in.readInt();
        description = in.readString();
    }

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient IMFriendsReqDao myDao;

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: myDao becomes null, and later delete, update or
        // refresh calls throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getIMFriendsReqDao() : null;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public UserInfoEntity getUserInfoEntity() {
        long __key = this.userImId;
        // Reloads only when the cache is empty or userImId has changed. With userImId 42, the
        // first call loads user 42 and records 42 as the resolved key; after setUserImId(43) the
        // keys no longer match, so the next call loads user 43.
        if (userInfoEntity__resolvedKey == null
                || !userInfoEntity__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            // The session is needed only when a reload is due, so a cached value is still returned
            // after the entity is detached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            IMUserInfoDao targetDao = daoSession.getIMUserInfoDao();
            UserInfoEntity userInfoEntityNew = targetDao.load(__key);
            // The load runs outside the lock; only the two cache fields are updated together under
            // it.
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
            // The key is taken from the given entity, so userImId, the cached user and the
            // resolved key stay consistent with each other.
            userImId = userInfoEntity.getUserImId();
            userInfoEntity__resolvedKey = userImId;
        }
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context.
     */
    public void delete() {
        // Requires an earlier __setDaoSession call with a non-null session; update and refresh
        // below have the same requirement.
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
