package com.zenvetia.course.ui.video.newVideo.dialog;

/**
 * With neither a paper nor a teach unit id the quiz group is not known yet: the teach unit is
 * fetched first (TeachUnitCallback goes on from its quizzesGroupId).
 */
class LoadTeachUnitTask implements Runnable {
    private final VideoQuizzDialog dialog;

    LoadTeachUnitTask(VideoQuizzDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.showLoading();
        dialog.loadTeachUnit();
    }
}
