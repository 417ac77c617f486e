package com.zenvetia.course.ui.video.newVideo

import request.LiveRequestManager

/**
 * It adds no behavior and keeps each Callback member as the interface defines it.
 */
class PlayerEventStub : LiveRequestManager.Callback
