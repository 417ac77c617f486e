package com.zenvetia.bbs.user.impression;

import com.zenvetia.core.utils.UserUtils;

/** The floor's praise was tapped (logged in): sends the praise, or its withdrawal when the floor is already praised. */
class FloorClickRunnable implements Runnable {
    private final ImpressionFloorActivity activity;

    FloorClickRunnable(ImpressionFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.floorEntity == null) {
            return;
        }
        activity.presenter.slaveThumbUpFunction(activity.floorEntity.getId(), activity.floorEntity.getHasPraisedComment(),
                UserUtils.getIntUserId(activity), activity.floorEntity.getUserId());
    }
}
