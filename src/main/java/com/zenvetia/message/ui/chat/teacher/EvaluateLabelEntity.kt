/*
 * Holds one evaluation label's code, display text and selection flag.
 */
package com.zenvetia.message.ui.chat.teacher

import com.zenvetia.core.IKeepEntity

data class EvaluateLabelEntity(
    var tagCode: Int? = 0,
    var tagDesc: String? = "",
    var isSelected: Boolean? = false
) : IKeepEntity
