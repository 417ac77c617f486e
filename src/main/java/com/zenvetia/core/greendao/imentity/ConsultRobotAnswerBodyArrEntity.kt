/*
 * A mutable holder for one entry of a robot answer body, carrying location, company, contact, size
 * and type strings plus a nested list of ConsultRobotAnswerBodyArrDataEntity items.
 */
package com.zenvetia.core.greendao.imentity

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

class ConsultRobotAnswerBodyArrEntity(var province: String? = "",
                                      var published: String? = "",
                                      var data: List<ConsultRobotAnswerBodyArrDataEntity>? = arrayListOf(),
                                      var url: String? = "",
                                      var city: String? = "",
                                      var companyName: String? = "",
                                      var companyAddress: String? = "",
                                      var phone: String? = "",
                                      var longitude: String? = "",
                                      var width: Int? = 0,
                                      var heigh: Int? = 0,
                                      var type: String? = "",
                                      var latitude: String? = ""
                                      ) : IKeepEntity {
    /**
     * The companion holds a single static redirect slot per class, initialised to null.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
