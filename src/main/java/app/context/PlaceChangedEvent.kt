package app.context

/** Posted after the exam province of a plan was changed; course lists reload on it. */
object PlaceChangedEvent
