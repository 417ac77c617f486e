package com.zenvetia.course.entity

/**
 * A promotion pushed in class: operator 0 shows it, 1 takes it down; sequence orders the pushes.
 */
data class PromoteEntity(
        val operator: Int,
        val sequence: Long,
        val promoteBeans: ArrayList<PromoteBean>
)
