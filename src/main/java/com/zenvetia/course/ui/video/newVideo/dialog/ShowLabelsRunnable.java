package com.zenvetia.course.ui.video.newVideo.dialog;

import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;

import java.util.List;

/**
 * Keeps the labels of the first non-empty label reply (beforeLabels) and sorts them by the stars
 * they are offered for (rankStart..rankEnd): one star afterLabels, two commentLabels, three
 * scoreLabels, four recordLabels, five pendingLabels. Later replies are ignored.
 */
final class ShowLabelsRunnable implements Runnable {
    private final VideoEvaluationDilaog dialog;
    private final List<FeedBackLabelsEntity> labels;

    ShowLabelsRunnable(VideoEvaluationDilaog dialog, List<FeedBackLabelsEntity> labels) {
        this.dialog = dialog;
        this.labels = labels;
    }

    @Override
    public void run() {
        if (dialog.beforeLabels.size() != 0) {
            return;
        }
        dialog.beforeLabels.addAll(labels);
        List<List<FeedBackLabelsEntity>> byStar = List.of(dialog.afterLabels, dialog.commentLabels,
                dialog.scoreLabels, dialog.recordLabels, dialog.pendingLabels);
        for (FeedBackLabelsEntity label : labels) {
            for (int star = 1; star <= 5; star++) {
                if (label.rankStart <= star && star <= label.rankEnd) {
                    byStar.get(star - 1).add(label);
                }
            }
        }
    }
}
