/*
 * Keeps the send button and the group @ picker in step with what the user types.
 */
package com.zenvetia.message.ui.chat.groupchat;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import com.zenvetia.core.ChatType;

/** Typing: send is enabled while there is text; in a group a typed @ opens the member picker. */
class ChatTextWatcher implements TextWatcher {
    private final SunChatActivity activity;

    ChatTextWatcher(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is trimmed first, so text made only of spaces leaves send disabled.
        activity.keyboard.getBtnSend().setEnabled(!TextUtils.isEmpty(s.toString().trim()));
        if (activity.chatType == ChatType.GROUP && count > 0) {
            // Only insertions in a group chat are checked, using the text up to the end of what
            // was just typed: typing @ at index 4 gives start 4 and count 1, so the first five
            // characters are checked.
            activity.checkAtTrigger(s.subSequence(0, start + count).toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
