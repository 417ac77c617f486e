package com.zenvetia.course.ui.video.newVideo;

/**
 * The live room's chat panel as the player screen shows it: told when the room status changes,
 * when a talk ends and when the chat panel has been hidden.
 */
public interface ChatView {
    void onStatusChanged();

    void onTalkEnd();

    void onPanelHidden();
}
