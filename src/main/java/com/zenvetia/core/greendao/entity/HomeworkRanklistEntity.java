/*
 * Carries a homework result summary: counts of correct, total and short-answer questions, a level
 * string, a long total time, and a list of per-person rows held in the nested PersnalResultEntity.
 * Both classes are Serializable plain holders. Their only behaviour is toString, which first asks
 * PatchProxy.proxy for a replacement result and otherwise builds a field-by-field text. The outer
 * text embeds each row's own text through rankList.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeworkRanklistEntity implements Serializable{

    /**
     * Handed to the PatchProxy.proxy call in toString; the outer class and the inner class each
     * keep their own static slot.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * questionCorrect : 0
     * questionTotal : 0
     * shortAnswerNum : 0
     * correctLevel :
     * totalTime : 0
     * rankList : []
     */

    private int questionCorrect;
    private int questionTotal;
    private int shortAnswerNum;
    private String correctLevel;
    /**
     * totalTime is a long, unlike the int counters, so totals beyond int range still fit; this
     * class sets no unit for it.
     */
    private long totalTime;
    /**
     * Declared as ArrayList rather than List, so setRankList only accepts that concrete type; it
     * stays null until set, and toString then prints rankList=null.
     */
    private ArrayList<PersnalResultEntity> rankList;

    public String getCorrectLevel() {
        return correctLevel;
    }

    public int getQuestionCorrect() {
        return questionCorrect;
    }

    public int getQuestionTotal() {
        return questionTotal;
    }

    public ArrayList<PersnalResultEntity> getRankList() {
        return rankList;
    }

    public int getShortAnswerNum() {
        return shortAnswerNum;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setCorrectLevel(String correctLevel) {
        this.correctLevel = correctLevel;
    }

    public void setQuestionCorrect(int questionCorrect) {
        this.questionCorrect = questionCorrect;
    }

    public void setQuestionTotal(int questionTotal) {
        this.questionTotal = questionTotal;
    }

    public void setRankList(ArrayList<PersnalResultEntity> rankList) {
        this.rankList = rankList;
    }

    public void setShortAnswerNum(int shortAnswerNum) {
        this.shortAnswerNum = shortAnswerNum;

    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;

    }

    @Override
    public String toString() {
        // When the proxy result reports isSupported, its result is cast to String and returned,
        // and the field text below is never built.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13861, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            return "HomeworkRanklistEntity{" +
                "questionCorrect=" + questionCorrect +
                ", questionTotal=" + questionTotal +
                ", shortAnswerNum=" + shortAnswerNum +
                ", correctLevel='" + correctLevel + '\'' +
                ", totalTime=" + totalTime +
                ", rankList=" + rankList +
                '}';
        }
    }

    /**
     * As a non-static inner class, each row holds a hidden reference to an enclosing
     * HomeworkRanklistEntity and needs one to be created. Serializing a row also writes that
     * enclosing object.
     */
    public class PersnalResultEntity implements Serializable{

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * rank : 0
         * userName :
         * correctNum : 0
         * answeredTime : 0
         * isCurrectUser : 0
         */

        private int rank;
        private String userName;
        private int correctNum;
        private long answeredTime;
        /**
         * Kept as an int rather than a boolean, so readers compare it against a number.
         */
        private int isCurrectUser;

        public long getAnsweredTime() {
            return answeredTime;
        }

        public int getCorrectNum() {
            return correctNum;
        }

        public int getIsCurrectUser() {
            return isCurrectUser;
        }

        public int getRank() {
            return rank;
        }

        public String getUserName() {
            return userName;
        }

        public void setAnsweredTime(long answeredTime) {
            this.answeredTime = answeredTime;
        }

        public void setCorrectNum(int correctNum) {
            this.correctNum = correctNum;
        }

        public void setIsCurrectUser(int isCurrectUser) {
            this.isCurrectUser = isCurrectUser;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public String toString() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13862, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            } else {
                // userName is wrapped in single quotes, so an empty name shows as '' and a null
                // one as 'null'.
                return "PersnalResultEntity{" +
                    "rank=" + rank +
                    ", userName='" + userName + '\'' +
                    ", correctNum=" + correctNum +
                    ", answeredTime=" + answeredTime +
                    ", isCurrectUser=" + isCurrectUser +
                    '}';
            }
        }
    }
}
