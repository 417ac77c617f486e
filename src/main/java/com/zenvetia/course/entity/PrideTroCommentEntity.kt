/*
 * Holds one comment's text with its author's nickname and avatar, linked to a teacher by id.
 */
package com.zenvetia.course.entity

data class PrideTroCommentEntity(
        var avatar: String,
        var content: String,
        var id: Int,
        var nickname: String,
        var teacherId: Int
)
