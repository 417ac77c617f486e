/*
 * Carries a major's name and reports type 0, unlike Subject.
 */
package com.zenvetia.app.ui.learn.freeuser

import com.zenvetia.core.IKeepEntity

data class SubjectIndicator(val major: String = "") : IKeepEntity, Typed {
    override fun getType(): Int {
        return 0
    }
}
