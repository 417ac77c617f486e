/*
 * Holds one home-page entry's display and navigation data. Every field has a default value.
 */
package com.zenvetia.bbs.homefragment

import com.zenvetia.core.IKeepEntity

data class HomeKingEntity(
    var id: Int = 0,
    var categoryId: Int = 0,
    var categoryName: String = "",
    var bannerType: Int = 0,
    var sort: Int = 0,
    var url: String = "",
    var originalId: String = "",
    var categoryIcon: String = "",
    var reportCode: String = ""
) : IKeepEntity
