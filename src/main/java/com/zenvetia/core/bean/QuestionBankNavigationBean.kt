/*
 * Holds question bank summary values. Every property is a nullable val fixed at null, so Kotlin
 * code can never assign them and only reflective writes can fill them.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

import java.io.Serializable

class QuestionBankNavigationBean : IKeepEntity, Serializable {

    val exerciseType: String? = null
    val title: String? = null
    val totalQuestionNum: String? = null  //总题数
    val hasDoneQuestionNum: String? = null  // 已做题数
    val termNum: String? = null // 学期号
    val paperTotal: String? = null // 试卷数量
    val predictScore: Double? = null  // 预测分数

    /**
     * 总收藏量
     */
    val questionFavoriteCount: Int? = null

    /**
     * 总错题量
     */
    val questionWrongCount: Int? = null

}
