package com.zenvetia.course.ui.video.gift;

/** One more tap on the combo button: the count goes up and the button shows it. */
class UpdateClickTextTask implements Runnable {
    private final VideoOnliveGiftDialog dialog;

    UpdateClickTextTask(VideoOnliveGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.clickCount++;
        dialog.clickText.setText(String.valueOf(dialog.clickCount));
    }
}
