package com.zenvetia.course.ui.video.newVideo.dialog;

import android.widget.RelativeLayout;

import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;
import com.zenvetia.core.utils.DensityUtils;

import java.util.List;

/**
 * Fills the two-column label grid with the given labels (the panel hears the checked ones). The
 * adapter is made once; later lists change only its texts. An empty list leaves the grid as it is.
 */
final class ShowLabelListRunnable implements Runnable {
    private final VideoEvaluationDilaog dialog;
    private final List<FeedBackLabelsEntity> labels;

    ShowLabelListRunnable(VideoEvaluationDilaog dialog, List<FeedBackLabelsEntity> labels) {
        this.dialog = dialog;
        this.labels = labels;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialog.beforeSumbitLayout.getLayoutParams();
        layoutParams.setMargins(0, (int) DensityUtils.dpToPx(dialog.context, 15f), 0, 0);
        dialog.beforeSumbitLayout.setLayoutParams(layoutParams);
        if (labels == null || labels.size() == 0) {
            return;
        }
        String[] options = new String[labels.size()];
        for (int i = 0; i < labels.size(); i++) {
            options[i] = labels.get(i).label;
        }
        if (dialog.adapter == null) {
            dialog.adapter = new VideoEvaluationAdapter(dialog.context, options, dialog, labels);
            dialog.beforeTheCommentsSection.setAdapter(dialog.adapter);
        } else {
            dialog.adapter.updateOptions(options);
        }
    }
}
