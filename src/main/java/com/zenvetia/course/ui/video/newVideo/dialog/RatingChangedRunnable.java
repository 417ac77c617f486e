package com.zenvetia.course.ui.video.newVideo.dialog;

import android.view.View;

import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;

import java.util.List;

/**
 * A star was chosen: the picked labels and typed text are dropped, the hint and score text name
 * the star, and the grid, text box and submit button show the labels offered for it (two stars
 * fall back to the one-star labels when none are offered). Before any labels have arrived it only
 * asks for them again.
 */
final class RatingChangedRunnable implements Runnable {
    private final VideoEvaluationDilaog dialog;
    private final int rating;

    RatingChangedRunnable(VideoEvaluationDilaog dialog, int rating) {
        this.dialog = dialog;
        this.rating = rating;
    }

    @Override
    public void run() {
        if (dialog.beforeLabels.size() == 0) {
            dialog.loadLabels(-1);
            return;
        }
        dialog.labelIds.clear();
        dialog.selectedLabels.clear();
        dialog.sumbitEdit.setText("");
        dialog.submitEnabled = true;
        dialog.fragmentVideoFeedbackAnnouncementContent.setTextColor(dialog.context.getResources().getColor(com.zenvetia.course.R.color.color_value_db3434));
        if (rating >= 1 && rating <= 5) {
            dialog.sumbitEdit.setHint(rating <= 2 ? "很抱歉给您带来不好的体验，指出我们的不足，让学习更简单"
                    : rating == 3 ? "我们还有不足，请详细写出您的建议，我们会变得更好"
                    : rating == 4 ? "鼓励下我们的老师，他们会更优秀" : "我们会为您带来最优质的教学体验");
        }
        dialog.showScoreResult(rating);
        dialog.beforeTheCommentsSection.setVisibility(View.VISIBLE);
        dialog.sumbitEdit.setVisibility(View.VISIBLE);
        dialog.sumbitBtn.setVisibility(View.VISIBLE);
        dialog.tvDescribe.setVisibility(View.GONE);
        List<FeedBackLabelsEntity> offered = null;
        switch (rating) {
            case 1: offered = dialog.afterLabels; break;
            case 2: offered = dialog.commentLabels.size() > 0 ? dialog.commentLabels : dialog.afterLabels; break;
            case 3: offered = dialog.scoreLabels; break;
            case 4: offered = dialog.recordLabels; break;
            case 5: offered = dialog.pendingLabels; break;
        }
        if (offered != null) {
            dialog.showLabelList(offered);
        }
    }
}
