/*
 * Holds one category of a course directory: a resource type, name and id plus the lessons filed
 * under it. It serves as a multi-item adapter entry whose item type is fixed at 1. toString,
 * hashCode and equals each first call PatchProxy with the shared changeQuickRedirect, and return
 * the patched result when it reports isSupported. Otherwise they use value logic over all four
 * properties.
 */
package com.zenvetia.core.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity
import com.chad.library.adapter.base.entity.MultiItemEntity

data class CourseDirectoryCategoryBean(
    var resourceType: Int = 0,
    var resourceName: String? = null,
    var resourceId: Long? = 0,
    var lessonList: List<CourseDirectoryBean>? = null) : MultiItemEntity,
    IKeepEntity {

    // 1 表示条目类型
    override fun getItemType() = 1

    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect,
            false, 13082, arrayOfNulls<Class<*>>(0), String::class.java)
        return if (patchProxyResult.isSupported) patchProxyResult.result as String else "CourseDirectoryCategoryBean(resourceType=$resourceType, resourceName=$resourceName, resourceId=$resourceId, lessonList=$lessonList)"
    }

    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 13083, arrayOfNulls(0), Int::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) return patchProxyResult.result as Int
        // The hash starts from resourceType and folds in each property with multiplier 31, and a
        // null counts as 0. For example, type 1 with all other fields null gives 1, 31, 961, then
        // 29791.
        var result = resourceType
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (lessonList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 13084, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) return patchProxyResult.result as Boolean
        if (this === other) return true
        if (other !is CourseDirectoryCategoryBean) return false

        if (resourceType != other.resourceType) return false
        if (resourceName != other.resourceName) return false
        if (resourceId != other.resourceId) return false
        // lessonList uses List.equals, so element order and each CourseDirectoryBean's own equals
        // decide the match.
        if (lessonList != other.lessonList) return false

        return true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
