package com.zenvetia.message.ui.chat.base;

import android.view.View;

/** The send button hands the input text to the subclass. */
class SendClickListener implements View.OnClickListener {
    private final BaseChatActivity activity;

    SendClickListener(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onTextChanged(activity.mSunEkBar.getEtChat().getText().toString());
    }
}
