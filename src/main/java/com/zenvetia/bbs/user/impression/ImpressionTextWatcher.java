package com.zenvetia.bbs.user.impression;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps the impression screen's character count and its content flag in step with the text; submit follows both. */
class ImpressionTextWatcher implements TextWatcher {
    private final PostImpressionActivity activity;

    ImpressionTextWatcher(PostImpressionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.tvLimit.setText(String.valueOf(s.length()));
        activity.contentValid = s.toString().trim().length() > 0;
        activity.updateSubmitButton();
    }
}
