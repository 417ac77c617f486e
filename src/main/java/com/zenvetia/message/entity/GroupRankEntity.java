/*
 * Carries one row of a group ranking as a mutable bean that implements IKeepEntity. Each row has a
 * user id, two name fields, an avatar string, the int fields isVip and isPraise, a praise count,
 * the ranked value held as a string, and myRank. Nothing here checks or converts any value.
 * toString asks PatchProxy first and otherwise builds its own listing.
 */
package com.zenvetia.message.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.IKeepEntity;

/**
 * 群排行榜信息
 */
public class GroupRankEntity implements IKeepEntity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int userId;
    private String name;
    private String userNickName;
    private String headImg;
    /**
     * isVip and isPraise are plain ints, so any number passes through unchecked; the code that
     * reads them decides which values count as set.
     */
    private int isVip;
    /**
     * The ranked value is a String, so comparing it as text would order "9" after "10"; numeric
     * ordering needs an explicit parse.
     */
    private String values;
    private int praiseCount;
    private int isPraise;
    /**
     * myRank is stored on each row as given; nothing here derives it from the row's position in a
     * list.
     */
    private int myRank;

    public String getHeadImg() {
        return headImg;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getMyRank() {
        return myRank;
    }

    public String getName() {
        return name;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getValues() {
        return values;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setMyRank(int myRank) {
        this.myRank = myRank;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setValues(String values) {
        this.values = values;
    }

    @Override
    public String toString() {
        // PatchProxy is consulted first with no arguments; a supported result is returned
        // unchanged.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34093, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Ints print bare and strings print quoted, so userId 7 with isVip 1 shows userId=7 ...
        // isVip=1 while name shows as name='...'.
        return "GroupRankEntity{" +
                "userId=" + userId +
                ", name='" + name + '\'' +
                ", userNickName='" + userNickName + '\'' +
                ", headImg='" + headImg + '\'' +
                ", isVip=" + isVip +
                ", values='" + values + '\'' +
                ", praiseCount=" + praiseCount +
                ", isPraise=" + isPraise +
                '}';
    }
}
