package com.zenvetia.bbs.user.impression;

/** Shows a freshly loaded reply list on the impression floor page. */
class FloorRepliesRunnable implements Runnable {
    private final ImpressionFloorActivity activity;
    private final FloorReplyResult replies;

    FloorRepliesRunnable(ImpressionFloorActivity activity, FloorReplyResult replies) {
        this.activity = activity;
        this.replies = replies;
    }

    @Override
    public void run() {
        activity.listView.setAdapter(replies.adapter);
    }
}
