package com.zenvetia.course.ui.video.gift;

import android.view.View;

/** Shows or hides the combo button, which carries the count of the gift being sent. */
class SetLoadingTask implements Runnable {
    private final VideoOnliveGiftDialog dialog;
    private final boolean visible;

    SetLoadingTask(VideoOnliveGiftDialog dialog, boolean visible) {
        this.dialog = dialog;
        this.visible = visible;
    }

    @Override
    public void run() {
        dialog.itemVideoGiftDialogGiftContinuousClickLayout.setVisibility(visible ? View.VISIBLE : dialog.goneVisibility);
    }
}
