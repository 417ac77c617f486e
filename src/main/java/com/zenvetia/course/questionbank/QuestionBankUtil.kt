/*
 * Declares QuestionBankUtil as an empty singleton object holding no members.
 */
package com.zenvetia.course.questionbank

object QuestionBankUtil
