/*
 * A TextWatcher on the comment box in which only afterTextChanged acts; the other two callbacks
 * are empty.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zenvetia.course.R;

/** Typing in the comment box lights the submit button and lets the submit through. */
final class SubmitEditTextWatcher implements TextWatcher {
    private final VideoEvaluationDilaog dialog;

    SubmitEditTextWatcher(VideoEvaluationDilaog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s)) {
            dialog.sumbitBtn.setBackgroundResource(R.drawable.video_feedback_btn_enable);
            // submitEnabled being true means SubmitRunnable refuses the submit, so setting it
            // false here lets the submit through. Clearing the box later does not set it back to
            // true or restore the button's background.
            dialog.submitEnabled = false;
        }
    }
}
