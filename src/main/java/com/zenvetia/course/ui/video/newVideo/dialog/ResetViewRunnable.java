package com.zenvetia.course.ui.video.newVideo.dialog;

import android.view.View;

/**
 * No rating recorded yet: the empty form (no star; the label grid, text box and submit button
 * stay hidden until a star is chosen) in place of the submitted view.
 */
final class ResetViewRunnable implements Runnable {
    private final VideoEvaluationDilaog dialog;

    ResetViewRunnable(VideoEvaluationDilaog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.setAfterSubmitVisible(false);
        dialog.setBeforeSubmitVisible(true);
        dialog.beforSumbitRatingbar.setStar(0.0F);
        dialog.beforeTheCommentsSection.setVisibility(View.GONE);
        dialog.sumbitEdit.setVisibility(View.GONE);
        dialog.sumbitBtn.setVisibility(View.GONE);
        dialog.tvDescribe.setVisibility(View.VISIBLE);
    }
}
