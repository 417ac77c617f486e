package app.context

/** Posted after an exam subject or class time change succeeded; plan screens reload on it. */
object TimeSelectEvent
