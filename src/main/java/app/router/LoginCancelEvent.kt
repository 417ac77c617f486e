package app.router

/**
 * Posted on the EventBus when the intro-video page has added its series course without a login
 * (PrideTroVideoActivity); the course home's free-course presenter then loads its courses again.
 */
object LoginCancelEvent
