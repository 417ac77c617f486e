/*
 * Plain mutable holder for one post shown on a user's profile: its text, creation time, media
 * links, praise and reply counts and mentioned users. It is filled either field by field through
 * the setters or in one step from a MyDynamicEntity, where post data comes from that record and
 * the author's id, grade code, VIP value and nickname come from the caller. No method here
 * validates or converts values; each getter returns exactly what was last set.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.span.at.AtUserEntity;

import java.util.List;

public final class UserProfilePostEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String content;
    private String createTime;
    private String userNickname;
    private int userId;
    private int gradeCode;
    private int isVip;
    private String albumParentName;
    private int isPraise;
    private int postMasterId;
    private String postSubject;
    private String richText;
    private int postStyleType;
    /**
     * Lists are stored by reference: the setters keep the caller's list, so later changes to it
     * show through the getters.
     */
    private List<ImageLinkEntity> postLinkList;
    private int praiseCount;
    private int replyCount;
    private List<AtUserEntity> userInfoList;

    /**
     * Leaves every reference field null and every int at 0 until setters run.
     */
    public UserProfilePostEntity() {

    }

    /**
     * Maps the record's rel fields onto post fields: relContent to content, relId to postMasterId,
     * relStyleType to postStyleType and relTitle to postSubject. A null entity throws
     * NullPointerException at the first getter call, before any caller-supplied value is stored.
     */
    public UserProfilePostEntity(MyDynamicEntity entity, int userId, int gradeCode, int isVip, String userName) {
        setUserId(userId);
        setAlbumParentName(entity.getAlbumParentName());
        setContent(entity.getRelContent());
        setCreateTime(entity.getCreateTime());
        setPostMasterId(entity.getRelId());
        setPostStyleType(entity.getRelStyleType());
        setPostSubject(entity.getRelTitle());
        // The link list and, below, the mentioned-user list are assigned from the entity's getters
        // as returned, with no duplication here.
        setPostLinkList(entity.getPostLinkList());
        setIsPraise(entity.getIsPraise());
        setPraiseCount(entity.getPraiseCount());
        setReplyCount(entity.getReplyCount());
        setRichText(entity.getRichText());
        setUserInfoList(entity.getUserInfoList());
        // Author fields come from the parameters, not from the entity, so the same record can be
        // shown under whatever identity the caller supplies.
        setGradeCode(gradeCode);
        setIsVip(isVip);
        setUserNickname(userName);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAlbumParentName() {
        return albumParentName;
    }

    public void setAlbumParentName(String albumParentName) {
        this.albumParentName = albumParentName;
    }

    public int getPostMasterId() {
        return postMasterId;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public int getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(int gradeCode) {
        this.gradeCode = gradeCode;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setPostMasterId(int postMasterId) {
        this.postMasterId = postMasterId;
    }

    public String getPostSubject() {
        return postSubject;
    }

    public void setPostSubject(String postSubject) {
        this.postSubject = postSubject;
    }

    public int getPostStyleType() {
        return postStyleType;
    }

    public void setPostStyleType(int postStyleType) {
        this.postStyleType = postStyleType;
    }

    public List<ImageLinkEntity> getPostLinkList() {
        return postLinkList;
    }

    public void setPostLinkList(List<ImageLinkEntity> postLinkList) {
        this.postLinkList = postLinkList;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public List<AtUserEntity> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<AtUserEntity> userInfoList) {
        this.userInfoList = userInfoList;
    }
}
