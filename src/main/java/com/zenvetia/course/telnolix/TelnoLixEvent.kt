package com.zenvetia.course.telnolix

/**
 * Posted on the EventBus when a study check-in (punch) is done, so the Learn tab can show its
 * result dialog.
 */
class TelnoLixEvent(val data: PunchResultEntity?) {
    fun getPunchResult(): PunchResultEntity? = data
}
