/*
 * Stores one group bulletin as a greenDAO row and passes it between screens as a Parcelable.
 * writeToParcel writes the seven fields in constructor order, and CREATOR reads them back in that
 * same order straight into the full constructor.
 */
package com.zenvetia.core.greendao.imentity;

/**
 * Row of the GROUP_BULLETIN_ENTITY table (greenDAO entity); the columns follow its Dao's Properties.
 * Parcelable: the bulletin screens hand it on as an intent extra and read it with getParcelableExtra.
 */
public class GroupBulletinEntity implements android.os.Parcelable, com.zenvetia.core.IKeepEntity {

    /**
     * A Long, not a long, so a row not yet stored can have no id; the parcel code keeps that null.
     */
    private Long id;
    private long groupId;
    private int updateId;
    private String updateTime;
    private String content;
    private int flag;
    private String remark;

    public GroupBulletinEntity() {
    }

    public GroupBulletinEntity(Long id, long groupId, int updateId, String updateTime, String content, int flag, String remark) {
        this.id = id;
        this.groupId = groupId;
        this.updateId = updateId;
        this.updateTime = updateTime;
        this.content = content;
        this.flag = flag;
        this.remark = remark;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public long getGroupId() { return groupId; }
    public void setGroupId(long groupId) { this.groupId = groupId; }
    public int getUpdateId() { return updateId; }
    public void setUpdateId(int updateId) { this.updateId = updateId; }
    public int getFlag() { return flag; }
    public void setFlag(int flag) { this.flag = flag; }
    public String getUpdateTime() { return updateTime; }
    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        // writeValue, unlike writeLong, can write a null id; the reading side must use readValue
        // to match.
        out.writeValue(id);
        out.writeLong(groupId);
        out.writeInt(updateId);
        out.writeString(updateTime);
        out.writeString(content);
        out.writeInt(flag);
        out.writeString(remark);
    }

    public static final Creator<GroupBulletinEntity> CREATOR = new Creator<GroupBulletinEntity>() {
        @Override
        public GroupBulletinEntity createFromParcel(android.os.Parcel in) {
            // Java evaluates arguments left to right, so the reads happen in the written order;
            // the argument list must keep the order of writeToParcel, id first and remark last.
            return new GroupBulletinEntity((Long) in.readValue(Long.class.getClassLoader()), in.readLong(), in.readInt(),
                    in.readString(), in.readString(), in.readInt(), in.readString());
        }

        @Override
        public GroupBulletinEntity[] newArray(int size) { return new GroupBulletinEntity[size]; }
    };
}
