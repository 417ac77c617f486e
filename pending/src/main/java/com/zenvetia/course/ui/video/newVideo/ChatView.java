package com.zenvetia.course.ui.video.newVideo;

/**
 * The live room's chat panel as the player screen shows it.
 */
public interface ChatView {
}
