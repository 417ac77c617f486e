package tracking

/** Posted on the EventBus when no lesson row of the learn tab matched a scroll position. */
class LessonScrollEvent
