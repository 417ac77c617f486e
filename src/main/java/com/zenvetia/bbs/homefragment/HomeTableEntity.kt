/*
 * Holds one home-screen category or banner entry; every field has a default, so the class can be
 * built without arguments.
 */
package com.zenvetia.bbs.homefragment

import com.zenvetia.core.IKeepEntity

data class HomeTableEntity(
    var id: Int = 0,
    var categoryId: Int = 0,
    var categoryName: String = "",
    var bannerType: Int = 0,
    var sort: Int = 0,
    var url: String = "",
    var originalId: String = "",
    var categoryIcon: String = "",
    var reportCode: String = "",
    var desc: String = ""
) : IKeepEntity
