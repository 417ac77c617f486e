/*
 * Sorts lessons by descending leftTime, because o2 is compared before o1; elements that are not
 * LessonEntity throw ClassCastException.
 */
package com.zenvetia.core.ui

import com.zenvetia.core.greendao.entity.LessonEntity

class LeftTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) =
        compareValues((o2 as LessonEntity).leftTime, (o1 as LessonEntity).leftTime)
}
