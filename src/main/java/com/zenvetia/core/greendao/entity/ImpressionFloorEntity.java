/*
 * Holds one impression comment: its text, author, praise counters, flags, and its lists of links
 * and slave comments. Its fields match ImpressionCommentEntity.ResultListEntity, but it is not
 * Serializable and its link list is untyped. It is a plain holder with getters and setters and no
 * logic.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * Not Serializable, unlike ImpressionCommentEntity and its nested classes, so Java serialization
 * of an instance throws NotSerializableException.
 */
public class ImpressionFloorEntity {

    public static ChangeQuickRedirect changeQuickRedirect;

    private int externalLinks;
    private int gradeCode;
    private int id;
    private int impressionId;
    private int isVip;
    private int userId;
    private String userNickname;
    /**
     * List<?> lets any element type through the setter, so readers must cast each element
     * themselves.
     */
    private List<?> commentLinkList;
    /**
     * Null until setCommentSlaveList is called; the setter keeps the given list object itself.
     */
    private List<CommentSlaveListEntity> commentSlaveList;

    public List<?> getCommentLinkList() {
        return commentLinkList;
    }

    public List<CommentSlaveListEntity> getCommentSlaveList() {
        return commentSlaveList;
    }
    private String content;

    public String getContent() {
        return content;
    }

    public int getExternalLinks() {
        return externalLinks;
    }

    public int getGradeCode() {
        return gradeCode;
    }

    /**
     * hasPraisedComment, isVip and isHide are int flags rather than booleans.
     */
    private int hasPraisedComment;

    public int getHasPraisedComment() {
        return hasPraisedComment;
    }

    public int getId() {
        return id;
    }

    public int getImpressionId() {
        return impressionId;
    }

    public int getIsHide() {
        return isHide;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public String getSensitiveWord() {
        return sensitiveWord;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserNickname() {
        return userNickname;
    }
    /**
     * These fields are declared after the getters that read them; member order does not matter to
     * instance fields read in methods, so moving them changes nothing.
     */
    private int isHide;
    private int praiseCount;
    private int praiseNumber;
    private String sensitiveWord;

    public void setCommentLinkList(List<?> commentLinkList) {
        this.commentLinkList = commentLinkList;
    }

    public void setCommentSlaveList(List<CommentSlaveListEntity> commentSlaveList) {
        this.commentSlaveList = commentSlaveList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExternalLinks(int externalLinks) {
        this.externalLinks = externalLinks;
    }

    public void setGradeCode(int gradeCode) {
        this.gradeCode = gradeCode;
    }

    public void setHasPraisedComment(int hasPraisedComment) {
        this.hasPraisedComment = hasPraisedComment;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImpressionId(int impressionId) {
        this.impressionId = impressionId;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraiseNumber(int praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public void setSensitiveWord(String sensitiveWord) {
        this.sensitiveWord = sensitiveWord;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    /**
     * Static nested slave comment; unlike ImpressionCommentEntity's version it carries its own int
     * id, and like its enclosing class it is not Serializable.
     */
    public static class CommentSlaveListEntity {

        public static ChangeQuickRedirect changeQuickRedirect;

        private String content;
        private int id;
        private int userId;
        private String userNickname;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }
    }
}
