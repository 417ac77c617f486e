/*
 * Holds one member's entry in a group (user and group ids, nickname, online, ban and manager
 * flags, role, initial, portrait and real name) and carries it between Android components as a
 * Parcelable. writeToParcel writes ten fields and the Parcel constructor reads them back in the
 * same order, while CREATOR sends unparceling through that constructor. equals depends only on
 * userImId and groupId, so two entries for the same user in the same group compare equal whatever
 * their other fields hold. Several methods first offer the call to the hot-patch redirect in
 * changeQuickRedirect and return its result when it claims the method.
 */
package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GroupMemberEntity implements android.os.Parcelable{
    /**
     * Static, so one hook serves every instance and the CREATOR; while it is null, PatchProxy
     * reports no support and each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Nullable key, set only through the full constructor or setRecordId, and never compared by
     * equals.
     */
    private Long recordId;
    private int userImId;
    private int groupId;
    private String userGroupNickName;
    private int isOnline;
    private int isBaned;
    private int isGroupManager;
    private int groupRole;
    private String initial;
    private String portrait; //头像
    private String realName; //真实姓名

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A patch that claims this call replaces the whole write. Otherwise the order below is a
        // contract with the Parcel constructor, so adding, dropping or moving a field means
        // changing both in step.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 14200, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeInt(this.userImId);
        dest.writeInt(this.groupId);
        dest.writeString(this.userGroupNickName);
        dest.writeInt(this.isOnline);
        dest.writeInt(this.isBaned);
        dest.writeInt(this.isGroupManager);
        dest.writeInt(this.groupRole);
        dest.writeString(this.initial);
        dest.writeString(this.portrait);
        dest.writeString(this.realName);
    }


    /**
     * Reads values back exactly as writeToParcel wrote them; a missing or reordered read would
     * shift every later int and string into the wrong field without any error.
     */
    public GroupMemberEntity(Parcel in) {
        this.userImId =in.readInt();
        this.groupId = in.readInt();
        this.userGroupNickName = in.readString();
        this.isOnline = in.readInt();
        this.isBaned = in.readInt();
        this.isGroupManager = in.readInt();
        this.groupRole = in.readInt();
        this.initial = in.readString();
        this.portrait = in.readString();
        this.realName = in.readString();
    }

    public static final android.os.Parcelable.Creator<GroupMemberEntity> CREATOR = new android.os.Parcelable.Creator<GroupMemberEntity>() {
        @Override
        public GroupMemberEntity createFromParcel(Parcel source) {
            // Parcel calls this to rebuild an entry; unless a patch supplies the instance, it
            // delegates to the Parcel constructor.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 14203, new Class[]{Parcel.class}, GroupMemberEntity.class);
            if (result.isSupported) {
                return (GroupMemberEntity) result.result;
            }
            return new GroupMemberEntity(source);
        }

        @Override
        public GroupMemberEntity[] newArray(int size) {
            return new GroupMemberEntity[size];
        }
    };

    /**
     * Leaves every field at its default: null for the strings and recordId, 0 for the ints.
     */
    public GroupMemberEntity() {
    }

    public GroupMemberEntity(Long recordId, int userImId, int groupId, String userGroupNickName, int isOnline, int isBaned, int isGroupManager, int groupRole, String initial, String portrait, String realName) {
        this.recordId = recordId;
        this.userImId = userImId;
        this.groupId = groupId;
        this.userGroupNickName = userGroupNickName;
        this.isOnline = isOnline;
        this.isBaned = isBaned;
        this.isGroupManager = isGroupManager;
        this.groupRole = groupRole;
        this.initial = initial;
        this.portrait = portrait;
        this.realName = realName;
    }
    public int getGroupId() {
        return this.groupId;
    }
    public int getGroupRole() {
        return this.groupRole;
    }
    public Long getRecordId() {
        return this.recordId;
    }
    public String getInitial() {
        return this.initial;
    }
    public int getIsBaned() {
        return this.isBaned;
    }

    @Override
    public boolean equals(Object o) {
        // Unpatched, the checks run as same reference, then same runtime class, then equal
        // userImId and equal groupId. For example, user 7 in group 3 equals another user 7 in
        // group 3 even when nickname or role differ, but not user 7 in group 4.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 14201, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (this == o) {
            return true;
        } else {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            GroupMemberEntity that = (GroupMemberEntity) o;
            if (this.userImId != that.userImId) {
                return false;
            }
            return this.groupId == that.groupId;
        }

    }
    public int getIsGroupManager() {
        return this.isGroupManager;
    }
    public int getIsOnline() {
        return this.isOnline;
    }
    public String getPortrait() {
        return this.portrait;
    }
    public int hashCode() {
        return ((this.userImId ^ (this.userImId >>> 32)) * 31) + (this.groupId ^ (this.groupId >>> 32));
    }
    public String getRealName() {
        return this.realName;
    }
    public String getUserGroupNickName() {
        return this.userGroupNickName;
    }
    public int getUserImId() {
        return this.userImId;
    }
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
    public void setGroupRole(int groupRole) {
        this.groupRole = groupRole;
    }
    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }
    public void setInitial(String initial) {
        this.initial = initial;
    }
    public void setIsBaned(int isBaned) {
        this.isBaned = isBaned;
    }
    public void setIsGroupManager(int isGroupManager) {
        this.isGroupManager = isGroupManager;
    }
    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }
    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
    public void setRealName(String realName) {
        this.realName = realName;
    }

    @Override
    public String toString() {
        // Prints recordId under the label "id" and quotes each string field, so a null string
        // shows as 'null'.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14202, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "GroupMemberEntity{" +
                "id=" + this.recordId +
                ", userImId=" + this.userImId +
                ", groupId=" + this.groupId +
                ", userGroupNickName='" + this.userGroupNickName + '\'' +
                ", isOnline=" + this.isOnline +
                ", isBaned=" + this.isBaned +
                ", isGroupManager=" + this.isGroupManager +
                ", groupRole=" + this.groupRole +
                ", initial='" + this.initial + '\'' +
                ", portrait='" + this.portrait + '\'' +
                ", realName='" + this.realName + '\'' +
                '}';
    }
    public void setUserGroupNickName(String userGroupNickName) {
        this.userGroupNickName = userGroupNickName;
    }
    public void setUserImId(int userImId) {
        this.userImId = userImId;
    }
}
