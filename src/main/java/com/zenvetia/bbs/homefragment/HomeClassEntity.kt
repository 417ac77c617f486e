/*
 * Holds one recommended course card for the home screen: its titles, optional tags, sort value,
 * detail url, report code and teachers.
 */
package com.zenvetia.bbs.homefragment

import com.zenvetia.core.IKeepEntity

data class HomeClassEntity(
    var title: String = "",//标题
    var subTitle: String = "",//副标题
    var tag1: String? = null,//标签1
    var tag2: String? = null,//标签2
    var sort: Int = 0,
    var url: String = "",//详情地址
    var reportCode: String = "",
    var teachers:List<TeacherEntity>,//班主任
): IKeepEntity
