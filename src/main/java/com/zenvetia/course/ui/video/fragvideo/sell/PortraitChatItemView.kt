/*
 * Inherits PortraitChatAdapter's behaviour unchanged, except that getLayoutId returns the
 * item_free_course_video_portrait_chat layout.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.content.Context

import com.zenvetia.course.R
import com.zenvetia.course.ui.video.PortraitChatAdapter

class PortraitChatItemView(
        context: Context
) : PortraitChatAdapter(context) {

    override fun getLayoutId() = R.layout.item_free_course_video_portrait_chat
}
