/*
 * Optimistic praise toggle: it flips the floor's praise flag and count in the entity, then redraws
 * the icon and the count label from the new values.
 */
package com.zenvetia.bbs.user.impression;

import com.zenvetia.bbs.DrawableIds;
import com.zenvetia.core.utils.UserUtils;

/** The floor's praise was tapped (logged in): the header shows the new praise state and count at once. */
class HeaderClickRunnable implements Runnable {
    private final ImpressionHeaderView headerView;

    HeaderClickRunnable(ImpressionHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void run() {
        // Does nothing without a floor entity or when logged out, so neither the entity nor the
        // view changes.
        if (headerView.floorEntity == null || !UserUtils.isLogin(headerView.getContext())) {
            return;
        }
        // Only 1 counts as praised, and any other value is taken as not praised.
        boolean praised = headerView.floorEntity.getHasPraisedComment() == 1;
        headerView.floorEntity.setHasPraisedComment(praised ? 0 : 1);
        // A praised floor with count 3 becomes 2, and an unpraised one becomes 4; Math.max keeps
        // the count from going below 0.
        headerView.floorEntity.setPraiseCount(Math.max(0, headerView.floorEntity.getPraiseCount() + (praised ? -1 : 1)));
        int count = headerView.floorEntity.getPraiseCount();
        headerView.btnReply.setImageResource(praised ? DrawableIds.post_more_thumb_up_unclick : DrawableIds.post_more_thumb_up_clicking);
        // A count of 0 shows "赞" instead of a number.
        headerView.tvThumb.setText(count > 0 ? String.valueOf(count) : "赞");
    }
}
