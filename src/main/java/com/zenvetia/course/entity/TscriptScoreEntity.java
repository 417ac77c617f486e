/*
 * Holds a score report: package ID, status, ticket ID, user name, a list of current scores and a
 * list of history entries. Each history entry groups several scores under one exam date. Nothing
 * here parses JSON or checks values; every field goes through plain getters and setters.
 * CurrentScoreListEntity is static, but HistoryScoreListEntity and its ScoreListEntity are inner
 * classes, so each of their instances is tied to an enclosing instance.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class TscriptScoreEntity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int packageId;
    private int status;
    private String ticketId;
    private String userName;
    private List<CurrentScoreListEntity> currentScoreList;
    private List<HistoryScoreListEntity> historyScoreList;

    public List<CurrentScoreListEntity> getCurrentScoreList() {
        return currentScoreList;
    }

    public List<HistoryScoreListEntity> getHistoryScoreList() {
        return historyScoreList;
    }

    public int getPackageId() {
        return packageId;
    }

    public int getStatus() {
        return status;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCurrentScoreList(List<CurrentScoreListEntity> currentScoreList) {
        this.currentScoreList = currentScoreList;
    }

    public void setHistoryScoreList(List<HistoryScoreListEntity> historyScoreList) {
        this.historyScoreList = historyScoreList;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public static class CurrentScoreListEntity {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * These fields are package-private, so other classes in this package can read them without
         * the getters. examDate is an int, while score is kept as text.
         */
        int examDate;
        String examName;
        String score;

        public int getExamDate() {
            return examDate;
        }

        public String getExamName() {
            return examName;
        }

        public String getScore() {
            return score;
        }

        public void setExamDate(int examDate) {
            this.examDate = examDate;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }

    /**
     * Inner class: creating one needs an enclosing TscriptScoreEntity, as in report.new
     * HistoryScoreListEntity().
     */
    public class HistoryScoreListEntity {
        public static ChangeQuickRedirect changeQuickRedirect;

        int examDate;
        List<ScoreListEntity> scoreList;

        public int getExamDate() {
            return examDate;
        }

        public List<ScoreListEntity> getScoreList() {
            return scoreList;
        }

        public void setExamDate(int examDate) {
            this.examDate = examDate;
        }

        public void setScoreList(List<ScoreListEntity> scoreList) {
            this.scoreList = scoreList;
        }

        /**
         * Inner to HistoryScoreListEntity, so each instance needs an enclosing history entry. It
         * has no date field; only HistoryScoreListEntity carries examDate.
         */
        public class ScoreListEntity {
            public static ChangeQuickRedirect changeQuickRedirect;

            String examName;
            String score;

            public String getExamName() {
                return examName;
            }

            public String getScore() {
                return score;
            }

            public void setExamName(String examName) {
                this.examName = examName;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
