/*
 * Holds one title and optional content pair shown in the video info dialog.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import com.zenvetia.core.IKeepEntity

data class VideoInfoItemEntity(var title: String, var content: String?) : IKeepEntity
