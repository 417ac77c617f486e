package com.zenvetia.core.greendao.entity;

/**
 * One homework paper of a lesson, as the lesson's homework list (HomeworkDialog) shows it: its paper id and name and
 * whether the student has finished it ("NOT COMPLETE" while not).
 */
public class CourseHomeWorkIdEntity {
    private String paperId;
    private String paperName;
    private String workPaperStatusCode;
    private int teachUnitId;

    public String getPaperId() {
        return paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public String getWorkPaperStatusCode() {
        return workPaperStatusCode;
    }

    public int getTeachUnitId() {
        return teachUnitId;
    }
}
