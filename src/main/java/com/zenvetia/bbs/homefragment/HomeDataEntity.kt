/*
 * Carries the home screen payload: top modules, quick entries, the timetable, recommended courses
 * and the remaining day count.
 */
package com.zenvetia.bbs.homefragment

import com.zenvetia.core.IKeepEntity

data class HomeDataEntity(
    var mainModules:List<BannerCategoryEntity>,
    var quickEntries:List<HomeKingEntity>,
    var tableList:List<HomeTableEntity>,//课表
    var classList:List<HomeClassEntity>,//推荐课程
    var leftDays:Int//剩余天数
): IKeepEntity
