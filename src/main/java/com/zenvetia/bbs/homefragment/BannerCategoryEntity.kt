/*
 * Carries one banner or category record; every field is nullable, so any of them may be absent.
 */
package com.zenvetia.bbs.homefragment

import com.zenvetia.core.IKeepEntity

data class BannerCategoryEntity(
    val id: Int?,
    val categoryId: Int?,
    val categoryName: String?,
    val categoryIcon: String?,
    val bannerType: Int?,
    val url: String?,
    val originalId: String?,
    val reportCode: String?
) : IKeepEntity
