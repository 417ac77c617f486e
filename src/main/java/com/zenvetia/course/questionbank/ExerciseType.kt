/*
 * Exercise categories whose constant names serve as status strings when choosing result endpoints.
 */
package com.zenvetia.course.questionbank

enum class ExerciseType(private val desc: String) {
    GUESS_SECRET_PAPER("押题密卷"),
    REAL_EXAM("历年真题"),
    HIGH_FREQUENCY_TIKU("高频题库"),
    ERROR_PRONE_100("易错100题"),
    PRE_EXAM_MODEL("考前模拟")

}
