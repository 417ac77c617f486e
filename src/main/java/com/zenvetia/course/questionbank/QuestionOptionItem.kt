/*
 * Pairs an option with its possibly null question and an integer index.
 */
package com.zenvetia.course.questionbank

import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity

class QuestionOptionItem(val question: ExamQuestionEntity?, val option: ExamOptionEntity,
                         val index: Int) {

}
