package com.zenvetia.core.event

/**
 * Posted on the EventBus when the course shop (the course directory's lesson list) should reload.
 */
class UpdateCourseShopEvent
