/*
 * Carries one page of a course list, with a category name, a countdown value and paging counters.
 */
package com.zenvetia.app.entity

import com.zenvetia.core.IKeepEntity

/**
 * Only data has no default, so the course list must be passed when constructing one.
 */
data class HomeLearnCourseListEntity(var countdownTime: Int = 0,
                                     var categoryName: String = "",
                                     var totalCount: Int = 0,
                                     var pageIndex: Int = 0,
                                     var countPerPage: Int = 0,
                                     var data: List<CourseItemEntity>) : IKeepEntity
