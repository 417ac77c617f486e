package com.zenvetia.core.greendao.entity

/**
 * One file of a course package's datum list ({CourseUrl}/lessonUpgrade/queryPackageDatum), read
 * by Gson; the download page turns it into a CoursewareEntity (path = prefix + filePath).
 */
class PackageDatumEntity {
    var fileName: String? = null
    var prefix: String? = null
    var filePath: String? = null
    var bundleName: String? = null
    var bundleId = 0
    var type: String? = null
    var createTime: String? = null
}
