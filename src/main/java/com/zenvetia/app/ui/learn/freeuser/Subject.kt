/*
 * Holds one course's id, name and code, reporting type 1; defaults allow no-argument construction.
 */
package com.zenvetia.app.ui.learn.freeuser

import com.zenvetia.core.IKeepEntity

data class Subject(val subjectId: Long = 0, val subjectName: String = "",
                   val courseCode: String ="") : IKeepEntity, Typed {
    override fun getType(): Int {
        return 1
    }
}
