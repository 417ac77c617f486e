package examplan

/**
 * Posted when the exam-course introduction dialog closes; the exam plan screen then loads the
 * arrangement it held back while the introduction was shown.
 */
object KnowClickEvent
