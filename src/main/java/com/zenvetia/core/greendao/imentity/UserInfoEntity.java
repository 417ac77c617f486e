/*
 * Holds a cached IM user profile as a greenDAO row. The nine constructor fields are the stored
 * columns. The transient fields after them (user type, a few profile fields and the DAO session)
 * are kept only in memory. They are not in the constructor and, being transient, are also dropped
 * when the object is written through Java serialization.
 */
package com.zenvetia.core.greendao.imentity;

/**
 * Row of the USER_INFO_ENTITY table (greenDAO entity); the columns follow its Dao's Properties.
 */
public class UserInfoEntity implements java.io.Serializable, com.zenvetia.core.IKeepEntity {

    private int userId;
    private String userAccount;
    private long userImId;
    private String avatarUrl;
    private String nickName;
    /**
     * An int flag, unlike the boolean vip of the login User.
     */
    private int isVip;
    private String remark;
    private String signature;
    private int isFriend;

    public UserInfoEntity() {
    }

    /**
     * Takes only the stored columns; userType, birthday, userName, address and daoSession stay at
     * 0 or null until set.
     */
    public UserInfoEntity(int userId, String userAccount, long userImId, String avatarUrl, String nickName, int isVip, String remark, String signature, int isFriend) {
        this.userId = userId;
        this.userAccount = userAccount;
        this.userImId = userImId;
        this.avatarUrl = avatarUrl;
        this.nickName = nickName;
        this.isVip = isVip;
        this.remark = remark;
        this.signature = signature;
        this.isFriend = isFriend;
    }

    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public String getUserAccount() { return userAccount; }
    public void setUserAccount(String userAccount) { this.userAccount = userAccount; }
    public long getUserImId() { return userImId; }
    public void setUserImId(long userImId) { this.userImId = userImId; }
    public String getAvatarUrl() { return avatarUrl; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public int getIsVip() { return isVip; }
    public void setIsVip(int isVip) { this.isVip = isVip; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
    public int getIsFriend() { return isFriend; }
    public void setIsFriend(int isFriend) { this.isFriend = isFriend; }

    /** 1 a certified student, 2 a teacher (set when the server says so); 0 not known yet; not stored by the Dao */
    private transient int userType;

    public int getUserType() { return userType; }
    public void setUserType(int userType) { this.userType = userType; }

    /** profile fields of the user-info reply (ParseUtils); not stored by the Dao */
    private transient String birthday;
    /**
     * Like birthday, these are transient, so serialized copies lose them and they are not written
     * as columns.
     */
    private transient String userName;
    private transient String address;

    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public void setAddress(String address) { this.address = address; }

    /** the session this row was loaded or inserted through (set by UserInfoEntityDao) */
    private transient app.dao.DaoSession daoSession;

    public void setDaoSession(app.dao.DaoSession daoSession) { this.daoSession = daoSession; }
}
