/*
 * Serializable holder of student, subject and order detail ids plus an exercise type list string,
 * all nullable and null by default.
 */
package com.zenvetia.core.param

import com.zenvetia.core.IKeepEntity
import java.io.Serializable

class QuestionBankNavigationParam : Serializable, IKeepEntity{

    /**
     * 学生id
     */
    var studentId: String? = null
    /**
     * 科目id
     */
    var subjectId: String? = null

    /**
     * 订单id
     */
    var orderDetailId: String? = null

    var exerciseTypeList: String? = null


}
