/*
 * Reports removing a group announcement: success, or error code and message.
 */
package com.zenvetia.message.im.modules.announcement.interfaces;

public interface RemoveGroupAnnouncementCallback {

    void onRemoveAnnouncementSuccess();

    void onRemoveAnnouncementFailed(int errCode, String errMsg);
}
