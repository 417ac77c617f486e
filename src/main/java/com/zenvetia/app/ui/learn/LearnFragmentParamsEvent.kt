/*
 * Carries a nullable tag and an optional extraTag.
 */
package com.zenvetia.app.ui.learn

data class LearnFragmentParamsEvent(var tag: String?) {
    /**
     * Declared in the body, so the data-class equals, hashCode and copy ignore it.
     */
    var extraTag: String? = null
}
