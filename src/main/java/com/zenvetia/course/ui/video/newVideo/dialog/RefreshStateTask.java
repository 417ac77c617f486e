package com.zenvetia.course.ui.video.newVideo.dialog;

/** Shows or hides the loading dialog on the UI thread. */
class RefreshStateTask implements Runnable {
    private final VideoQuizzDialog dialog;
    private final boolean refreshing;

    RefreshStateTask(VideoQuizzDialog dialog, boolean refreshing) {
        this.dialog = dialog;
        this.refreshing = refreshing;
    }

    @Override
    public void run() {
        if (refreshing) {
            dialog.showLoading();
        } else {
            dialog.hideLoading();
        }
    }
}
