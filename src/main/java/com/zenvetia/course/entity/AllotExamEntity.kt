/*
 * Holds one exam allotment: its id, a subject id and name, and an optional list of rounds.
 */
package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity

data class AllotExamEntity(
        var examArrId: Long,
        var subjectId: Long,
        var subjectName: String?,
        var roundGruop: List<RoundEntity>?
) : IKeepEntity
