/*
 * Click callbacks for a floor screen: reply, delete a reply or the floor, open a user.
 */
package com.zenvetia.bbs.user.impression;

import com.zenvetia.core.greendao.entity.FloorReplyEntity;

interface PostFloorHandleClick {
    void onReplyClick(FloorReplyEntity entity);
    void onDeleteReply(FloorReplyEntity entity);
    void onDeleteFloor();
    void onReply();
    void toUser(int userId);
}
