/*
 * Wraps two nullable lists of learn task entities, one completed and one uncompleted, and bases
 * equality, hashing and printing on both lists together.
 */
package com.zenvetia.app.ui.learn

import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.greendao.entity.LearnTaskEntity

data class LearnTaskWrapInner(
    val completeList: List<LearnTaskEntity>?,
    val uncompletedList: List<LearnTaskEntity>?
) : IKeepEntity {
    override fun toString()
        = "LearnTaskWrapInner(completeList=$completeList, uncompletedList=$uncompletedList)"
    override fun hashCode(): Int {
        // A null list adds 0, but an empty list hashes to 1. This matches equals, which treats
        // null and an empty list as different.
        var result = completeList?.hashCode() ?: 0
        result = 31 * result + (uncompletedList?.hashCode() ?: 0)
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LearnTaskWrapInner) return false

        // List equality checks elements in order, so the same tasks in a different order compare
        // unequal.
        if (completeList != other.completeList) return false
        if (uncompletedList != other.uncompletedList) return false

        return true
    }
    /**
     * 所有 learnTaskEntity 的数据是否为空
     */
    fun isDataEmpty()
        = (completeList.isNullOrEmpty() && uncompletedList.isNullOrEmpty())
}
