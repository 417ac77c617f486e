/*
 * Holds one friend or contact record and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same eight values in the same order, userId,
 * then six strings, then isVip, while id and deleteFlag are left out, so a copy read back from a
 * Parcel has both null. isVip is written as 0 when null, and its getter also reports null as 0.
 * Several methods first ask the patch proxy and return its result when it reports support.
 */
package com.zenvetia.core.greendao.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.model.BaseEntity;

public class FriendEntity extends BaseEntity implements Parcelable{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Not in the Parcel format; only setId and the constructors taking an id set it.
     */
    private Long id;
    // ID
    private int userId;
    // 用户昵称
    private String userNickName;
    // 类型
    private String type;
    // 个性签名
    private String personalSignature;
    // 手机号
    private String mobile;
    // 登录使用
    private String username;
    // 昵称
    private String nickname;
    // 删除标识
    private Integer deleteFlag;
    // VIP用户
    private Integer isVip;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 13618, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The write order here must match the read order in the Parcel constructor exactly;
        // swapping two writes would shift every later value.
        dest.writeInt(this.userId);
        dest.writeString(this.userNickName);
        dest.writeString(this.type);
        dest.writeString(this.personalSignature);
        dest.writeString(this.mobile);
        dest.writeString(this.username);
        dest.writeString(this.nickname);
        // writeInt takes a primitive, so null goes out as 0 and reading back always yields a
        // non-null Integer.
        dest.writeInt(isVip != null? isVip:0);
    }

    /**
     * Creator is Parcelable.Creator, reachable unqualified because the class implements
     * Parcelable; the framework uses it to rebuild instances and arrays.
     */
    public static final Creator<FriendEntity> CREATOR = new Creator<FriendEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public FriendEntity createFromParcel(Parcel dest) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{dest}, this, changeQuickRedirect, false, 13620, new Class[]{Parcel.class}, FriendEntity.class);
            if (result.isSupported) {
                return (FriendEntity) result.result;
            } else {
                return new FriendEntity(dest);
            }
        }

        @Override
        public FriendEntity[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new FriendEntity[size];
        }
    };

    /**
     * Reads in the order writeToParcel wrote; id and deleteFlag stay null, and isVip comes back as
     * 0 if it was null before.
     */
    public FriendEntity(Parcel dest) {
        this.userId = dest.readInt();
        this.userNickName = dest.readString();
        this.type = dest.readString();
        this.personalSignature = dest.readString();
        this.mobile = dest.readString();
        this.username = dest.readString();
        this.nickname = dest.readString();
        this.isVip = dest.readInt();
    }

    public FriendEntity() {
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false, 13619,new Class[0], String.class);
        if(result.isSupported) {
            return (String) result.result;
        } else {
            // Includes id and deleteFlag even though they are not parceled, so a copy rebuilt from
            // a Parcel prints both as null.
            return "FriendEntity{" +
                    "id=" + id +
                    ", userId=" + userId +
                    ", userNickName='" + userNickName + '\'' +
                    ", type='" + type + '\'' +
                    ", personalSignature='" + personalSignature + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", username='" + username + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", deleteFlag=" + deleteFlag +
                    ", isVip=" + isVip +
                    '}';
        }
    }

    public String getUserNickName() {
        return this.userNickName;
    }
    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
    public int getUserId() {
        return this.userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getDeleteFlag() {
        return this.deleteFlag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getPersonalSignature() {
        return this.personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public int getIsVip() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this,changeQuickRedirect,false, 13616,new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // Unboxes to int, reporting null as 0.
            return isVip == null?0:isVip;
        }
    }

    /**
     * A primitive int argument picks this overload and goes through the patch proxy, while an
     * Integer argument, including null, picks setIsVip(Integer) below with no proxy.
     */
    public void setIsVip(int isVip) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(isVip)}, this,changeQuickRedirect,false, 13617,new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            this.isVip = isVip;
        }
    }
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Boxed overload; besides the full constructor it is the only way to store null in isVip.
     */
    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    /**
     * Sets every field, including id and deleteFlag, which the Parcel path omits.
     */
    public FriendEntity(Long id, int userId, String userNickName, String type,
            String personalSignature, String mobile, String username,
            String nickname, Integer deleteFlag, Integer isVip) {
        this.id = id;
        this.userId = userId;
        this.userNickName = userNickName;
        this.type = type;
        this.personalSignature = personalSignature;
        this.mobile = mobile;
        this.username = username;
        this.nickname = nickname;
        this.deleteFlag = deleteFlag;
        this.isVip = isVip;
    }

    public FriendEntity(Long id) {
        this.id = id;
    }
}
