package app.course2

/**
 * 课程文件。
 */
class CourseFile  {
    /**
     * All fields start null; isSelected starts false but also accepts null.
     */
    var fileName: String? = null
    var filePath: String? = null
    var fileType: String? = null
    var fileSize: String? = null
    var likeType: String? = null
    // the order detail the alert is about (sent back when it is closed)
    var ordDetailNo: String? = null

    // 是否已选中
    var isSelected: Boolean? = false

}
