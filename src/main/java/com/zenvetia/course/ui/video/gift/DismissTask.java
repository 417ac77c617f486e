package com.zenvetia.course.ui.video.gift;

import com.zenvetia.core.utils.ToastUtils2;

/** Too few coins for the gift: the student is told so and the panel closes. */
class DismissTask implements Runnable {
    private final VideoOnliveGiftDialog dialog;

    DismissTask(VideoOnliveGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ToastUtils2.showShortToast(dialog.activity, "学币不足");
        dialog.dismissDialog();
    }
}
