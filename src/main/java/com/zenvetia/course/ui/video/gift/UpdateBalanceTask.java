package com.zenvetia.course.ui.video.gift;

/**
 * Shows the student's coins: the given amount when forced (a fresh balance), else what is left of
 * the last balance after the gifts charged in this panel.
 */
class UpdateBalanceTask implements Runnable {
    private final VideoOnliveGiftDialog dialog;
    private final boolean isNeed;
    private final int balance;

    UpdateBalanceTask(VideoOnliveGiftDialog dialog, boolean isNeed, int balance) {
        this.dialog = dialog;
        this.isNeed = isNeed;
        this.balance = balance;
    }

    @Override
    public void run() {
        int shown = isNeed ? balance : dialog.balance - dialog.totalCost;
        dialog.itemVideoGiftDialogMyShangdeYuan.setText(String.valueOf(shown));
    }
}
