/*
 * Receives the group announcement entity that a request produced.
 */
package com.zenvetia.message.im.modules.announcement.interfaces;

import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;

public interface RequestGroupAnnouncementCallback {

    void onRequestAnnouncement(GroupBulletinEntity annoEntity);
}
