/*
 * Records the last node's id and name, plus done and total question counts.
 */
package com.zenvetia.course.entity

data class NodeDetailEntity(
        var lastNodeId: Int,
        var lastNodeName: String,
        var doneQuestionNum: Int,
        var totalQuestionNum: Int
)
