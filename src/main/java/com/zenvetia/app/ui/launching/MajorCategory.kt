/*
 * Data holder pairing a nullable special list and a nullable regular list of Major entries.
 */
package com.zenvetia.app.ui.launching

import com.zenvetia.core.IKeepEntity

data class MajorCategory(
    var specialList: MutableList<Major>? = null,
    var regularList: MutableList<Major>? = null
): IKeepEntity
