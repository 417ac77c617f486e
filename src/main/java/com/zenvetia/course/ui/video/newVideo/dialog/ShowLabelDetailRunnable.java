/*
 * Switches the evaluation panel to its submitted view and fills it from a FeedBackLabelEntity
 * record, reusing showScoreResult for the score word.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.text.TextUtils;

import com.zenvetia.core.greendao.entity.FeedBackLabelEntity;

/** Shows the user's recorded rating (stars, score text, comment) read-only in place of the form. */
final class ShowLabelDetailRunnable implements Runnable {
    private final VideoEvaluationDilaog dialog;
    private final FeedBackLabelEntity record;

    ShowLabelDetailRunnable(VideoEvaluationDilaog dialog, FeedBackLabelEntity record) {
        this.dialog = dialog;
        this.record = record;
    }

    @Override
    public void run() {
        // The form is hidden before the submitted view is shown, so only one of the two is visible
        // at the end.
        dialog.setBeforeSubmitVisible(false);
        dialog.setAfterSubmitVisible(true);
        dialog.afterSumbitRatingbar.setStar(record.getScore());
        // setmClickable(false) keeps the shown stars from being changed by a tap.
        dialog.afterSumbitRatingbar.setmClickable(false);
        dialog.showScoreResult(record.getScore());
        // An empty feedback leaves afterMyContent with whatever text it already held.
        if (!TextUtils.isEmpty(record.getFeedback())) {
            dialog.afterMyContent.setText(record.getFeedback());
        }
    }
}
