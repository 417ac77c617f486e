/*
 * Holds one recommended user's display data (image URL, nickname, ids and counters) as plain
 * fields with getters and setters and no other logic. Values change only through the setters, and
 * unset fields keep Java defaults: null for the three strings and 0 for the four ints.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class HeaderRecommendEntity {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * imageUrl :
     * impressScore :
     * isVip : 0
     * postMasterCount : 0
     * relation : 0
     * userId : 0
     * userNickName :
     */

    private String imageUrl;
    /**
     * impressScore is kept as text rather than a number, so callers parse or show it as given.
     */
    private String impressScore;
    private int isVip;
    private int postMasterCount;
    private int relation;
    private int userId;
    private String userNickName;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImpressScore() {
        return impressScore;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getPostMasterCount() {
        return postMasterCount;
    }

    public int getRelation() {
        return relation;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImpressScore(String impressScore) {
        this.impressScore = impressScore;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setPostMasterCount(int postMasterCount) {
        this.postMasterCount = postMasterCount;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
