/*
 * The top level of a robot answer body: a command, type and title plus the list of
 * ConsultRobotAnswerBodyArrEntity entries.
 */
package com.zenvetia.core.greendao.imentity

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

/**
 * The nesting runs body to arr entries to their data items; each level defaults to a fresh empty
 * list.
 */
class ConsultRobotAnswerBodyEntity(var arr: List<ConsultRobotAnswerBodyArrEntity>? = arrayListOf(),
                                   var type: String? = "",
                                   var command: String? = "",
                                   var answerTitle: String? = ""
) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
