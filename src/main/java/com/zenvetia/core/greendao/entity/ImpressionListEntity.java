/*
 * Holds one page of impressions: a page index and page count around a list of ResultListEntity
 * rows, exposed through getters only, so the values reach the object by field mapping rather than
 * through code here. ResultListEntity keeps one row's writer, grade, score, text and counters. Its
 * only setters are for the praise count and the praised flag, so those are the only values a
 * caller can change after the row is filled. ImpressionByIdEntity reuses this row type for a
 * single impression.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

import java.util.List;

/**
 * One page of impressions written about a user (Gson-mapped from getImpressionList).
 */
public class ImpressionListEntity implements IKeepEntity {
    /**
     * Both paging values are kept exactly as sent; this class derives nothing from them and never
     * checks one against the other.
     */
    private int pageIndex;
    private int pageCount;
    /**
     * Has no initializer, so it stays null when the payload carries no list, and callers must
     * check it before iterating.
     */
    private List<ResultListEntity> resultList;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<ResultListEntity> getResultList() {
        return resultList;
    }

    /**
     * One impression: its writer, grade, score and text, and its praise and comment counts;
     * hasPraisedImpres is 1 when the current user praised it.
     */
    public static class ResultListEntity implements IKeepEntity {
        private int id;
        private int userId;
        private String userNickname;
        private int gradeCode;
        private String gradeName;
        private int isVip;
        private float score;
        private String content;
        private String createTime;
        private int praiseNumber;
        private int commentNumber;
        /**
         * This is an int, not a boolean. The setter stores whatever value it is given, so keeping
         * it at 0 or 1 is up to the caller.
         */
        private int hasPraisedImpres;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public int getGradeCode() {
            return gradeCode;
        }

        public String getGradeName() {
            return gradeName;
        }

        public int getIsVip() {
            return isVip;
        }

        public float getScore() {
            return score;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getPraiseNumber() {
            return praiseNumber;
        }

        /**
         * Nothing here keeps this count in step with hasPraisedImpres; a caller changing a praise
         * sets both, and negative values are not rejected.
         */
        public void setPraiseNumber(int praiseNumber) {
            this.praiseNumber = praiseNumber;
        }

        public int getCommentNumber() {
            return commentNumber;
        }

        public int getHasPraisedImpres() {
            return hasPraisedImpres;
        }

        public void setHasPraisedImpres(int hasPraisedImpres) {
            this.hasPraisedImpres = hasPraisedImpres;
        }
    }
}
