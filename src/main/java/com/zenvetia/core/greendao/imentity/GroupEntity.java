/*
 * Holds one chat group's row: its id, status, header image, creator, name, moderation flags and
 * pin state. It can pass between Android components as a Parcelable. attachDao binds a DaoSession
 * and this entity's DAO; neither is written to the parcel. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. The nullable TopStatus is written as
 * its ordinal, with -1 for null. Several methods first let PatchProxy hand the call to an
 * installed patch.
 */
package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;

import app.dao.DaoSession;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.GroupEntityDao;
import com.zenvetia.core.greendao.conver.TopStatus;

import app.model.BaseEntity;

public class GroupEntity extends BaseEntity implements Parcelable {
    /**
     * Passed to each PatchProxy.proxy call in this class. A supported result replaces the method
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Transient, so neither the session nor the DAO is stored or parcelled. They are set only
     * through attachDao.
     */
    private transient DaoSession daoSession;
    private transient GroupEntityDao myDao;

    private long groupId;

    private int groupStatus;
    private String headerImage;
    private int creatorImId;
    private String groupName;
    private String description;
    private int groupType;
    private String createTime;
    private String updateTime;
    private String remark;
    private int isBanned;
    private int onlyShowTeacher;
    private int isNotDisturb;
    private int isDismissGroup;
    private int specialMsgId;
    private int groupFlag;

    /**
     * Nullable enum that the row constructor never sets. After a parcel round trip it is restored
     * from its ordinal.
     */
    private TopStatus onTop;

    /**
     * Has no accessor or constructor parameter, yet it is still written to and read from the
     * parcel, so it keeps its value across the round trip.
     */
    private int defaultStatus;


    /**
     * Row constructor. It leaves onTop null and defaultStatus at 0.
     */
    public GroupEntity(long groupId, int groupStatus, String headerImage,
            int creatorImId, String groupName, String description, int groupType,
            String createTime, String updateTime, String remark, int isBanned,
            int onlyShowTeacher, int isNotDisturb, int isDismissGroup,
            int specialMsgId, int groupFlag) {
        this.groupId = groupId;
        this.groupStatus = groupStatus;
        this.headerImage = headerImage;
        this.creatorImId = creatorImId;
        this.groupName = groupName;
        this.description = description;
        this.groupType = groupType;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.remark = remark;
        this.isBanned = isBanned;
        this.onlyShowTeacher = onlyShowTeacher;
        this.isNotDisturb = isNotDisturb;
        this.isDismissGroup = isDismissGroup;
        this.specialMsgId = specialMsgId;
        this.groupFlag = groupFlag;
    }

    public GroupEntity() {
    }

    public void setIsDismissGroup(int isDismissGroup) {
        this.isDismissGroup = isDismissGroup;
    }

    public void setIsNotDisturb(int isNotDisturb) {
        this.isNotDisturb = isNotDisturb;
    }

    public void setOnTop(TopStatus onTop) {
        this.onTop = onTop;
    }

    public void setOnlyShowTeacher(int onlyShowTeacher) {
        this.onlyShowTeacher = onlyShowTeacher;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSpecialMsgId(int specialMsgId) {
        this.specialMsgId = specialMsgId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Passing null clears both the session and the DAO.
     */
    public void attachDao(DaoSession daoSession) {
        if (PatchProxy.proxy(new Object[]{daoSession}, this, changeQuickRedirect, false, 14197, new Class[]{DaoSession.class}, Void.TYPE).isSupported) {
            return;
        }
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getGroupEntityDao() : null;
    }

    public int getCreatorImId() {
        return this.creatorImId;
    }

    public String getDescription() {
        return this.description;
    }

    public int getGroupFlag() {
        return this.groupFlag;
    }

    public long getGroupId() {
        return this.groupId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public int getGroupStatus() {
        return this.groupStatus;
    }

    public int getGroupType() {
        return this.groupType;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getHeaderImage() {
        return this.headerImage;
    }

    public int getIsBanned() {
        return this.isBanned;
    }

    public int getIsDismissGroup() {
        return this.isDismissGroup;
    }

    public int getIsNotDisturb() {
        return this.isNotDisturb;
    }

    public TopStatus getOnTop() {
        return this.onTop;
    }

    public int getOnlyShowTeacher() {
        return this.onlyShowTeacher;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getSpecialMsgId() {
        return this.specialMsgId;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setCreatorImId(int creatorImId) {
        this.creatorImId = creatorImId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupFlag(int groupFlag) {
        this.groupFlag = groupFlag;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public void setIsBanned(int isBanned) {
        this.isBanned = isBanned;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }



    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14193, new Class[0], String.class);
        // Includes the attached session and DAO, so the output differs before and after attachDao.
        return proxy.isSupported ? (String) proxy.result : "GroupEntity{" +
                "groupId=" + groupId +
                ", groupStatus=" + groupStatus +
                ", headerImage='" + headerImage + '\'' +
                ", creatorImId=" + creatorImId +
                ", groupName='" + groupName + '\'' +
                ", description='" + description + '\'' +
                ", groupType=" + groupType +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", remark='" + remark + '\'' +
                ", isBanned=" + isBanned +
                ", onlyShowTeacher=" + onlyShowTeacher +
                ", isNotDisturb=" + isNotDisturb +
                ", isDismissGroup=" + isDismissGroup +
                ", specialMsgId=" + specialMsgId +
                ", groupFlag=" + groupFlag +
                ", onTop=" + onTop +
                ", DEFAULT_STATUS=" + defaultStatus +
                ", daoSession=" + daoSession +
                ", myDao=" + myDao +
                '}';
    }


    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 14198, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Writes fields in the order the Parcel constructor reads them. Strings go through
        // writeString, so null strings survive the round trip.
        dest.writeLong(this.groupId);
        dest.writeInt(this.groupStatus);
        dest.writeString(this.headerImage);
        dest.writeInt(this.creatorImId);
        dest.writeString(this.groupName);
        dest.writeString(this.description);
        dest.writeInt(this.groupType);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.remark);
        dest.writeInt(this.isBanned);
        dest.writeInt(this.onlyShowTeacher);
        dest.writeInt(this.isNotDisturb);
        dest.writeInt(this.isDismissGroup);
        dest.writeInt(this.specialMsgId);
        dest.writeInt(this.groupFlag);
        // Writes -1 for a null onTop, otherwise its ordinal. For example, the second TopStatus
        // constant becomes 1 and is turned back into that same constant when read.
        dest.writeInt(this.onTop == null ? -1 : this.onTop.ordinal());
        dest.writeInt(this.defaultStatus);
    }

    /**
     * Reads in writeToParcel's order. Inserting or reordering a field on one side only shifts
     * every later value.
     */
    public GroupEntity(Parcel in) {
        this.groupId = in.readLong();
        this.groupStatus = in.readInt();
        this.headerImage = in.readString();
        this.creatorImId = in.readInt();
        this.groupName = in.readString();
        this.description = in.readString();
        this.groupType = in.readInt();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.remark = in.readString();
        this.isBanned = in.readInt();
        this.onlyShowTeacher = in.readInt();
        this.isNotDisturb = in.readInt();
        this.isDismissGroup = in.readInt();
        this.specialMsgId = in.readInt();
        this.groupFlag = in.readInt();
        // The ordinal is turned back into a constant through TopStatus.values(). Reordering the
        // enum's constants would change which constant a stored ordinal maps to.
        int tmpOnTop = in.readInt();
        this.onTop = tmpOnTop == -1 ? null : TopStatus.values()[tmpOnTop];
        this.defaultStatus = in.readInt();
    }

    /**
     * Rebuilds instances through the Parcel constructor. newArray only allocates the array.
     */
    public static final Parcelable.Creator<GroupEntity> CREATOR = new Parcelable.Creator<GroupEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public GroupEntity createFromParcel(Parcel in) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 14199, new Class[]{Parcel.class}, GroupEntity.class);
            if (proxy.isSupported) {
                return (GroupEntity) proxy.result;
            }
            return new GroupEntity(in);
        }

        @Override
        public GroupEntity[] newArray(int size) {
            return new GroupEntity[size];
        }
    };
}
