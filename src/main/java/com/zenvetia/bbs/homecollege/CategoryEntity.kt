package com.zenvetia.bbs.homecollege

import com.zenvetia.core.IKeepEntity

/**
 * 院校类别
 */
data class CategoryEntity(var id: Int, var name: String) : IKeepEntity
