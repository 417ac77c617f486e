package app.router

/**
 * Posted on the EventBus by the intro-video page (PrideTroVideoActivity) for the guide screen
 * (FreeGuideActivity): isGood true plays the "liked" pulse, false brings the hand book and the
 * entry row back.
 */
class AnimationEvent(val isGood: Boolean)
