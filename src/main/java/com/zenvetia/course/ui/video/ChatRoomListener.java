/*
 * Callbacks for chat room entry, exit, error and refresh, plus each received message with its
 * sender.
 */
package com.zenvetia.course.ui.video;

public interface ChatRoomListener {

    void onRoomEnter();

    void onMessageReceived(String from, String text);

    void onRoomLeave();

    void onRoomError();

    void onRoomRefresh();

}
