/*
 * Carries a height and a nullable card size, both defaulting to zero.
 */
package com.zenvetia.app.entity

import com.zenvetia.core.IKeepEntity

data class HomeLearnHeightEntity(var height: Int = 0, var cardSize: Int? = 0) : IKeepEntity
