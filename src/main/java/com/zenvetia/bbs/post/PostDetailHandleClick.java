/*
 * Declares the click callbacks for a post detail screen: opening a user, section, course, card or
 * floor, thumbing up the main post or a floor, deleting a floor, and feedback.
 */
package com.zenvetia.bbs.post;

import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.greendao.entity.PostFloorEntity;

/**
 * post的点击类
 */

interface PostDetailHandleClick {


    /**
     * Callers in this package pass ids or entities, and the implementing class decides how to
     * handle them.
     */
    void toUser(int userId);

    void toSection(int sectionId, int postId);

    void toCourse(FreeCourseEntity entity, int postId);

    void toCardDetail(int cardId, int postId);

    void toFloor(int postId);

    void toMasterThumbUp(PostDetailEntity entity);

    void toSlaveThumbUp(PostFloorEntity floorEntity);

    void deleteFloor(PostFloorEntity floorEntity);

    void toFeedBack();
}
