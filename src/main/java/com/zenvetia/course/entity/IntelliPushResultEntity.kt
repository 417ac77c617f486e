/*
 * Bundles a predicted score and its increase with a notice and a list of answer cards.
 */
package com.zenvetia.course.entity

import ac.AnswerCardEntity

data class IntelliPushResultEntity(
        var predictScore: Float,
        var increaseScore: Float,
        var notice: String,
        var studentAnswerInfo: ArrayList<AnswerCardEntity>
)
