package com.zenvetia.course.ui.video.gift;

/** The gift panel's send effect: the "xN" count above the gifts springs back from 1.3x size. */
class PlayAnimationTask implements Runnable {
    private final VideoOnliveGiftDialog dialog;

    PlayAnimationTask(VideoOnliveGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.scaleAnimator.playScaleAnimation(dialog.itemVideoGiftDialogShowGiftText);
    }
}
