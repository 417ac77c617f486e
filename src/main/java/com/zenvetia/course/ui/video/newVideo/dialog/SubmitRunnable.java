package com.zenvetia.course.ui.video.newVideo.dialog;

import android.text.TextUtils;

import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.course.R;

/**
 * The evaluation panel's submit: refused until a label is picked or text typed (submitEnabled
 * still true), over 1000 characters or with emoji; else the chosen labels' ids, the stars and the
 * text are sent (addScoreRecord).
 */
final class SubmitRunnable implements Runnable {
    private final VideoEvaluationDilaog dialog;

    SubmitRunnable(VideoEvaluationDilaog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.submitEnabled) {
            ToastUtils2.showShortToast(dialog.context, "请先评分和填写标签");
            return;
        }
        String content = dialog.sumbitEdit.getText().toString();
        if (content.length() > 1000) {
            ToastUtils2.showShortToast(dialog.context, "评价内容字符数不能超过1000哦");
            return;
        }
        if (!TextUtils.isEmpty(content) && DensityUtils.containsEmoji(content)) {
            ToastUtils2.showShortToast(dialog.context, dialog.context.getString(R.string.no_support_emoji));
            return;
        }
        dialog.fillSelectedLabels();
        // kept so the submitted state can show what was sent
        dialog.rating = dialog.beforSumbitRatingbar.getStar();
        dialog.content = content;
        dialog.submitFeedback(dialog.userId, dialog.rating, content, dialog.teachUnitId, dialog.labelIds);
    }
}
