/*
 * Records a chapter's last exercise node id and name, a finish flag, and the next and first
 * knowledge node ids.
 */
package com.zenvetia.course.entity

data class ChapterLastExerciseEntity(
        var lastExerciseNodeId: Int,
        var lastExerciseNodeName: String,
        var hasFinish: Int,
        var nextKnowledgeNodeId: Int,
        var firstKnowledgeNodeId: Int
)
