package com.zenvetia.course.questionbank

/**
 * Posted on the EventBus when the info collection was opened from an intercepted exam-result
 * login and is done, instead of navigating to the result page again.
 */
object ExamWorkResultEvent
