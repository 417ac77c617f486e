package com.zenvetia.app.ui.launching

import com.zenvetia.core.IKeepEntity

/**
 * Either list may be null when not supplied.
 */
data class MajorCategory(
    var specialList: List<Major>? = null,
    var regularList: List<Major>? = null
): IKeepEntity
