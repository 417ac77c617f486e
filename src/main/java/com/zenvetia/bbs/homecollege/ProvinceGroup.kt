/*
 * Holds one category name and its provinces, which the adapter flattens.
 */
package com.zenvetia.bbs.homecollege

import com.zenvetia.core.IKeepEntity

data class ProvinceGroup(
    val category: String,
    val data: List<ProvinceEntity>
) : IKeepEntity
