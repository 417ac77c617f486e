/*
 * Declares an empty singleton object with no state or members.
 */
package com.zenvetia.course.questionbank

object QuestionBankSingleton {

}
