package com.zenvetia.course;

/**
 * 修改考试编号
 *
 */
public interface ExamChangeItem {
    /**
     * @param item 题号
     */
    void setItem(int item);
}
