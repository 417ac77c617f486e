package com.zenvetia.bbs.user.impression;

/** A tap on the floor itself starts a reply to the floor's author. */
class FloorClickRunnable implements Runnable {
    private final ImpressionFloorActivity activity;

    FloorClickRunnable(ImpressionFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.setReplyTo(0, 0);
        if (activity.floorEntity != null) {
            activity.editText.setHint("回复" + activity.floorEntity.getUserNickname());
        }
        new EmojiToggleRunnable(activity, activity).run();
    }
}
