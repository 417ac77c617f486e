/*
 * A pair of nullable label type and note strings, marked with IKeepEntity.
 */
package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity

data class LabelEntity(
        var labelType: String?,
        var note: String?
): IKeepEntity
