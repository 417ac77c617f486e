/*
 * Data class pairing a nullable stuId with a nullable channel number.
 */
package com.zenvetia.app.entity.param

import com.zenvetia.core.IKeepEntity

data class UserCollectionMiniProgramParam(var stuId: String? = null, var channel: Int? = null) :
    IKeepEntity
