package com.zenvetia.bbs.rob;

/** Shows how many posts are still waiting for their first reply. */
class ShowPostNumTask implements Runnable {
    private final HomeRobSofaActivity activity;
    private final int count;

    ShowPostNumTask(HomeRobSofaActivity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public void run() {
        if (activity.activityRoboSofaNum != null) {
            activity.activityRoboSofaNum.setText(String.valueOf(count));
        }
    }
}
