package com.zenvetia.app.entity

import com.zenvetia.core.IKeepEntity

/**
 * One course of the free-user course list (HomeLearnCourseListEntity.data).
 */
data class CourseItemEntity(
        var id: Int = 0,                        //课程套餐id
        var classType: Int = 0,                 //班型
        var mainTitle: String? = null,          //班次名称
        var viceTitle: String? = null,          //班次副标题
        var coverMapUrl: String = "",          //封面
        var baseNum: Int = 0,                   //基数
        var sellingPrice: Float = 0f,           //售价
        var discount: String? = null,           //打折数
        var tag1: String? = null,               //标签1
        var tag2: String? = null                //标签2
) : IKeepEntity
