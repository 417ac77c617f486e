package com.zenvetia.bbs.rob;

/** Shows the number of posts waiting for a first reply in the header. */
class SetPostNumTask implements Runnable {
    private final RobSofaHeaderView headerView;
    private final int count;

    SetPostNumTask(RobSofaHeaderView headerView, int count) {
        this.headerView = headerView;
        this.count = count;
    }

    @Override
    public void run() {
        headerView.activityRoboSofaNum.setText(String.valueOf(count));
    }
}
