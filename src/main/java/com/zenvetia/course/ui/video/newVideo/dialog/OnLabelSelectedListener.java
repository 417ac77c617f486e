package com.zenvetia.course.ui.video.newVideo.dialog;

import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;

/**
 * Hears a label picked in the evaluation panel's label grid. It is the grid adapter's
 * FeedbackLabelListener (VideoEvaluationAdapter), so the panel is handed to the adapter itself:
 * a checked label reaches onLabelSelected. That adapter sends no per-label flags.
 */
public interface OnLabelSelectedListener extends FeedbackLabelListener {
    void onLabelSelected(FeedBackLabelsEntity feedBackLabel);

    @Override
    default void onFeedbackLabelChosen(FeedBackLabelsEntity feedBackLabelsEntity) {
        onLabelSelected(feedBackLabelsEntity);
    }

    @Override
    default void onSelectionsChanged(boolean[] selections) {
    }
}
