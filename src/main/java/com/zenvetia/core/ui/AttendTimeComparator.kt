/*
 * Sorts lessons by ascending attendClassTime; an element that is not a LessonEntity throws
 * ClassCastException.
 */
package com.zenvetia.core.ui

import com.zenvetia.core.greendao.entity.LessonEntity

class AttendTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as LessonEntity).attendClassTime, (o2 as LessonEntity).attendClassTime)
    }
}
