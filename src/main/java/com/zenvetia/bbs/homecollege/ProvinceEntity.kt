package com.zenvetia.bbs.homecollege

import com.zenvetia.core.IKeepEntity

/**
 * 省市
 */
data class ProvinceEntity(
    val id: Int,
    val name: String
) : IKeepEntity
