/*
 * Models a paged list of mock exams for a course package. The outer entity holds one page object;
 * the page object carries page number, page size, total and an ArrayList of exam rows; each row
 * holds subject, exam names and ids, start and end times as both numbers and strings, status,
 * record ids, score, waiting days and two URLs. The page and row classes are non-static inner
 * classes, so each row belongs to a page object and each page to an outer entity, and Java
 * serialization of a row writes those enclosing objects too. No parsing lives here: values arrive
 * through setters, and the two toString methods consult the Robust patch proxy first.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;

public class CoursePackageDetailExamEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until set, so callers reading the page must check for null first.
     */
    private CoursePackageDetailMockExamList mockExamList;

    public CoursePackageDetailMockExamList getMockExamList() {
        return mockExamList;
    }

    public void setMockExamList(CoursePackageDetailMockExamList mockExamList) {
        this.mockExamList = mockExamList;
    }

    /**
     * As an inner class it is created as outer.new CoursePackageDetailMockExamList() and keeps a
     * hidden reference to that outer entity.
     */
    public class CoursePackageDetailMockExamList implements Serializable {

        private int pageNo;
        private int pageSize;
        /**
         * Held independently of rows; nothing here checks that total, pageSize or pageNo agree
         * with the list's length.
         */
        private int total;
        /**
         * Named rows, while its accessors use CoursePackageDetailExamList, so anything mapping by
         * field name sees rows and anything using the getter sees the longer name. The list is
         * stored as passed, not copied, so later changes to it show here.
         */
        private ArrayList<CoursePackageDetailExamInnerEntity> rows;

        public ArrayList<CoursePackageDetailExamInnerEntity> getCoursePackageDetailExamList() {
            return rows;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setCoursePackageDetailExamList(ArrayList<CoursePackageDetailExamInnerEntity> coursePackageDetailExamList) {
            this.rows = coursePackageDetailExamList;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * The output is labelled with the outer class's name and prints the rows list through each
         * row's own toString.
         */
        @Override
        public String toString() {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13815, new Class[]{}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            return "CoursePackageDetailExamEntity{" +
                    "total=" + total +
                    ", pageSize=" + pageSize +
                    ", pageNo=" + pageNo +
                    ", CoursePackageDetailExamList=" + rows +
                    '}';
        }

        /**
         * Nested two levels deep as inner classes, so building a row needs a page instance:
         * page.new CoursePackageDetailExamInnerEntity().
         */
        public class CoursePackageDetailExamInnerEntity implements Serializable {

            private int ordDetailId;
            private int subjectId;
            private String subjectName;
            private int mockExamId;
            private String mockExamName;
            /**
             * The numeric start time is kept as a long alongside a separate string form in
             * startTimeStr. The two are not linked, so setting one leaves the other unchanged.
             */
            private long startTime;
            private String startTimeStr;
            private long endTime;
            private String endTimeStr;
            private int exerciseExamId;
            private int exercisePaperId;
            private String statusCode;
            private int recordId;
            private int exerciseRecordId;
            /**
             * A float, so it can carry fractional marks such as 87.5.
             */
            private float score;
            /**
             * Whole days only; any finer waiting time is not represented.
             */
            private int waitDays;
            private String examUrl;
            private String showDetailUrl;

            public int getOrdDetailId() {
                return ordDetailId;
            }

            public void setOrdDetailId(int ordDetailId) {
                this.ordDetailId = ordDetailId;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public int getMockExamId() {
                return mockExamId;
            }

            public void setMockExamId(int mockExamId) {
                this.mockExamId = mockExamId;
            }

            public String getMockExamName() {
                return mockExamName;
            }

            public void setMockExamName(String mockExamName) {
                this.mockExamName = mockExamName;
            }

            public long getStartTime() {
                return startTime;
            }

            /**
             * Takes an int, which is widened into the long field, so values set through here are
             * limited to the int range, at most 2147483647.
             */
            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public String getStartTimeStr() {
                return startTimeStr;
            }

            public void setStartTimeStr(String startTimeStr) {
                this.startTimeStr = startTimeStr;
            }

            public long getEndTime() {
                return endTime;
            }

            /**
             * Same int-to-long widening as setStartTime, which caps values set here at the int
             * range.
             */
            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public String getEndTimeStr() {
                return endTimeStr;
            }

            public void setEndTimeStr(String endTimeStr) {
                this.endTimeStr = endTimeStr;
            }

            public int getExerciseExamId() {
                return exerciseExamId;
            }

            public void setExerciseExamId(int exerciseExamId) {
                this.exerciseExamId = exerciseExamId;
            }

            public int getExercisePaperId() {
                return exercisePaperId;
            }

            public void setExercisePaperId(int exercisePaperId) {
                this.exercisePaperId = exercisePaperId;
            }

            public String getStatusCode() {
                return statusCode;
            }

            public void setStatusCode(String statusCode) {
                this.statusCode = statusCode;
            }

            public int getRecordId() {
                return recordId;
            }

            public void setRecordId(int recordId) {
                this.recordId = recordId;
            }

            public int getExerciseRecordId() {
                return exerciseRecordId;
            }

            public void setExerciseRecordId(int exerciseRecordId) {
                this.exerciseRecordId = exerciseRecordId;
            }

            public float getScore() {
                return score;
            }

            public void setScore(float score) {
                this.score = score;
            }

            public int getWaitDays() {
                return waitDays;
            }

            public void setWaitDays(int waitDays) {
                this.waitDays = waitDays;
            }

            public String getExamUrl() {
                return examUrl;
            }

            public void setExamUrl(String examUrl) {
                this.examUrl = examUrl;
            }

            public String getShowDetailUrl() {
                return showDetailUrl;
            }

            public void setShowDetailUrl(String showDetailUrl) {
                this.showDetailUrl = showDetailUrl;
            }

            @Override
            public String toString() {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13816, new Class[]{}, String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                // startTimeStr and endTimeStr are left out of this text, and score is printed
                // under the label Score.
                return "CoursePackageDetailExamInnerEntity{" +
                        "ordDetailId=" + ordDetailId +
                        ", subjectId=" + subjectId +
                        ", subjectName='" + subjectName + '\'' +
                        ", mockExamId=" + mockExamId +
                        ", mockExamName='" + mockExamName + '\'' +
                        ", startTime=" + startTime +
                        ", endTime=" + endTime +
                        ", exerciseExamId=" + exerciseExamId +
                        ", exercisePaperId=" + exercisePaperId +
                        ", statusCode='" + statusCode + '\'' +
                        ", recordId=" + recordId +
                        ", exerciseRecordId=" + exerciseRecordId +
                        ", Score=" + score +
                        ", waitDays=" + waitDays +
                        ", examUrl='" + examUrl + '\'' +
                        ", showDetailUrl='" + showDetailUrl + '\'' +
                        '}';
            }
        }

    }

}
