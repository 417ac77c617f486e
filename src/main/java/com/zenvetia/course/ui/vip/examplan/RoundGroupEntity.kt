/*
 * Holds one round group; an isOptional of 1 allows selection, otherwise conflictDetail is shown.
 */
package com.zenvetia.course.ui.vip.examplan

import com.zenvetia.core.IKeepEntity
import com.zenvetia.course.entity.RoundEntity

data class RoundGroupEntity(
    var isOptional: Int,
    var conflictDetail: String?,
    var roundGroup: List<RoundEntity>?,
    var isSelect: Boolean
) : IKeepEntity
