package com.zenvetia.course.ui.video.gift;

import android.view.View;

/** No gifts (or a failed list): the empty picture and its retry text instead of the gift pages. */
class SetEmptyTask implements Runnable {
    private final VideoOnliveGiftDialog dialog;
    private final boolean visible;

    SetEmptyTask(VideoOnliveGiftDialog dialog, boolean visible) {
        this.dialog = dialog;
        this.visible = visible;
    }

    @Override
    public void run() {
        int empty = visible ? View.VISIBLE : dialog.goneVisibility;
        dialog.emptyImage.setVisibility(empty);
        dialog.emptyText.setVisibility(empty);
        dialog.showGiftLayout.setVisibility(visible ? dialog.goneVisibility : View.VISIBLE);
    }
}
