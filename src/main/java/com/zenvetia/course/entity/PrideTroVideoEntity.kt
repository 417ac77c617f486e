/*
 * Holds one video's URL and like count, linked to a teacher and a series course by id.
 */
package com.zenvetia.course.entity

data class PrideTroVideoEntity(
        var id: Int,
        var likeCount: Int,
        var seriesCourseId: Int,
        var teacherId: Int,
        var videoUrl: String
)
