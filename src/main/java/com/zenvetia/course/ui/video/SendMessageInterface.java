/*
 * Package-private callback used to send a chat message to a given webcast and to show the gift
 * layout.
 */
package com.zenvetia.course.ui.video;

interface SendMessageInterface {
    void sendMsg(String msg, String webcastId);
    void showGiftLayout();
}
