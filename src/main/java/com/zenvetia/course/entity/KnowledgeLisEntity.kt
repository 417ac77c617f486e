/*
 * Holds one knowledge node's id, name, float start time and ppt string.
 */
package com.zenvetia.course.entity

data class KnowledgeLisEntity(
        var knowledgeNodeId: Int,
        var knowledgeNodeName : String,
        var startTime : Float,
        var ppt : String
)
