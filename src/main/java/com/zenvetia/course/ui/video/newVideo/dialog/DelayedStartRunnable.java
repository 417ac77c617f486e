package com.zenvetia.course.ui.video.newVideo.dialog;

import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

/**
 * Runs 600 ms after the panel starts: lays the host player's more-button and float layout out
 * again, as the feedback panel (VideoFeedbackDialog) does on start. The context must be a
 * NewVideoOnliveActivity.
 */
final class DelayedStartRunnable implements Runnable {
    private final VideoEvaluationDilaog dialog;

    DelayedStartRunnable(VideoEvaluationDilaog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ((NewVideoOnliveActivity) dialog.context).restoreMoreOperation();
        ((NewVideoOnliveActivity) dialog.context).resetOrientationLayout();
    }
}
