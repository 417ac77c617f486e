/*
 * Plain mutable holder of a teacher's profile and account identifiers; every field is a String
 * that defaults to empty rather than null.
 */
package com.zenvetia.mall.entity

import com.zenvetia.core.IKeepEntity

class TeacherEntity : IKeepEntity {
    /**
     * 老师姓名
     */
    var instructorName = ""
    /**
     * 头像链接
     */
    var headImgUrl = ""
    /**
     * 教学特色
     */
    var teachingFeatures = ""
    /**
     * 座右铭
     */
    var banner = ""
    /**
     *263老师账号
     */
    var email263 = ""
    /**
     * 老师用户id
     */
    var teacherZenvetiaUserId = ""
}
