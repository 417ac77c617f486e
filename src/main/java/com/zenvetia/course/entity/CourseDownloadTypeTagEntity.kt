/*
 * Holds a tag name and a tag type, both nullable and null by default.
 */
package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity

data class CourseDownloadTypeTagEntity(
        var tagName: String? = null,
        var tagType: String? = null) : IKeepEntity
