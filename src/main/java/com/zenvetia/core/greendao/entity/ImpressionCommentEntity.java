/*
 * Models one page of impression comments: page size, page count, page index, total count and the
 * list of comments on that page. Each ResultListEntity comment carries its text, author, praise
 * counters and flags. It also holds two child lists, link entries and slave comments, each in its
 * own nested static class. All classes are Serializable plain holders with getters and setters and
 * no logic, so any checks on these values happen in callers.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class ImpressionCommentEntity implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The four paging numbers are stored as given; nothing here checks that pageIndex is below
     * pageCount or that resultList holds at most countPerPage items.
     */
    private int countPerPage;
    private int pageCount;
    private int pageIndex;
    private int totalCount;
    /**
     * Null until set, so an unset list and an empty page are different states a reader may need to
     * tell apart.
     */
    private List<ResultListEntity> resultList;

    public int getCountPerPage() {
        return countPerPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ResultListEntity> getResultList() {
        return resultList;
    }

    public void setCountPerPage(int countPerPage) {
        this.countPerPage = countPerPage;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setResultList(List<ResultListEntity> resultList) {
        this.resultList = resultList;
    }

    /**
     * Static nested, unlike HomeworkRanklistEntity's row class, so it can be created and
     * serialized without an enclosing ImpressionCommentEntity.
     */
    public static class ResultListEntity implements Serializable {

        public static ChangeQuickRedirect changeQuickRedirect;

        private String content;
        private int externalLinks;
        private int gradeCode;
        /**
         * hasPraisedComment, isHide and isVip are int flags rather than booleans, so callers
         * compare them with numbers.
         */
        private int hasPraisedComment;
        private int id;
        private int impressionId;
        private int isHide;
        private int isVip;
        /**
         * praiseCount and praiseNumber are two separate ints that the class never reconciles; each
         * setter changes only its own field.
         */
        private int praiseCount;
        private int praiseNumber;
        /**
         * sensitiveWord is a single String kept apart from content; nothing here alters content
         * based on it.
         */
        private String sensitiveWord;
        private int userId;
        private String userNickname;
        /**
         * Both child lists start null and are replaced whole by their setters, which keep the
         * caller's own list object.
         */
        private List<CommentLinkListEntity> commentLinkList;
        private List<CommentSlaveListEntity> commentSlaveList;

        public String getContent() {
            return content;
        }

        public int getExternalLinks() {
            return externalLinks;
        }

        public int getGradeCode() {
            return gradeCode;
        }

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

        public List<CommentLinkListEntity> getCommentLinkList() {
            return commentLinkList;
        }

        public List<CommentSlaveListEntity> getCommentSlaveList() {
            return commentSlaveList;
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

        public void setCommentLinkList(List<CommentLinkListEntity> commentLinkList) {
            this.commentLinkList = commentLinkList;
        }

        public void setCommentSlaveList(List<CommentSlaveListEntity> commentSlaveList) {
            this.commentSlaveList = commentSlaveList;
        }

        /**
         * Ties a URL to a comment by commentId, an int that this class does not check against the
         * enclosing comment's id.
         */
        public static class CommentLinkListEntity implements Serializable {

            public static ChangeQuickRedirect changeQuickRedirect;

            private int commentId;
            private String linkUrl;

            public int getCommentId() {
                return commentId;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setCommentId(int commentId) {
                this.commentId = commentId;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }
        }

        /**
         * Holds only text and author; unlike ImpressionFloorEntity's slave class, it has no id
         * field.
         */
        public static class CommentSlaveListEntity implements Serializable {

            public static ChangeQuickRedirect changeQuickRedirect;

            private String content;
            private int userId;
            private String userNickname;

            public String getContent() {
                return content;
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

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUserNickname(String userNickname) {
                this.userNickname = userNickname;
            }
        }
    }
}
