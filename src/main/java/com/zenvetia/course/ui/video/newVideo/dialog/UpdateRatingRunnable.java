/*
 * Puts the values just submitted into the panel's submitted view: the given rating goes on the
 * read-only stars and score text, and the dialog's stored content goes into the comment text.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.text.TextUtils;
import android.view.View;

/** After an accepted submit: shows the stars and text sent, read-only, in place of the form. */
final class UpdateRatingRunnable implements Runnable {
    private final VideoEvaluationDilaog dialog;
    private final int rating;

    UpdateRatingRunnable(VideoEvaluationDilaog dialog, int rating) {
        this.dialog = dialog;
        this.rating = rating;
    }

    @Override
    public void run() {
        dialog.setAfterSubmitVisible(true);
        dialog.afterSumbitRatingbar.setStar(rating);
        dialog.afterSumbitRatingbar.setmClickable(false);
        dialog.showScoreResult(rating);
        // dialog.content is the text SubmitRunnable kept at submit time. Empty text leaves
        // afterMyContent unchanged.
        if (!TextUtils.isEmpty(dialog.content)) {
            dialog.afterMyContent.setText(dialog.content);
        }
        // The form's layout is hidden directly here, not through setBeforeSubmitVisible as
        // ShowLabelDetailRunnable does.
        dialog.beforeSumbitLayout.setVisibility(View.GONE);
    }
}
