/*
 * One question and its answer, with category, reply and like counts and a like flag.
 */
package com.zenvetia.bbs.entity.teacherprofile

data class TeacherQaEntity(var id:Int, var questionContent:String?, var categoryId:Int, var answerContent:String?, var replyCount:Int, var likeCount:Int, var likeIt:Boolean)
