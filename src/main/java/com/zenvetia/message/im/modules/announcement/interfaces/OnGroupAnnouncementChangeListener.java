/*
 * Listener told of a changed group announcement, receiving the updated entity.
 */
package com.zenvetia.message.im.modules.announcement.interfaces;

import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.message.im.common.BaseListener;

public interface OnGroupAnnouncementChangeListener extends BaseListener {

    void onGroupAnnouncementChanged(GroupBulletinEntity entityIn);
}
