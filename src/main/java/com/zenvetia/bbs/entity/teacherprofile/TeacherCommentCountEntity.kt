/*
 * Mutable holder for a teacher's total, good, middle and bad comment counts.
 */
package com.zenvetia.bbs.entity.teacherprofile

data class TeacherCommentCountEntity(var totalCommentCount:Int, var goodCommentCount:Int, var middleCommentCount:Int, var badCommentCount:Int)
