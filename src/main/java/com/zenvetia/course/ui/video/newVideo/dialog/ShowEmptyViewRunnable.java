/*
 * Posted as a Runnable, it makes the evaluation panel's llNoDate layout visible and changes
 * nothing else; it never hides that layout.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.view.View;

/** Shows the panel's no-data layout. */
final class ShowEmptyViewRunnable implements Runnable {
    private final VideoEvaluationDilaog dialog;

    ShowEmptyViewRunnable(VideoEvaluationDilaog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.llNoDate.setVisibility(View.VISIBLE);
    }
}
