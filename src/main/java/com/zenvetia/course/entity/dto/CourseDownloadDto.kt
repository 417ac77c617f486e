/*
 * Holds nullable course-download values (order detail and subject ids, a date range, subject name,
 * package id and search word), plus isFrom, which defaults to 0.
 */
package com.zenvetia.course.entity.dto

import com.zenvetia.core.IKeepEntity
import java.io.Serializable

/**
 * Because the properties are var, equals and hashCode follow the current field values.
 */
data class CourseDownloadDto(
        var orderDetailId: Int? = null,
        var subjectId: Int? = null,
        /**
         * 开始日期
         */
        var beginDate: String? = null,
        /**
         * 结束日期
         */
        var endDate: String? = null,

        /**
         *科目名称
         */
        var subjectName: String? = null,
        /**
         * 套餐包ID
         */
        var packageId: Int? = null,

        /**
         * 搜索词
         */
        var searchWord: String? = null,
        /**
         * 来源页面，默认值为0
         */
        var isFrom: Int = 0
) : IKeepEntity, Serializable
