package com.zenvetia.course.ui.video.fragvideo

/**
 * Posted on the EventBus to the Learn tab; hide true asks it to take its floating live video away.
 */
class FloatViewEvent(private val hide: Boolean) {
    fun shouldHide(): Boolean = hide
}
