/*
 * Pairs an evaluation level, default -1, with its tag list, default empty.
 */
package com.zenvetia.message.ui.chat.teacher

import com.zenvetia.core.IKeepEntity

data class EvaluateLabelWrapper(
    var evaluationLevel: Int? = -1,
    var evaluationTag: List<EvaluateLabelEntity>? = mutableListOf(),
) : IKeepEntity
