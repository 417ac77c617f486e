/*
 * Holds one category's id, name, icon, banner type, url, originalId and sort value, each with a
 * default.
 */
package com.zenvetia.app.ui.main

import com.zenvetia.core.IKeepEntity

data class CategoryItem(val categoryId: Int = 0, val categoryName: String = "",
                        val categoryIcon: String = "",val bannerType: Int = 0,
                        val url: String = "",val originalId: String = "",
                        val sort: Int = 0): IKeepEntity
