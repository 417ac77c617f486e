/*
 * Plain value holder whose equality covers all four constructor fields.
 */
package com.zenvetia.core.greendao.entity

data class AiPushSubjectEntity(
    var subjectId: Int,
    var subjectName: String,
    var predictScore: Int,
    var knowledgeTreeId: Int
)
