/*
 * Holds the data for a PK panel: last week's prize and winner images, a nested LastWeekEntity with
 * the winner's id, name and score, the current attendee count, the remaining chances and a list of
 * attendee avatar URLs. It has no parser or logic of its own, so callers fill it through setters
 * and read it back through getters. Both toString methods first offer the call to PatchProxy and
 * build the string from the fields only when the proxy declines.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class PkLabelEntity {
    /**
     * Static, so one value governs toString for all instances of the outer class; it is passed to
     * PatchProxy.proxy and never read directly.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    //排名上周获奖商品图片
    private String lastWeekPrizeImageUrl;
    //排名上周获奖者头像图片
    private String lastWeekWinnerImageUrl;
    //排名上周获奖者信息
    private LastWeekEntity lastWeekWinnerInfo;
    //当前已参与人数
    private int currentAttendCount;
    //剩余参与PK次数
    private int restChancesNum;
    //参与PK的学员头像
    private List<String> attendStudentImageList;

    private String imageUrl;


    public List<String> getAttendStudentImageList() {
        return attendStudentImageList;
    }

    public int getCurrentAttendCount() {
        return currentAttendCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLastWeekPrizeImageUrl() {
        return lastWeekPrizeImageUrl;
    }

    public String getLastWeekWinnerImageUrl() {
        return lastWeekWinnerImageUrl;
    }

    public LastWeekEntity getLastWeekWinnerInfo() {
        return lastWeekWinnerInfo;
    }

    public int getRestChancesNum() {
        return restChancesNum;
    }

    public void setAttendStudentImageList(List<String> attendStudentImageList) {
        this.attendStudentImageList = attendStudentImageList;
    }

    public void setCurrentAttendCount(int currentAttendCount) {
        this.currentAttendCount = currentAttendCount;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastWeekPrizeImageUrl(String lastWeekPrizeImageUrl) {
        this.lastWeekPrizeImageUrl = lastWeekPrizeImageUrl;
    }

    public void setLastWeekWinnerImageUrl(String lastWeekWinnerImageUrl) {
        this.lastWeekWinnerImageUrl = lastWeekWinnerImageUrl;
    }

    public void setLastWeekWinnerInfo(LastWeekEntity lastWeekWinnerInfo) {
        this.lastWeekWinnerInfo = lastWeekWinnerInfo;
    }

    public void setRestChancesNum(int restChancesNum) {
        this.restChancesNum = restChancesNum;
    }

    @Override
    public String toString() {
        // Asks PatchProxy for a replacement first; when result.isSupported is true, result.result
        // is cast to String, so a replacement that yields anything else throws ClassCastException.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20439, new Class[0], String.class);
        if (!result.isSupported) {
            // Null string fields print as the text null, the winner prints through
            // LastWeekEntity.toString, and the avatar list prints through List.toString.
            return "PkLabelEntity{lastWeekPrizeImageUrl='" + this.lastWeekPrizeImageUrl + '\'' + ", lastWeekWinnerImageUrl='" + this.lastWeekWinnerImageUrl + '\'' + ", lastWeekWinnerInfo=" + this.lastWeekWinnerInfo + ", currentAttendCount=" + this.currentAttendCount + ", restChancesNum=" + this.restChancesNum + ", attendStudentImageList=" + this.attendStudentImageList + ", imageUrl='" + this.imageUrl + '\'' + '}';
        }
        return (String) result.result;
    }

    /**
     * Static nested, so it can be created without an outer PkLabelEntity; stuId and totalScore
     * read 0 and stuName reads null until set.
     */
    public static class LastWeekEntity {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int stuId;
        private int totalScore;
        private String stuName;

        public int getStuId() {
            return this.stuId;
        }

        public String getStuName() {
            return this.stuName;
        }

        public int getTotalScore() {
            return this.totalScore;
        }

        public void setStuId(int stuId) {
            this.stuId = stuId;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        @Override
        public String toString() {
            // Same proxy step as the outer toString but with the test inverted: a supported result
            // returns early, and otherwise the local string is built.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20440, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            return "LastWeekEntity{stuId=" + this.stuId + ", stuName='" + this.stuName + '\'' + ", totalScore=" + this.totalScore + '}';
        }
    }
}
