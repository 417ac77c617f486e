package com.zenvetia.message.ui.chat.groupchat;

import android.view.View;

/** Shows a notice above the input; types 3 (left the group) and 4 (group dismissed) take no more input. */
class ShowNoticeRunnable implements Runnable {
    private final SunChatActivity activity;
    private final String notice;
    private final int type;

    ShowNoticeRunnable(SunChatActivity activity, String notice, int type) {
        this.activity = activity;
        this.notice = notice;
        this.type = type;
    }

    @Override
    public void run() {
        activity.messageTipsText.setText(notice);
        activity.messageTipsText.setVisibility(View.VISIBLE);
        if (type == 3 || type == 4) {
            activity.keyboard.getEtChat().setEnabled(false);
            activity.keyboard.getBtnSend().setEnabled(false);
        }
    }
}
