package com.zenvetia.course.ui.video.gift;

import android.view.View;

/** Shows the "xN" count of the gift being sent above the gifts, or hides it. */
class SetContinuousTask implements Runnable {
    private final VideoOnliveGiftDialog dialog;
    private final boolean visible;

    SetContinuousTask(VideoOnliveGiftDialog dialog, boolean visible) {
        this.dialog = dialog;
        this.visible = visible;
    }

    @Override
    public void run() {
        dialog.itemVideoGiftDialogShowGiftText.setText("x" + dialog.clickCount);
        dialog.itemVideoGiftDialogShowGiftText.setVisibility(visible ? View.VISIBLE : dialog.goneVisibility);
    }
}
