package com.zenvetia.core.greendao.entity

import java.io.Serializable

/**
 * A lesson evaluation record as mobile_uc/live/getScoreRecord.action answers it: the star score,
 * the written feedback and the labels chosen; status 4 means the teacher replied (teacherText).
 */
class FeedBackLabelEntity : Serializable {
    var score: Int = 0
    var feedback: String? = null
    var labels: List<FeedBackLabelsEntity> = emptyList()
    var status: Int = 0
    var teacherText: String? = null
}
