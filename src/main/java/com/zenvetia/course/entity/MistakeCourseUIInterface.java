package com.zenvetia.course.entity;

import java.util.List;

/**
 * One group of the mistake book's list: a title (term or subject) over the courses in it.
 */
public interface MistakeCourseUIInterface {
    List<CurrentTermItemEntity> getCourseList();

    String getTitle();
}
