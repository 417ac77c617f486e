/*
 * Holds one student's exam summary: exam and paper ids and names, total time, question count,
 * score and a status string. It is Parcelable so it can be carried in an Intent or a Bundle.
 * writeToParcel and the Parcel constructor handle the same nine fields in the same order with
 * matching types, because a Parcel is read back by position.
 */
package com.zenvetia.course.exam.guide;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.core.IKeepEntity;

public class StudentExamInfo implements Parcelable, IKeepEntity {
    private int examId;                 // 考试ID
    private String examName;            // 考试名称
    private int paperId;                // 试卷ID
    private String paperName;           // 试卷名
    private int totalTime;              // 总时长
    private int questionAmount;         // 题目数量
    /**
     * Written and read with the other fields, but not used by the guide screen.
     */
    private int paperIdSource;
    private float score;                // 分数
    /**
     * The guide screen compares this with string constants such as NOT_ATTEND, NOT_SUBMIT, MARKING
     * and COMPLETE; any other value, null included, changes nothing there.
     */
    private String studentExamStatus;   // 学生考试状态

    public int getExamId() {
        return this.examId;
    }
    public void setExamId(int examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return this.examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public int getPaperId() {
        return this.paperId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public String getPaperName() {
        return this.paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public int getTotalTime() {
        return this.totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getQuestionAmount() {
        return this.questionAmount;
    }

    public void setQuestionAmount(int questionAmount) {
        this.questionAmount = questionAmount;
    }

    public int getPaperIdSource() {
        return this.paperIdSource;
    }

    public void setPaperIdSource(int paperIdSource) {
        this.paperIdSource = paperIdSource;
    }

    public float getScore() {
        return this.score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getStudentExamStatus() {
        return this.studentExamStatus;
    }

    public void setStudentExamStatus(String studentExamStatus) {
        this.studentExamStatus = studentExamStatus;
    }

    /**
     * Android rebuilds instances from a Parcel through this field, which Parcelable requires to be
     * public, static and named CREATOR.
     */
    public static final Creator<StudentExamInfo> CREATOR = new Creator<StudentExamInfo>() {
        @Override
        public StudentExamInfo createFromParcel(Parcel source) {
            return new StudentExamInfo(source);
        }

        @Override
        public StudentExamInfo[] newArray(int size) {
            return new StudentExamInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Leaves strings null and numbers at 0 until the setters fill them in.
     */
    public StudentExamInfo() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be inserted at the same position here and in the Parcel constructor;
        // otherwise every later value is read into the wrong field.
        dest.writeInt(examId);
        dest.writeString(examName);
        dest.writeInt(paperId);
        dest.writeString(paperName);
        dest.writeInt(totalTime);
        dest.writeInt(questionAmount);
        dest.writeInt(paperIdSource);
        dest.writeFloat(score);
        dest.writeString(studentExamStatus);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, so the ints, strings and the float line up.
     */
    public StudentExamInfo(Parcel source) {
        examId = source.readInt();
        examName = source.readString();
        paperId = source.readInt();
        paperName = source.readString();
        totalTime = source.readInt();
        questionAmount = source.readInt();
        paperIdSource = source.readInt();
        score = source.readFloat();
        studentExamStatus = source.readString();
    }
}
