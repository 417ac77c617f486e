/*
 * Declares three callbacks, taking a user id, a floor index or a floor entity.
 */
package com.zenvetia.bbs.post;

import com.zenvetia.core.greendao.entity.PostFloorEntity;

public interface PostFloorListener {
    void toUser(int userId);
    void onFloorPraise(int index);
    void onFloorReply(PostFloorEntity floor);
}
