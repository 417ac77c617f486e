/*
 * A mutable holder for a robot answer's text with an integer answerType and msgId, all nullable
 * and defaulting to empty or zero.
 */
package com.zenvetia.core.greendao.imentity

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

class ConsultRobotAnswerEntity(var answer: String? = "",
                               var answerType: Int? = 0,
                               var msgId: Int? = 0 ) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
