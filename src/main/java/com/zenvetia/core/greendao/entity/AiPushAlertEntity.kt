/*
 * Plain value holder whose generated equals and hashCode use all seven constructor fields.
 */
package com.zenvetia.core.greendao.entity

data class AiPushAlertEntity(
    var knowledgeTreeId: Int,
    var subjectId: Int,
    var subjectName: String,
    var predictScore: Int,
    var allowAlert: Int,
    var alertType: Int,
    var teachUnitId: Int
)
