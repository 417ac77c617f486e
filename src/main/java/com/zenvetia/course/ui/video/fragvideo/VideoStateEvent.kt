package com.zenvetia.course.ui.video.fragvideo

/**
 * Posted on the EventBus when a video screen opens (true), so the parts that play a video of their
 * own can give way.
 */
data class VideoStateEvent(val isOpen: Boolean)
