/*
 * Models one page of mock exams as three nested types. The outer holder wraps a page object. The
 * page object carries the paging counters and the exam rows. Each row is a flat record of subject,
 * exam, paper, record, time and score data. Rows are both Serializable and Parcelable, and their
 * Parcel constructor must read fields in exactly the order writeToParcel writes them. The
 * toString, writeToParcel and createFromParcel bodies first ask PatchProxy whether a replacement
 * is installed, and run their own code only when it is not.
 */
package com.zenvetia.course.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Top-level holder for one page of mock exams.
 */
public class CoursePackageDetailExamEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 模拟考试列表
     */
    private CoursePackageDetailMockExamList mockExamList;
    
    /**
     * Returns null while no page has been set; CoursePackageDetailExamUtil.getAttachments leaves
     * it unset when its JSON input is null or its rows array is missing or empty.
     */
    public CoursePackageDetailMockExamList getMockExamList() {
        return mockExamList;
    }
    
    /**
     * Stores the page by reference, so later changes to the page object are visible through this
     * holder.
     */
    public void setMockExamList(CoursePackageDetailMockExamList mockExamList) {
        this.mockExamList = mockExamList;
    }
    
    /**
     * One page of results: the three counters come from the JSON paging keys, and rows holds the
     * parsed entries in the same order as the JSON rows array.
     */
    public static class CoursePackageDetailMockExamList implements Serializable {
        /**
         * Static, so one hook serves every page instance; toString passes it to PatchProxy.proxy
         * so PatchProxy can find a replacement body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        
        /**
         * pageNo, pageSize and total are filled by getAttachments through optInt, so each is 0
         * when its key is absent or cannot be converted to a number.
         */
        private int pageNo;
    
        private int pageSize;
    
        private int total;
        /**
         * 具体数据实体.
         */
        private ArrayList<CoursePackageDetailExamInnerEntity> rows;
        
        /**
         * Exposes the rows field under a different name and returns the list itself, so changes
         * the caller makes to the list change this page.
         */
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
    
        /**
         * Keeps the given list reference without copying; getAttachments passes a list with one
         * entry per element of the JSON rows array, for example 3 entries for a 3-element array.
         */
        public void setCoursePackageDetailExamList(ArrayList<CoursePackageDetailExamInnerEntity>
                                                           coursePackageDetailExamList) {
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
    
        @Override
        public String toString() {
            // When PatchProxy reports the call as supported, its result is returned unchanged;
            // otherwise the fields are printed as total, pageSize, pageNo, then rows, which prints
            // through each row's own toString.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20280, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            } else {
                return "CoursePackageDetailExamEntity{" +
                        "total=" + total +
                        ", pageSize=" + pageSize +
                        ", pageNo=" + pageNo +
                        ", rows=" + rows +
                        '}';
            }
        }
    
        /**
         * One mock exam row. Numeric startTime/endTime and string examStartTime/examEndTime are
         * kept side by side, and getAttachmentBean fills each of the four from its own JSON key.
         * Several getters and setters use names that differ from their fields, for example
         * WaitDays for leftDay and StatusCode for studentExamStatus.
         */
        public static class CoursePackageDetailExamInnerEntity implements Parcelable, Serializable {
            /**
             * Static, so one hook covers every row; toString, writeToParcel and the CREATOR's
             * createFromParcel all pass this same field to PatchProxy.proxy.
             */
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * 订单明细id.
             */
            private int ordDetailId;
            /**
             * 课程id.
             */
            private int subjectId;
            /**
             * 课程名称.
             */
            private String subjectName;
            /**
             * 模拟考试id.
             */
            private int mockExamId;
            /**
             * 模拟考试名称.
             */
            private String mockExamName;
            /**
             * 考试开始时间.
             */
            private long startTime;
            /**
             * 考试结束时间.
             */
            private long endTime;
            /**
             * 考试开始时间.
             */
            private String examStartTime;
            /**
             * 考试结束时间.
             */
            private String examEndTime;
            /**
             * 练习考试Id.
             */
            private int exerciseExamId;
            /**
             * 试卷id.
             */
            private int exercisePaperId;
            /**
             * 学生考试状态.
             */
            private String studentExamStatus;
            /**
             * 考试记录id.
             */
            private int recordId;
            /**
             * 练习记录id.
             */
            private int exerciseRecordId;
            /**
             * 考试成绩.
             */
            private float score;
            /**
             * 剩余天数.
             */
            private int leftDay;
            /**
             * 考试地址URL.
             */
            private String examUrl;
            /**
             * 详情页面url.
             */
            private String showDetailUrl;
            /**
             * 试卷来源.
             */
            private String paperIdSource;
            /**
             * 试卷id.
             */
            private int paperId;
            /**
             * 试题数量.
             */
            private int questionAmount;

            /**
             * 考试id.
             */
            private int examId;

            /**
             * 考试名称.
             */
            private String examName;

            /**
             * 考试剩余时间.
             */
            private int leftTime;

            /**
             * Numeric end time, read with optLong from the JSON key endTime; unrelated to the
             * examEndTime string returned by getEndTimeStr.
             */
            public long getEndTime() {
                return endTime;
            }

            /**
             * Returns the examEndTime string, which getAttachmentBean fills from the JSON key
             * examEndTime; the numeric value is kept separately in getEndTime.
             */
            public String getEndTimeStr() {
                return examEndTime;
            }

            public int getExamId() {
                return examId;
            }

            public String getExamName() {
                return examName;
            }

            public String getExamUrl() {
                return examUrl;
            }

            public int getExerciseExamId() {
                return exerciseExamId;
            }

            public int getExercisePaperId() {
                return exercisePaperId;
            }

            public int getExerciseRecordId() {
                return exerciseRecordId;
            }

            /**
             * Filled with optInt from the JSON key leftTime, so it is 0 when that key is absent.
             */
            public int getLeftTime() {
                return leftTime;
            }

            public int getMockExamId() {
                return mockExamId;
            }

            public String getMockExamName() {
                return mockExamName;
            }

            public int getOrdDetailId() {
                return ordDetailId;
            }

            public int getPaperId() {
                return paperId;
            }

            public String getPaperIdSource() {
                return paperIdSource;
            }

            public int getQuestionAmount() {
                return questionAmount;
            }

            public int getRecordId() {
                return recordId;
            }

            /**
             * Holds NaN when the JSON score key is missing or not numeric, because
             * getAttachmentBean casts optDouble's NaN default to float; a present 87.5 becomes
             * 87.5f.
             */
            public float getScore() {
                return score;
            }

            public String getShowDetailUrl() {
                return showDetailUrl;
            }

            public long getStartTime() {
                return startTime;
            }

            /**
             * Returns the examStartTime string from the JSON key examStartTime, which is separate
             * from the numeric getStartTime value.
             */
            public String getStartTimeStr() {
                return examStartTime;
            }

            /**
             * Returns studentExamStatus, which getAttachmentBean fills from the JSON key of that
             * name through setStatusCode.
             */
            public String getStatusCode() {
                return studentExamStatus;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            /**
             * Returns the leftDay field; getAttachmentBean fills it from the JSON key leftDay
             * through setWaitDays.
             */
            public int getWaitDays() {
                return leftDay;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            /**
             * Writes the examEndTime field, which is the string that toString and the Parcel list
             * as examEndTime.
             */
            public void setEndTimeStr(String examEndTime) {
                this.examEndTime = examEndTime;
            }

            public void setExamId(int examId) {
                this.examId = examId;
            }

            public void setExamName(String examName) {
                this.examName = examName;
            }

            public void setExamUrl(String examUrl) {
                this.examUrl = examUrl;
            }

            public void setExerciseExamId(int exerciseExamId) {
                this.exerciseExamId = exerciseExamId;
            }

            public void setExercisePaperId(int exercisePaperId) {
                this.exercisePaperId = exercisePaperId;
            }

            public void setExerciseRecordId(int exerciseRecordId) {
                this.exerciseRecordId = exerciseRecordId;
            }

            public void setLeftTime(int leftTime) {
                this.leftTime = leftTime;
            }

            public void setMockExamId(int mockExamId) {
                this.mockExamId = mockExamId;
            }

            public void setMockExamName(String mockExamName) {
                this.mockExamName = mockExamName;
            }

            public void setOrdDetailId(int ordDetailId) {
                this.ordDetailId = ordDetailId;
            }

            public void setPaperId(int paperId) {
                this.paperId = paperId;
            }

            public void setPaperIdSource(String paperIdSource) {
                this.paperIdSource = paperIdSource;
            }

            public void setQuestionAmount(int questionAmount) {
                this.questionAmount = questionAmount;
            }

            public void setRecordId(int recordId) {
                this.recordId = recordId;
            }

            public void setScore(float score) {
                this.score = score;
            }

            public void setShowDetailUrl(String showDetailUrl) {
                this.showDetailUrl = showDetailUrl;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            /**
             * Writes the examStartTime field, which is the string that toString and the Parcel
             * list as examStartTime.
             */
            public void setStartTimeStr(String examStartTime) {
                this.examStartTime = examStartTime;
            }

            /**
             * Writes studentExamStatus; the value is stored as given, with no check on which
             * statuses are allowed.
             */
            public void setStatusCode(String studentExamStatus) {
                this.studentExamStatus = studentExamStatus;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            /**
             * Writes the leftDay field, which writeToParcel emits as the sixteenth value.
             */
            public void setWaitDays(int leftDay) {
                this.leftDay = leftDay;
            }

            @Override
            public String toString() {
                // A supported patch result replaces the whole string; otherwise every field is
                // listed in declaration order, which is also the Parcel order.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20281, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                } else {
                    return "CoursePackageDetailExamInnerEntity{" +
                            "ordDetailId=" + ordDetailId +
                            ", subjectId=" + subjectId +
                            ", subjectName='" + subjectName + '\'' +
                            ", mockExamId=" + mockExamId +
                            ", mockExamName='" + mockExamName + '\'' +
                            ", startTime=" + startTime +
                            ", endTime=" + endTime +
                            ", examStartTime='" + examStartTime + '\'' +
                            ", examEndTime='" + examEndTime + '\'' +
                            ", exerciseExamId=" + exerciseExamId +
                            ", exercisePaperId=" + exercisePaperId +
                            ", studentExamStatus='" + studentExamStatus + '\'' +
                            ", recordId=" + recordId +
                            ", exerciseRecordId=" + exerciseRecordId +
                            ", score=" + score +
                            ", leftDay=" + leftDay +
                            ", examUrl='" + examUrl + '\'' +
                            ", showDetailUrl='" + showDetailUrl + '\'' +
                            ", paperIdSource='" + paperIdSource + '\'' +
                            ", paperId='" + paperId + '\'' +
                            ", questionAmount='" + questionAmount + '\'' +
                            ", examId='" + examId + '\'' +
                            ", examName='" + examName + '\'' +
                            ", leftTime='" + leftTime + '\'' +
                            '}';
                }
            }
    
            /**
             * Returns 0 because the row writes only ints, longs, a float and strings into the
             * Parcel, with no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }
        
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // When PatchProxy supports the call, this method writes nothing itself, so the
                // patch decides the whole Parcel layout.
                if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 20282, new Class[]{Parcel.class, int.class}, void.class).isSupported) {
                    return;
                } else {
                    // Writes all 24 fields in declaration order. The Parcel constructor reads them
                    // back in the same order and with the same types, so adding, removing or
                    // reordering a field must change both methods together. Otherwise every later
                    // value is read from the wrong position.
                    dest.writeInt(this.ordDetailId);
                    dest.writeInt(this.subjectId);
                    dest.writeString(this.subjectName);
                    dest.writeInt(this.mockExamId);
                    dest.writeString(this.mockExamName);
                    // startTime and endTime go in as longs; writing either with writeInt would
                    // shift every value read after it.
                    dest.writeLong(this.startTime);
                    dest.writeLong(this.endTime);
                    dest.writeString(this.examStartTime);
                    dest.writeString(this.examEndTime);
                    dest.writeInt(this.exerciseExamId);
                    dest.writeInt(this.exercisePaperId);
                    dest.writeString(this.studentExamStatus);
                    dest.writeInt(this.recordId);
                    dest.writeInt(this.exerciseRecordId);
                    // The score is written as a float, matching the readFloat in the Parcel
                    // constructor.
                    dest.writeFloat(this.score);
                    dest.writeInt(this.leftDay);
                    dest.writeString(this.examUrl);
                    dest.writeString(this.showDetailUrl);
                    dest.writeString(this.paperIdSource);
                    dest.writeInt(this.paperId);
                    dest.writeInt(this.questionAmount);
                    dest.writeInt(this.examId);
                    dest.writeString(this.examName);
                    dest.writeInt(this.leftTime);
                }
            }
    
            /**
             * Used by getAttachmentBean, which creates an empty row and then fills it through the
             * setters.
             */
            public CoursePackageDetailExamInnerEntity() {
            }
    
            /**
             * Reads values back in writeToParcel's order. For example, the sixth value is
             * startTime and the seventh is endTime, both read as longs, and the eighth is the
             * examStartTime string.
             */
            public CoursePackageDetailExamInnerEntity(Parcel in) {
                this.ordDetailId = in.readInt();
                this.subjectId = in.readInt();
                this.subjectName = in.readString();
                this.mockExamId = in.readInt();
                this.mockExamName = in.readString();
                this.startTime = in.readLong();
                this.endTime = in.readLong();
                this.examStartTime = in.readString();
                this.examEndTime = in.readString();
                this.exerciseExamId = in.readInt();
                this.exercisePaperId = in.readInt();
                this.studentExamStatus = in.readString();
                this.recordId = in.readInt();
                this.exerciseRecordId = in.readInt();
                this.score = in.readFloat();
                this.leftDay = in.readInt();
                this.examUrl = in.readString();
                this.showDetailUrl = in.readString();
                this.paperIdSource = in.readString();
                this.paperId = in.readInt();
                this.questionAmount = in.readInt();
                this.examId = in.readInt();
                this.examName = in.readString();
                this.leftTime = in.readInt();
            }
    
            /**
             * The platform finds this object by reflection, so it must stay public, static and
             * named CREATOR. It calls createFromParcel to rebuild a row and newArray to allocate
             * arrays of rows.
             */
            public static final Creator<CoursePackageDetailExamInnerEntity> CREATOR = new Creator<CoursePackageDetailExamInnerEntity>() {
                @Override
                public CoursePackageDetailExamInnerEntity createFromParcel(Parcel source) {
                    // Inside this anonymous class, changeQuickRedirect is the row class's static
                    // field and this is the Creator instance.
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 20283,
                            new Class[]{Parcel.class}, CoursePackageDetailExamInnerEntity.class);
                    // A supported patch returns its own row object; otherwise the row is rebuilt
                    // by the Parcel constructor.
                    if (result.isSupported) {
                        return (CoursePackageDetailExamInnerEntity) result.result;
                    } else {
                        return new CoursePackageDetailExamInnerEntity(source);
                    }
                }
    
                @Override
                public CoursePackageDetailExamInnerEntity[] newArray(int size) {
                    // Returns an array of the requested length whose slots are all null until the
                    // caller fills them.
                    return new CoursePackageDetailExamInnerEntity[size];
                }
            };
        }
    }
}
