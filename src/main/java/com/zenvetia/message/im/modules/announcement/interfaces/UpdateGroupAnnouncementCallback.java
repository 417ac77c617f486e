/*
 * Reports an announcement update: the resulting entity, or an error code and message.
 */
package com.zenvetia.message.im.modules.announcement.interfaces;

import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;

public interface UpdateGroupAnnouncementCallback {

    void onUpdateAnnouncementSuccess(GroupBulletinEntity entityIn);

    void onUpdateAnnouncementFailed(int errCode, String errMsg);
}
