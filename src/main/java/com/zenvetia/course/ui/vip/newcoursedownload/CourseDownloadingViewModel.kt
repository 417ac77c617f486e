package com.zenvetia.course.ui.vip.newcoursedownload

import com.zenvetia.core.greendao.entity.CoursewareEntity

/**
 * The key follows enum declaration order. It is null when typeEnum is null.
 */
private object SortByType : (CoursewareEntity) -> Comparable<*>? {
    override fun invoke(coursewareEntity: CoursewareEntity): Comparable<*>? {
        return coursewareEntity.typeEnum?.ordinal
    }
}

private object SortByCreateTime : (CoursewareEntity) -> Comparable<*>? {
    override fun invoke(coursewareEntity: CoursewareEntity): Comparable<*>? {
        return coursewareEntity.createTime
    }
}

/**
 * These keys return the same values as SortByType and SortByCreateTime above.
 */
private object Grouped {

    object GroupedTypeKey : (CoursewareEntity) -> Comparable<*>? {
        override fun invoke(coursewareEntity: CoursewareEntity): Comparable<*>? {
            return coursewareEntity.typeEnum?.ordinal
        }
    }

    object GroupedCreateTimeKey : (CoursewareEntity) -> Comparable<*>? {
        override fun invoke(coursewareEntity: CoursewareEntity): Comparable<*>? {
            return coursewareEntity.createTime
        }
    }
}
