/*
 * Receives a tapped course row's term index and its course item.
 */
package com.zenvetia.course.newquestionlibrary.homepage;

import com.zenvetia.course.entity.CurrentTermItemEntity;

public interface OnCourseCellClickListener {
    void onCourseCellClick(int termIndex, CurrentTermItemEntity entity);
}
