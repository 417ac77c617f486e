package com.zenvetia.bbs.post;

import com.zenvetia.core.greendao.entity.PostFloorEntity;

/**
 * Taps on a floor of SectionPostDetailAdapter. A floor's praise goes to the screen's praise
 * (onFloorReply), and its content, comment and reply taps open the floor page (onFloorPraise), as
 * PostSectionAdapter's rows do.
 */
public interface PostDetailListener extends PostFloorListener {

    default void onPraise(int postSlaveId, SectionPostDetailAdapter.ContentViewHolder holder) {
        onFloorReply(holder.entity);
    }

    default void jumpComment(PostFloorEntity entity) {
        onFloorPraise(entity.getPostSlaveId());
    }

    default void queryDetail(int postSlaveId) {
        onFloorPraise(postSlaveId);
    }

    default void showAllReplies(int postSlaveId) {
        onFloorPraise(postSlaveId);
    }

    default void showReply(int postSlaveId) {
        onFloorPraise(postSlaveId);
    }
}
