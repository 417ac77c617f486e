package com.zenvetia.bbs.user.impression;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/** Counts the impression's characters and enables "发表" once there is text and a score. */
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
        activity.contentValid = !TextUtils.isEmpty(s.toString().trim());
        activity.updateSubmitButton();
    }
}
