package com.zenvetia.bbs.user.impression;

/** Opens the reply box with the keyboard; the presenter already knows whom it answers. */
class ReplyClickRunnable implements Runnable {
    private final ImpressionFloorActivity activity;

    ReplyClickRunnable(ImpressionFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.emojiShown) {
            activity.hideEmojiPanel();
        }
        new EmojiToggleRunnable(activity, activity).run();
    }
}
