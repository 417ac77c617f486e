package com.zenvetia.bbs.user.impression;

/** Shows the loaded replies of the floor and ends the pull-to-refresh. */
class FloorRepliesRunnable implements Runnable {
    private final ImpressionFloorActivity activity;
    private final FloorReplyResult replies;

    FloorRepliesRunnable(ImpressionFloorActivity activity, FloorReplyResult replies) {
        this.activity = activity;
        this.replies = replies;
    }

    @Override
    public void run() {
        if (activity.listView == null) {
            return;
        }
        activity.listView.setAdapter(replies.adapter);
        activity.listView.onRefreshComplete();
    }
}
