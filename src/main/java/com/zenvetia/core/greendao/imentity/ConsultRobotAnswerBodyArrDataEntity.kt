/*
 * A plain mutable holder for one dated item inside a consult robot answer, with nullable string,
 * int and long fields that default to empty strings or zero.
 */
package com.zenvetia.core.greendao.imentity

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

/**
 * Every parameter has a default, so Kotlin also exposes a no-argument constructor; the fields stay
 * nullable, though, so readers cannot rely on the defaults still holding after assignment.
 */
class ConsultRobotAnswerBodyArrDataEntity(var buttonText: String? = "",
                                          var endDate: String? = "",
                                          var examYearmonthId: Int? = 0,
                                          var endDateTime: Long? = 0,
                                          var dateStatus: String? = "",
                                          var addressId: Int? = 0,
                                          var beginDate: String? = "",
                                          var province: String? = "",
                                          var buttonStatus: Int? = 0,
                                          var beginTime: String? = "",
                                          var endTime: String? = "",
                                          var beginDateTime: String? = "",
                                          var remindType: String? = ""
) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
