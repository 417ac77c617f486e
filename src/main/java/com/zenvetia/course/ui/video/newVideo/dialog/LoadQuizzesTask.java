package com.zenvetia.course.ui.video.newVideo.dialog;

import android.text.TextUtils;
import android.view.View;

import com.zenvetia.core.utils.StringUtils;

/**
 * First load of the quiz panel, once: no group id fetches the teach unit for it; a numeric group
 * lists the papers natively; any other group opens the H5 quiz page (only the first time).
 */
class LoadQuizzesTask implements Runnable {
    private final VideoQuizzDialog dialog;

    LoadQuizzesTask(VideoQuizzDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (!dialog.loadEnabled) {
            return;
        }
        if (TextUtils.isEmpty(dialog.groupId)) {
            dialog.showLoading();
            dialog.loadTeachUnit();
        } else if (StringUtils.isNumeric(dialog.groupId)) {
            dialog.webView.setVisibility(View.GONE);
            dialog.rl_empty.setVisibility(View.GONE);
            dialog.showLoading();
            dialog.loadQuizzPaperList();
        } else if (dialog.initialized) {
            dialog.initialized = false;
            dialog.rl_empty.setVisibility(View.GONE);
            dialog.onRefresh();
        }
    }
}
