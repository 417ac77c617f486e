/*
 * Holds a course directory ad image's URL, an integer jumpType that defaults to 0, and an optional
 * path.
 */
package com.zenvetia.core.bean

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

data class CourseDirectoryAdImageEntity(var imageUrl: String? = null, var jumpType: Int = 0, var path: String? = null) : IKeepEntity {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
