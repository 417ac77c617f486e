package com.zenvetia.course.ui.video.gift;

import android.view.View;

/** Shows or hides the send button (it gives way to the combo button while a gift is being sent). */
class SetClickLayoutTask implements Runnable {
    private final VideoOnliveGiftDialog dialog;
    private final boolean visible;

    SetClickLayoutTask(VideoOnliveGiftDialog dialog, boolean visible) {
        this.dialog = dialog;
        this.visible = visible;
    }

    @Override
    public void run() {
        dialog.itemVideoGiftDialogSendGiftBtn.setVisibility(visible ? View.VISIBLE : dialog.goneVisibility);
    }
}
