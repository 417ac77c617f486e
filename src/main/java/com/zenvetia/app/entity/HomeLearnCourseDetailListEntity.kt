/*
 * Carries one course package's listing data (titles, selling, struck-through and discount prices,
 * subject, two tags, a self-study flag and its list of rounds) as a mutable data class that
 * implements IKeepEntity.
 */
package com.zenvetia.app.entity

import com.zenvetia.core.IKeepEntity

/**
 * Every property is a non-null var, and only countdownTime has a default, 0, so Kotlin callers may
 * leave it out.
 */
data class HomeLearnCourseDetailListEntity(
        var id: Int,                            //课程套餐id
        var classType: Int,                     //班型
        var mainTitle: String,                  //班次名称
        var viceTitle: String,                  //班次副标题
        var baseNum: Int,                       //基数
        var sellingPrice: Float,                //售价
        var scribePrice: Float,                 //划线价格
        var discount: Float,                    //打折数
        var liveTitle: String,                  //班次标题
        var countdownTime: Int = 0,             //倒计时长
        var classIntroductionUrl: String,       //班次介绍url
        var subjectId: Int,                     //subjectId
        var subjectName: String,                //subject名字
        var tag1: String,                       //标签1
        var tag2: String,                       //标签2
        var zikaoFlag: Int,                     //自考标记
        var roundList: List<CourseRoundEntity>  //课程轮次列表
) : IKeepEntity
