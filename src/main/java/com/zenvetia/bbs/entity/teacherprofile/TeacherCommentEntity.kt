/*
 * One teacher comment with its time, level, author details and text; every string field may be
 * null.
 */
package com.zenvetia.bbs.entity.teacherprofile

data class TeacherCommentEntity(var addTime:String?, var level:Int, var zenvetiaUserId:Int, var userNickName:String?, var userImageUrl:String?, var content:String?)
