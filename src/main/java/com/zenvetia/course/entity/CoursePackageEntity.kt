/*
 * Data holder wrapping a reassignable list of PackageListEntity items.
 */
package com.zenvetia.course.entity

data class CoursePackageEntity(
    var packageList: List<PackageListEntity>
)
