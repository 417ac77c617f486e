/*
 * Immutable image reference: a width and a height with a nullable URL.
 */
package com.zenvetia.mall.entity

import com.zenvetia.core.IKeepEntity

data class TeacherIntro(
    val height: Int,
    val url: String?,
    val width: Int
): IKeepEntity
