/*
 * Tracks each edit of a BaseChatActivity's chat input. The first two callbacks record the old
 * length and the inserted range, which afterTextChanged uses to strip newly typed emoji.
 */
package com.zenvetia.message.ui.chat.base;

import android.text.Editable;
import android.text.TextWatcher;

import emoticon.EmojiChecker;

/**
 * Send is enabled while the input holds text; the subclass hears each change. System emoji typed
 * in (the part this change inserted) are removed with a notice.
 */
class InputTextWatcher implements TextWatcher {
    private final BaseChatActivity activity;
    private int beforeLength;
    /**
     * Start and length of the text inserted by the latest change, set by onTextChanged.
     */
    private int insertStart;
    private int insertCount;

    InputTextWatcher(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        beforeLength = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        insertStart = start;
        insertCount = count;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.mSunEkBar.getBtnSend().setEnabled(s.length() > 0);
        activity.onTextInput(s.toString());
        int afterLength = s.length();
        int start = insertStart;
        int end = insertStart + insertCount;
        // Only a change that lengthened the text is checked, and only its inserted span; for
        // example, pasting 3 characters at offset 5 checks 5 to 8, while deletions skip the check.
        if (afterLength > beforeLength && EmojiChecker.containsEmoji(s.subSequence(start, end))) {
            activity.showAlert("抱歉", "暂不支持系统自带的表情，可以先使用示例表情系列！");
            s.delete(start, end);
            activity.mSunEkBar.getEtChat().setText(s);
            activity.mSunEkBar.getEtChat().setSelection(s.length());
        }
    }
}
