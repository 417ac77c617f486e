package app.course2

/**
 * 课程包
 */

data class CoursePackageEntity (var packageList: List<CourseItem>)
