package com.zenvetia.bbs.post;

import com.zenvetia.core.greendao.entity.PostFloorEntity;

/**
 * What the floor rows of a post detail report: a praise on a floor, a tap on its comment button or
 * text, and requests to show one reply or all replies of a floor.
 */
public interface PostDetailListener {
    void onPraise(int postSlaveId, SectionPostDetailAdapter.ContentViewHolder holder);

    void jumpComment(PostFloorEntity floor);

    void queryDetail(int postSlaveId);

    void showAllReplies(int postSlaveId);

    void showReply(int replyId);
}
