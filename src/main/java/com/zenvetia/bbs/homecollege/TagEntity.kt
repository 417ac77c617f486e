package com.zenvetia.bbs.homecollege

import com.zenvetia.core.IKeepEntity

/**
 * 标签
 */
data class TagEntity(
    val bgColor: String?,
    val desc: String?,
    val textColor: String?
) : IKeepEntity
