package tracking

/**
 * Posted on the EventBus when downloads of a course were deleted or changed on the downloading
 * page, so the pages that list downloads reload.
 */
class CourseDownloadChangedEvent
