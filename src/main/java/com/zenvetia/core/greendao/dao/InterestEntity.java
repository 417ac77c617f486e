package com.zenvetia.core.greendao.dao;

import java.util.Date;

/**
 * One interest (a course category) of a user, as InterestEntityUtil reads it from the user's
 * favourite-interest list: the category is courseId/courseName. Two entries are the same interest
 * when their courseId is the same (the interest screen lists the categories not yet in the user's
 * list by contains).
 */
public class InterestEntity {
    private int id;
    private int courseId;
    private int position;
    private String courseName;
    private Date createTime;
    private Date modifyTime;
    private boolean deleteFlag;
    private int userId;
    private boolean isSelected;

    public void setId(int id) {
        this.id = id;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InterestEntity && ((InterestEntity) o).courseId == courseId;
    }

    @Override
    public int hashCode() {
        return courseId;
    }
}
