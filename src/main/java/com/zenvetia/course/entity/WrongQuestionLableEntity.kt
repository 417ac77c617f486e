/*
 * Groups five integer values for one wrong-question push record, with no parceling or behaviour.
 */
package com.zenvetia.course.entity

data class WrongQuestionLableEntity(var wrongQuestionPushId: Int,
                                    var hasSubmit: Int,
                                    var recordId: Int,
                                    var hasOffline: Int,
                                    var hasWrongQuestion: Int)
