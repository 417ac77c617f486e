package app.sheet

/**
 * Event posted on the default EventBus when an in-video quiz paper has ended and its result dialog
 * opens (NewVideoQuizzesDialog, HidenTitleNewVideoQuizzesDialog).
 */
object QuizEndedEvent
