package tracking

/**
 * Posted on the EventBus when a lesson's courseware like state or download list changes; the
 * learn tab and the download pages reload their data on it.
 */
class LikeChangedEvent
